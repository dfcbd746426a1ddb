/*
 * Binds the activity_mall_biz_account_set layout, which has a RelativeLayout root, to sixteen
 * required child views. These include two EditText inputs, four ImageViews, a RoundedImageView, a
 * TitleBar and a ShapeTextView. inflate builds the tree and passes its root to bind. bind checks
 * each id in field order and stops at the first missing one with a NullPointerException naming it;
 * otherwise it passes all views to the private constructor. Callers then reach the views through
 * the public final fields and the root through getRoot.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

/**
 * Every field is final and non-null once bind returns. There are no setters, so binding another
 * view tree means calling bind on that tree.
 */
public final class ActivityMallBizAccountSetBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAgreementChecked;

  @NonNull
  public final ImageView ivClear;

  /**
   * Typed as RoundedImageView, so the iv_icon element must be that class or a subclass. Otherwise
   * the assignment from the generic findChildViewById result throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvNameAlert;

  @NonNull
  public final TextView tvPwdAlert;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Private, so instances come only from bind. Its seventeen arguments map positionally onto the
   * fields, and with so many ImageView and TextView parameters a reordered call would still
   * compile.
   */
  private ActivityMallBizAccountSetBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull ImageView ivAgreementChecked, @NonNull ImageView ivClear,
      @NonNull RoundedImageView ivIcon, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPasswordClear, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llPwd, @NonNull TitleBar titleBar, @NonNull TextView tvAlert,
      @NonNull TextView tvNameAlert, @NonNull TextView tvPwdAlert, @NonNull TextView tvTitle,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivAgreementChecked = ivAgreementChecked;
    this.ivClear = ivClear;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.ivPasswordClear = ivPasswordClear;
    this.llAgreement = llAgreement;
    this.llPwd = llPwd;
    this.titleBar = titleBar;
    this.tvAlert = tvAlert;
    this.tvNameAlert = tvNameAlert;
    this.tvPwdAlert = tvPwdAlert;
    this.tvTitle = tvTitle;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBizAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's parent-dependent layout
    // params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBizAccountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the layout's root comes back instead of parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_mall_biz_account_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBizAccountSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and jumps to the exception code, with id left at
    // the lookup that failed.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivAgreementChecked;
      ImageView ivAgreementChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementChecked == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPasswordClear;
      ImageView ivPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordClear == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      // R.id.titleBar is also looked up by the account-process binding; here it is resolved only
      // within this layout's tree under the RelativeLayout root.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_name_alert;
      TextView tvNameAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAlert == null) {
        break missingId;
      }

      id = R.id.tv_pwd_alert;
      TextView tvPwdAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdAlert == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The root cast happens only after all sixteen lookups pass. A root of another type
      // therefore surfaces as ClassCastException rather than a missing-view error.
      return new ActivityMallBizAccountSetBinding((RelativeLayout) rootView, btnSubmit, etPassword,
          etPhone, ivAgreementChecked, ivClear, ivIcon, ivLogo, ivPasswordClear, llAgreement, llPwd,
          titleBar, tvAlert, tvNameAlert, tvPwdAlert, tvTitle, tvUserProtocol);
    }
    // Example: if etPhone is missing, btn_submit and etPassword have already been found and id
    // holds R.id.etPhone. The thrown message names that resource, and the later views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
