/*
 * Binds the item_home_category layout, whose RelativeLayout root carries a RoundedImageView and a
 * RoundButton. Its llGoods field refers to the root view itself rather than to a separate child.
 * bind checks for the two children by id and throws, naming the first absent one, if either is
 * missing.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.round.RoundButton;

public final class ItemHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivGoodsCategory;

  /**
   * Holds the same object that getRoot returns, because bind assigns the root to it instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout llGoods;

  @NonNull
  public final RoundButton tvGoodsCategoryName;

  private ItemHomeCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivGoodsCategory, @NonNull RelativeLayout llGoods,
      @NonNull RoundButton tvGoodsCategoryName) {
    this.rootView = rootView;
    this.ivGoodsCategory = ivGoodsCategory;
    this.llGoods = llGoods;
    this.tvGoodsCategoryName = tvGoodsCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root. Attaching afterwards requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivGoodsCategory is checked first, then tvGoodsCategoryName. Whichever is first to return
    // null leaves its id for the error message.
    missingId: {
      id = R.id.ivGoodsCategory;
      RoundedImageView ivGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCategory == null) {
        break missingId;
      }

      // No lookup is done because the layout gives llGoods to the root element. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before the second child is
      // searched.
      RelativeLayout llGoods = (RelativeLayout) rootView;

      id = R.id.tvGoodsCategoryName;
      RoundButton tvGoodsCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCategoryName == null) {
        break missingId;
      }

      // rootView and llGoods are passed as the same view, so changes through either reference
      // affect the whole item.
      return new ItemHomeCategoryBinding((RelativeLayout) rootView, ivGoodsCategory, llGoods,
          tvGoodsCategoryName);
    }
    // Turns the failed id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
