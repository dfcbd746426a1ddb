/*
 * Wraps the item_goods_detail_image_info layout, a LinearLayout that holds one ImageView, which
 * bind finds under the ID ivGoodsInfo.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ItemGoodsDetailImageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and never reassigned; bind guarantees it is non-null.
   */
  @NonNull
  public final ImageView ivGoodsInfo;

  private ItemGoodsDetailImageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsInfo) {
    this.rootView = rootView;
    this.ivGoodsInfo = ivGoodsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than passed to the inflater, so a true
    // value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_goods_detail_image_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailImageInfoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block either returns a binding or falls through with id equal to
    // R.id.ivGoodsInfo, whose resource name then fills the exception message.
    missingId: {
      id = R.id.ivGoodsInfo;
      ImageView ivGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsInfo == null) {
        break missingId;
      }

      return new ItemGoodsDetailImageInfoBinding((LinearLayout) rootView, ivGoodsInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
