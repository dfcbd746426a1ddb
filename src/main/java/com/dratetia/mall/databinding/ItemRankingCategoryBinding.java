/*
 * Binds the item_ranking_category layout: a FrameLayout root exposed twice, as getRoot() and as
 * flContent, plus an ImageView found beneath it. inflate hands the new tree to bind, which either
 * returns the binding or throws an exception naming the missing id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ItemRankingCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivPic;

  private ItemRankingCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ranking_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // flContent is taken from the root by cast before any lookup, so the id local is first
      // assigned at iv_pic, the only lookup that can break out. A root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      return new ItemRankingCategoryBinding((FrameLayout) rootView, flContent, ivPic);
    }
    // If iv_pic is absent, the exception names that resource, the only id this method can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
