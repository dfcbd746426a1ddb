/*
 * Inflates the item_mall_biz_sale_option layout and keeps typed references to its root
 * LinearLayout and eight views beneath it: a ShapeView, two LinearLayouts, a RecyclerView and four
 * TextViews. Either inflate overload passes the new root to bind, which checks each id in turn and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first absent id.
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

import com.hjq.shape.view.ShapeView;
import com.dratetia.mall.R;

public final class ItemMallBizSaleOptionBinding implements ViewBinding {
  /**
   * Root handed out by getRoot. The cast in bind requires the layout's top element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeView ivShape;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  private ItemMallBizSaleOptionBinding(@NonNull LinearLayout rootView, @NonNull ShapeView ivShape,
      @NonNull LinearLayout llImg, @NonNull LinearLayout llRemark, @NonNull RecyclerView rvList,
      @NonNull TextView tvCon, @NonNull TextView tvReason, @NonNull TextView tvRemark,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivShape = ivShape;
    this.llImg = llImg;
    this.llRemark = llRemark;
    this.rvList = rvList;
    this.tvCon = tvCon;
    this.tvReason = tvReason;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBizSaleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBizSaleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the item root. Attaching is
    // done by hand afterwards so bind never receives the parent.
    View root = inflater.inflate(R.layout.item_mall_biz_sale_option, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBizSaleOptionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters only for error reporting: iv_shape is checked first and tv_time last, and
      // the first null breaks out.
      id = R.id.iv_shape;
      ShapeView ivShape = ViewBindings.findChildViewById(rootView, id);
      if (ivShape == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The list is only located here. No adapter or layout manager is set by this class.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all eight lookups found their views.
      return new ItemMallBizSaleOptionBinding((LinearLayout) rootView, ivShape, llImg, llRemark,
          rvList, tvCon, tvReason, tvRemark, tvTime);
    }
    // id names the lookup that broke out. For example, a missing ll_remark leaves id at
    // R.id.ll_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
