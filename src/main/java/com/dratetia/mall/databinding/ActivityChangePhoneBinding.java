/*
 * Binds the activity_change_phone layout to one immutable object holding final references to its
 * children: two EditText fields, an ImageView, a TextView, a ShapeTextView and an included title
 * bar. There are two ways in: inflate builds the view tree and passes its root to bind, or a
 * caller hands bind a root that is already inflated. bind looks up every required child by ID. It
 * returns the object only when all of them are found, and otherwise throws with the resource name
 * of the first one it could not find.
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
 * 更新手机号码
 */
public final class ActivityChangePhoneBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final ShapeTextView llChangePhone;

  /**
   * Holds a nested binding built from the included layout rather than the bare view, so the title
   * bar's own children are reached through this field.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvGetVerifyCode;

  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull ImageView ivPhoneClear,
      @NonNull ShapeTextView llChangePhone, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull TextView tvGetVerifyCode) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivPhoneClear = ivPhoneClear;
    this.llChangePhone = llChangePhone;
    this.titleBar = titleBar;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without a parent's layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, while a non-null parent still supplies the root's layout params. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was
      // absent. For example, if etPhone is found but etVerifyCode is not, the exception carries
      // the resource name of R.id.etVerifyCode. Lookups run in a fixed order, so only the first
      // missing ID is ever reported.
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

      id = R.id.llChangePhone;
      ShapeTextView llChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (llChangePhone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the title bar view is confirmed present, wrapping it in its own binding.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tvGetVerifyCode;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, etPhone, etVerifyCode,
          ivPhoneClear, llChangePhone, binding_titleBar, tvGetVerifyCode);
    }
    // Reached only through a break. getResourceName turns the int ID into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
