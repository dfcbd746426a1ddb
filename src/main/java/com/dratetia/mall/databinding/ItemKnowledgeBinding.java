/*
 * Binds the knowledge list item layout: a rounded picture, a video image view and two text views
 * under a RelativeLayout root. inflate builds the tree from R.layout.item_knowledge and passes its
 * root to bind. bind looks up the four children by ID and reuses the root itself as rlContent. A
 * missing child makes bind throw with that child's resource name.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemKnowledgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final ImageView ivVideo;

  /**
   * This is not a separate child. bind assigns the root view here, so rlContent and getRoot return
   * the same object.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemKnowledgeBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivPic,
      @NonNull ImageView ivVideo, @NonNull RelativeLayout rlContent, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivVideo = ivVideo;
    this.rlContent = rlContent;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent for layout params but not attached, so the returned
    // view is the item root that bind expects. Attaching happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is iv_pic, iv_video, tv_num, tv_title. rlContent takes no lookup, so it can
    // never be the ID named by the error path.
    missingId: {
      id = R.id.iv_pic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // This takes the root instead of searching for a child. A root that is not a RelativeLayout
      // throws ClassCastException here, before the remaining lookups run.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemKnowledgeBinding((RelativeLayout) rootView, ivPic, ivVideo, rlContent, tvNum,
          tvTitle);
    }
    // id still holds the ID of the lookup that failed, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
