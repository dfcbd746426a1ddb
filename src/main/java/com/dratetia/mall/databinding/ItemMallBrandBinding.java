/*
 * Connects the item_mall_brand layout to typed fields: an ImageView, a RoundLinear and a TextView
 * under a LinearLayout root. inflate creates the tree and passes its root to bind. bind resolves
 * the three views by id in declaration order and builds the binding only when all are present.
 * Otherwise it throws with the resource name of the first view it could not find.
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

public final class ItemMallBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final RoundLinear llGoodsBrand;

  @NonNull
  public final TextView tvBrandName;

  private ItemMallBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBrand,
      @NonNull RoundLinear llGoodsBrand, @NonNull TextView tvBrandName) {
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
  public static ItemMallBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBrand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.llGoodsBrand;
      // findChildViewById is generic, so the cast to RoundLinear happens at this assignment. A
      // view with this id but of another class throws ClassCastException here rather than
      // producing null.
      RoundLinear llGoodsBrand = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsBrand == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      return new ItemMallBrandBinding((LinearLayout) rootView, ivBrand, llGoodsBrand, tvBrandName);
    }
    // This line is reached only through a break, so the id local always holds one of the three
    // assigned ids. The message reads like "Missing required view with ID:
    // <package>:id/tvBrandName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
