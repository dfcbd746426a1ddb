/*
 * Binds the widget_mall_goods_filter layout, exposing thirteen children: two ImageViews, six
 * LinearLayouts and five TextViews, all found by id under a LinearLayout root. inflate builds the
 * tree and hands it to bind, which checks the ids in the same order as the fields are declared and
 * stops at the first absent one. The layout mixes camelCase ids such as llPrice with snake_case
 * ids such as ll_more, and each field maps to the id spelled in bind.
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

/**
 * Holds only references. Callers drive sort icons, labels and click targets through the public
 * fields, and none of them are rebound after construction.
 */
public final class WidgetMallGoodsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPriceSort;

  @NonNull
  public final ImageView ivSaleCountSort;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSaleCount;

  @NonNull
  public final LinearLayout llTvFilterNew;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  /**
   * The constructor is private, so bind is the only route in, and it has verified all thirteen
   * children first.
   */
  private WidgetMallGoodsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPriceSort, @NonNull ImageView ivSaleCountSort,
      @NonNull LinearLayout llDefault, @NonNull LinearLayout llMore, @NonNull LinearLayout llNew,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSaleCount,
      @NonNull LinearLayout llTvFilterNew, @NonNull TextView tvDefault, @NonNull TextView tvFilter,
      @NonNull TextView tvNew, @NonNull TextView tvPrice, @NonNull TextView tvSale) {
    this.rootView = rootView;
    this.ivPriceSort = ivPriceSort;
    this.ivSaleCountSort = ivSaleCountSort;
    this.llDefault = llDefault;
    this.llMore = llMore;
    this.llNew = llNew;
    this.llPrice = llPrice;
    this.llSaleCount = llSaleCount;
    this.llTvFilterNew = llTvFilterNew;
    this.tvDefault = tvDefault;
    this.tvFilter = tvFilter;
    this.tvNew = tvNew;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMallGoodsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMallGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The root is added below when the flag is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_mall_goods_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMallGoodsFilterBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be named in the error.
    int id;
    // Example: if ll_new is absent, the llDefault and ll_more lookups succeed, id becomes
    // R.id.ll_new, and the throw names it. llPrice and every later lookup are skipped.
    missingId: {
      // The R field must match the layout id exactly, which is why this lookup uses camelCase
      // while ll_more below uses snake_case.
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

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_new;
      LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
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

      id = R.id.ll_tv_filter_new;
      LinearLayout llTvFilterNew = ViewBindings.findChildViewById(rootView, id);
      if (llTvFilterNew == null) {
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

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups, so a root that is not a LinearLayout
      // appears as ClassCastException and never as the missing-view message.
      return new WidgetMallGoodsFilterBinding((LinearLayout) rootView, ivPriceSort, ivSaleCountSort,
          llDefault, llMore, llNew, llPrice, llSaleCount, llTvFilterNew, tvDefault, tvFilter, tvNew,
          tvPrice, tvSale);
    }
    // The message carries the full resource name of the failed id, so the camelCase or snake_case
    // spelling shows up in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
