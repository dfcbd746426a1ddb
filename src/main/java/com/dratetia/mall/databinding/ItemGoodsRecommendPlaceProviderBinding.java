/*
 * Wraps the item_goods_recommend_place_provider layout, whose binding exposes nothing but its
 * RelativeLayout root. bind has no children to resolve, so it only validates and casts the view it
 * is given.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratetia.mall.R;

public final class ItemGoodsRecommendPlaceProviderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemGoodsRecommendPlaceProviderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsRecommendPlaceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsRecommendPlaceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the layout's own view. attachToParent true
    // still adds it, but only works with a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_recommend_place_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsRecommendPlaceProviderBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource id to report, so a null root is rejected with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the supplied root is not a RelativeLayout.
    return new ItemGoodsRecommendPlaceProviderBinding((RelativeLayout) rootView);
  }
}
