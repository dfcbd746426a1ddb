/*
 * Holds typed references to the views of the widget_square_top layout, so callers can use them
 * without repeated lookups. Both inflate overloads create the layout and hand its root to bind.
 * bind looks up ten child views by id and builds the holder only if every one is found. A missing
 * view ends in a NullPointerException naming the first id that failed, and the root must be a
 * LinearLayout for the final cast to succeed. The fields are set once in the private constructor
 * and never change.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.ExpandableTextView;

public final class WidgetSquareTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAchievement;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivFish;

  @NonNull
  public final RoundedImageView ivPicture;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ShapeTextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ExpandableTextView tvTitle;

  private WidgetSquareTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAchievement, @NonNull ImageView ivAuth,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivFish,
      @NonNull RoundedImageView ivPicture, @NonNull RelativeLayout rlAvatar,
      @NonNull TextView tvNickName, @NonNull ShapeTextView tvState, @NonNull TextView tvTime,
      @NonNull ExpandableTextView tvTitle) {
    this.rootView = rootView;
    this.ivAchievement = ivAchievement;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivFish = ivFish;
    this.ivPicture = ivPicture;
    this.rlAvatar = rlAvatar;
    this.tvNickName = tvNickName;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSquareTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSquareTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. This way the returned root is the inflated
    // layout itself, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.widget_square_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSquareTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the error names the first
      // one in this sequence; if both iv_auth and tv_title are absent, iv_auth is reported.
      id = R.id.iv_achievement;
      ImageView ivAchievement = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievement == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_fish;
      ImageView ivFish = ViewBindings.findChildViewById(rootView, id);
      if (ivFish == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      RoundedImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      ShapeTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ExpandableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes only after all ten lookups succeed, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new WidgetSquareTopBinding((LinearLayout) rootView, ivAchievement, ivAuth, ivAvatar,
          ivFish, ivPicture, rlAvatar, tvNickName, tvState, tvTime, tvTitle);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into a name of the form package:id/tv_time for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
