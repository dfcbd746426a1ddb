/*
 * Wraps one inflated notice row so callers reach its hot icon, title text and content container
 * through typed final fields. The inflate overloads build the row from its layout and pass the
 * root to bind, which can also bind a view inflated elsewhere from the same layout. bind looks up
 * two children, takes the root itself as rlContent, and throws for the first required id it could
 * not find.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

public final class ItemMallNoticeBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ShapeRelativeLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  private ItemMallNoticeBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView ivHot,
      @NonNull ShapeRelativeLayout rlContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallNoticeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      // rlContent is the root view itself, so no lookup is made and it cannot be reported missing;
      // id still holds iv_hot here.
      ShapeRelativeLayout rlContent = (ShapeRelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rlContent and the private rootView are the same object; a root of any other type throws
      // ClassCastException at the cast.
      return new ItemMallNoticeBinding((ShapeRelativeLayout) rootView, ivHot, rlContent, tvTitle);
    }
    // Only iv_hot or tv_title can reach here, whichever was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
