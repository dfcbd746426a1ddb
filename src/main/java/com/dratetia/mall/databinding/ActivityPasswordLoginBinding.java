/*
 * Holds typed references to the views of the activity_password_login layout so callers need not
 * look them up again. A caller either uses one of the inflate overloads, which both end in bind,
 * or passes an already inflated root straight to bind. bind looks up every required child by
 * resource ID in a fixed order, and the private constructor only receives views from it. The root
 * must be a LinearLayout, and a missing child aborts with an exception that names that view's
 * resource.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.round.RoundButton;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  /**
   * Top-level view of the layout; kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAgreementChecked;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final ImageView ivTextLogo;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RoundButton llLogin;

  @NonNull
  public final RoundButton llVerifyCodeLogin;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field is set once and
   * none is null.
   */
  private ActivityPasswordLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull ImageView ivAgreementChecked,
      @NonNull ImageView ivBack, @NonNull ImageView ivPasswordClear,
      @NonNull ImageView ivPhoneClear, @NonNull ImageView ivTextLogo,
      @NonNull LinearLayout llAgreement, @NonNull RoundButton llLogin,
      @NonNull RoundButton llVerifyCodeLogin, @NonNull LinearLayout titleBar,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivAgreementChecked = ivAgreementChecked;
    this.ivBack = ivBack;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPhoneClear = ivPhoneClear;
    this.ivTextLogo = ivTextLogo;
    this.llAgreement = llAgreement;
    this.llLogin = llLogin;
    this.llVerifyCodeLogin = llVerifyCodeLogin;
    this.titleBar = titleBar;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * Returns the same LinearLayout that bind received, as ViewBinding requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root is not added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the root by hand afterwards: the parent still supplies layout
    // params, but inflate returns the layout's own root rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Reaching the return inside this labeled block means all fourteen lookups found a view; any
    // break skips the rest and falls through to the error path below.
    missingId: {
      id = R.id.etPassword;
      // findChildViewById returns null when no view under rootView has this ID, which is what each
      // check after it tests.
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // Example: if etPassword is found but etPhone is not, id still holds R.id.etPhone when the
      // break runs, so the exception names etPhone.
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPasswordClear;
      ImageView ivPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordClear == null) {
        break missingId;
      }

      id = R.id.ivPhoneClear;
      ImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.ivTextLogo;
      ImageView ivTextLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTextLogo == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.llLogin;
      // The view with this ID is assigned to a RoundButton, so the layout must declare it with
      // that class or the assignment fails with ClassCastException.
      RoundButton llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llVerifyCodeLogin;
      RoundButton llVerifyCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCodeLogin == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvPrivacyAgreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The cast means a root of any other type fails here with ClassCastException, even after
      // every child was found.
      return new ActivityPasswordLoginBinding((LinearLayout) rootView, etPassword, etPhone,
          ivAgreementChecked, ivBack, ivPasswordClear, ivPhoneClear, ivTextLogo, llAgreement,
          llLogin, llVerifyCodeLogin, titleBar, tvForgetPassword, tvPrivacyAgreement, tvUserProtocol);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails outright rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
