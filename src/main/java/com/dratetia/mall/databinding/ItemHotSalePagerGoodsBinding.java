/*
 * Gives typed access to the views of the item_hot_sale_pager_goods layout. The layout holds two
 * parallel sets of views, suffixed 1 and 2, and each set has an image, a container and two text
 * views. The inflate overloads inflate the layout and delegate to bind, which also wraps a root
 * inflated elsewhere. bind requires all eight views and builds the holder only when each is found.
 * The root must be a LinearLayout.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemHotSalePagerGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields ending in 1 and in 2 come in matching pairs, so code that fills one set usually needs
   * the same steps for the other.
   */
  @NonNull
  public final RoundedImageView ivGoods1;

  @NonNull
  public final RoundedImageView ivGoods2;

  @NonNull
  public final LinearLayout llGoods1;

  @NonNull
  public final LinearLayout llGoods2;

  @NonNull
  public final TextView tvGoodsName1;

  @NonNull
  public final TextView tvGoodsName2;

  @NonNull
  public final TextView tvHotSaleInfo1;

  @NonNull
  public final TextView tvHotSaleInfo2;

  private ItemHotSalePagerGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivGoods1, @NonNull RoundedImageView ivGoods2,
      @NonNull LinearLayout llGoods1, @NonNull LinearLayout llGoods2,
      @NonNull TextView tvGoodsName1, @NonNull TextView tvGoodsName2,
      @NonNull TextView tvHotSaleInfo1, @NonNull TextView tvHotSaleInfo2) {
    this.rootView = rootView;
    this.ivGoods1 = ivGoods1;
    this.ivGoods2 = ivGoods2;
    this.llGoods1 = llGoods1;
    this.llGoods2 = llGoods2;
    this.tvGoodsName1 = tvGoodsName1;
    this.tvGoodsName2 = tvGoodsName2;
    this.tvHotSaleInfo1 = tvHotSaleInfo1;
    this.tvHotSaleInfo2 = tvHotSaleInfo2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSalePagerGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSalePagerGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_hot_sale_pager_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSalePagerGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight lookups run in field order, both images, then both containers, then both name texts,
    // then both info texts; if only tvGoodsName2 is absent, the first five succeed, the sixth
    // breaks and the last two are skipped.
    missingId: {
      id = R.id.ivGoods1;
      RoundedImageView ivGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods1 == null) {
        break missingId;
      }

      id = R.id.ivGoods2;
      RoundedImageView ivGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods2 == null) {
        break missingId;
      }

      id = R.id.llGoods1;
      LinearLayout llGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (llGoods1 == null) {
        break missingId;
      }

      id = R.id.llGoods2;
      LinearLayout llGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (llGoods2 == null) {
        break missingId;
      }

      id = R.id.tvGoodsName1;
      TextView tvGoodsName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName1 == null) {
        break missingId;
      }

      id = R.id.tvGoodsName2;
      TextView tvGoodsName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName2 == null) {
        break missingId;
      }

      id = R.id.tvHotSaleInfo1;
      TextView tvHotSaleInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSaleInfo1 == null) {
        break missingId;
      }

      // Last required view; passing this check means all eight were found.
      id = R.id.tvHotSaleInfo2;
      TextView tvHotSaleInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSaleInfo2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all eight
      // lookups succeed.
      return new ItemHotSalePagerGoodsBinding((LinearLayout) rootView, ivGoods1, ivGoods2, llGoods1,
          llGoods2, tvGoodsName1, tvGoodsName2, tvHotSaleInfo1, tvHotSaleInfo2);
    }
    // Only a break leads here; the numeric id left in id is turned into a name like
    // package:id/tvGoodsName2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
