/*
 * Binds the item_home_category_s layout: a LinearLayout root with a rounded category image and a
 * category name text. inflate loads the layout and passes the root to bind. bind checks
 * ivGoodsCategory and then tvGoodsCategoryName, and builds the binding only when both exist. The
 * root is exposed both through getRoot and as llGoods.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemHomeCategorySBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivGoodsCategory;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final TextView tvGoodsCategoryName;

  private ItemHomeCategorySBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivGoodsCategory, @NonNull LinearLayout llGoods,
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
  public static ItemHomeCategorySBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategorySBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only supplies layout params. It is added by hand
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_category_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategorySBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the shared error path with id set to the ID that failed.
    missingId: {
      id = R.id.ivGoodsCategory;
      RoundedImageView ivGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCategory == null) {
        break missingId;
      }

      // llGoods is the root itself, so this cast is where a root of the wrong type fails.
      LinearLayout llGoods = (LinearLayout) rootView;

      // id is updated before the lookup; without that, a missing name text would be reported under
      // the image's ID.
      id = R.id.tvGoodsCategoryName;
      TextView tvGoodsCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCategoryName == null) {
        break missingId;
      }

      return new ItemHomeCategorySBinding((LinearLayout) rootView, ivGoodsCategory, llGoods,
          tvGoodsCategoryName);
    }
    // For example, if the image is found but the name text is not, id still holds
    // R.id.tvGoodsCategoryName, and that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
