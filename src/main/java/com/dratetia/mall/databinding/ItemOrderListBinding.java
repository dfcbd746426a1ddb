/*
 * Binds the item_order_list layout. Beneath a LinearLayout root it finds nine views: two
 * ImageViews, a nested LinearLayout, two RoundButtons and four TextViews. inflate builds the tree
 * and always hands the root to bind. bind checks each id in turn and stops at the first absent
 * view with an exception naming it. Callers read the views through the public final fields, which
 * stay fixed for the binding's life.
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
import com.dratetia.mall.widget.round.RoundButton;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final LinearLayout llGoods;

  /**
   * Both this field and tvOrderStatus are RoundButton, so the layout must use that widget for
   * these ids. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundButton tvCopyOrderNo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final RoundButton tvOrderStatus;

  @NonNull
  public final TextView tvStoreName;

  /**
   * The constructor is private, so bind is the only way to build a binding. This means every field
   * was found before the object exists.
   */
  private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull ImageView ivStoreLogo, @NonNull LinearLayout llGoods,
      @NonNull RoundButton tvCopyOrderNo, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvOrderNo,
      @NonNull RoundButton tvOrderStatus, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivStoreLogo = ivStoreLogo;
    this.llGoods = llGoods;
    this.tvCopyOrderNo = tvCopyOrderNo;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params fitted to parent.
    // The explicit addView then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The nine lookups run in field order, so if several views are missing the message reports the
    // earliest one. For example, with llGoods and tvOrderNo both absent, it names llGoods.
    missingId: {
      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ivStoreLogo;
      ImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.llGoods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.tvCopyOrderNo;
      RoundButton tvCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNo == null) {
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

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      RoundButton tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after every child lookup has succeeded.
      return new ItemOrderListBinding((LinearLayout) rootView, ivGoods, ivStoreLogo, llGoods,
          tvCopyOrderNo, tvGoodsName, tvGoodsPrice, tvOrderNo, tvOrderStatus, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
