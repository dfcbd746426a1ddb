/*
 * Binds the item_home_category_s_provider layout: a LinearLayout root containing a
 * BannerViewPager, its IndicatorView, a RelativeLayout content area and a plain divider view.
 * inflate loads the layout and calls bind. bind finds the four children in a fixed order,
 * bannerView, indicatorView, ll_content and view_line, and throws on the first one missing.
 * Callers get either a binding with every field set or an exception.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class ItemHomeCategorySProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final View viewLine;

  private ItemHomeCategorySProviderBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull IndicatorView indicatorView,
      @NonNull RelativeLayout llContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.indicatorView = indicatorView;
    this.llContent = llContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategorySProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategorySProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. parent supplies layout params, and the explicit addView runs only
    // when attachToParent is true; a null parent there throws.
    View root = inflater.inflate(R.layout.item_home_category_s_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategorySProviderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the four lookups one shared failure path that reads the last value
    // assigned to id.
    missingId: {
      id = R.id.bannerView;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // Fields use camelCase while some IDs are snake_case, so llContent comes from ll_content and
      // viewLine from view_line.
      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // viewLine is typed as plain View, so this lookup accepts a child of any view class with
      // that ID.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemHomeCategorySProviderBinding((LinearLayout) rootView, bannerView,
          indicatorView, llContent, viewLine);
    }
    // The message names only the first missing child in lookup order. If indicatorView and
    // view_line are both absent, it reports indicatorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
