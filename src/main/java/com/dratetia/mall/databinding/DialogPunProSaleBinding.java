/*
 * Gives typed access to the views of R.layout.dialog_pun_pro_sale inside a ShapeRelativeLayout
 * root: a close icon, a title bar, a remark row, an image RecyclerView and seven text views.
 * inflate builds the tree and hands it to bind. bind checks eleven child ids one after another and
 * only then calls the private constructor, so a returned instance never holds a null field. The
 * first absent id stops the checks and is reported through a NullPointerException carrying its
 * resource name.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

public final class DialogPunProSaleBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * Refers to the root view itself, assigned in bind without a lookup, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ShapeRelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonRemark;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private DialogPunProSaleBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llRemark, @NonNull ShapeRelativeLayout rlContent,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvImg, @NonNull TextView tvPrice,
      @NonNull TextView tvReason, @NonNull TextView tvReasonRemark, @NonNull TextView tvRemark,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRemark = llRemark;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.rvImg = rvImg;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvReasonRemark = tvReasonRemark;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPunProSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunProSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while the false third
    // argument keeps it detached. Attachment, if requested, happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_pun_pro_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunProSaleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no search and cannot fail the missing check;
      // a root of another type throws ClassCastException here.
      ShapeRelativeLayout rlContent = (ShapeRelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_remark;
      TextView tvReasonRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root is cast again for the rootView
      // field, and it is the same object already held as rlContent.
      return new DialogPunProSaleBinding((ShapeRelativeLayout) rootView, ivClose, llRemark, rlContent,
          rlTitle, rvImg, tvPrice, tvReason, tvReasonRemark, tvRemark, tvState, tvTime, tvTitle);
    }
    // For example, with tv_state absent, the block is left just after id was set to R.id.tv_state,
    // so that name appears in the message and tv_time and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
