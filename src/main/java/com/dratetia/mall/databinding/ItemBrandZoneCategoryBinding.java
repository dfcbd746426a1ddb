/*
 * Connects the item_brand_zone_category layout, a LinearLayout with an icon image and a title
 * text, to final fields. inflate loads it without attaching, adds it to a parent when requested,
 * and calls bind. bind resolves iv_icon and then tv_title, and throws a NullPointerException
 * naming whichever is missing first.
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

public final class ItemBrandZoneCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemBrandZoneCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandZoneCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandZoneCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below handles attaching, so passing attachToParent true with a null
    // parent cannot work.
    View root = inflater.inflate(R.layout.item_brand_zone_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandZoneCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id carries the ID under test through the block, so breaking out lets the code below report
    // iv_icon or tv_title by resource name.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fixes the root type to LinearLayout; a layout with another top element throws
      // ClassCastException here.
      return new ItemBrandZoneCategoryBinding((LinearLayout) rootView, ivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
