/*
 * Holds typed references to the views of the item_punctuation_pro_sale layout: a RelativeLayout
 * root and six TextViews below it. The two inflate overloads create the view tree and pass it to
 * bind, which finds every child by id and builds the holder only when all six are present. bind
 * also works on its own for a root that was inflated elsewhere, as long as it came from this
 * layout.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ItemPunctuationProSaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCommissionPrice;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleState;

  @NonNull
  public final TextView tvTitle;

  private ItemPunctuationProSaleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCommissionPrice, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPayTime, @NonNull TextView tvPrice, @NonNull TextView tvSaleState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCommissionPrice = tvCommissionPrice;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
    this.tvSaleState = tvSaleState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunctuationProSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and without layout params from a container, so a caller adding
    // it to a parent later supplies the sizing there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunctuationProSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching the root itself while still applying the
    // parent's layout params; attaching is done separately so bind always receives the layout's
    // own root rather than the parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_punctuation_pro_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunctuationProSaleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Six lookups run in the order tv_commission_price, tv_order_no, tv_pay_time, tv_price,
    // tv_sale_state, tv_title; if tv_pay_time and tv_title are both missing, the exception names
    // only tv_pay_time.
    missingId: {
      id = R.id.tv_commission_price;
      TextView tvCommissionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_state;
      TextView tvSaleState = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails with
      // ClassCastException instead of the missing-view message.
      return new ItemPunctuationProSaleBinding((RelativeLayout) rootView, tvCommissionPrice,
          tvOrderNo, tvPayTime, tvPrice, tvSaleState, tvTitle);
    }
    // The numeric id is turned into its resource name, of the form package:id/entry, so the error
    // text reads like Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
