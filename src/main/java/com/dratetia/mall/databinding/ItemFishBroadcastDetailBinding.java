/*
 * Holds typed references to the item_fish_broadcast_detail layout's image, four text views and two
 * plain side views under a LinearLayout root. inflate, with or without a parent, produces the view
 * tree and passes it to bind. bind checks seven ids in a fixed order: iv_img, tv_content,
 * tv_distinct, tv_fish, tv_time, view_left, view_right. The first absent id ends the lookup with a
 * NullPointerException naming it, so every field of a built instance is non-null.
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

import com.dratetia.mall.R;

public final class ItemFishBroadcastDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDistinct;

  @NonNull
  public final TextView tvFish;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private ItemFishBroadcastDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvContent, @NonNull TextView tvDistinct,
      @NonNull TextView tvFish, @NonNull TextView tvTime, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvDistinct = tvDistinct;
    this.tvFish = tvFish;
    this.tvTime = tvTime;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fish_broadcast_detail, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishBroadcastDetailBinding bind(@NonNull View rootView) {
    int id;
    // Because lookups run in the order listed, the message names only the earliest missing view
    // when several are missing; for example, tv_content is reported before tv_time.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_distinct;
      TextView tvDistinct = ViewBindings.findChildViewById(rootView, id);
      if (tvDistinct == null) {
        break missingId;
      }

      id = R.id.tv_fish;
      TextView tvFish = ViewBindings.findChildViewById(rootView, id);
      if (tvFish == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_left;
      // viewLeft and viewRight are typed as plain View, so the check here is for presence only;
      // any view class with these ids is accepted.
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root cast means a root that is not a LinearLayout throws ClassCastException, but only
      // after all seven lookups succeed.
      return new ItemFishBroadcastDetailBinding((LinearLayout) rootView, ivImg, tvContent,
          tvDistinct, tvFish, tvTime, viewLeft, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
