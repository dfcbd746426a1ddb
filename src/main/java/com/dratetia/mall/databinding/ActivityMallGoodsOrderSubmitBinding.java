/*
 * Wraps the view tree of the activity_mall_goods_order_submit layout in an object whose final
 * fields give typed access to the root and its twenty-six named descendants. Callers either use
 * inflate, which builds the tree from the layout resource and hands its root to bind, or call bind
 * directly on a tree inflated elsewhere. bind looks the children up in a fixed order and calls the
 * private constructor only once every one is found, so an instance never holds a null view.
 * Nothing is changed after construction; the object only holds references for the caller to fill
 * in and wire up.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMallGoodsOrderSubmitBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the incoming view to LinearLayout, so a
   * layout whose root is another class fails there with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public, final and set once by the constructor, like every view field below; each holds the
   * descendant bind found under the matching id.
   */
  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivWeixin;

  /**
   * Typed as RelativeLayout, unlike the other ll fields, because bind assigns the lookup for
   * R.id.ll_address to this type; if that element's class changes in the layout, this declaration
   * and the local in bind must change with it.
   */
  @NonNull
  public final RelativeLayout llAddress;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountPriceNull;

  @NonNull
  public final TextView tvFreightPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only from bind, which passes views already checked to be non-null, in the same order
   * as these parameters.
   */
  private ActivityMallGoodsOrderSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ImageView ivAlipay,
      @NonNull RoundedImageView ivImg, @NonNull ImageView ivRight, @NonNull ImageView ivWeixin,
      @NonNull RelativeLayout llAddress, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCoupon, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llWeixin,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvDeliveryPrice,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvDiscountPriceNull,
      @NonNull TextView tvFreightPrice, @NonNull TextView tvPrice, @NonNull TextView tvRemark,
      @NonNull TextView tvService, @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvType, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivAlipay = ivAlipay;
    this.ivImg = ivImg;
    this.ivRight = ivRight;
    this.ivWeixin = ivWeixin;
    this.llAddress = llAddress;
    this.llAlipay = llAlipay;
    this.llBottom = llBottom;
    this.llCoupon = llCoupon;
    this.llPay = llPay;
    this.llRemark = llRemark;
    this.llWeixin = llWeixin;
    this.pageStateSwitcher = pageStateSwitcher;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountPriceNull = tvDiscountPriceNull;
    this.tvFreightPrice = tvFreightPrice;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same root instance on every call; this is the view a caller shows or adds to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityMallGoodsOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so its layout params are applied to the root;
   * attachToRoot is always false, so the inflater returns the inflated root itself instead of the
   * parent. Attaching, when requested, is done separately by addView, and then parent must be
   * non-null.
   */
  @NonNull
  public static ActivityMallGoodsOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mall_goods_order_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups happen in bind; inflate adds no checks of its own.
    return bind(root);
  }

  @NonNull
  public static ActivityMallGoodsOrderSubmitBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id naming the view that was not found, and the checks stop at the first miss. Example: if
    // every view up to ll_weixin exists but pageStateSwitcher does not, the block exits with id =
    // R.id.pageStateSwitcher and the text views after it are never searched.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches below rootView and returns null when nothing carries the id;
      // that null is the only case treated as missing. Because it is generic, a view of another
      // class under this id throws ClassCastException at this assignment instead of being reported
      // as missing.
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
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
      RelativeLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the cast here is the only check on the
      // root's own class.
      return new ActivityMallGoodsOrderSubmitBinding((LinearLayout) rootView, btnSubmit, ivAlipay,
          ivImg, ivRight, ivWeixin, llAddress, llAlipay, llBottom, llCoupon, llPay, llRemark,
          llWeixin, pageStateSwitcher, titleBar, tvAddress, tvDeliveryPrice, tvDiscountPrice,
          tvDiscountPriceNull, tvFreightPrice, tvPrice, tvRemark, tvService, tvTitle, tvTotalPrice,
          tvType, tvUserName);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, so a missing tv_user_name gives a message ending in id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to handle a missing view
    // has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
