/*
 * Wraps the item_goods_brand_index layout, whose single view is itself the TextView root, so no
 * child lookup is needed.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratetia.mall.R;

public final class ItemGoodsBrandIndexBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so setting text through either one changes the same
   * view.
   */
  @NonNull
  public final TextView tvBrandIndex;

  private ItemGoodsBrandIndexBinding(@NonNull TextView rootView, @NonNull TextView tvBrandIndex) {
    this.rootView = rootView;
    this.tvBrandIndex = tvBrandIndex;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBrandIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBrandIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_brand_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBrandIndexBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the missing-ID path, throwing with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    TextView tvBrandIndex = (TextView) rootView;

    return new ItemGoodsBrandIndexBinding((TextView) rootView, tvBrandIndex);
  }
}
