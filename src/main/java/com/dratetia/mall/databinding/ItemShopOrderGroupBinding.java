/*
 * Gives typed access to the views of the item_shop_order_group layout, whose root is a
 * LinearLayout holding a RecyclerView and several text and container views. inflate creates the
 * layout and passes its root to bind. bind looks up eight required children in a fixed order and
 * stops at the first one missing, throwing with its resource name. The holder sets no adapter,
 * layout manager or text on any view; callers fill them in after binding. getRoot returns the root
 * passed to bind.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ItemShopOrderGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * Bound as found; this class gives it no adapter or layout manager, so a caller must supply them
   * before it can show items.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountPriceNull;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShopName;

  private ItemShopOrderGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llRemark,
      @NonNull RecyclerView rvList, @NonNull TextView tvDeliveryPrice,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvDiscountPriceNull,
      @NonNull TextView tvRemark, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.llCoupon = llCoupon;
    this.llRemark = llRemark;
    this.rvList = rvList;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountPriceNull = tvDiscountPriceNull;
    this.tvRemark = tvRemark;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes have no container to produce layout
    // params, so they apply only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach; parent just shapes the layout params, and the
    // addView below performs the attach. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_shop_order_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderGroupBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it identifies the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      // tv_discount_price_null is looked up separately from tv_discount_price, and binding fails
      // if either one is absent.
      id = R.id.tv_discount_price_null;
      TextView tvDiscountPriceNull = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceNull == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast; otherwise ClassCastException is
      // thrown instead of the missing-view exception.
      return new ItemShopOrderGroupBinding((LinearLayout) rootView, llCoupon, llRemark, rvList,
          tvDeliveryPrice, tvDiscountPrice, tvDiscountPriceNull, tvRemark, tvShopName);
    }
    // For example, if the first five lookups succeed and tv_discount_price_null fails, id holds
    // R.id.tv_discount_price_null, and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
