/*
 * Wraps an item_view_item_fold_up tree that exposes no child views, only its ShapeLinearLayout
 * root through getRoot.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class ItemViewItemFoldUpBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  private ItemViewItemFoldUpBinding(@NonNull ShapeLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewItemFoldUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewItemFoldUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned view is the inflated root, not the parent, before it
    // is optionally added.
    View root = inflater.inflate(R.layout.item_view_item_fold_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewItemFoldUpBinding bind(@NonNull View rootView) {
    // bind keeps only the root, so the null test and the ShapeLinearLayout cast are its only ways
    // to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemViewItemFoldUpBinding((ShapeLinearLayout) rootView);
  }
}
