/*
 * Wraps the item_group_goods_detail_avatar layout, which is a single RoundedImageView, so bind
 * casts the root instead of searching for children.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemGroupGoodsDetailAvatarBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  /**
   * Same instance as rootView, exposed under the ivImg name.
   */
  @NonNull
  public final RoundedImageView ivImg;

  private ItemGroupGoodsDetailAvatarBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupGoodsDetailAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupGoodsDetailAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true, the addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_group_goods_detail_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupGoodsDetailAvatarBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message "rootView"; a non-null view of another
    // class fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundedImageView ivImg = (RoundedImageView) rootView;

    return new ItemGroupGoodsDetailAvatarBinding((RoundedImageView) rootView, ivImg);
  }
}
