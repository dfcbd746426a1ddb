/*
 * Binds the item_mall_biz_bill_detail layout, a LinearLayout root with number, price and title
 * text views. Both inflate methods inflate the layout detached, optionally add it to a parent, and
 * pass the root to bind. bind finds the three text views in the order number, price, title, and
 * throws with the resource name of the first one missing instead of returning a partly filled
 * binding.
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

/**
 * A view binding class for the item layout <code>com/dratetia/mall/R.layout.item_mall_biz_bill_detail</code>.
 *
 * <p>Stores references to all views with IDs in the layout resource, for easy access.
 */
public final class ItemMallBizBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemMallBizBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBizBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBizBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, which would then return the parent; the root must
    // reach bind instead.
    View root = inflater.inflate(R.layout.item_mall_biz_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBizBillDetailBinding bind(@NonNull View rootView) {
    int id;
    // The label gives every failed lookup a single exit; id keeps the value that was being looked
    // up when the break happened.
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast assumes the root of the layout is a LinearLayout and throws a ClassCastException
      // otherwise.
      return new ItemMallBizBillDetailBinding((LinearLayout) rootView, tvNumber, tvPrice, tvTitle);
    }
    // The resource name gives a readable id in the message rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
