/*
 * Inflates or takes R.layout.item_square_ad and finds its close icon and content frame. It keeps
 * them with the ShapeFrameLayout root in final fields. Both inflate overloads end in bind, which
 * is the only place the lookups happen.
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.dratetia.mall.R;

/**
 * 广告
 */
public final class ItemSquareAdBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout rlContent;

  private ItemSquareAdBinding(@NonNull ShapeFrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull FrameLayout rlContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. The view is
    // added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_square_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareAdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. A break out of this block therefore leaves id naming
    // the first missing view, checked in the order iv_close then rl_content.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_content;
      FrameLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      return new ItemSquareAdBinding((ShapeFrameLayout) rootView, ivClose, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
