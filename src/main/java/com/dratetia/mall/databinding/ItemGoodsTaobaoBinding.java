/*
 * Binds the item_goods_taobao layout to typed fields: a ShapeLinearLayout root holding two images,
 * a nested ShapeLinearLayout, and store name, price and buy texts. inflate builds the tree and
 * sends its root to bind. bind looks up six ids and takes one field, llBuy, from the root itself.
 * The first missing id stops bind with a NullPointerException naming it.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class ItemGoodsTaobaoBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final ShapeLinearLayout llBuy;

  @NonNull
  public final ShapeLinearLayout llBuyGoods;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStoreName;

  private ItemGoodsTaobaoBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivBuy,
      @NonNull ImageView ivSource, @NonNull ShapeLinearLayout llBuy,
      @NonNull ShapeLinearLayout llBuyGoods, @NonNull TextView tvBuy, @NonNull TextView tvPrice,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.ivSource = ivSource;
    this.llBuy = llBuy;
    this.llBuyGoods = llBuyGoods;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTaobaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned view is always the layout root; addView
    // below does the attaching when requested.
    View root = inflater.inflate(R.layout.item_goods_taobao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTaobaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBuy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.ivSource;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      // llBuy is the root cast to ShapeLinearLayout, so llBuy and getRoot() are the same object.
      // The cast comes after the ivBuy and ivSource lookups, so a root of the wrong type is
      // detected only once those two were found.
      ShapeLinearLayout llBuy = (ShapeLinearLayout) rootView;

      id = R.id.llBuyGoods;
      // llBuyGoods, unlike llBuy, is a separate child view found by id.
      ShapeLinearLayout llBuyGoods = ViewBindings.findChildViewById(rootView, id);
      if (llBuyGoods == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemGoodsTaobaoBinding((ShapeLinearLayout) rootView, ivBuy, ivSource, llBuy,
          llBuyGoods, tvBuy, tvPrice, tvStoreName);
    }
    // id is the last id assigned before the break, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
