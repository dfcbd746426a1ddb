/*
 * Wraps the widget_punctuation_publish_video layout, whose root must be a RelativeLayout, and
 * gives typed access to its delete and play icons, the selected-image view, the add-image
 * container with its text, an inner image RelativeLayout and the upload button. inflate builds the
 * layout and passes the new root to bind. bind finds each view and, when one is missing, throws
 * with its id. rlContent is not a separate child but the root itself, so it and getRoot return the
 * same object.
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

public final class WidgetPunctuationPublishVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final WEqualsHRoundedImageView ivSelectedImage;

  @NonNull
  public final ShapeLinearLayout llAddImage;

  /**
   * This is the same object as rootView, because bind assigns the root to this field rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvAddText;

  @NonNull
  public final ShapeTextView tvUpload;

  private WidgetPunctuationPublishVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPlay,
      @NonNull WEqualsHRoundedImageView ivSelectedImage, @NonNull ShapeLinearLayout llAddImage,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlImage,
      @NonNull TextView tvAddText, @NonNull ShapeTextView tvUpload) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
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
  public static WidgetPunctuationPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPunctuationPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new RelativeLayout rather than parent;
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_punctuation_publish_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPunctuationPublishVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource ids in this layout mix camelCase and snake_case entries, such as ivDelete and
      // iv_play, and each constant used here must exist in R.id under exactly that spelling.
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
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

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView. id is left unchanged by this step, so this view can never be the one reported as
      // missing.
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

      // A root that is not a RelativeLayout has already failed at the earlier cast, so by this
      // point both casts are known to succeed.
      return new WidgetPunctuationPublishVideoBinding((RelativeLayout) rootView, ivDelete, ivPlay,
          ivSelectedImage, llAddImage, rlContent, rlImage, tvAddText, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
