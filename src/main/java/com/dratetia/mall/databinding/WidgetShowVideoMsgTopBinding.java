/*
 * Binds the views of the widget_show_video_msg_top layout to typed final fields. The layout has a
 * LinearLayout root with an avatar area, badges, nickname, follow button, time, title and message
 * texts. inflate creates the layout, adds it to a parent on request and passes it to bind; bind
 * can also be called on an already inflated root. bind looks up eleven children by id in field
 * order and returns a binding only when all are present; the first missing one ends the search and
 * is reported by resource name in a NullPointerException.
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

public final class WidgetShowVideoMsgTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAchievement;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * A descendant found by id, so it is a LinearLayout inside the root rather than the root itself.
   */
  @NonNull
  public final LinearLayout pageStateSwitcher;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final ShapeTextView tvFollow;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, after each argument was
   * checked non-null.
   */
  private WidgetShowVideoMsgTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAchievement, @NonNull ImageView ivAuth,
      @NonNull RoundedImageView ivAvatar, @NonNull LinearLayout pageStateSwitcher,
      @NonNull RelativeLayout rlAvatar, @NonNull ShapeTextView tvFollow, @NonNull TextView tvMsg,
      @NonNull TextView tvMsgTitle, @NonNull TextView tvNickName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAchievement = ivAchievement;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rlAvatar = rlAvatar;
    this.tvFollow = tvFollow;
    this.tvMsg = tvMsg;
    this.tvMsgTitle = tvMsgTitle;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShowVideoMsgTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's XML layout params are dropped, so the
    // caller supplies params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShowVideoMsgTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false makes the inflater build layout params for that
    // parent type; attaching happens by hand below.
    View root = inflater.inflate(R.layout.widget_show_video_msg_top, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Attachment happens before bind, so a failed lookup throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static WidgetShowVideoMsgTopBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message below.
    int id;
    // Ids are tried in field order; with tv_msg absent, for example, id holds R.id.tv_msg when the
    // block exits, and tv_msg_title onwards are never searched.
    missingId: {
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

      id = R.id.pageStateSwitcher;
      LinearLayout pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, only once all eleven
      // children have been found.
      return new WidgetShowVideoMsgTopBinding((LinearLayout) rootView, ivAchievement, ivAuth,
          ivAvatar, pageStateSwitcher, rlAvatar, tvFollow, tvMsg, tvMsgTitle, tvNickName, tvTime,
          tvTitle);
    }
    // Turns the id that stopped the search into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
