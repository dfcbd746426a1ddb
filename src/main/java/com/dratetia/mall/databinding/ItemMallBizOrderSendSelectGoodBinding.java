/*
 * Holds typed references to the ten views of the item_mall_biz_order_send_select_good layout: a
 * selection area and icon, image, title, sku, state label, a number row with its text and
 * MallGoodsNumView, and the root itself. inflate builds the layout and hands its root to bind.
 * bind resolves the children in a fixed order and throws, naming the id, at the first one it
 * cannot find. llParent is not looked up; it is the root viewed again, so the binding exposes the
 * same LinearLayout both as llParent and through getRoot.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.mall.MallGoodsNumView;

public final class ItemMallBizOrderSendSelectGoodBinding implements ViewBinding {
  /**
   * The layout root, the same object as llParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llNum;

  /**
   * Refers to rootView rather than to a descendant, so changes made through llParent, such as
   * visibility or background, apply to the whole row.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final MallGoodsNumView numView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final ShapeTextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ItemMallBizOrderSendSelectGoodBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSelect, @NonNull RoundedImageView ivImg, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llParent,
      @NonNull MallGoodsNumView numView, @NonNull TextView tvNum, @NonNull TextView tvSku,
      @NonNull ShapeTextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSelect = flSelect;
    this.ivImg = ivImg;
    this.ivSelect = ivSelect;
    this.llNum = llNum;
    this.llParent = llParent;
    this.numView = numView;
    this.tvNum = tvNum;
    this.tvSku = tvSku;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBizOrderSendSelectGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBizOrderSendSelectGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and optionally adds the root with addView, so bind always receives the
    // layout root. Calling with attachToParent true and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mall_biz_order_send_select_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBizOrderSendSelectGoodBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block keeps id equal to the lookup that failed. Lookups run fl_select, iv_img,
    // iv_select, ll_num, num_view, tv_num, tv_sku, tv_state, tv_title. For example, if only
    // num_view is absent, the first four succeed and the message names num_view.
    missingId: {
      id = R.id.fl_select;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      // The root is used directly as the parent view, with no id lookup and no change to id. A
      // root that is not a LinearLayout throws ClassCastException here, before num_view is
      // searched.
      LinearLayout llParent = (LinearLayout) rootView;

      // The lookup is typed to MallGoodsNumView, so the view with this id must be that class.
      id = R.id.num_view;
      MallGoodsNumView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_state;
      // The state label is looked up as a ShapeTextView, so its type differs from the plain
      // TextViews around it.
      ShapeTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. rootView is passed both as the root and,
      // through llParent, as a field.
      return new ItemMallBizOrderSendSelectGoodBinding((LinearLayout) rootView, flSelect, ivImg,
          ivSelect, llNum, llParent, numView, tvNum, tvSku, tvState, tvTitle);
    }
    // Builds the exception message from the resource name of the id left in id by the failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
