/*
 * Holds typed references to the views of the item_fish layout: a root LinearLayout, two ImageViews
 * and a TextView. Callers either inflate the layout through one of the two inflate overloads or
 * hand an existing view to bind. Both routes end in bind, which resolves the children by ID in the
 * order iv_pic, iv_select, tv_name. It throws a NullPointerException naming the first one that is
 * absent. llContent is the root itself rather than a child.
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

public final class ItemFishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  private ItemFishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards lets the parent supply layout params without the
    // root being attached during inflation. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_fish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds its ID for the error below.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null, so every public field of the result
      // is set.
      return new ItemFishBinding((LinearLayout) rootView, ivPic, ivSelect, llContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
