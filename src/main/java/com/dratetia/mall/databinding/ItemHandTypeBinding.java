/*
 * Wraps the item_hand_type layout, whose only view is a ShapeTextView that serves as both the root
 * and the btnName field.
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

public final class ItemHandTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * Same instance as rootView; there are no child views to look up.
   */
  @NonNull
  public final ShapeTextView btnName;

  private ItemHandTypeBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView btnName) {
    this.rootView = rootView;
    this.btnName = btnName;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hand_type, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandTypeBinding bind(@NonNull View rootView) {
    // Null input is rejected up front with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ShapeTextView makes this cast throw ClassCastException.
    ShapeTextView btnName = (ShapeTextView) rootView;

    return new ItemHandTypeBinding((ShapeTextView) rootView, btnName);
  }
}
