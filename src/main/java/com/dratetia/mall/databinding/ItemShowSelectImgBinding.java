/*
 * Wraps the views of the item_show_select_img layout so callers get typed references instead of
 * repeated id lookups. A holder is only created by bind. The inflate overloads inflate the layout
 * and then pass its root to bind. bind resolves every required child before calling the
 * constructor, so every public field is set once and is non-null after construction. The root
 * RelativeLayout also serves as rlContent, so one object backs two fields.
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

public final class ItemShowSelectImgBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rlContent because bind casts the root rather
   * than looking it up.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final WEqualsHRoundedImageView ivSelectedImage;

  @NonNull
  public final ShapeLinearLayout llAddImage;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvAddText;

  @NonNull
  public final ShapeTextView tvUpload;

  private ItemShowSelectImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddImg,
      @NonNull ImageView ivDelete, @NonNull WEqualsHRoundedImageView ivSelectedImage,
      @NonNull ShapeLinearLayout llAddImage, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlImage, @NonNull TextView tvAddText, @NonNull ShapeTextView tvUpload) {
    this.rootView = rootView;
    this.ivAddImg = ivAddImg;
    this.ivDelete = ivDelete;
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
  public static ItemShowSelectImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's XML layout params are not resolved against any
    // container; the caller attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowSelectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout root rather than the parent,
    // while a non-null parent still supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_show_select_img, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowSelectImgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed, and the
    // code after the block turns that id into a name.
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

      // The root is rlContent itself, so it is cast instead of searched and id is not reassigned;
      // a failure on rlImage therefore reports R.id.rlImage.
      RelativeLayout rlContent = (RelativeLayout) rootView;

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

      // The cast throws ClassCastException if bind receives a root that is not a RelativeLayout.
      return new ItemShowSelectImgBinding((RelativeLayout) rootView, ivAddImg, ivDelete,
          ivSelectedImage, llAddImage, rlContent, rlImage, tvAddText, tvUpload);
    }
    // This is reached only after a break; getResourceName turns the numeric id into its
    // package:type/name form for the message, e.g. a missing ivDelete is reported by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
