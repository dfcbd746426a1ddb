/*
 * Binds the activity_forget_password layout: four EditTexts, three ImageViews, a ShapeTextView, a
 * TextView and an included title bar under a LinearLayout root. inflate creates the tree and hands
 * its root to bind. bind looks up each view by id in the order of the fields and builds the
 * binding only once all of them are present. Callers reach and wire the views through the public
 * final fields, and getRoot returns the view to set as content.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivPassword1Clear;

  @NonNull
  public final ImageView ivPassword2Clear;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final ShapeTextView llResetPassword;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvGetVerifyCode;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassword1, @NonNull EditText etPassword2, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull ImageView ivPassword1Clear,
      @NonNull ImageView ivPassword2Clear, @NonNull ImageView ivPhoneClear,
      @NonNull ShapeTextView llResetPassword, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull TextView tvGetVerifyCode) {
    this.rootView = rootView;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivPassword1Clear = ivPassword1Clear;
    this.ivPassword2Clear = ivPassword2Clear;
    this.ivPhoneClear = ivPhoneClear;
    this.llResetPassword = llResetPassword;
    this.titleBar = titleBar;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to the constructor, which is the same view bind received.
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root instead of parent. When
    // attachToParent is true the root is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order, and each one sets id first. For example, if ivPhoneClear and
   * titleBar are both absent, the block breaks at ivPhoneClear and only that id is reported.
   */
  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.etPassword1;
      EditText etPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.etPassword2;
      EditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ivPassword1Clear;
      ImageView ivPassword1Clear = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword1Clear == null) {
        break missingId;
      }

      id = R.id.ivPassword2Clear;
      ImageView ivPassword2Clear = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword2Clear == null) {
        break missingId;
      }

      id = R.id.ivPhoneClear;
      ImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.llResetPassword;
      ShapeTextView llResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (llResetPassword == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Unlike the other views, the title bar is an include, so it is wrapped by
      // LayoutTitleBarBinding.bind before being stored.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tvGetVerifyCode;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element is one; a root of another class
      // throws ClassCastException.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, etPassword1, etPassword2,
          etPhone, etVerifyCode, ivPassword1Clear, ivPassword2Clear, ivPhoneClear, llResetPassword,
          binding_titleBar, tvGetVerifyCode);
    }
    // This is reached only by a break; getResourceName yields the full resource name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
