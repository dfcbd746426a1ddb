/*
 * Holds typed references to the seven views of the item_mall_biz_order_chid layout so callers can
 * fill in an order row's image, state, price, sku and title without repeated lookups. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each required child by id in
 * a fixed order and wraps the root and its children in one instance. It throws as soon as one id
 * cannot be found, so a returned binding always has every field set. Code that already has the
 * inflated view can call bind directly.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemMallBizOrderChidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivStateRight;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ItemMallBizOrderChidBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull ImageView ivStateRight,
      @NonNull LinearLayout llState, @NonNull TextView tvPrice, @NonNull TextView tvSku,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivStateRight = ivStateRight;
    this.llState = llState;
    this.tvPrice = tvPrice;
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
  public static ItemMallBizOrderChidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBizOrderChidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root itself. Attachment, when asked for, is
    // done by addView below, which keeps the returned value the layout root rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_mall_biz_order_chid, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBizOrderChidBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup leave with break while id still holds the id that
    // was not found, so the code after the block can name it. The block cannot end without a
    // break, because its last statement returns.
    missingId: {
      id = R.id.iv_img;
      // id is assigned before each lookup. For example, if iv_img is found but iv_state_right is
      // not, the break leaves id equal to R.id.iv_state_right, and the message names that view.
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_state_right;
      ImageView ivStateRight = ViewBindings.findChildViewById(rootView, id);
      if (ivStateRight == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The root is cast to the LinearLayout
      // type that getRoot declares.
      return new ItemMallBizOrderChidBinding((LinearLayout) rootView, ivImg, ivStateRight, llState,
          tvPrice, tvSku, tvState, tvTitle);
    }
    // getResourceName turns the int id back into its full resource name, so the exception text
    // identifies the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
