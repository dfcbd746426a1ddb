/*
 * Binds the item_goods_detail_banner_image layout, a RelativeLayout root that holds two
 * ImageViews, ivImage and ivGoodsVideoPlay. The constructor is private, so instances come only
 * from inflate or bind, and both paths end with every field resolved.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ItemGoodsDetailBannerImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodsVideoPlay;

  @NonNull
  public final ImageView ivImage;

  private ItemGoodsDetailBannerImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoodsVideoPlay, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivGoodsVideoPlay = ivGoodsVideoPlay;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent supplies layout params only. When attachToParent is true, parent must not be
    // null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_goods_detail_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailBannerImageBinding bind(@NonNull View rootView) {
    int id;
    // ivGoodsVideoPlay is looked up before ivImage, so when both are missing the error names
    // ivGoodsVideoPlay.
    missingId: {
      id = R.id.ivGoodsVideoPlay;
      ImageView ivGoodsVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsVideoPlay == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root type.
      return new ItemGoodsDetailBannerImageBinding((RelativeLayout) rootView, ivGoodsVideoPlay,
          ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
