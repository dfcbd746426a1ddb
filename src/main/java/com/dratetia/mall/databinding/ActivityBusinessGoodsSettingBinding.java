/*
 * Binds the views of the activity_business_goods_setting layout. inflate builds the tree, and bind
 * looks up each required child by id in order, returning a fully filled binding or throwing with
 * the first missing id. Unlike the publish screen, the title bar here is a plain RelativeLayout
 * found by id, and its back image and title text are looked up directly from the same root. The
 * root FrameLayout is also exposed as flParent.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ActivityBusinessGoodsSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnAdd;

  @NonNull
  public final ShapeTextView btnConfirm;

  /**
   * Same object as the root; bind takes it from rootView rather than finding it by id.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvListPrice;

  /**
   * A plain RelativeLayout rather than an included binding, so ivBack and tvTitle are separate
   * fields looked up from the root.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private ActivityBusinessGoodsSettingBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView btnAdd, @NonNull ShapeTextView btnConfirm,
      @NonNull FrameLayout flParent, @NonNull ImageView ivBack, @NonNull RecyclerView rvListPrice,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnConfirm = btnConfirm;
    this.flParent = flParent;
    this.ivBack = ivBack;
    this.rvListPrice = rvListPrice;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessGoodsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessGoodsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; attaching is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_goods_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessGoodsSettingBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id still set to the view that failed, so the return is
    // skipped and the exception below names that view.
    missingId: {
      id = R.id.btn_add;
      ShapeTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // No lookup for the root; the cast fails with ClassCastException if rootView is not a
      // FrameLayout.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_list_price;
      RecyclerView rvListPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvListPrice == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBusinessGoodsSettingBinding((FrameLayout) rootView, btnAdd, btnConfirm,
          flParent, ivBack, rvListPrice, titleBar, tvTitle);
    }
    // Names the first missing view, for example "com.dratetia.mall:id/btn_add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
