/*
 * Wraps widget_goods_filter, a LinearLayout root with ten required children, and exposes each as a
 * final field: three ImageViews, five LinearLayouts and two TextViews. inflate creates the tree
 * from the layout and passes its root to bind; bind can also be called on a root inflated
 * elsewhere. bind looks up the children by id one after another and constructs the binding only
 * after all ten are found. The first absent child ends the search with a NullPointerException
 * naming it.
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

import com.dratetia.mall.R;

public final class WidgetGoodsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivPriceSort;

  @NonNull
  public final ImageView ivSaleCountSort;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSaleCount;

  @NonNull
  public final LinearLayout llTvFilter;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvFilter;

  private WidgetGoodsFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilter,
      @NonNull ImageView ivPriceSort, @NonNull ImageView ivSaleCountSort,
      @NonNull LinearLayout llDefault, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSaleCount,
      @NonNull LinearLayout llTvFilter, @NonNull TextView tvDefault, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivPriceSort = ivPriceSort;
    this.ivSaleCountSort = ivSaleCountSort;
    this.llDefault = llDefault;
    this.llFilter = llFilter;
    this.llPrice = llPrice;
    this.llSaleCount = llSaleCount;
    this.llTvFilter = llTvFilter;
    this.tvDefault = tvDefault;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoodsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent-derived layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still uses parent for layout parameters and returns the inflated root;
    // attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.widget_goods_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoodsFilterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id always holds the id of the most recent lookup, so a break reports the first child that is
    // absent. For example, with ivFilter through llPrice present but llSaleCount missing, id is
    // R.id.llSaleCount and ll_tv_filter, tvDefault and tvFilter are never looked up.
    missingId: {
      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivPriceSort;
      ImageView ivPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceSort == null) {
        break missingId;
      }

      id = R.id.ivSaleCountSort;
      ImageView ivSaleCountSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleCountSort == null) {
        break missingId;
      }

      id = R.id.llDefault;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llSaleCount;
      LinearLayout llSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (llSaleCount == null) {
        break missingId;
      }

      id = R.id.ll_tv_filter;
      LinearLayout llTvFilter = ViewBindings.findChildViewById(rootView, id);
      if (llTvFilter == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // ten lookups have succeeded.
      return new WidgetGoodsFilterBinding((LinearLayout) rootView, ivFilter, ivPriceSort,
          ivSaleCountSort, llDefault, llFilter, llPrice, llSaleCount, llTvFilter, tvDefault,
          tvFilter);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
