/*
 * Binds the dialog_mall_biz_order_log layout to typed fields: a nested title binding, a copy icon,
 * a number row and label, three RecyclerViews, an update label and a plain View with ID view_line.
 * bind resolves nine IDs in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. Otherwise it builds the binding with the root cast to
 * ShapeLinearLayout. The three lists are exposed as bare RecyclerViews; nothing here sets their
 * adapters or layout managers.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class DialogMallBizOrderLogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LayoutBottomDialogTitleBinding includeTitle;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvGoodsDetail;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Typed only as View, so any view class placed under view_line in the layout binds here without
   * a type mismatch.
   */
  @NonNull
  public final View viewLine;

  private DialogMallBizOrderLogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LayoutBottomDialogTitleBinding includeTitle, @NonNull ImageView ivCopy,
      @NonNull LinearLayout llNumber, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvGoodsDetail, @NonNull RecyclerView rvList,
      @NonNull TextView tvNumber, @NonNull TextView tvUpdate, @NonNull View viewLine) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivCopy = ivCopy;
    this.llNumber = llNumber;
    this.rvGoods = rvGoods;
    this.rvGoodsDetail = rvGoodsDetail;
    this.rvList = rvList;
    this.tvNumber = tvNumber;
    this.tvUpdate = tvUpdate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallBizOrderLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. Use the three-argument form to get layout params from a parent or to
    // attach to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallBizOrderLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching happens in the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mall_biz_order_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallBizOrderLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      // The include is resolved and null-checked before it is wrapped. A missing include therefore
      // throws as include_title and never reaches the nested bind.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutBottomDialogTitleBinding binding_includeTitle = LayoutBottomDialogTitleBinding.bind(includeTitle);

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      // findChildViewById is generic, so the declared type of the target variable decides the
      // cast. If the view under rv_goods is not a RecyclerView, this line throws
      // ClassCastException rather than the missing-view error.
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_goods_detail;
      // rv_goods, rv_goods_detail and rv_list share one type. Swapping their IDs would bind the
      // wrong list with no error at all.
      RecyclerView rvGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsDetail == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogMallBizOrderLogBinding((ShapeLinearLayout) rootView, binding_includeTitle,
          ivCopy, llNumber, rvGoods, rvGoodsDetail, rvList, tvNumber, tvUpdate, viewLine);
    }
    // Example: if rv_goods and tv_update are both absent, the ivCopy and llNumber lookups succeed,
    // id is left at rv_goods, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
