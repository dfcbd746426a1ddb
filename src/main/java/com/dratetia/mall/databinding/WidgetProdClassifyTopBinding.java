/*
 * Wraps the widget_prod_classify_top layout, whose only view is a TextView that serves as both the
 * root and tvCouponInfo. inflate creates the view and bind wraps an existing one, so getRoot and
 * tvCouponInfo return the same object.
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

public final class WidgetProdClassifyTopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCouponInfo;

  private WidgetProdClassifyTopBinding(@NonNull TextView rootView, @NonNull TextView tvCouponInfo) {
    this.rootView = rootView;
    this.tvCouponInfo = tvCouponInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProdClassifyTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetProdClassifyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_prod_classify_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProdClassifyTopBinding bind(@NonNull View rootView) {
    // This explicit check is needed because the root is used directly, with no child lookup that
    // would otherwise fail on a null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root view itself is the coupon TextView; a root of any other
    // class throws ClassCastException here.
    TextView tvCouponInfo = (TextView) rootView;

    return new WidgetProdClassifyTopBinding((TextView) rootView, tvCouponInfo);
  }
}
