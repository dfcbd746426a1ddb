/*
 * Binds the item_go_explore_fish layout: an avatar image, two text views and two shape-styled text
 * views under a LinearLayout root. The short inflate passes no parent, and the long one inflates,
 * optionally attaches, then calls bind. bind finds all five children by id and builds the
 * instance, so every public field is non-null once construction succeeds. If any child is absent
 * it throws and names that child's id instead.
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

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemGoExploreFishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final ShapeTextView tvGo;

  @NonNull
  public final ShapeTextView tvMap;

  @NonNull
  public final TextView tvName;

  private ItemGoExploreFishBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvDistance,
      @NonNull ShapeTextView tvGo, @NonNull ShapeTextView tvMap, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDistance = tvDistance;
    this.tvGo = tvGo;
    this.tvMap = tvMap;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoExploreFishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoExploreFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the LinearLayout root that bind
    // casts. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_go_explore_fish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoExploreFishBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run iv_avatar, tv_distance, tv_go, tv_map, tv_name. If tv_go is absent, id ends as
    // R.id.tv_go, and tv_map and tv_name are not searched.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_go;
      // Both tv_go and tv_map must be ShapeTextView; a plain TextView with either id throws
      // ClassCastException here rather than a missing-view error.
      ShapeTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_map;
      ShapeTextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ItemGoExploreFishBinding((LinearLayout) rootView, ivAvatar, tvDistance, tvGo,
          tvMap, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
