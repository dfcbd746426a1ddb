/*
 * Exposes the views of the item_prod_feedback_price row, all under a LinearLayout root: a
 * ShapeTextView button, a RoundedImageView, a nested RecyclerView, six TextViews and a plain View
 * named viewLine. Instances come only from bind, which the inflate overloads call after inflating
 * the layout. Because the constructor is private, every binding has passed all ten id lookups. The
 * RecyclerView is handed out as-is, so the caller must set any adapter or layout manager.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemProdFeedbackPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnBuy;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewLine;

  private ItemProdFeedbackPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnBuy, @NonNull RoundedImageView ivImg,
      @NonNull RecyclerView rvList, @NonNull TextView tvAlert, @NonNull TextView tvLook,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSku,
      @NonNull TextView tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivImg = ivImg;
    this.rvList = rvList;
    this.tvAlert = tvAlert;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProdFeedbackPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root's layout_ attributes get no
    // parent-based layout params. They stay unapplied until the caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdFeedbackPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent receives the root through addView, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_prod_feedback_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdFeedbackPriceBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in order from btn_buy to view_line. The first null result jumps past the
    // return, so a layout lacking both rv_list and tv_sku reports only rv_list.
    missingId: {
      id = R.id.btn_buy;
      ShapeTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten children were found. The cast requires the passed view to be a
      // LinearLayout, matching the layout's root.
      return new ItemProdFeedbackPriceBinding((LinearLayout) rootView, btnBuy, ivImg, rvList,
          tvAlert, tvLook, tvName, tvPrice, tvSku, tvType, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
