/*
 * Keeps typed references to the nine child views of the item_prod_feedback_sale row, under a
 * LinearLayout root: a ShapeTextView, a RoundedImageView, an ImageView, five TextViews including
 * tvQyPrice, and a View named viewLine. Either inflate overload inflates the layout and then
 * delegates to bind, which checks each child once. getRoot returns the same LinearLayout on every
 * call, so that row is the view callers attach or hand back.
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

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemProdFeedbackSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnOption;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQyPrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final View viewLine;

  private ItemProdFeedbackSaleBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnOption, @NonNull RoundedImageView ivImg,
      @NonNull ImageView ivSale, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvQyPrice, @NonNull TextView tvSku, @NonNull TextView tvSubsidy,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnOption = btnOption;
    this.ivImg = ivImg;
    this.ivSale = ivSale;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQyPrice = tvQyPrice;
    this.tvSku = tvSku;
    this.tvSubsidy = tvSubsidy;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProdFeedbackSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdFeedbackSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment so that the returned view is the row itself
    // rather than the parent. The caller's flag is applied separately just below.
    View root = inflater.inflate(R.layout.item_prod_feedback_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdFeedbackSaleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for any absent view. id is updated before each search,
    // so if btn_option through tv_qy_price are found but tv_sku is not, control leaves the block
    // with id equal to R.id.tv_sku.
    missingId: {
      id = R.id.btn_option;
      ShapeTextView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_sale;
      ImageView ivSale = ViewBindings.findChildViewById(rootView, id);
      if (ivSale == null) {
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

      id = R.id.tv_qy_price;
      TextView tvQyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQyPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemProdFeedbackSaleBinding((LinearLayout) rootView, btnOption, ivImg, ivSale,
          tvName, tvPrice, tvQyPrice, tvSku, tvSubsidy, viewLine);
    }
    // The message is built from the resource name of the first unresolved id, for example ending
    // in id/tv_sku. It is thrown as a NullPointerException, so bind never returns a partly filled
    // object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
