/*
 * Inflates or wraps the fragment_mall_mine layout and exposes 23 required child views as final
 * fields under a LinearLayout root. These are four ImageViews, thirteen LinearLayouts, a
 * MineMallBizView, four ShapeTextViews and a TitleBar. Both inflate overloads hand the new root to
 * bind. Bind checks every child in turn and calls the private constructor only after all of them
 * have been found, so no field is ever null. If any child is missing, bind throws a
 * NullPointerException naming that child's id instead of returning a partly filled binding.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;
import com.dratetia.mall.widget.mall.MineMallBizView;

public final class FragmentMallMineBinding implements ViewBinding {
  /**
   * The view to hand back to the host after inflating; every other field lies below it in the
   * hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the next three ImageView fields come from the iv_ ids in bind, in the same order.
   */
  @NonNull
  public final ImageView ivReceivingWait;

  @NonNull
  public final ImageView ivRefue;

  @NonNull
  public final ImageView ivSendWait;

  @NonNull
  public final ImageView ivWaitPay;

  /**
   * First of thirteen LinearLayout fields; each maps to the ll_ id of the matching name in bind.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llEquipment;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llMyMoney;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderComment;

  @NonNull
  public final LinearLayout llOrderReceivingWait;

  @NonNull
  public final LinearLayout llOrderRefue;

  @NonNull
  public final LinearLayout llOrderSendWait;

  @NonNull
  public final LinearLayout llOrderWait;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llSignIn;

  /**
   * The only MineMallBizView in the binding, looked up from mall_biz.
   */
  @NonNull
  public final MineMallBizView mallBiz;

  /**
   * This and the next three ShapeTextView fields come from the rb_ ids.
   */
  @NonNull
  public final ShapeTextView rbReceivingWait;

  @NonNull
  public final ShapeTextView rbRefue;

  @NonNull
  public final ShapeTextView rbSendWait;

  @NonNull
  public final ShapeTextView rbWaitPay;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Called only from bind. Many parameters share a type, so swapping two LinearLayout arguments
   * would still compile but bind fields to the wrong views; keep this order in step with the call
   * in bind.
   */
  private FragmentMallMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReceivingWait,
      @NonNull ImageView ivRefue, @NonNull ImageView ivSendWait, @NonNull ImageView ivWaitPay,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llEquipment, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llMyMoney, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llOrderComment, @NonNull LinearLayout llOrderReceivingWait,
      @NonNull LinearLayout llOrderRefue, @NonNull LinearLayout llOrderSendWait,
      @NonNull LinearLayout llOrderWait, @NonNull LinearLayout llPoint,
      @NonNull LinearLayout llSignIn, @NonNull MineMallBizView mallBiz,
      @NonNull ShapeTextView rbReceivingWait, @NonNull ShapeTextView rbRefue,
      @NonNull ShapeTextView rbSendWait, @NonNull ShapeTextView rbWaitPay,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivReceivingWait = ivReceivingWait;
    this.ivRefue = ivRefue;
    this.ivSendWait = ivSendWait;
    this.ivWaitPay = ivWaitPay;
    this.llAddress = llAddress;
    this.llCoupon = llCoupon;
    this.llEquipment = llEquipment;
    this.llHistory = llHistory;
    this.llMyMoney = llMyMoney;
    this.llOrder = llOrder;
    this.llOrderComment = llOrderComment;
    this.llOrderReceivingWait = llOrderReceivingWait;
    this.llOrderRefue = llOrderRefue;
    this.llOrderSendWait = llOrderSendWait;
    this.llOrderWait = llOrderWait;
    this.llPoint = llPoint;
    this.llSignIn = llSignIn;
    this.mallBiz = mallBiz;
    this.rbReceivingWait = rbReceivingWait;
    this.rbRefue = rbRefue;
    this.rbSendWait = rbSendWait;
    this.rbWaitPay = rbWaitPay;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the LinearLayout that bind received, never a copy.
    return rootView;
  }

  @NonNull
  public static FragmentMallMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives correct layout params, while attaching waits for the explicit addView
    // below; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_mall_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallMineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was not
    // found. The error code after the block therefore needs no per-view branches.
    missingId: {
      // Lookups run in this fixed order, and that order decides which id is reported. If ll_coupon
      // and titleBar are both absent, the message names ll_coupon because it is checked first.
      id = R.id.iv_receiving_wait;
      ImageView ivReceivingWait = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivingWait == null) {
        break missingId;
      }

      id = R.id.iv_refue;
      ImageView ivRefue = ViewBindings.findChildViewById(rootView, id);
      if (ivRefue == null) {
        break missingId;
      }

      id = R.id.iv_send_wait;
      ImageView ivSendWait = ViewBindings.findChildViewById(rootView, id);
      if (ivSendWait == null) {
        break missingId;
      }

      id = R.id.iv_wait_pay;
      ImageView ivWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitPay == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_equipment;
      LinearLayout llEquipment = ViewBindings.findChildViewById(rootView, id);
      if (llEquipment == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_my_money;
      LinearLayout llMyMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMyMoney == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_order_comment;
      LinearLayout llOrderComment = ViewBindings.findChildViewById(rootView, id);
      if (llOrderComment == null) {
        break missingId;
      }

      id = R.id.ll_order_receiving_wait;
      LinearLayout llOrderReceivingWait = ViewBindings.findChildViewById(rootView, id);
      if (llOrderReceivingWait == null) {
        break missingId;
      }

      id = R.id.ll_order_refue;
      LinearLayout llOrderRefue = ViewBindings.findChildViewById(rootView, id);
      if (llOrderRefue == null) {
        break missingId;
      }

      id = R.id.ll_order_send_wait;
      LinearLayout llOrderSendWait = ViewBindings.findChildViewById(rootView, id);
      if (llOrderSendWait == null) {
        break missingId;
      }

      id = R.id.ll_order_wait;
      LinearLayout llOrderWait = ViewBindings.findChildViewById(rootView, id);
      if (llOrderWait == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      LinearLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.mall_biz;
      MineMallBizView mallBiz = ViewBindings.findChildViewById(rootView, id);
      if (mallBiz == null) {
        break missingId;
      }

      id = R.id.rb_receiving_wait;
      ShapeTextView rbReceivingWait = ViewBindings.findChildViewById(rootView, id);
      if (rbReceivingWait == null) {
        break missingId;
      }

      id = R.id.rb_refue;
      ShapeTextView rbRefue = ViewBindings.findChildViewById(rootView, id);
      if (rbRefue == null) {
        break missingId;
      }

      id = R.id.rb_send_wait;
      ShapeTextView rbSendWait = ViewBindings.findChildViewById(rootView, id);
      if (rbSendWait == null) {
        break missingId;
      }

      id = R.id.rb_wait_pay;
      ShapeTextView rbWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (rbWaitPay == null) {
        break missingId;
      }

      // Checked last, so when only titleBar is missing, all 22 earlier lookups have already
      // succeeded before the failure.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; a root that is not a LinearLayout still fails
      // here with ClassCastException.
      return new FragmentMallMineBinding((LinearLayout) rootView, ivReceivingWait, ivRefue,
          ivSendWait, ivWaitPay, llAddress, llCoupon, llEquipment, llHistory, llMyMoney, llOrder,
          llOrderComment, llOrderReceivingWait, llOrderRefue, llOrderSendWait, llOrderWait, llPoint,
          llSignIn, mallBiz, rbReceivingWait, rbRefue, rbSendWait, rbWaitPay, titleBar);
    }
    // getResourceName gives the full package:id/entry form, so a missing ll_coupon is reported
    // under a name ending in id/ll_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
