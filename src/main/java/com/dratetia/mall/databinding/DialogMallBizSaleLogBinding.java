/*
 * Binds the dialog_mall_biz_sale_log layout to typed fields: a nested title binding, a copy icon,
 * a number row, two RecyclerViews and seven TextViews, among them tv_img_default and
 * tv_list_default. bind resolves all twelve IDs in one fixed order and keeps the current ID in id.
 * The first failure leaves the labelled block and becomes a NullPointerException naming that
 * resource. Only when every lookup returns a view does bind cast the root to ShapeLinearLayout and
 * call the private constructor, so a returned binding never holds a null field.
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

public final class DialogMallBizSaleLogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LayoutBottomDialogTitleBinding includeTitle;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final RecyclerView rvImgList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvImgDefault;

  @NonNull
  public final TextView tvListDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRemark;

  /**
   * The thirteen parameters come in a fixed order, and many share the TextView type. Two
   * same-typed arguments can be swapped without a compile error, so bind's call must keep this
   * exact order.
   */
  private DialogMallBizSaleLogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LayoutBottomDialogTitleBinding includeTitle, @NonNull ImageView ivCopy,
      @NonNull LinearLayout llNumber, @NonNull RecyclerView rvImgList, @NonNull RecyclerView rvList,
      @NonNull TextView tvAddress, @NonNull TextView tvImg, @NonNull TextView tvImgDefault,
      @NonNull TextView tvListDefault, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivCopy = ivCopy;
    this.llNumber = llNumber;
    this.rvImgList = rvImgList;
    this.rvList = rvList;
    this.tvAddress = tvAddress;
    this.tvImg = tvImg;
    this.tvImgDefault = tvImgDefault;
    this.tvListDefault = tvListDefault;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallBizSaleLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallBizSaleLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mall_biz_sale_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallBizSaleLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      // The include is null-checked before it is wrapped, so a missing include throws as
      // include_title and never reaches the nested bind.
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

      id = R.id.rv_img_list;
      // rv_img_list is looked up before rv_list, so if both are absent the message names
      // rv_img_list.
      RecyclerView rvImgList = ViewBindings.findChildViewById(rootView, id);
      if (rvImgList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_img_default;
      // If a view under tv_img_default exists but is not a TextView, the generic lookup fails with
      // ClassCastException here, not with the missing-view error.
      TextView tvImgDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvImgDefault == null) {
        break missingId;
      }

      id = R.id.tv_list_default;
      TextView tvListDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvListDefault == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root is cast last, and no lookup checks its type. A root that is not a
      // ShapeLinearLayout fails only here.
      return new DialogMallBizSaleLogBinding((ShapeLinearLayout) rootView, binding_includeTitle,
          ivCopy, llNumber, rvImgList, rvList, tvAddress, tvImg, tvImgDefault, tvListDefault, tvName,
          tvNumber, tvRemark);
    }
    // Example: if only tv_name is absent, the first eight lookups pass, id is set to tv_name, the
    // null check breaks out of the block, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
