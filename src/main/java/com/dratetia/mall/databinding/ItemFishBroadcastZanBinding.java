/*
 * Wraps the item_fish_broadcast_zan layout, which consists of one ShapeTextView, so bind does no
 * child lookup and simply casts the root view.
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

public final class ItemFishBroadcastZanBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * Same object as rootView; both names refer to the layout's single view.
   */
  @NonNull
  public final ShapeTextView rbState;

  private ItemFishBroadcastZanBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView rbState) {
    this.rootView = rootView;
    this.rbState = rbState;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishBroadcastZanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishBroadcastZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true, the explicit addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_fish_broadcast_zan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishBroadcastZanBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView"; a non-null
    // view of another class fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeTextView rbState = (ShapeTextView) rootView;

    return new ItemFishBroadcastZanBinding((ShapeTextView) rootView, rbState);
  }
}
