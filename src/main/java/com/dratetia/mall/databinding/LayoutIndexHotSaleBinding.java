/*
 * Holds typed references to the views of the layout_index_hot_sale layout: a RelativeLayout root
 * with a background image, two title texts, a LinearLayout, and a BannerViewPager paired with an
 * IndicatorView from the zhpan banner and indicator libraries. Both inflate overloads inflate the
 * layout and hand the root to bind, which finds all six children and only then builds the
 * instance; getRoot returns the RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class LayoutIndexHotSaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager goodsViewPager;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llHostSaleGoods;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private LayoutIndexHotSaleBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager goodsViewPager, @NonNull IndicatorView indicatorView,
      @NonNull ImageView ivBg, @NonNull LinearLayout llHostSaleGoods, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.goodsViewPager = goodsViewPager;
    this.indicatorView = indicatorView;
    this.ivBg = ivBg;
    this.llHostSaleGoods = llHostSaleGoods;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexHotSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexHotSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is inflated against the parent's layout parameters
    // without being added to it. The addView below attaches it when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_index_hot_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexHotSaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The first child that is not found stops the search and later lookups are skipped, so only
    // that one id is reported even if several views are missing.
    missingId: {
      id = R.id.goodsViewPager;
      BannerViewPager goodsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (goodsViewPager == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llHostSaleGoods;
      LinearLayout llHostSaleGoods = ViewBindings.findChildViewById(rootView, id);
      if (llHostSaleGoods == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root view to be a
      // RelativeLayout.
      return new LayoutIndexHotSaleBinding((RelativeLayout) rootView, goodsViewPager, indicatorView,
          ivBg, llHostSaleGoods, tvTitle1, tvTitle2);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
