/*
 * Gives typed access to the views of the item_select_goods layout, so callers reach them without
 * looking them up again. Each inflate overload inflates the layout and hands its root to bind.
 * bind looks up five required child views in a fixed order and builds an immutable holder from
 * them. If any of those views is absent, bind stops at the first one and throws an exception
 * naming it. getRoot returns the same LinearLayout that bind received.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.WEqualsHRoundedImageView;

public final class ItemSelectGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WEqualsHRoundedImageView ivGoods;

  @NonNull
  public final ShapeLinearLayout llGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final ShapeTextView tvSelect;

  private ItemSelectGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull WEqualsHRoundedImageView ivGoods, @NonNull ShapeLinearLayout llGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull ShapeTextView tvSelect) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.llGoods = llGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_width and layout_height attributes take effect only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens once, below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGoodsBinding bind(@NonNull View rootView) {
    // id always holds the resource id most recently looked up, so after a break it identifies the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.ivGoods;
      WEqualsHRoundedImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.llGoods;
      ShapeLinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      ShapeTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemSelectGoodsBinding((LinearLayout) rootView, ivGoods, llGoods, tvGoodsName,
          tvGoodsPrice, tvSelect);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, if ivGoods
    // and llGoods are found but tvGoodsName is not, id still holds R.id.tvGoodsName, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
