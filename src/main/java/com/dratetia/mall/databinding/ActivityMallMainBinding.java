/*
 * Holds typed references to the views of the activity_mall_main layout, so callers read them as
 * fields instead of looking each one up. Callers can inflate the layout through either inflate
 * method, and both end in bind. They can also pass an already inflated view straight to bind. bind
 * looks up thirteen child views in a fixed order and hands them, with the root cast to
 * LinearLayout, to the private constructor; every field is final, so the views never change after
 * that. If any lookup comes back null, no binding is built and a NullPointerException names the
 * missing resource.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ActivityMallMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final RelativeLayout llShop;

  @NonNull
  public final LinearLayout llShopCon;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvShop;

  /**
   * Bound as ShapeTextView; a view under tv_shop_count of another class makes bind fail with
   * ClassCastException at its assignment, not with the missing-view error.
   */
  @NonNull
  public final ShapeTextView tvShopCount;

  /**
   * Private, so every instance comes from bind after each view has been found; nothing here
   * re-checks the arguments.
   */
  private ActivityMallMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivHome, @NonNull ImageView ivMine, @NonNull ImageView ivShop,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llHome, @NonNull LinearLayout llMine,
      @NonNull RelativeLayout llShop, @NonNull LinearLayout llShopCon, @NonNull TextView tvHome,
      @NonNull TextView tvMine, @NonNull TextView tvShop, @NonNull ShapeTextView tvShopCount) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivShop = ivShop;
    this.llBottom = llBottom;
    this.llHome = llHome;
    this.llMine = llMine;
    this.llShop = llShop;
    this.llShopCon = llShopCon;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvShop = tvShop;
    this.tvShopCount = tvShopCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent while
    // still returning this layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_mall_main, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the root is added as
    // the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallMainBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // id always holds the resource of the lookup in progress, so after a break it names exactly
    // the view that was not found. Lookups run in field order: if both iv_home and tv_shop were
    // absent, the error would name iv_home because it is checked first.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      // The cast assumes the root is a LinearLayout; a root of another class passed straight to
      // bind throws ClassCastException here, after all children were found.
      return new ActivityMallMainBinding((LinearLayout) rootView, flContent, ivHome, ivMine, ivShop,
          llBottom, llHome, llMine, llShop, llShopCon, tvHome, tvMine, tvShop, tvShopCount);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
