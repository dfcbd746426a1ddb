/*
 * Binds the widget_home_top layout: a BannerViewPager, a RelativeLayout and a ShapeTextView found
 * by id under a LinearLayout root. llContent is not searched for but is the root itself, so
 * getRoot and llContent return one object. inflate builds the tree and defers to bind, which
 * checks banner_view, fl_banner and tv_num in that order and throws on the first that is absent.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.zhpan.bannerview.BannerViewPager;

public final class WidgetHomeTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final RelativeLayout flBanner;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeTextView tvNum;

  private WidgetHomeTopBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager bannerView,
      @NonNull RelativeLayout flBanner, @NonNull LinearLayout llContent,
      @NonNull ShapeTextView tvNum) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.flBanner = flBanner;
    this.llContent = llContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. A true attachToParent adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeTopBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be named in the error.
    int id;
    // id is set before each search, so on a break it names the view that was not found.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      RelativeLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      // The cast sits between the fl_banner and tv_num lookups. With a root that is not a
      // LinearLayout, a missing banner_view or fl_banner is still reported, but a missing tv_num
      // never is, because the ClassCastException comes first.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_num;
      ShapeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView and llContent are passed as the same object.
      return new WidgetHomeTopBinding((LinearLayout) rootView, bannerView, flBanner, llContent,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
