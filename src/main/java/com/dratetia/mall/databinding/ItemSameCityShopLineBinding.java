/*
 * Wraps item_same_city_shop_line, a layout whose root is typed as a plain View with no children
 * exposed, so bind only checks for null.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratetia.mall.R;

public final class ItemSameCityShopLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemSameCityShopLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameCityShopLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameCityShopLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root. Attaching to the parent, if
    // requested, happens separately.
    View root = inflater.inflate(R.layout.item_same_city_shop_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameCityShopLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed here, unlike the other bindings, because the root is kept as a plain View.
    return new ItemSameCityShopLineBinding(rootView);
  }
}
