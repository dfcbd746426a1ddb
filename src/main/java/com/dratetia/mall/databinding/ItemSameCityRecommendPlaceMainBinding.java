/*
 * Wraps item_same_city_recommend_place_main, a LinearLayout root with no child views exposed, so
 * bind has nothing to look up beyond the root itself.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratetia.mall.R;

public final class ItemSameCityRecommendPlaceMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSameCityRecommendPlaceMainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameCityRecommendPlaceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameCityRecommendPlaceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_same_city_recommend_place_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameCityRecommendPlaceMainBinding bind(@NonNull View rootView) {
    // A null view fails fast with the message "rootView". A root that is not a LinearLayout fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSameCityRecommendPlaceMainBinding((LinearLayout) rootView);
  }
}
