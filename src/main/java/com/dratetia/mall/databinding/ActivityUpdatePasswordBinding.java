/*
 * Binds the activity_update_password layout to four EditTexts, three ImageViews, a ShapeTextView,
 * a TextView and a nested title-bar binding. Both inflate overloads end in bind, which resolves
 * the ten ids in alphabetical field order and leaves the block at the first absent one. The
 * constructor runs only once every lookup succeeds, so callers of a returned binding can read or
 * listen on any field without null checks.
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

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting the root it receives to LinearLayout.
   */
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

  /**
   * A binding over the title-bar subtree rather than a view, produced in bind from the view under
   * R.id.titleBar.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvGetVerifyCode;

  /**
   * Arguments are in alphabetical field order, and bind must pass them in the same positions.
   * Adjacent EditText or ImageView parameters could be swapped without a compile error.
   */
  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root has no parent layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only provides layout params. The addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.etPassword1;
      // Each lookup searches below rootView and yields null when the id is missing. The generic
      // result is cast to the declared type, so a wrong element type throws ClassCastException
      // instead.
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
      // Built straight after its view is found; an exception from this bind escapes before
      // tvGetVerifyCode is checked.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tvGetVerifyCode;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      // Reached only when all ten lookups found views; a root that is not a LinearLayout fails on
      // this cast.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, etPassword1, etPassword2,
          etPhone, etVerifyCode, ivPassword1Clear, ivPassword2Clear, ivPhoneClear, llResetPassword,
          binding_titleBar, tvGetVerifyCode);
    }
    // Only the first missing id in the order above is reported, e.g. "Missing required view with
    // ID: com.dratetia.mall:id/etPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
