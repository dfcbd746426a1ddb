/*
 * Holds typed references to the image, price row, price text, option and title views of the
 * item_mall_biz_prod_search layout, whose root is a RelativeLayout rather than the LinearLayout
 * used by similar rows. inflate builds the layout and calls bind. bind resolves the five children
 * in a fixed order and returns a fully populated binding, or throws naming the first id it cannot
 * find.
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

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemMallBizProdSearchBinding implements ViewBinding {
  /**
   * The RelativeLayout root returned by getRoot. Code that expects a LinearLayout root from these
   * row bindings has to handle this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ShapeTextView tvOption;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemMallBizProdSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull LinearLayout llPrice,
      @NonNull ShapeTextView tvOption, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llPrice = llPrice;
    this.tvOption = tvOption;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBizProdSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBizProdSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so bind receives
    // the layout root rather than the parent. Passing attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mall_biz_prod_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBizProdSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_img, ll_price, tv_option, tv_price, tv_title. The first failure breaks out
    // with id still naming that view. For example, if only tv_price is absent, the message names
    // tv_price even though tv_title was never checked.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_price;
      // ll_price is looked up separately from tv_price, so callers can show or hide the whole
      // price row through llPrice.
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_option;
      ShapeTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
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

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemMallBizProdSearchBinding((RelativeLayout) rootView, ivImg, llPrice, tvOption,
          tvPrice, tvTitle);
    }
    // The id left by the failed lookup is converted to its resource name and placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
