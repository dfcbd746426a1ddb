package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemEquipmentAddBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FrameLayout flImg;

  /**
   * Despite its iv prefix this field is a ShapeRelativeLayout, not an ImageView, so ImageView
   * setters are not available on it.
   */
  @NonNull
  public final ShapeRelativeLayout ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvOptionTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvTitle;

  private ItemEquipmentAddBinding(@NonNull ShapeLinearLayout rootView, @NonNull FrameLayout flImg,
      @NonNull ShapeRelativeLayout ivAdd, @NonNull ImageView ivDel,
      @NonNull RoundedImageView ivImg, @NonNull LinearLayout llDel, @NonNull LinearLayout llTop,
      @NonNull TextView tvOptionTitle, @NonNull TextView tvRemark, @NonNull TextView tvSku,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.llDel = llDel;
    this.llTop = llTop;
    this.tvOptionTitle = tvOptionTitle;
    this.tvRemark = tvRemark;
    this.tvSku = tvSku;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the item view rather than parent, which
    // bind needs. The explicit addView attaches it only on request, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_equipment_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentAddBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // The order of the lookups decides which missing id is reported. For example, if iv_img is
    // missing, fl_img, iv_add and iv_del have already been found, the remaining six lookups are
    // skipped, and id still holds R.id.iv_img when the block is left.
    missingId: {
      id = R.id.fl_img;
      FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ShapeRelativeLayout ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_option_title;
      TextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeLinearLayout. The arguments follow the
      // constructor's parameter order, and several share the type TextView or LinearLayout, so a
      // swap would still compile.
      return new ItemEquipmentAddBinding((ShapeLinearLayout) rootView, flImg, ivAdd, ivDel, ivImg,
          llDel, llTop, tvOptionTitle, tvRemark, tvSku, tvTitle);
    }
    // Reached only through a break; the resource name makes the exception say which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
