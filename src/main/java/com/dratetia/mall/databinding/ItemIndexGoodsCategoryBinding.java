/*
 * Gives typed access to the views of the item_index_goods_category layout: an image and a name
 * text inside a LinearLayout root. The inflate overloads inflate the layout and delegate to bind,
 * which also accepts an existing root. bind looks up the two descendants by id, while llGoods is
 * the root itself. A missing descendant ends in an exception naming its id.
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

public final class ItemIndexGoodsCategoryBinding implements ViewBinding {
  /**
   * The same view object as llGoods.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsCategory;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final TextView tvGoodsCategoryName;

  private ItemIndexGoodsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsCategory, @NonNull LinearLayout llGoods,
      @NonNull TextView tvGoodsCategoryName) {
    this.rootView = rootView;
    this.ivGoodsCategory = ivGoodsCategory;
    this.llGoods = llGoods;
    this.tvGoodsCategoryName = tvGoodsCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_index_goods_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexGoodsCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is ivGoodsCategory, then tvGoodsCategoryName; the root cast falls between them, so a
    // wrong root type fails only after the image is found.
    missingId: {
      id = R.id.ivGoodsCategory;
      ImageView ivGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCategory == null) {
        break missingId;
      }

      // The root carries this field, so it is cast, not looked up, and needs no missing-id check;
      // a non-LinearLayout root throws ClassCastException.
      LinearLayout llGoods = (LinearLayout) rootView;

      id = R.id.tvGoodsCategoryName;
      TextView tvGoodsCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCategoryName == null) {
        break missingId;
      }

      // Root and llGoods are passed as the same view.
      return new ItemIndexGoodsCategoryBinding((LinearLayout) rootView, ivGoodsCategory, llGoods,
          tvGoodsCategoryName);
    }
    // A break leaves id at the failed lookup, and the message gets its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
