/*
 * Inflates the item_mall_treasuer_hunt layout and wraps its ShapeLinearLayout root with five
 * children: a TextView under btn_submit, a WEqualsHRoundedImageView and three more TextViews. The
 * inflate overloads hand the new root to bind, which resolves every id in turn and throws on the
 * first missing one. Every field of a constructed holder is therefore non-null.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.WEqualsHRoundedImageView;

public final class ItemMallTreasuerHuntBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Typed as TextView although it is bound from id btn_submit, so callers get TextView methods
   * without casting.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final WEqualsHRoundedImageView ivImg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDw;

  @NonNull
  public final TextView tvTitle;

  private ItemMallTreasuerHuntBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull WEqualsHRoundedImageView ivImg,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDw, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivImg = ivImg;
    this.tvPrice = tvPrice;
    this.tvPriceDw = tvPriceDw;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallTreasuerHuntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallTreasuerHuntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new item root instead of parent. parent, if
    // non-null, still supplies layout params.
    View root = inflater.inflate(R.layout.item_mall_treasuer_hunt, parent, false);
    // When attachToParent is true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallTreasuerHuntBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The first id missing in this sequence is the one reported. For example, a layout lacking
      // both tv_price and tv_title reports tv_price.
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_img;
      WEqualsHRoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_dw;
      TextView tvPriceDw = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDw == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, the type getRoot returns; a root of another class
      // fails this cast.
      return new ItemMallTreasuerHuntBinding((ShapeLinearLayout) rootView, btnSubmit, ivImg,
          tvPrice, tvPriceDw, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
