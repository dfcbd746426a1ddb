/*
 * Binds a product SKU selection dialog whose root is a ShapeLinearLayout. It gives typed access to
 * the close control, product image, price and selection texts, a RecyclerView and a
 * SkuSelectScrollView. inflate always inflates the layout detached, adds it to parent only when
 * asked, and hands the result to bind. bind looks up the ten children one after another, stops at
 * the first absent one and names it in a NullPointerException; the binding is built only when all
 * ten are found.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.mall.sku.SkuSelectScrollView;

public final class DialogActivityGoodsSkuBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Typed as FrameLayout despite its name, so image-view methods are not available on it.
   */
  @NonNull
  public final FrameLayout ivClose;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ShapeTextView rbNull;

  @NonNull
  public final RecyclerView rvListSubmit;

  @NonNull
  public final SkuSelectScrollView scrollSkuList;

  @NonNull
  public final ShapeTextView tvCoponState;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceMini;

  @NonNull
  public final TextView tvSelect;

  private DialogActivityGoodsSkuBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FrameLayout ivClose, @NonNull RoundedImageView ivImg, @NonNull ShapeTextView rbNull,
      @NonNull RecyclerView rvListSubmit, @NonNull SkuSelectScrollView scrollSkuList,
      @NonNull ShapeTextView tvCoponState, @NonNull TextView tvMoney, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceMini, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.rbNull = rbNull;
    this.rvListSubmit = rvListSubmit;
    this.scrollSkuList = scrollSkuList;
    this.tvCoponState = tvCoponState;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvPriceMini = tvPriceMini;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityGoodsSkuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in field order, and id is overwritten before each. If iv_close and iv_img
    // are found but rb_null is missing, the message names rb_null and the remaining seven views
    // are never searched.
    missingId: {
      id = R.id.iv_close;
      FrameLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rb_null;
      ShapeTextView rbNull = ViewBindings.findChildViewById(rootView, id);
      if (rbNull == null) {
        break missingId;
      }

      id = R.id.rv_list_submit;
      RecyclerView rvListSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rvListSubmit == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the snake_case IDs around it, and the reference must match
      // the layout's ID exactly.
      id = R.id.scrollSkuList;
      SkuSelectScrollView scrollSkuList = ViewBindings.findChildViewById(rootView, id);
      if (scrollSkuList == null) {
        break missingId;
      }

      id = R.id.tv_copon_state;
      ShapeTextView tvCoponState = ViewBindings.findChildViewById(rootView, id);
      if (tvCoponState == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_mini;
      TextView tvPriceMini = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMini == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout, so bind accepts only a tree whose top view is that
      // type. A different root fails here with ClassCastException even after all children were
      // found.
      return new DialogActivityGoodsSkuBinding((ShapeLinearLayout) rootView, ivClose, ivImg, rbNull,
          rvListSubmit, scrollSkuList, tvCoponState, tvMoney, tvPrice, tvPriceMini, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Convenience overload with no parent, so the root is built without parent layout params and
   * left unattached.
   */
  @NonNull
  public static DialogActivityGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the view stays detached until the addView below.
    View root = inflater.inflate(R.layout.dialog_activity_goods_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
