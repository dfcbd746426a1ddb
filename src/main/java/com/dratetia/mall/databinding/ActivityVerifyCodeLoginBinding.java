/*
 * Gives typed access to the views of the activity_verify_code_login layout, including the phone,
 * password and verify-code inputs, their clear icons, the agreement row and the action buttons.
 * The inflate overloads create the layout and pass the root to bind, which looks up all eighteen
 * children by ID in declaration order and only then builds the instance. The first child that
 * cannot be found stops binding with a NullPointerException naming its ID, so a partially filled
 * binding is never returned.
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

public final class ActivityVerifyCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivAgreementChecked;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivTextLogo;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final ShapeTextView llLoginOrRegister;

  @NonNull
  public final ShapeTextView llPasswordLogin;

  @NonNull
  public final LinearLayout llPwd;

  /**
   * Held as a plain LinearLayout with no nested binding, so any views inside the title bar must be
   * found from this object by the caller.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserProtocol;

  private ActivityVerifyCodeLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivAgreementChecked, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivPasswordClear, @NonNull ImageView ivTextLogo,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llCode,
      @NonNull ShapeTextView llLoginOrRegister, @NonNull ShapeTextView llPasswordLogin,
      @NonNull LinearLayout llPwd, @NonNull LinearLayout titleBar,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvGetVerifyCode,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivAgreementChecked = ivAgreementChecked;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivPasswordClear = ivPasswordClear;
    this.ivTextLogo = ivTextLogo;
    this.llAgreement = llAgreement;
    this.llCode = llCode;
    this.llLoginOrRegister = llLoginOrRegister;
    this.llPasswordLogin = llPasswordLogin;
    this.llPwd = llPwd;
    this.titleBar = titleBar;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * Returns the LinearLayout root that bind received, which is the view to attach to the screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout parameters from the XML are dropped until
   * the view is added somewhere.
   */
  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the inflater can
    // still derive layout parameters from parent. A true attachToParent with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_verify_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether the root was added or not, the same lookup in bind runs on it.
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID in id before the lookup. A null result breaks out of this labeled
    // block to the reporting code below, which reads id to name the view that was missing. The
    // lookups stop at the first failure, so only one missing ID is ever reported.
    missingId: {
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

      id = R.id.etVerifyCode;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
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

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivPasswordClear;
      ImageView ivPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordClear == null) {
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

      // The field is llCode, but the layout ID is ll_code. The lookup uses the ID as written, so
      // renaming the field does not affect binding.
      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llLoginOrRegister;
      ShapeTextView llLoginOrRegister = ViewBindings.findChildViewById(rootView, id);
      if (llLoginOrRegister == null) {
        break missingId;
      }

      id = R.id.llPasswordLogin;
      ShapeTextView llPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordLogin == null) {
        break missingId;
      }

      // The same applies here: the ID ll_pwd fills the field llPwd.
      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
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

      id = R.id.tvGetVerifyCode;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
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

      // The cast happens only after every lookup has succeeded. A root that is not a LinearLayout
      // therefore throws ClassCastException here, not the missing-ID error.
      return new ActivityVerifyCodeLoginBinding((LinearLayout) rootView, etPassword, etPhone,
          etVerifyCode, ivAgreementChecked, ivBack, ivClear, ivPasswordClear, ivTextLogo,
          llAgreement, llCode, llLoginOrRegister, llPasswordLogin, llPwd, titleBar,
          tvForgetPassword, tvGetVerifyCode, tvPrivacyAgreement, tvUserProtocol);
    }
    // Converts the numeric ID into its resource name so the exception message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
