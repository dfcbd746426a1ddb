/*
 * Holds typed references to the item_punctuation_pro_wallet layout: a RelativeLayout root with a
 * LinearLayout and six TextViews. The two inflate overloads create the view tree and pass it to
 * bind, which finds every child by id in field order and builds the holder only when all seven are
 * present. bind can also be used directly on a root inflated elsewhere from this layout.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ItemPunctuationProWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final TextView tvOrderCopy;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemPunctuationProWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llOrderNo, @NonNull TextView tvOrderCopy, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayTimeTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llOrderNo = llOrderNo;
    this.tvOrderCopy = tvOrderCopy;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeTitle = tvPayTimeTitle;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunctuationProWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without layout params from a container; the caller
    // supplies those when adding it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunctuationProWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout params, since false stops the inflater from attaching;
    // the attach, when asked for, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_punctuation_pro_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunctuationProWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The seven lookups stop at the first null: with ll_order_no and tv_order_copy present but
    // tv_order_no and tv_price missing, the exception names tv_order_no.
    missingId: {
      id = R.id.ll_order_no;
      // The found view is cast to LinearLayout on assignment, so a view with this id of another
      // type throws ClassCastException.
      LinearLayout llOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_copy;
      TextView tvOrderCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCopy == null) {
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

      id = R.id.tv_pay_time_title;
      TextView tvPayTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeTitle == null) {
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

      // The cast requires a RelativeLayout root; a different root type fails with
      // ClassCastException instead of the missing-view error.
      return new ItemPunctuationProWalletBinding((RelativeLayout) rootView, llOrderNo, tvOrderCopy,
          tvOrderNo, tvPayTime, tvPayTimeTitle, tvPrice, tvTitle);
    }
    // The numeric id is looked up as a resource name of the form package:id/entry, so the message
    // reads like Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
