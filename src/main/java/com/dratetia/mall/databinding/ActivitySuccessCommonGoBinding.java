/*
 * Binds the activity_success_common_go layout to three ShapeTextViews, an ImageView and a
 * TextView, all found by snake_case ids. The two inflate overloads delegate to bind, which checks
 * the five ids in a fixed order and throws on the first absent one. Only a fully resolved set
 * reaches the private constructor.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ActivitySuccessCommonGoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind supplies it by casting the root it receives to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnImg;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  private ActivitySuccessCommonGoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnImg,
      @NonNull ShapeTextView btnSubmit, @NonNull ImageView ivIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnImg = btnImg;
    this.btnSubmit = btnSubmit;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessCommonGoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessCommonGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false and addView below does the
    // attaching, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_success_common_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessCommonGoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids here are snake_case while fields are camelCase. The error names the id, not the field,
      // e.g. "Missing required view with ID: com.dratetia.mall:id/btn_cancel".
      id = R.id.btn_cancel;
      // Lookups search below rootView, not rootView itself, and yield null when the id is absent.
      // For example, if tv_content were gone, the first four lookups would succeed and the fifth
      // would break out.
      ShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_img;
      ShapeTextView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the cast then requires the
      // root to be a LinearLayout.
      return new ActivitySuccessCommonGoBinding((LinearLayout) rootView, btnCancel, btnImg,
          btnSubmit, ivIcon, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
