/*
 * Binds the item_home_banner_category_s layout: a FrameLayout root holding a rounded banner image
 * and a RecyclerView. inflate loads the layout and then calls bind, which looks for ivBanner first
 * and rv_list second and stops at the first one missing. The root is exposed twice, through
 * getRoot and as llGoods.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemHomeBannerCategorySBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final FrameLayout llGoods;

  @NonNull
  public final RecyclerView rvList;

  private ItemHomeBannerCategorySBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivBanner, @NonNull FrameLayout llGoods,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.llGoods = llGoods;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerCategorySBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerCategorySBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params and for attaching, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_banner_category_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerCategorySBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBanner;
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // llGoods needs no lookup because it is the root, cast to FrameLayout.
      FrameLayout llGoods = (FrameLayout) rootView;

      // The field rvList comes from the ID rv_list. id is reassigned before each lookup so the
      // error path reports the child that actually failed.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ItemHomeBannerCategorySBinding((FrameLayout) rootView, ivBanner, llGoods, rvList);
    }
    // If both children are absent, the message names only ivBanner, because the lookups stop at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
