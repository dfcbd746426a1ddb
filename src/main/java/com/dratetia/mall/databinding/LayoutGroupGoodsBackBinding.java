/*
 * Wraps the layout_group_goods_back layout, whose root ShapeRelativeLayout is also the only
 * exposed view, ivBack. The inflate overloads create the tree and call bind. bind has no children
 * to search, so it only checks for null, casts the root, and uses that same object for both the
 * root and ivBack.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

public final class LayoutGroupGoodsBackBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout ivBack;

  private LayoutGroupGoodsBackBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRelativeLayout ivBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupGoodsBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupGoodsBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without attaching it, which gives it suitable layout
    // parameters. The flag below decides whether it is added.
    View root = inflater.inflate(R.layout.layout_group_goods_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupGoodsBackBinding bind(@NonNull View rootView) {
    // There is no child lookup to dereference rootView, so this explicit check is what turns a
    // null argument into an immediate NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivBack and the root are the same view. The cast throws a ClassCastException if the layout
    // root is not a ShapeRelativeLayout.
    ShapeRelativeLayout ivBack = (ShapeRelativeLayout) rootView;
    return new LayoutGroupGoodsBackBinding((ShapeRelativeLayout) rootView, ivBack);
  }
}
