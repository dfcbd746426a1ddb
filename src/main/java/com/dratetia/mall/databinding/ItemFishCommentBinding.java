/*
 * Binds the item_fish_comment layout to final fields: a LinearLayout root holding two
 * RoundedImageViews, a LinearLayout and five TextViews. inflate builds the view tree and passes it
 * to bind, and bind can also be called on a view inflated elsewhere. bind checks the eight
 * looked-up IDs in a fixed order and stops at the first missing one. The error therefore names
 * only that ID, even if later ones are also absent.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemFishCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivReplayAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout rlReplay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvReplayContent;

  @NonNull
  public final TextView tvReplayName;

  private ItemFishCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivReplayAvatar,
      @NonNull LinearLayout llContent, @NonNull LinearLayout rlReplay,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvReplay,
      @NonNull TextView tvReplayContent, @NonNull TextView tvReplayName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivReplayAvatar = ivReplayAvatar;
    this.llContent = llContent;
    this.rlReplay = rlReplay;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReplay = tvReplay;
    this.tvReplayContent = tvReplayContent;
    this.tvReplayName = tvReplayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form for callers without a parent: no layout params come from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. Attaching here would
    // make inflate return the parent instead of the item root, so addView is done separately.
    View root = inflater.inflate(R.layout.item_fish_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds its ID for the error below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_replay_avatar;
      RoundedImageView ivReplayAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivReplayAvatar == null) {
        break missingId;
      }

      // The root doubles as llContent. The cast throws ClassCastException for a non-LinearLayout
      // root, before the later IDs are checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_replay;
      // findChildViewById searches by ID beneath rootView, and the result is cast on assignment. A
      // view of another type under rl_replay therefore throws ClassCastException here, not the
      // missing-view error.
      LinearLayout rlReplay = ViewBindings.findChildViewById(rootView, id);
      if (rlReplay == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_replay_content;
      TextView tvReplayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayContent == null) {
        break missingId;
      }

      id = R.id.tv_replay_name;
      TextView tvReplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayName == null) {
        break missingId;
      }

      return new ItemFishCommentBinding((LinearLayout) rootView, ivAvatar, ivReplayAvatar,
          llContent, rlReplay, tvContent, tvName, tvReplay, tvReplayContent, tvReplayName);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
