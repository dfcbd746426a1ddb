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

public final class ItemEquipmentComboAddBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Fields are declared in Rod and Wheel pairs of identical type. For example, flImgRod and
   * flImgWheel are both FrameLayout, so code written for one side can be pointed at the other by
   * swapping in the paired fields.
   */
  @NonNull
  public final FrameLayout flImgRod;

  @NonNull
  public final FrameLayout flImgWheel;

  /**
   * Like its Wheel twin, this is a ShapeRelativeLayout despite the iv prefix, so ImageView methods
   * do not apply to it.
   */
  @NonNull
  public final ShapeRelativeLayout ivAddRod;

  @NonNull
  public final ShapeRelativeLayout ivAddWheel;

  @NonNull
  public final ImageView ivDelRod;

  @NonNull
  public final ImageView ivDelWheel;

  @NonNull
  public final RoundedImageView ivImgRod;

  @NonNull
  public final RoundedImageView ivImgWheel;

  @NonNull
  public final LinearLayout llDelRod;

  @NonNull
  public final LinearLayout llDelWheel;

  @NonNull
  public final TextView tvOptionTitleRod;

  @NonNull
  public final TextView tvOptionTitleWheel;

  @NonNull
  public final TextView tvRemarkRod;

  @NonNull
  public final TextView tvRemarkWheel;

  @NonNull
  public final TextView tvSkuRod;

  @NonNull
  public final TextView tvSkuWheel;

  @NonNull
  public final TextView tvTitleRod;

  @NonNull
  public final TextView tvTitleWheel;

  /**
   * Takes the eighteen children in the same order that bind resolves them. Because each Rod
   * parameter has the same type as its Wheel partner, swapping a pair still compiles, and the
   * mistake only shows at runtime as views bound to the wrong side.
   */
  private ItemEquipmentComboAddBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FrameLayout flImgRod, @NonNull FrameLayout flImgWheel,
      @NonNull ShapeRelativeLayout ivAddRod, @NonNull ShapeRelativeLayout ivAddWheel,
      @NonNull ImageView ivDelRod, @NonNull ImageView ivDelWheel,
      @NonNull RoundedImageView ivImgRod, @NonNull RoundedImageView ivImgWheel,
      @NonNull LinearLayout llDelRod, @NonNull LinearLayout llDelWheel,
      @NonNull TextView tvOptionTitleRod, @NonNull TextView tvOptionTitleWheel,
      @NonNull TextView tvRemarkRod, @NonNull TextView tvRemarkWheel, @NonNull TextView tvSkuRod,
      @NonNull TextView tvSkuWheel, @NonNull TextView tvTitleRod, @NonNull TextView tvTitleWheel) {
    this.rootView = rootView;
    this.flImgRod = flImgRod;
    this.flImgWheel = flImgWheel;
    this.ivAddRod = ivAddRod;
    this.ivAddWheel = ivAddWheel;
    this.ivDelRod = ivDelRod;
    this.ivDelWheel = ivDelWheel;
    this.ivImgRod = ivImgRod;
    this.ivImgWheel = ivImgWheel;
    this.llDelRod = llDelRod;
    this.llDelWheel = llDelWheel;
    this.tvOptionTitleRod = tvOptionTitleRod;
    this.tvOptionTitleWheel = tvOptionTitleWheel;
    this.tvRemarkRod = tvRemarkRod;
    this.tvRemarkWheel = tvRemarkWheel;
    this.tvSkuRod = tvSkuRod;
    this.tvSkuWheel = tvSkuWheel;
    this.tvTitleRod = tvTitleRod;
    this.tvTitleWheel = tvTitleWheel;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentComboAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentComboAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the combo item's own ShapeLinearLayout
    // rather than parent. Attaching happens afterwards only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_equipment_combo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentComboAddBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // The lookups go kind by kind, Rod before Wheel. For example, if iv_del_wheel is missing, the
    // first five views have been found, the remaining twelve searches never run, and id still
    // holds R.id.iv_del_wheel for the message below.
    missingId: {
      id = R.id.fl_img_rod;
      FrameLayout flImgRod = ViewBindings.findChildViewById(rootView, id);
      if (flImgRod == null) {
        break missingId;
      }

      id = R.id.fl_img_wheel;
      FrameLayout flImgWheel = ViewBindings.findChildViewById(rootView, id);
      if (flImgWheel == null) {
        break missingId;
      }

      id = R.id.iv_add_rod;
      ShapeRelativeLayout ivAddRod = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRod == null) {
        break missingId;
      }

      id = R.id.iv_add_wheel;
      ShapeRelativeLayout ivAddWheel = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWheel == null) {
        break missingId;
      }

      id = R.id.iv_del_rod;
      ImageView ivDelRod = ViewBindings.findChildViewById(rootView, id);
      if (ivDelRod == null) {
        break missingId;
      }

      id = R.id.iv_del_wheel;
      ImageView ivDelWheel = ViewBindings.findChildViewById(rootView, id);
      if (ivDelWheel == null) {
        break missingId;
      }

      id = R.id.iv_img_rod;
      RoundedImageView ivImgRod = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRod == null) {
        break missingId;
      }

      id = R.id.iv_img_wheel;
      RoundedImageView ivImgWheel = ViewBindings.findChildViewById(rootView, id);
      if (ivImgWheel == null) {
        break missingId;
      }

      id = R.id.ll_del_rod;
      LinearLayout llDelRod = ViewBindings.findChildViewById(rootView, id);
      if (llDelRod == null) {
        break missingId;
      }

      id = R.id.ll_del_wheel;
      LinearLayout llDelWheel = ViewBindings.findChildViewById(rootView, id);
      if (llDelWheel == null) {
        break missingId;
      }

      id = R.id.tv_option_title_rod;
      TextView tvOptionTitleRod = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitleRod == null) {
        break missingId;
      }

      id = R.id.tv_option_title_wheel;
      TextView tvOptionTitleWheel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitleWheel == null) {
        break missingId;
      }

      id = R.id.tv_remark_rod;
      TextView tvRemarkRod = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkRod == null) {
        break missingId;
      }

      id = R.id.tv_remark_wheel;
      TextView tvRemarkWheel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkWheel == null) {
        break missingId;
      }

      id = R.id.tv_sku_rod;
      TextView tvSkuRod = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuRod == null) {
        break missingId;
      }

      id = R.id.tv_sku_wheel;
      TextView tvSkuWheel = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuWheel == null) {
        break missingId;
      }

      id = R.id.tv_title_rod;
      TextView tvTitleRod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRod == null) {
        break missingId;
      }

      id = R.id.tv_title_wheel;
      TextView tvTitleWheel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWheel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeLinearLayout. The argument list must keep
      // the constructor's Rod-then-Wheel order, because a swapped pair of the same type would
      // compile without complaint.
      return new ItemEquipmentComboAddBinding((ShapeLinearLayout) rootView, flImgRod, flImgWheel,
          ivAddRod, ivAddWheel, ivDelRod, ivDelWheel, ivImgRod, ivImgWheel, llDelRod, llDelWheel,
          tvOptionTitleRod, tvOptionTitleWheel, tvRemarkRod, tvRemarkWheel, tvSkuRod, tvSkuWheel,
          tvTitleRod, tvTitleWheel);
    }
    // Reached only after a break. The resource name turns the numeric id into readable text, so
    // the exception points at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
