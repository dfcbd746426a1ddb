/*
 * Binds item_sku_submit, whose root is a ShapeRelativeLayout, to eleven typed fields, the root
 * itself serving as rlContent. bind resolves ten child ids in order and casts the root for
 * rlContent, so the root must be a ShapeRelativeLayout or the cast throws ClassCastException. A
 * missing child aborts binding with a NullPointerException naming that id; otherwise every field
 * is set. The inflate overloads only produce the root and forward it to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ItemSkuSubmitBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * btnAdd is typed as a ShapeLinearLayout and btnSubmit as a ShapeTextView, so neither is a
   * Button subclass.
   */
  @NonNull
  public final ShapeLinearLayout btnAdd;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeLinearLayout llCoupon;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llService;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for an id.
   */
  @NonNull
  public final ShapeRelativeLayout rlContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemSkuSubmitBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeLinearLayout btnAdd, @NonNull ShapeTextView btnSubmit, @NonNull ImageView ivBg,
      @NonNull ShapeLinearLayout llCoupon, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llService, @NonNull ShapeRelativeLayout rlContent,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.ivBg = ivBg;
    this.llCoupon = llCoupon;
    this.llPrice = llPrice;
    this.llService = llService;
    this.rlContent = rlContent;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, so bind receives the item root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_sku_submit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // For example, if btn_add and btn_submit resolve but iv_bg does not, id still equals
    // R.id.iv_bg at the break and the message names iv_bg.
    missingId: {
      id = R.id.btn_add;
      ShapeLinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      ShapeLinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      // The root is cast rather than looked up and id is left unchanged, so the next reported id
      // can only come from tv_money or a later lookup.
      ShapeRelativeLayout rlContent = (ShapeRelativeLayout) rootView;

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This cast repeats the one used for rlContent, so both fields refer to the same
      // ShapeRelativeLayout.
      return new ItemSkuSubmitBinding((ShapeRelativeLayout) rootView, btnAdd, btnSubmit, ivBg,
          llCoupon, llPrice, llService, rlContent, tvMoney, tvName, tvOldPrice, tvPrice);
    }
    // Reached only through a break; getResourceName converts the failing id into its full
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
