/*
 * Binds the goods-show item layout, a LinearLayout root containing one WEqualsHRoundedImageView,
 * to typed fields. Inflating leads into bind, which requires the ivShow child and otherwise throws
 * with that ID's resource name.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.WEqualsHRoundedImageView;

public final class ItemMallGoodsShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WEqualsHRoundedImageView ivShow;

  private ItemMallGoodsShowBinding(@NonNull LinearLayout rootView,
      @NonNull WEqualsHRoundedImageView ivShow) {
    this.rootView = rootView;
    this.ivShow = ivShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGoodsShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root have no LayoutParams to fill, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGoodsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; when attachToParent is true, it is added to a parent that
    // must be non-null.
    View root = inflater.inflate(R.layout.item_mall_goods_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGoodsShowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // ivShow is the only required child, so it is the only ID the error below can ever name.
      id = R.id.ivShow;
      WEqualsHRoundedImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // This fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemMallGoodsShowBinding((LinearLayout) rootView, ivShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
