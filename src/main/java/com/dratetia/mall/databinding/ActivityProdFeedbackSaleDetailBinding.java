/*
 * Binds the activity_prod_feedback_sale_detail layout, whose root is a LinearLayout, to thirteen
 * typed child fields. inflate builds the view tree and passes its root to bind. bind checks each
 * required id in turn, in the order the fields are declared, and calls the private constructor
 * only after every lookup has succeeded. A layout that lacks any of these ids makes bind throw, so
 * code holding an instance can use every field without null checks.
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

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityProdFeedbackSaleDetailBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot; it is the LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llShopPrice;

  @NonNull
  public final LinearLayout llSubsidy;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final TextView tvThirdNameCopy;

  @NonNull
  public final ShapeTextView tvThirdUrl;

  private ActivityProdFeedbackSaleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull FrameLayout flContainer,
      @NonNull RoundedImageView ivImg, @NonNull LinearLayout llShopPrice,
      @NonNull LinearLayout llSubsidy, @NonNull TitleBar titleBar, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvShopPrice, @NonNull TextView tvSku,
      @NonNull TextView tvSubsidy, @NonNull TextView tvThirdName,
      @NonNull TextView tvThirdNameCopy, @NonNull ShapeTextView tvThirdUrl) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flContainer = flContainer;
    this.ivImg = ivImg;
    this.llShopPrice = llShopPrice;
    this.llSubsidy = llSubsidy;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShopPrice = tvShopPrice;
    this.tvSku = tvSku;
    this.tvSubsidy = tvSubsidy;
    this.tvThirdName = tvThirdName;
    this.tvThirdNameCopy = tvThirdNameCopy;
    this.tvThirdUrl = tvThirdUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is neither given layout params from a container nor
   * attached.
   */
  @NonNull
  public static ActivityProdFeedbackSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProdFeedbackSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which always returns the layout's own root
    // rather than the parent. That keeps the view handed to bind the same in both cases.
    View root = inflater.inflate(R.layout.activity_prod_feedback_sale_detail, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers who attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProdFeedbackSaleDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the id that was searched last. If the twelve lookups from btn_submit through
    // tv_third_name_copy all succeed and only tv_third_url is absent, the message names
    // tv_third_url. When several ids are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btn_submit;
      // The lookup covers the whole subtree under rootView, so the view may sit at any depth in
      // the layout.
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_shop_price;
      LinearLayout llShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (llShopPrice == null) {
        break missingId;
      }

      id = R.id.ll_subsidy;
      LinearLayout llSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (llSubsidy == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.tv_shop_price;
      TextView tvShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPrice == null) {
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

      id = R.id.tv_third_name;
      TextView tvThirdName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdName == null) {
        break missingId;
      }

      id = R.id.tv_third_name_copy;
      TextView tvThirdNameCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdNameCopy == null) {
        break missingId;
      }

      id = R.id.tv_third_url;
      ShapeTextView tvThirdUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdUrl == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The cast needs the root to be a
      // LinearLayout, and any other root type throws ClassCastException.
      return new ActivityProdFeedbackSaleDetailBinding((LinearLayout) rootView, btnSubmit,
          flContainer, ivImg, llShopPrice, llSubsidy, titleBar, tvName, tvPrice, tvShopPrice, tvSku,
          tvSubsidy, tvThirdName, tvThirdNameCopy, tvThirdUrl);
    }
    // Converts the failing id into its resource name so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
