/*
 * Gives typed access to the views of the item_select_image layout, whose root is a RelativeLayout.
 * inflate inflates the layout and passes the root to bind. bind looks up seven child views in a
 * fixed order and uses the root itself for rlContent. The first child that is absent stops binding
 * with an exception naming its resource. After construction every field is final, and getRoot and
 * rlContent both return the root that was passed to bind.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemSelectImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivSelectedImage;

  @NonNull
  public final ShapeLinearLayout llAddImage;

  /**
   * Always the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvAddText;

  @NonNull
  public final ShapeTextView tvUpload;

  private ItemSelectImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddImg,
      @NonNull ImageView ivDelete, @NonNull RoundedImageView ivSelectedImage,
      @NonNull ShapeLinearLayout llAddImage, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlImage, @NonNull TextView tvAddText,
      @NonNull ShapeTextView tvUpload) {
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
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater, so parent is used only for layout params,
    // and the explicit addView below is the single attach. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectImageBinding bind(@NonNull View rootView) {
    // id tracks the last id looked up, so the exception after the block names exactly the view
    // that was missing.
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

      // The root view itself is the content layout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // Unlike rlContent, rlImage is searched for below the root, because findChildViewById looks
      // through the root's children rather than the root itself.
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

      // The root is cast to RelativeLayout here and earlier for rlContent. A root of any other
      // type therefore fails at the earlier cast, before the lookups that follow it.
      return new ItemSelectImageBinding((RelativeLayout) rootView, ivAddImg, ivDelete,
          ivSelectedImage, llAddImage, rlContent, rlImage, tvAddText, tvUpload);
    }
    // For example, if the six earlier lookups succeed and tv_upload is absent, id is
    // R.id.tv_upload and its resource name appears in the message. A caller never receives a
    // partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
