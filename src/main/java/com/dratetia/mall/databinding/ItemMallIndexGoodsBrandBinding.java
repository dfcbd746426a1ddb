/*
 * Gives typed access to the views of the item_mall_index_goods_brand layout: a brand image, a name
 * text and an inner container under a LinearLayout root. The inflate overloads inflate the layout
 * and delegate to bind, which also wraps a root inflated elsewhere. bind needs all three
 * descendants and throws naming the first one missing. Unlike the layouts whose container field is
 * the root, llGoodsBrand here is looked up among the descendants.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ItemMallIndexGoodsBrandBinding implements ViewBinding {
  /**
   * Kept separate from llGoodsBrand; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final LinearLayout llGoodsBrand;

  @NonNull
  public final TextView tvBrandName;

  private ItemMallIndexGoodsBrandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBrand, @NonNull LinearLayout llGoodsBrand,
      @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.llGoodsBrand = llGoodsBrand;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallIndexGoodsBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallIndexGoodsBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_mall_index_goods_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallIndexGoodsBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run ivBrand, llGoodsBrand, tvBrandName; a missing ivBrand breaks at once, so the
    // other two are never checked.
    missingId: {
      id = R.id.ivBrand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      // Searched among the root's descendants like the other views, so this id must sit on a
      // descendant view, not on the root.
      id = R.id.llGoodsBrand;
      LinearLayout llGoodsBrand = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsBrand == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemMallIndexGoodsBrandBinding((LinearLayout) rootView, ivBrand, llGoodsBrand,
          tvBrandName);
    }
    // id holds the failed lookup; getResourceName gives the package:id/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
