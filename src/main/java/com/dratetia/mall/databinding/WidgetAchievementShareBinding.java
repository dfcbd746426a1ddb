/*
 * Binds the achievement-share card: a RelativeLayout root, also exposed as rlShareContent, holding
 * an avatar, two images and five texts. A caller inflates it with either inflate overload or binds
 * an existing view, then fills the card through the typed fields. bind checks all eight child
 * views in a fixed order and throws on the first one missing, so a returned instance never has a
 * null field.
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

/**
 * 成就分享
 */
public final class WidgetAchievementShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout's view with this id must be a RoundedImageView; the generic lookup in bind is
   * assigned to this type and fails with ClassCastException otherwise.
   */
  @NonNull
  public final RoundedImageView ivShareAvatar;

  @NonNull
  public final ImageView ivShareImg;

  @NonNull
  public final ImageView ivShareScan;

  /**
   * Not a child: bind sets it to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlShareContent;

  @NonNull
  public final TextView tvShareBottomTitle;

  @NonNull
  public final TextView tvShareNickName;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvShareTime;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Reached only from bind, after all eight lookups and the root cast have succeeded.
   */
  private WidgetAchievementShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivShareAvatar, @NonNull ImageView ivShareImg,
      @NonNull ImageView ivShareScan, @NonNull RelativeLayout rlShareContent,
      @NonNull TextView tvShareBottomTitle, @NonNull TextView tvShareNickName,
      @NonNull TextView tvShareNum, @NonNull TextView tvShareTime, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.ivShareAvatar = ivShareAvatar;
    this.ivShareImg = ivShareImg;
    this.ivShareScan = ivShareScan;
    this.rlShareContent = rlShareContent;
    this.tvShareBottomTitle = tvShareBottomTitle;
    this.tvShareNickName = tvShareNickName;
    this.tvShareNum = tvShareNum;
    this.tvShareTime = tvShareTime;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAchievementShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAchievementShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so the inflater returns the card's own root; the
    // optional add to parent follows.
    View root = inflater.inflate(R.layout.widget_achievement_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAchievementShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id names the view that failed; for
    // instance, a card without tv_share_num stops at the sixth lookup, after five have succeeded,
    // with id equal to R.id.tv_share_num.
    missingId: {
      id = R.id.iv_share_avatar;
      RoundedImageView ivShareAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share_img;
      ImageView ivShareImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImg == null) {
        break missingId;
      }

      id = R.id.iv_share_scan;
      ImageView ivShareScan = ViewBindings.findChildViewById(rootView, id);
      if (ivShareScan == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the three image lookups have passed.
      RelativeLayout rlShareContent = (RelativeLayout) rootView;

      id = R.id.tv_share_bottom_title;
      TextView tvShareBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_nick_name;
      TextView tvShareNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNickName == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_share_time;
      TextView tvShareTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTime == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      return new WidgetAchievementShareBinding((RelativeLayout) rootView, ivShareAvatar, ivShareImg,
          ivShareScan, rlShareContent, tvShareBottomTitle, tvShareNickName, tvShareNum, tvShareTime,
          tvShareTitle);
    }
    // The qualified name from getResourceName, such as com.dratetia.mall:id/tv_share_num, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
