/*
 * Gives typed access to the item_fish_list layout: a RelativeLayout root, a
 * WEqualsHRoundedImageView, a plain ImageView and a TextView. Inflation always goes through bind,
 * which resolves iv_img, iv_tack and tv_time in that order. The first null result stops the
 * lookups and becomes a NullPointerException carrying that ID's resource name, so a returned
 * binding has every field non-null.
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

import com.dratetia.mall.R;
import com.dratetia.mall.widget.WEqualsHRoundedImageView;

public final class ItemFishListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WEqualsHRoundedImageView ivImg;

  @NonNull
  public final ImageView ivTack;

  @NonNull
  public final TextView tvTime;

  private ItemFishListBinding(@NonNull RelativeLayout rootView,
      @NonNull WEqualsHRoundedImageView ivImg, @NonNull ImageView ivTack, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivTack = ivTack;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-based layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds its ID for the error below.
    int id;
    missingId: {
      id = R.id.iv_img;
      // The assignment casts to WEqualsHRoundedImageView, a class from the app's own widget
      // package, so a differently typed iv_img throws ClassCastException.
      WEqualsHRoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_tack;
      ImageView ivTack = ViewBindings.findChildViewById(rootView, id);
      if (ivTack == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemFishListBinding((RelativeLayout) rootView, ivImg, ivTack, tvTime);
    }
    // id still holds the value set just before the failed lookup. For example, it is R.id.iv_tack
    // when iv_img was found but iv_tack was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
