/*
 * Holds typed references to twelve child views of one layout: four ImageViews, four
 * ShapeLinearLayouts and four TextViews, named for city, fish pond/pone, fish type and sort, under
 * a LinearLayout root. Callers get an instance from either inflate overload, which builds the
 * layout and hands the new root to bind, or by calling bind on a root they inflated themselves.
 * bind resolves all twelve ids in a fixed order and only builds the object once each one is found,
 * so every public field is non-null once an instance exists.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class LayoutGroupGoodsSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivFishPone;

  @NonNull
  public final ImageView ivFishType;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ShapeLinearLayout rlCity;

  @NonNull
  public final ShapeLinearLayout rlFishPond;

  @NonNull
  public final ShapeLinearLayout rlFishType;

  @NonNull
  public final ShapeLinearLayout rlSort;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFishPone;

  @NonNull
  public final TextView tvFishType;

  @NonNull
  public final TextView tvSort;

  /**
   * Private so that instances come only from bind, after every view lookup has succeeded; it just
   * stores the references.
   */
  private LayoutGroupGoodsSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCity,
      @NonNull ImageView ivFishPone, @NonNull ImageView ivFishType, @NonNull ImageView ivSort,
      @NonNull ShapeLinearLayout rlCity, @NonNull ShapeLinearLayout rlFishPond,
      @NonNull ShapeLinearLayout rlFishType, @NonNull ShapeLinearLayout rlSort,
      @NonNull TextView tvCity, @NonNull TextView tvFishPone, @NonNull TextView tvFishType,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.ivCity = ivCity;
    this.ivFishPone = ivFishPone;
    this.ivFishType = ivFishType;
    this.ivSort = ivSort;
    this.rlCity = rlCity;
    this.rlFishPond = rlFishPond;
    this.rlFishType = rlFishType;
    this.rlSort = rlSort;
    this.tvCity = tvCity;
    this.tvFishPone = tvFishPone;
    this.tvFishType = tvFishType;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent, so the root gets no layout params
   * from a parent and is left detached.
   */
  @NonNull
  public static LayoutGroupGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // still returning the new root itself rather than parent, which is what bind needs; attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.layout_group_goods_select, parent, false);
    // With attachToParent true and a null parent this fails with a NullPointerException, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, and the first id not found decides the error: if
   * iv_city is present but iv_fish_pone is absent, id still holds iv_fish_pone when the block is
   * left.
   */
  @NonNull
  public static LayoutGroupGoodsSelectBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_fish_pone;
      ImageView ivFishPone = ViewBindings.findChildViewById(rootView, id);
      if (ivFishPone == null) {
        break missingId;
      }

      id = R.id.iv_fish_type;
      ImageView ivFishType = ViewBindings.findChildViewById(rootView, id);
      if (ivFishType == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.rl_city;
      ShapeLinearLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_fish_pond;
      ShapeLinearLayout rlFishPond = ViewBindings.findChildViewById(rootView, id);
      if (rlFishPond == null) {
        break missingId;
      }

      id = R.id.rl_fish_type;
      ShapeLinearLayout rlFishType = ViewBindings.findChildViewById(rootView, id);
      if (rlFishType == null) {
        break missingId;
      }

      id = R.id.rl_sort;
      ShapeLinearLayout rlSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_fish_pone;
      TextView tvFishPone = ViewBindings.findChildViewById(rootView, id);
      if (tvFishPone == null) {
        break missingId;
      }

      id = R.id.tv_fish_type;
      TextView tvFishType = ViewBindings.findChildViewById(rootView, id);
      if (tvFishType == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new LayoutGroupGoodsSelectBinding((LinearLayout) rootView, ivCity, ivFishPone,
          ivFishType, ivSort, rlCity, rlFishPond, rlFishType, rlSort, tvCity, tvFishPone,
          tvFishType, tvSort);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
