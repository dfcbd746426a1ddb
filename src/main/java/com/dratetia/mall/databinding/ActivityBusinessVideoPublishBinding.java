/*
 * Binds the activity_business_video_publish layout, which holds eight required children: an
 * EditText, a TextView, an ImageView, a RoundedImageView, a ShapeLinearLayout, two ShapeTextViews
 * and an included title bar wrapped in a LayoutTitleBarBinding. bind checks the ids in a fixed
 * order and stops at the first one absent, so the exception names the earliest missing view in
 * that order, not every missing one. The instance is built only after all eight lookups succeed,
 * and its final fields keep pointing at that one inflated tree.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ActivityBusinessVideoPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivSelectedImage;

  @NonNull
  public final ShapeLinearLayout llAddImage;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final ShapeTextView tvUpload;

  private ActivityBusinessVideoPublishBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull EditText etContent, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivSelectedImage, @NonNull ShapeLinearLayout llAddImage,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvInputCount,
      @NonNull ShapeTextView tvUpload) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.ivDelete = ivDelete;
    this.ivSelectedImage = ivSelectedImage;
    this.llAddImage = llAddImage;
    this.titleBar = titleBar;
    this.tvInputCount = tvInputCount;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessVideoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; inflating with attach true would return the parent
    // instead of the root that bind expects.
    View root = inflater.inflate(R.layout.activity_business_video_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessVideoPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // Each lookup is typed by its local variable, so a view with this id but another class fails
      // with ClassCastException rather than with the missing-view error.
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivSelectedImage;
      RoundedImageView ivSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedImage == null) {
        break missingId;
      }

      id = R.id.llAddImage;
      ShapeLinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped before tvInputCount is checked, so an error from
      // LayoutTitleBarBinding.bind comes out ahead of any later missing id.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tvInputCount;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      ShapeTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only with all eight views found; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityBusinessVideoPublishBinding((LinearLayout) rootView, btnSubmit, etContent,
          ivDelete, ivSelectedImage, llAddImage, binding_titleBar, tvInputCount, tvUpload);
    }
    // For example, if only tv_upload is absent, id still holds R.id.tv_upload, and the message
    // ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
