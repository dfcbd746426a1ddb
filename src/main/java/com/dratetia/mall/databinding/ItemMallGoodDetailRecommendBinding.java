/*
 * Binds the recommended-goods item layout, a LinearLayout root with an image and two text views,
 * to typed fields. Either inflate overload produces the root view and passes it to bind. bind
 * resolves the children in a fixed order and throws on the first one missing, so every field of a
 * returned binding is non-null.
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

import com.dratetia.mall.R;
import com.dratetia.mall.widget.WEqualsHRoundedImageView;

public final class ItemMallGoodDetailRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WEqualsHRoundedImageView ivGoodsCategory;

  /**
   * This field is the root view itself, not a separate child; bind assigns it by casting rootView.
   */
  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final TextView tvGoodsCategoryName;

  @NonNull
  public final TextView tvPrice;

  private ItemMallGoodDetailRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull WEqualsHRoundedImageView ivGoodsCategory, @NonNull LinearLayout llGoods,
      @NonNull TextView tvGoodsCategoryName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGoodsCategory = ivGoodsCategory;
    this.llGoods = llGoods;
    this.tvGoodsCategoryName = tvGoodsCategoryName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGoodDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGoodDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added to it by
    // hand after inflating with attach off.
    View root = inflater.inflate(R.layout.item_mall_good_detail_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGoodDetailRecommendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.ivGoodsCategory;
      WEqualsHRoundedImageView ivGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCategory == null) {
        break missingId;
      }

      // This value comes from the root itself, so it cannot be missing; only the three lookups
      // around it can end the block early.
      LinearLayout llGoods = (LinearLayout) rootView;

      id = R.id.tvGoodsCategoryName;
      TextView tvGoodsCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemMallGoodDetailRecommendBinding((LinearLayout) rootView, ivGoodsCategory,
          llGoods, tvGoodsCategoryName, tvPrice);
    }
    // id still holds the last ID tried. For example, if the image and name were found but the
    // price was not, id is R.id.tv_price, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
