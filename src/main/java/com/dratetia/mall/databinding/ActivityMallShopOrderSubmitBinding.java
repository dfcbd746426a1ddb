/*
 * Binds the 27 required child views of the activity_mall_shop_order_submit layout to public final
 * fields under a LinearLayout root. The two inflate methods inflate the layout and, when asked,
 * attach it to a parent before handing it to bind. bind resolves every id in a fixed order, stops
 * at the first one it cannot find, and reports that id in a NullPointerException. Only a complete
 * set of lookups reaches the private constructor. Callers can therefore use any field without a
 * null check.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;

/**
 * The fields are set once in the private constructor, and bind is the only code that calls it.
 */
public final class ActivityMallShopOrderSubmitBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the child views are reached through the public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final RelativeLayout llAddress;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llMallBizCoupon;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountPriceNull;

  @NonNull
  public final TextView tvFreightPrice;

  @NonNull
  public final TextView tvMallBizDiscountPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceDw;

  @NonNull
  public final TextView tvTotalPriceText;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes the root plus the 27 child views in field order. Each argument comes from a successful
   * lookup in bind, so none is null. Most parameters share the TextView or LinearLayout type, so a
   * reordered argument list still compiles but binds fields to the wrong views. Keep parameters,
   * assignments and the call in bind aligned.
   */
  private ActivityMallShopOrderSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ImageView ivAlipay, @NonNull ImageView ivBalance,
      @NonNull ImageView ivRight, @NonNull ImageView ivWeixin, @NonNull RelativeLayout llAddress,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llMallBizCoupon,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llWeixin,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull RecyclerView rvList,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvBalance,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvDiscountPriceNull,
      @NonNull TextView tvFreightPrice, @NonNull TextView tvMallBizDiscountPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTotalCount, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceDw, @NonNull TextView tvTotalPriceText,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivAlipay = ivAlipay;
    this.ivBalance = ivBalance;
    this.ivRight = ivRight;
    this.ivWeixin = ivWeixin;
    this.llAddress = llAddress;
    this.llAlipay = llAlipay;
    this.llBalance = llBalance;
    this.llCoupon = llCoupon;
    this.llMallBizCoupon = llMallBizCoupon;
    this.llPay = llPay;
    this.llWeixin = llWeixin;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvBalance = tvBalance;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountPriceNull = tvDiscountPriceNull;
    this.tvFreightPrice = tvFreightPrice;
    this.tvMallBizDiscountPrice = tvMallBizDiscountPrice;
    this.tvPrice = tvPrice;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceDw = tvTotalPriceDw;
    this.tvTotalPriceText = tvTotalPriceText;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows the return type to LinearLayout, matching the cast bind applies to the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallShopOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallShopOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if given, only shapes the root's layout params.
    // When attachToParent is true, addView below needs a non-null parent or it throws.
    View root = inflater.inflate(R.layout.activity_mall_shop_order_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallShopOrderSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was absent.
    // With 27 sequential checks, only the first missing view is reported per run.
    missingId: {
      // For example, if btn_submit is absent, id still holds R.id.btn_submit at the break and none
      // of the later 26 lookups run.
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_balance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.ll_address;
      // findChildViewById infers its type from the target variable. A view under ll_address that
      // is not a RelativeLayout throws ClassCastException on assignment rather than breaking out.
      RelativeLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_mall_biz_coupon;
      LinearLayout llMallBizCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llMallBizCoupon == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // Only bound here; this class sets no adapter or layout manager on the list.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_price_null;
      TextView tvDiscountPriceNull = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceNull == null) {
        break missingId;
      }

      id = R.id.tv_freight_price;
      TextView tvFreightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightPrice == null) {
        break missingId;
      }

      id = R.id.tv_mall_biz_discount_price;
      TextView tvMallBizDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMallBizDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_dw;
      TextView tvTotalPriceDw = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceDw == null) {
        break missingId;
      }

      id = R.id.tv_total_price_text;
      TextView tvTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for any other root type. The argument
      // order must follow the constructor's parameter order exactly.
      return new ActivityMallShopOrderSubmitBinding((LinearLayout) rootView, btnSubmit, ivAlipay,
          ivBalance, ivRight, ivWeixin, llAddress, llAlipay, llBalance, llCoupon, llMallBizCoupon,
          llPay, llWeixin, pageStateSwitcher, rvList, titleBar, tvAddress, tvBalance,
          tvDiscountPrice, tvDiscountPriceNull, tvFreightPrice, tvMallBizDiscountPrice, tvPrice,
          tvTotalCount, tvTotalPrice, tvTotalPriceDw, tvTotalPriceText, tvUserName);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_user_name yields a
    // message ending in id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
