/*
 * Binds the item_goods_detail_buy layout to seven typed child views: two ImageViews, a
 * LinearLayout, a RoundLinear and three TextViews. Callers either inflate the layout, which
 * funnels into bind, or hand bind an existing root. bind resolves the children in a fixed order
 * and stops at the first one it cannot find, so a binding object exists only when every field is
 * non-null.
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
import com.dratetia.mall.widget.round.RoundLinear;

public final class ItemGoodsDetailBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final RoundLinear llBuyGoods;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStoreName;

  private ItemGoodsDetailBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBuy,
      @NonNull ImageView ivSource, @NonNull LinearLayout llBuy, @NonNull RoundLinear llBuyGoods,
      @NonNull TextView tvBuy, @NonNull TextView tvPrice, @NonNull TextView tvStoreName) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach here, so root is the layout's top view and not parent.
    // attachToParent is honoured afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_detail_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so when a lookup returns null and breaks out, id
    // identifies exactly that view. The views after it are never searched.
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

      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llBuyGoods;
      RoundLinear llBuyGoods = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to LinearLayout only after all seven children are found. A root of any
      // other view type throws ClassCastException rather than the missing-view error.
      return new ItemGoodsDetailBuyBinding((LinearLayout) rootView, ivBuy, ivSource, llBuy,
          llBuyGoods, tvBuy, tvPrice, tvStoreName);
    }
    // Example: if ivBuy and ivSource are found but llBuy is not, id still equals R.id.llBuy here.
    // The message then carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
