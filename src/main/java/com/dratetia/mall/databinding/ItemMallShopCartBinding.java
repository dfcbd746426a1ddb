/*
 * Binds the item_mall_shop_cart layout by inflating it, finding fourteen child views by id and
 * keeping them as final typed fields next to the RelativeLayout root. The inflate overloads feed
 * bind, which checks each id in a fixed order and stops at the first one that is absent. A holder
 * therefore exists only when all fourteen children were found. Callers then reach the selection
 * frame, swipe layout, quantity widget, image and text views directly through the public fields
 * instead of repeating lookups.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.mall.MallGoodsNumView;

public final class ItemMallShopCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final MallGoodsNumView goodsNumView;

  @NonNull
  public final RoundedImageView ivImg;

  /**
   * Typed as a ShapeTextView and bound from id iv_price_state; it is a different view from
   * tvPriceState below.
   */
  @NonNull
  public final ShapeTextView ivPriceState;

  @NonNull
  public final ImageView ivSelect;

  /**
   * A separate child found by id under the root. It cannot be the root itself, because
   * findChildViewById searches only the views below the one it starts from.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDw;

  @NonNull
  public final TextView tvPriceState;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which makes sure every argument is non-null
   * before calling it.
   */
  private ItemMallShopCartBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flSelect,
      @NonNull MallGoodsNumView goodsNumView, @NonNull RoundedImageView ivImg,
      @NonNull ShapeTextView ivPriceState, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlParent, @NonNull SwipeRevealLayout swipeRevealLayout,
      @NonNull TextView tvAlert, @NonNull TextView tvDel, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDw, @NonNull TextView tvPriceState, @NonNull TextView tvSku,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSelect = flSelect;
    this.goodsNumView = goodsNumView;
    this.ivImg = ivImg;
    this.ivPriceState = ivPriceState;
    this.ivSelect = ivSelect;
    this.rlParent = rlParent;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvAlert = tvAlert;
    this.tvDel = tvDel;
    this.tvPrice = tvPrice;
    this.tvPriceDw = tvPriceDw;
    this.tvPriceState = tvPriceState;
    this.tvSku = tvSku;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new item root rather than
    // parent, which bind needs. parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_mall_shop_cart, parent, false);
    // Passing true needs a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallShopCartBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the error names the first one
      // checked. For example, with both tv_del and tv_title absent, id holds tv_del when the block
      // is left.
      id = R.id.fl_select;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.goods_num_view;
      MallGoodsNumView goodsNumView = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_price_state;
      ShapeTextView ivPriceState = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceState == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.swipeRevealLayout;
      SwipeRevealLayout swipeRevealLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRevealLayout == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_dw;
      TextView tvPriceDw = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDw == null) {
        break missingId;
      }

      id = R.id.tv_price_state;
      TextView tvPriceState = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceState == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded. The cast demands a RelativeLayout root
      // and throws ClassCastException otherwise.
      return new ItemMallShopCartBinding((RelativeLayout) rootView, flSelect, goodsNumView, ivImg,
          ivPriceState, ivSelect, rlParent, swipeRevealLayout, tvAlert, tvDel, tvPrice, tvPriceDw,
          tvPriceState, tvSku, tvTitle);
    }
    // Turns the numeric value left in id into its full resource name, so the exception message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
