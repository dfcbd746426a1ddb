/*
 * Binds the activity_fish_add_select layout, whose root is a LinearLayout, into typed fields,
 * among them two RecyclerViews, a MultipleStatusView and a nested title bar binding. The inflate
 * overloads build the tree and pass its root to bind. bind looks up the eight required children in
 * a fixed order, wraps the title bar in a LayoutTitleBarBinding and hands everything to the
 * private constructor. The first child not found stops bind with a NullPointerException naming its
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class ActivityFishAddSelectBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; unlike in ActivityFishAddBinding, no other
   * field aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final ShapeRelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvBrandIndex;

  /**
   * Built by LayoutTitleBarBinding.bind from the titleBar view, so the bar's widgets are reached
   * through this nested binding.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final ShapeTextView tvFloatBrandIndex;

  @NonNull
  public final TextView tvSearch;

  /**
   * Reached only from bind once all eight lookups have returned views, so every field is non-null.
   */
  private ActivityFishAddSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClear,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull ShapeRelativeLayout rlSearch,
      @NonNull RecyclerView rvBrand, @NonNull RecyclerView rvBrandIndex,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull ShapeTextView tvFloatBrandIndex,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rlSearch = rlSearch;
    this.rvBrand = rvBrand;
    this.rvBrandIndex = rvBrandIndex;
    this.titleBar = titleBar;
    this.tvFloatBrandIndex = tvFloatBrandIndex;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFishAddSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only supplies layout params, then attaches by hand.
   * attachToParent true with a null parent ends in a call on null.
   */
  @NonNull
  public static ActivityFishAddSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fish_add_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing child in the order below, so with both RecyclerViews absent only
   * rvBrand is named. The root must be a LinearLayout, and the cast happens only after all lookups
   * pass.
   */
  @NonNull
  public static ActivityFishAddSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // A break leaves id pointing at the view that was not found, which the code after this block
    // reports.
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rl_search;
      ShapeRelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvBrand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rvBrandIndex;
      RecyclerView rvBrandIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandIndex == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tvFloatBrandIndex;
      ShapeTextView tvFloatBrandIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatBrandIndex == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityFishAddSelectBinding((LinearLayout) rootView, ivClear, pageStateSwitcher,
          rlSearch, rvBrand, rvBrandIndex, binding_titleBar, tvFloatBrandIndex, tvSearch);
    }
    // Turns the numeric id into its resource name for the message, such as one ending in
    // id/tvSearch when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
