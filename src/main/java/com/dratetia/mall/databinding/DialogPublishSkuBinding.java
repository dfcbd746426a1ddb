/*
 * Binds the SKU-selection dialog layout, rooted at a ShapeLinearLayout, and exposes nine typed
 * child views. These include the close frame, the product image, the price texts, the
 * SkuSelectScrollView list and the confirm button. Both inflate overloads inflate
 * dialog_publish_sku and delegate to bind. bind searches the nine ids in a fixed order and builds
 * an instance only when all are present, so callers never get a partly filled binding. The
 * references are final and set once by the private constructor.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.mall.sku.SkuSelectScrollView;

public final class DialogPublishSkuBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to ShapeLinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FrameLayout ivClose;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final SkuSelectScrollView scrollSkuList;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelect;

  private DialogPublishSkuBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FrameLayout ivClose, @NonNull RoundedImageView ivImg,
      @NonNull LinearLayout llMoney, @NonNull SkuSelectScrollView scrollSkuList,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvMoney, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.llMoney = llMoney;
    this.scrollSkuList = scrollSkuList;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the parent, when given, only provides layout params,
    // and a true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_publish_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishSkuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in field order, and the first absent one ends the block with id still
    // holding it. For example, if the first five are found but tv_money is missing, the message
    // names tv_money and tv_old_price, tv_price and tv_select are never searched.
    missingId: {
      id = R.id.iv_close;
      FrameLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.scrollSkuList;
      // The lookup is generic, so the found view is cast to SkuSelectScrollView on assignment. A
      // view of another class under this id fails with a ClassCastException rather than the
      // missing-view error.
      SkuSelectScrollView scrollSkuList = ViewBindings.findChildViewById(rootView, id);
      if (scrollSkuList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed, so no constructor argument is null.
      return new DialogPublishSkuBinding((ShapeLinearLayout) rootView, ivClose, ivImg, llMoney,
          scrollSkuList, tvConfirm, tvMoney, tvOldPrice, tvPrice, tvSelect);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
