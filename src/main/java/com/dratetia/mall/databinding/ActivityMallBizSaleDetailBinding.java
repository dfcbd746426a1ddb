/*
 * Wraps the sale detail screen layout in an object whose fields reference its views, so callers
 * never search by id themselves. The inflate methods build the view tree from
 * R.layout.activity_mall_biz_sale_detail and pass it to bind. bind looks up 19 child views in a
 * fixed order and builds the object only when every lookup succeeds. Otherwise it throws, naming
 * the first id it could not find. The object holds no state beyond these final references, so it
 * can be read from any point after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMallBizSaleDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is final and assigned once in the constructor; bind
   * constructs only after all 19 lookups return non-null, so no field is null on an existing
   * binding.
   */
  @NonNull
  public final ShapeTextView btnOption;

  @NonNull
  public final ShapeTextView btnRefundDelivery;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvProdState;

  @NonNull
  public final TextView tvRefundInfo;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvRefundVoucher;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument against null.
   */
  private ActivityMallBizSaleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnOption, @NonNull ShapeTextView btnRefundDelivery,
      @NonNull ShapeTextView btnSubmit, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvGoodsList,
      @NonNull RecyclerView rvList, @NonNull TitleBar titleBar, @NonNull TextView tvMobile,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderType, @NonNull TextView tvPayMoney,
      @NonNull TextView tvProdState, @NonNull TextView tvRefundInfo, @NonNull TextView tvRefundMoney,
      @NonNull TextView tvRefundReason, @NonNull TextView tvRefundType,
      @NonNull TextView tvRefundVoucher, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnOption = btnOption;
    this.btnRefundDelivery = btnRefundDelivery;
    this.btnSubmit = btnSubmit;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rlBottom = rlBottom;
    this.rvGoodsList = rvGoodsList;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvMobile = tvMobile;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderType = tvOrderType;
    this.tvPayMoney = tvPayMoney;
    this.tvProdState = tvProdState;
    this.tvRefundInfo = tvRefundInfo;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundType = tvRefundType;
    this.tvRefundVoucher = tvRefundVoucher;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The view to place in a window or container; the binding itself never adds it anywhere except
    // through inflate's attach flag.
    return rootView;
  }

  @NonNull
  public static ActivityMallBizSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false means the returned root is detached and carries no
    // parent-derived layout params; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBizSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that parent type, but false
    // keeps inflate returning the layout's own root instead of the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_mall_biz_sale_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id surfaces here as the exception thrown by bind, after inflation has
    // already happened.
    return bind(root);
  }

  @NonNull
  public static ActivityMallBizSaleDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // A break jumps past the return to the throw below, so the throw runs only when some lookup
    // returned null; reaching the end of the block always returns.
    missingId: {
      id = R.id.btn_option;
      // findChildViewById is generic, so the cast to ShapeTextView happens at this assignment; a
      // view of another class under this id fails with ClassCastException rather than the
      // missing-view error.
      ShapeTextView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btn_refund_delivery;
      ShapeTextView btnRefundDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundDelivery == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_prod_state;
      TextView tvProdState = ViewBindings.findChildViewById(rootView, id);
      if (tvProdState == null) {
        break missingId;
      }

      id = R.id.tv_refund_info;
      TextView tvRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundInfo == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_refund_voucher;
      TextView tvRefundVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundVoucher == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, since it is cast here; bind on a root of another
      // class fails at this cast even if all children are found.
      return new ActivityMallBizSaleDetailBinding((LinearLayout) rootView, btnOption,
          btnRefundDelivery, btnSubmit, pageStateSwitcher, rlBottom, rvGoodsList, rvList, titleBar,
          tvMobile, tvOrderNo, tvOrderType, tvPayMoney, tvProdState, tvRefundInfo, tvRefundMoney,
          tvRefundReason, tvRefundType, tvRefundVoucher, tvTime);
    }
    // id still holds the value set just before the failed lookup, so the name is that of the first
    // missing view in lookup order, e.g. if tv_mobile and tv_time are both absent, only tv_mobile
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // exact resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
