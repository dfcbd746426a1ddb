/*
 * Gives typed access to the views in the activity_bind_mobile layout: two EditText fields, a clear
 * icon, a ShapeTextView, a nested title-bar binding and a TextView. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each child by ID in a fixed order, wraps the
 * title bar in its own binding, and builds the instance only when every view is present. Otherwise
 * it throws, naming the first ID it could not find.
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

/**
 * Instances come only from bind, because the constructor is private, so every field is set once
 * and holds a non-null view found under the root.
 */
public final class ActivityBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final ShapeTextView llResetPassword;

  /**
   * Holds a nested binding over the included title bar rather than the raw view, so its children
   * are reached through titleBar's own fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvGetVerifyCode;

  private ActivityBindMobileBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull ImageView ivPhoneClear,
      @NonNull ShapeTextView llResetPassword, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull TextView tvGetVerifyCode) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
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
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the parent only supplies layout params and
    // attaching is done by the addView below. When attachToParent is true the parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last ID tried, so a break leaves it naming the missing view. For
    // example, if etPhone is found but etVerifyCode is not, the break leaves id equal to
    // R.id.etVerifyCode.
    missingId: {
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
      // The title bar is wrapped as soon as it is found, so any failure inside its own bind
      // surfaces before tvGetVerifyCode is checked.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tvGetVerifyCode;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityBindMobileBinding((LinearLayout) rootView, etPhone, etVerifyCode,
          ivPhoneClear, llResetPassword, binding_titleBar, tvGetVerifyCode);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into a readable
    // name ending in id/ and the entry name, such as id/etVerifyCode, so the exception shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
