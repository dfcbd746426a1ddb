/*
 * Gives typed access to the views of the item_select_img_tow layout, whose root is a
 * RelativeLayout. inflate inflates the layout and forwards the root to bind. bind looks up eight
 * child views one after another, including ivNotNull and a WEqualsHRoundedImageView for the
 * selected image, and reuses the root as rlContent. If any lookup returns null, binding stops at
 * that view and throws with its resource name. The resulting holder is immutable, and getRoot
 * returns the root given to bind.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.WEqualsHRoundedImageView;

public final class ItemSelectImgTowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNotNull;

  @NonNull
  public final WEqualsHRoundedImageView ivSelectedImage;

  @NonNull
  public final ShapeLinearLayout llAddImage;

  /**
   * Refers to the same RelativeLayout as rootView; bind assigns both from the root view passed in.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvAddText;

  @NonNull
  public final ShapeTextView tvUpload;

  private ItemSelectImgTowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddImg,
      @NonNull ImageView ivDelete, @NonNull ImageView ivNotNull,
      @NonNull WEqualsHRoundedImageView ivSelectedImage, @NonNull ShapeLinearLayout llAddImage,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlImage, @NonNull TextView tvAddText,
      @NonNull ShapeTextView tvUpload) {
    this.rootView = rootView;
    this.ivAddImg = ivAddImg;
    this.ivDelete = ivDelete;
    this.ivNotNull = ivNotNull;
    this.ivSelectedImage = ivSelectedImage;
    this.llAddImage = llAddImage;
    this.rlContent = rlContent;
    this.rlImage = rlImage;
    this.tvAddText = tvAddText;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectImgTowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root, so its XML size attributes wait
    // until it joins a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectImgTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater: parent only provides layout
    // params, and attaching is done by the explicit addView below. A true flag therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_select_img_tow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectImgTowBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a lookup fails and the block is left, it still
    // holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_add_img;
      ImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // A null result here throws just as for every other view; iv_not_null is as required as the
      // rest.
      id = R.id.iv_not_null;
      ImageView ivNotNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNotNull == null) {
        break missingId;
      }

      id = R.id.ivSelectedImage;
      WEqualsHRoundedImageView ivSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedImage == null) {
        break missingId;
      }

      id = R.id.llAddImage;
      ShapeLinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      // The root view itself is the content layout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // rlImage must be a descendant of the root, since findChildViewById searches the root's
      // children and never matches the root itself the way rlContent does.
      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_add_text;
      TextView tvAddText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddText == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      ShapeTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Every lookup has already returned non-null by this point. The root was already cast once
      // for rlContent, so a root of the wrong type would have failed earlier.
      return new ItemSelectImgTowBinding((RelativeLayout) rootView, ivAddImg, ivDelete, ivNotNull,
          ivSelectedImage, llAddImage, rlContent, rlImage, tvAddText, tvUpload);
    }
    // For example, if iv_add_img and ivDelete are found but iv_not_null is not, id is
    // R.id.iv_not_null, and getResourceName supplies the readable name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
