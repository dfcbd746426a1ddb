/*
 * Binds the views of the widget_show_publish_video layout. Its RelativeLayout root holds a
 * selected-image thumbnail, delete and play icons, a video area, an image list and an upload
 * button. inflate produces the root, optionally adds it to a parent, then hands it to bind. bind
 * casts the root and resolves six children by id, throwing with the first missing id's name if any
 * is absent. btnSearch is not a child but the root itself, so getRoot and btnSearch return the
 * same object.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class WidgetShowPublishVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivSelectedImage;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final ShapeTextView tvUpload;

  /**
   * Only bind calls this; arguments are stored as given.
   */
  private WidgetShowPublishVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnSearch, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivSelectedImage, @NonNull ImageView ivVideoPlay,
      @NonNull RelativeLayout rlVideo, @NonNull RecyclerView rvImage,
      @NonNull ShapeTextView tvUpload) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivDelete = ivDelete;
    this.ivSelectedImage = ivSelectedImage;
    this.ivVideoPlay = ivVideoPlay;
    this.rlVideo = rlVideo;
    this.rvImage = rvImage;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShowPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShowPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params unless attachToParent is true, in which case it must
    // be non-null for addView below.
    View root = inflater.inflate(R.layout.widget_show_publish_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShowPublishVideoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if every child exists; btnSearch itself has no id check.
      RelativeLayout btnSearch = (RelativeLayout) rootView;

      // From here the first null child breaks out with id left at that view's id, e.g.
      // R.id.rl_video if only the video container is absent.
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

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      ShapeTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only after all six children were found; the root is passed twice, once as the root
      // and once as btnSearch.
      return new WidgetShowPublishVideoBinding((RelativeLayout) rootView, btnSearch, ivDelete,
          ivSelectedImage, ivVideoPlay, rlVideo, rvImage, tvUpload);
    }
    // Converts the numeric id left by the failing lookup into its resource name for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
