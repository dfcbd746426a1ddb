/*
 * Holds typed references to the views of the item_go_map_marke layout, whose root is a
 * LinearLayout. inflate builds the view tree from the layout resource and hands it to bind, which
 * looks up six child IDs and stops at the first one that is missing. Callers that already hold an
 * inflated tree can call bind on it directly. Every public field is set once in the private
 * constructor and is non-null from then on, so callers can read the fields without checks.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemGoMapMarkeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ShapeLinearLayout rlAvatar;

  @NonNull
  public final ShapeLinearLayout rlBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewBg;

  private ItemGoMapMarkeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuth,
      @NonNull RoundedImageView ivAvatar, @NonNull ShapeLinearLayout rlAvatar,
      @NonNull ShapeLinearLayout rlBg, @NonNull TextView tvName, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.rlAvatar = rlAvatar;
    this.rlBg = rlBg;
    this.tvName = tvName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoMapMarkeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoMapMarkeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it uses parent only to build the root's layout params.
    // Attaching is done by hand below, which means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_go_map_marke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoMapMarkeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before it searches, so a break leaves id naming the first
    // absent view. For example, if rl_avatar is missing, the message names rl_avatar, and rl_bg,
    // tv_name and view_bg are never searched.
    missingId: {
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

      id = R.id.rl_avatar;
      ShapeLinearLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      ShapeLinearLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemGoMapMarkeBinding((LinearLayout) rootView, ivAuth, ivAvatar, rlAvatar, rlBg,
          tvName, viewBg);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception shows a
    // readable name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
