/*
 * Gives typed access to the views of the item_hot_favorite_goods layout. The inflate overloads
 * inflate it and pass the root to bind, which can also wrap an existing root. bind looks up five
 * descendant views by id. The llGoods field is the root itself, so it is cast rather than looked
 * up and can never be the missing view. Any failed lookup ends in an exception naming the id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemHotFavoriteGoodsBinding implements ViewBinding {
  /**
   * Same object as llGoods, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivGoods;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final TextView tvFavoriteCount;

  @NonNull
  public final TextView tvSaleCount;

  private ItemHotFavoriteGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivGoods, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llGoods, @NonNull RelativeLayout rlGoods,
      @NonNull TextView tvFavoriteCount, @NonNull TextView tvSaleCount) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.llBottom = llBottom;
    this.llGoods = llGoods;
    this.rlGoods = rlGoods;
    this.tvFavoriteCount = tvFavoriteCount;
    this.tvSaleCount = tvSaleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotFavoriteGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotFavoriteGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_favorite_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotFavoriteGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run ivGoods, llBottom, rlGoods, tvFavoriteCount, tvSaleCount, each setting id first
    // so a break reports the one that failed.
    missingId: {
      id = R.id.ivGoods;
      RoundedImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The root carries this field instead of a descendant, so it is taken by cast with no null
      // check; a non-LinearLayout root throws ClassCastException here, before rlGoods is looked
      // up.
      LinearLayout llGoods = (LinearLayout) rootView;

      id = R.id.rlGoods;
      RelativeLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.tvFavoriteCount;
      TextView tvFavoriteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteCount == null) {
        break missingId;
      }

      id = R.id.tvSaleCount;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      // Root and llGoods are the same view, passed twice.
      return new ItemHotFavoriteGoodsBinding((LinearLayout) rootView, ivGoods, llBottom, llGoods,
          rlGoods, tvFavoriteCount, tvSaleCount);
    }
    // id still holds the failed lookup; the message gets its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
