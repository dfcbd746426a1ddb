/*
 * Holds the view of the item_goods_detial_sku layout: a LinearLayout root wrapping one
 * ShapeTextView from the com.hjq.shape library, with the ID tvGoodsSku. Callers either inflate the
 * layout or bind an existing tree, and both routes go through bind.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ItemGoodsDetialSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeTextView rather than TextView, so callers need no cast to use that class's own
   * API.
   */
  @NonNull
  public final ShapeTextView tvGoodsSku;

  private ItemGoodsDetialSkuBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvGoodsSku) {
    this.rootView = rootView;
    this.tvGoodsSku = tvGoodsSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetialSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetialSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; addView
    // then attaches it only on request.
    View root = inflater.inflate(R.layout.item_goods_detial_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetialSkuBinding bind(@NonNull View rootView) {
    int id;
    // tvGoodsSku is the only required view. If it is missing, id stays at R.id.tvGoodsSku and the
    // code below throws the exception.
    missingId: {
      id = R.id.tvGoodsSku;
      ShapeTextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      return new ItemGoodsDetialSkuBinding((LinearLayout) rootView, tvGoodsSku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
