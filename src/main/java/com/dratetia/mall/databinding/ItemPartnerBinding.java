/*
 * Binds the item_partner layout, rooted in a ShapeLinearLayout, to ten typed child views. These
 * cover an action button, two icons, an avatar, and several text views. Both inflate overloads
 * build the tree and pass the root to bind. bind resolves every id below the root and gives the
 * views to the private constructor. Any missing id raises a NullPointerException, so the layout
 * must keep all ten ids.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemPartnerBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnGo;

  @NonNull
  public final ImageView ivAchievement;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvDistinct;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as ShapeTextView despite the tv prefix. The generic lookup casts when assigning, so a
   * tv_time of another class throws ClassCastException in bind.
   */
  @NonNull
  public final ShapeTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Also a ShapeTextView, with the same cast rule for tv_type as for tv_time.
   */
  @NonNull
  public final ShapeTextView tvType;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ItemPartnerBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView btnGo,
      @NonNull ImageView ivAchievement, @NonNull ImageView ivAuth,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvDistinct,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull ShapeTextView tvTime,
      @NonNull TextView tvTitle, @NonNull ShapeTextView tvType) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ivAchievement = ivAchievement;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.tvDistinct = tvDistinct;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params and returns
    // the root itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_partner, parent, false);
    // Attaching happens before binding and needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in declaration order. The first null result ends the block and is reported,
   * e.g. a missing tv_location gives "Missing required view with ID:
   * com.dratetia.mall:id/tv_location".
   */
  @NonNull
  public static ItemPartnerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // naming the lookup that failed.
    missingId: {
      id = R.id.btn_go;
      ShapeTextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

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

      id = R.id.tv_distinct;
      TextView tvDistinct = ViewBindings.findChildViewById(rootView, id);
      if (tvDistinct == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShapeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      ShapeTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout; another root class throws ClassCastException once
      // all ten lookups have succeeded.
      return new ItemPartnerBinding((ShapeLinearLayout) rootView, btnGo, ivAchievement, ivAuth,
          ivAvatar, tvDistinct, tvLocation, tvName, tvTime, tvTitle, tvType);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
