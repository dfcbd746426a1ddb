/*
 * Binds the include_mine_mall_order layout, which has fifteen required children under a
 * ShapeLinearLayout root. They are four ImageViews, seven LinearLayouts and four ShapeTextViews.
 * Both inflate overloads end in bind, which resolves the children one by one and builds the holder
 * only if every lookup succeeds. The holder exposes each child as a final public field and the
 * root through getRoot. It keeps no other state, so reading the fields and calling getRoot may
 * happen in any order.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class IncludeMineMallOrderBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * The four ImageViews, iv_receiving_wait, iv_refue, iv_send_wait and iv_wait_pay, pair by name
   * suffix with the four ShapeTextViews rb_*. Nothing in this class links the members of a pair.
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
   * Seven LinearLayouts are bound, all named with an ll_order prefix. Each is located
   * independently by its own id, so nesting among them does not matter to bind.
   */
  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderComment;

  @NonNull
  public final LinearLayout llOrderHistory;

  @NonNull
  public final LinearLayout llOrderReceivingWait;

  @NonNull
  public final LinearLayout llOrderRefue;

  @NonNull
  public final LinearLayout llOrderSendWait;

  @NonNull
  public final LinearLayout llOrderWait;

  /**
   * Named with an rb prefix but typed as ShapeTextView. A view with this id of any other type
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ShapeTextView rbReceivingWait;

  @NonNull
  public final ShapeTextView rbRefue;

  @NonNull
  public final ShapeTextView rbSendWait;

  @NonNull
  public final ShapeTextView rbWaitPay;

  /**
   * Fifteen children plus the root are passed in the same order bind finds them. The constructor
   * is private, so bind is the only way to create a holder.
   */
  private IncludeMineMallOrderBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivReceivingWait, @NonNull ImageView ivRefue, @NonNull ImageView ivSendWait,
      @NonNull ImageView ivWaitPay, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llOrderComment, @NonNull LinearLayout llOrderHistory,
      @NonNull LinearLayout llOrderReceivingWait, @NonNull LinearLayout llOrderRefue,
      @NonNull LinearLayout llOrderSendWait, @NonNull LinearLayout llOrderWait,
      @NonNull ShapeTextView rbReceivingWait, @NonNull ShapeTextView rbRefue,
      @NonNull ShapeTextView rbSendWait, @NonNull ShapeTextView rbWaitPay) {
    this.rootView = rootView;
    this.ivReceivingWait = ivReceivingWait;
    this.ivRefue = ivRefue;
    this.ivSendWait = ivSendWait;
    this.ivWaitPay = ivWaitPay;
    this.llOrder = llOrder;
    this.llOrderComment = llOrderComment;
    this.llOrderHistory = llOrderHistory;
    this.llOrderReceivingWait = llOrderReceivingWait;
    this.llOrderRefue = llOrderRefue;
    this.llOrderSendWait = llOrderSendWait;
    this.llOrderWait = llOrderWait;
    this.rbReceivingWait = rbReceivingWait;
    this.rbRefue = rbRefue;
    this.rbSendWait = rbSendWait;
    this.rbWaitPay = rbWaitPay;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root. Attaching happens
    // only through the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_mine_mall_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMineMallOrderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id name: iv_* first, then ll_*, then rb_*. When
      // several ids are missing, the error names the alphabetically first one.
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

      // From here the lookups switch from ImageView to LinearLayout. The target type comes only
      // from the declared variable type, not from anything passed to findChildViewById.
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

      id = R.id.ll_order_history;
      LinearLayout llOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (llOrderHistory == null) {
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

      // The last four lookups return ShapeTextView. Any earlier null has already left the block,
      // so these run only once all eleven views above were found.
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

      // All fifteen children were found at this point. The cast requires the root to be a
      // ShapeLinearLayout and throws ClassCastException for any other root type.
      return new IncludeMineMallOrderBinding((ShapeLinearLayout) rootView, ivReceivingWait, ivRefue,
          ivSendWait, ivWaitPay, llOrder, llOrderComment, llOrderHistory, llOrderReceivingWait,
          llOrderRefue, llOrderSendWait, llOrderWait, rbReceivingWait, rbRefue, rbSendWait,
          rbWaitPay);
    }
    // For example, if ll_order_refue is absent, the eight lookups before it succeed and id remains
    // R.id.ll_order_refue. The six lookups after it never run, and the exception message ends with
    // that id's resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
