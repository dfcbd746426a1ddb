/*
 * Wraps the item_group_goods_fish_pond layout, which is one ShapeTextView, and exposes it to
 * callers as btnText. inflate and bind work as the other bindings do, except that bind searches no
 * children and only casts the root.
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

public final class ItemGroupGoodsFishPondBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * The same object as rootView, reached through a second name.
   */
  @NonNull
  public final ShapeTextView btnText;

  private ItemGroupGoodsFishPondBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView btnText) {
    this.rootView = rootView;
    this.btnText = btnText;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupGoodsFishPondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupGoodsFishPondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_group_goods_fish_pond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupGoodsFishPondBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message "rootView"; a root of another class
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeTextView btnText = (ShapeTextView) rootView;

    return new ItemGroupGoodsFishPondBinding((ShapeTextView) rootView, btnText);
  }
}
