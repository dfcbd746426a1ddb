/*
 * Wraps the item_business_fish_pond layout, whose root is itself a single ShapeTextView, so there
 * are no children to look up. inflate passes the new view to bind, and bind stores that same view
 * as both the root and btnName.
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

public final class ItemBusinessFishPondBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView btnName;

  private ItemBusinessFishPondBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView btnName) {
    this.rootView = rootView;
    this.btnName = btnName;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessFishPondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessFishPondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_business_fish_pond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessFishPondBinding bind(@NonNull View rootView) {
    // Explicit check because casting null succeeds, so without it a null would pass straight into
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnName and rootView are the same object; a root that is not a ShapeTextView throws
    // ClassCastException.
    ShapeTextView btnName = (ShapeTextView) rootView;

    return new ItemBusinessFishPondBinding((ShapeTextView) rootView, btnName);
  }
}
