/*
 * Wraps the layout_common_goods layout, a LinearLayout root with a WEqualsHRoundedImageView, a
 * RoundLinear and three TextViews, and exposes each as a final field. inflate builds the tree from
 * the layout resource and passes its root to bind. bind looks up the five children by id in a
 * fixed order and constructs the binding only when all of them are present; otherwise it throws.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.WEqualsHRoundedImageView;
import com.dratetia.mall.widget.round.RoundLinear;

public final class LayoutCommonGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WEqualsHRoundedImageView ivGoods;

  @NonNull
  public final RoundLinear llGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvSaleCount;

  private LayoutCommonGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull WEqualsHRoundedImageView ivGoods, @NonNull RoundLinear llGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvSaleCount) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.llGoods = llGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSaleCount = tvSaleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout parameters, and the call returns the inflated
    // root itself; attachment is left to addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_common_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonGoodsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is set just before each lookup, so after a break it still holds the first id that was not
    // found. For example, if ivGoods and llGoods exist but tvGoodsName does not, id is
    // R.id.tvGoodsName and tvGoodsPrice and tvSaleCount are never looked up.
    missingId: {
      id = R.id.ivGoods;
      WEqualsHRoundedImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.llGoods;
      RoundLinear llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvSaleCount;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout, otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new LayoutCommonGoodsBinding((LinearLayout) rootView, ivGoods, llGoods, tvGoodsName,
          tvGoodsPrice, tvSaleCount);
    }
    // getResourceName turns the int id into its package:type/entry text, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
