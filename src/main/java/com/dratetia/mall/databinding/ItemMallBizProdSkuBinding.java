/*
 * Inflates the item_mall_biz_prod_sku layout and keeps typed references to its root LinearLayout
 * and eleven views found beneath it. Both inflate overloads end in bind, which looks up every
 * child by id in a fixed order and calls the private constructor only after all lookups succeed,
 * so a returned instance always has every field set. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id rather than returning a partial binding. All
 * fields are final and set once, so they keep pointing at the views of the single tree that was
 * bound.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemMallBizProdSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final ShapeTextView tvJian;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvLowPriceTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemMallBizProdSkuBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull EditText etPrice, @NonNull RoundedImageView ivImg, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llStock, @NonNull ShapeTextView tvAdd, @NonNull TextView tvDel,
      @NonNull ShapeTextView tvJian, @NonNull TextView tvLowPrice,
      @NonNull TextView tvLowPriceTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.ivImg = ivImg;
    this.llPrice = llPrice;
    this.llStock = llStock;
    this.tvAdd = tvAdd;
    this.tvDel = tvDel;
    this.tvJian = tvJian;
    this.tvLowPrice = tvLowPrice;
    this.tvLowPriceTitle = tvLowPriceTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBizProdSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching. The inflater then has no parent to build the root's
    // LayoutParams from, so use the three-argument form when the view goes into a list or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBizProdSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent is used only to build the root's
    // LayoutParams. Inflating with attach set to true would return the parent instead of the new
    // root, so attaching is done by hand below and bind always gets the item root.
    View root = inflater.inflate(R.layout.item_mall_biz_prod_sku, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views and views passed in from elsewhere both go through the same lookup checks,
    // because bind is the only path that creates an instance.
    return bind(root);
  }

  @NonNull
  public static ItemMallBizProdSkuBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order from et_num to tv_title. When several views are absent, only
      // the first one that fails is reported.
      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_stock;
      LinearLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_jian;
      ShapeTextView tvJian = ViewBindings.findChildViewById(rootView, id);
      if (tvJian == null) {
        break missingId;
      }

      id = R.id.tv_low_price;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_low_price_title;
      TextView tvLowPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new ItemMallBizProdSkuBinding((LinearLayout) rootView, etNum, etPrice, ivImg,
          llPrice, llStock, tvAdd, tvDel, tvJian, tvLowPrice, tvLowPriceTitle, tvTitle);
    }
    // getResourceName returns the package:type/entry form, for example "com.dratetia.mall:id/et_num",
    // which is more readable than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has et_num but lacks et_price breaks out at the second lookup, so
    // the message names et_price.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
