/*
 * Wraps one inflated home goods card so callers reach its image, container, selection view and
 * three text views through typed final fields. Both inflate overloads build the card from its
 * layout and pass the root to bind, which can also bind a view inflated elsewhere from the same
 * layout. bind resolves the six children in a fixed order and either constructs the binding with
 * all of them or throws for the first id it could not find. Every public field is final and
 * non-null once a binding exists, so callers need no null checks on them.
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

public final class ItemMallHomeGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WEqualsHRoundedImageView ivGoods;

  @NonNull
  public final ShapeLinearLayout llGoods;

  @NonNull
  public final ShapeTextView rbSelect;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvSaleCount;

  private ItemMallHomeGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull WEqualsHRoundedImageView ivGoods, @NonNull ShapeLinearLayout llGoods,
      @NonNull ShapeTextView rbSelect, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvSaleCount) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.llGoods = llGoods;
    this.rbSelect = rbSelect;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSaleCount = tvSaleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent layout params, the same as calling the
    // three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params during inflation; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mall_home_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHomeGoodsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // Lookups run in field order; the first null breaks out with id still holding that view's
      // resource id, so later missing views are not reported.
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

      id = R.id.rbSelect;
      ShapeTextView rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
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

      id = R.id.tvSaleCount;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemMallHomeGoodsBinding((LinearLayout) rootView, ivGoods, llGoods, rbSelect,
          tvGoodsName, tvGoodsPrice, tvSaleCount);
    }
    // The message carries the full resource entry name, for example ending in ":id/tvSaleCount"
    // when only the sale count view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
