/*
 * Inflates or wraps the item_home_activity layout and keeps typed references to its rounded image,
 * its price text and its LinearLayout root. Callers either use inflate, which loads the layout and
 * hands the root to bind, or call bind on a view that is already inflated. bind looks up each
 * required child by ID and throws if one is absent, so a returned object has every field set.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemHomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivGoodsCategory;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemHomeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivGoodsCategory, @NonNull LinearLayout llGoods,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivGoodsCategory = ivGoodsCategory;
    this.llGoods = llGoods;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. parent is still passed so it can supply layout
    // params, and the view is added by hand only when asked; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.ivGoodsCategory;
      RoundedImageView ivGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCategory == null) {
        break missingId;
      }

      // llGoods is the root itself rather than a looked-up child, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout llGoods = (LinearLayout) rootView;

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      return new ItemHomeActivityBinding((LinearLayout) rootView, ivGoodsCategory, llGoods,
          tvGoodsPrice);
    }
    // Only reached through a break. getResourceName turns the int ID into its full resource name
    // for the message, for example the name of R.id.tvGoodsPrice when the price text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
