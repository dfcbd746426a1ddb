/*
 * Wraps an item_wallet_add tree that is a single ShapeTextView; the root is exposed both through
 * getRoot and as tvPrice, so both refer to one view.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ItemWalletAddBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvPrice;

  private ItemWalletAddBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvPrice) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the new root; addView attaches it afterwards
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_wallet_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvPrice needs no lookup because the root is that view; a root of another type throws
    // ClassCastException here.
    ShapeTextView tvPrice = (ShapeTextView) rootView;

    return new ItemWalletAddBinding((ShapeTextView) rootView, tvPrice);
  }
}
