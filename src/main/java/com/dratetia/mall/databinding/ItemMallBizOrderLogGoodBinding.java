/*
 * Binds the item_mall_biz_order_log_good layout, whose root view is itself the single
 * ShapeTextView. No child lookup is needed, so bind only checks for null and casts. As a result,
 * getRoot and tvName return the same object.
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

public final class ItemMallBizOrderLogGoodBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvName;

  private ItemMallBizOrderLogGoodBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBizOrderLogGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBizOrderLogGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand if requested. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_mall_biz_order_log_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBizOrderLogGoodBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException named "rootView", even though the parameter is marked
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the name view, so any root that is not a ShapeTextView throws ClassCastException
    // here. Text set through tvName and styling applied through getRoot affect the same view.
    ShapeTextView tvName = (ShapeTextView) rootView;

    return new ItemMallBizOrderLogGoodBinding((ShapeTextView) rootView, tvName);
  }
}
