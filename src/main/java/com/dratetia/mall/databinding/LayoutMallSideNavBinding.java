/*
 * Wraps the layout_mall_side_nav view tree, whose root must be a ShapeLinearLayout, in typed final
 * fields for fourteen named children. inflate builds the tree and delegates to bind, while bind
 * alone can wrap a tree that already exists. Every child is looked up before the constructor runs,
 * so either all fields are set or an exception is thrown and no instance exists.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class LayoutMallSideNavBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMine;

  /**
   * A RelativeLayout, while the other ll fields are LinearLayout. The ll_shop view must match this
   * class, or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final RelativeLayout llShop;

  @NonNull
  public final LinearLayout llShopCon;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvShop;

  /**
   * A ShapeTextView from com.hjq.shape, not a plain TextView. bind therefore requires
   * tv_shop_count to be of that class or a subclass.
   */
  @NonNull
  public final ShapeTextView tvShopCount;

  private LayoutMallSideNavBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivCategory, @NonNull ImageView ivHome, @NonNull ImageView ivMine,
      @NonNull ImageView ivShop, @NonNull LinearLayout llCategory, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llMine, @NonNull RelativeLayout llShop,
      @NonNull LinearLayout llShopCon, @NonNull TextView tvCategory, @NonNull TextView tvHome,
      @NonNull TextView tvMine, @NonNull TextView tvShop, @NonNull ShapeTextView tvShopCount) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivShop = ivShop;
    this.llCategory = llCategory;
    this.llHome = llHome;
    this.llMine = llMine;
    this.llShop = llShop;
    this.llShopCon = llShopCon;
    this.tvCategory = tvCategory;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvShop = tvShop;
    this.tvShopCount = tvShopCount;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallSideNavBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallSideNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent serves only for layout params,
    // and attachment is done by addView when it is requested.
    View root = inflater.inflate(R.layout.layout_mall_side_nav, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. Passing null with attachToParent true ends in
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallSideNavBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_category;
      // The generic result is cast to ImageView on assignment, so a child of a different class
      // fails here with ClassCastException, not with the missing-view message.
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      RelativeLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_shop_con;
      LinearLayout llShopCon = ViewBindings.findChildViewById(rootView, id);
      if (llShopCon == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_shop_count;
      ShapeTextView tvShopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCount == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of the wrong class passes every
      // child lookup and then throws ClassCastException instead of the missing-view error.
      return new LayoutMallSideNavBinding((ShapeLinearLayout) rootView, ivCategory, ivHome, ivMine,
          ivShop, llCategory, llHome, llMine, llShop, llShopCon, tvCategory, tvHome, tvMine, tvShop,
          tvShopCount);
    }
    // Example: with ll_shop present but ll_shop_con absent, id holds R.id.ll_shop_con when the
    // break fires. The message then reports that id's package:id/ll_shop_con name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
