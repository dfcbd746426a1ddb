/*
 * Wraps the item_history_search layout, a lone ShapeTextView that the binding exposes both through
 * getRoot and as rbText.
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

public final class ItemHistorySearchBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * Points at the root itself, so changes made through rbText and through getRoot affect the same
   * view.
   */
  @NonNull
  public final ShapeTextView rbText;

  private ItemHistorySearchBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView rbText) {
    this.rootView = rootView;
    this.rbText = rbText;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done afterwards and only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorySearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done: the root is cast directly and must be a ShapeTextView.
    ShapeTextView rbText = (ShapeTextView) rootView;

    return new ItemHistorySearchBinding((ShapeTextView) rootView, rbText);
  }
}
