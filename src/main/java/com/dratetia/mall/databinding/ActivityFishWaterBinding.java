/*
 * Binds the activity_fish_water layout, whose root is a FrameLayout containing several image
 * views, two bubble Views, a fish layer, a panel with a RecyclerView, and buttons. inflate creates
 * the tree, and bind looks up fifteen required descendants in ID order. bind hands the views to a
 * private constructor only when none is missing. The title bar stays a plain View, with no nested
 * binding.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ActivityFishWaterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView btnShare;

  /**
   * Declared as a LinearLayout, not a button type; the view carrying this ID must be a
   * LinearLayout or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout btnShelf;

  /**
   * Held as a plain View, so any View subclass with this ID is accepted.
   */
  @NonNull
  public final View bubbleA;

  @NonNull
  public final View bubbleB;

  @NonNull
  public final FrameLayout fishLayer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWater;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final RecyclerView rvPick;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPicked;

  private ActivityFishWaterBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnClose, @NonNull TextView btnDone, @NonNull ImageView btnShare,
      @NonNull LinearLayout btnShelf, @NonNull View bubbleA, @NonNull View bubbleB,
      @NonNull FrameLayout fishLayer, @NonNull ImageView ivLogo, @NonNull ImageView ivWater,
      @NonNull LinearLayout panel, @NonNull RecyclerView rvPick, @NonNull View titleBar,
      @NonNull TextView tvEmpty, @NonNull TextView tvPicked) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.btnShare = btnShare;
    this.btnShelf = btnShelf;
    this.bubbleA = bubbleA;
    this.bubbleB = bubbleB;
    this.fishLayer = fishLayer;
    this.ivLogo = ivLogo;
    this.ivWater = ivWater;
    this.panel = panel;
    this.rvPick = rvPick;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
    this.tvPicked = tvPicked;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFishWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFishWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off lets it supply layout params while bind still gets
    // the FrameLayout root. Inflating with attachment on would return the parent instead.
    View root = inflater.inflate(R.layout.activity_fish_water, parent, false);
    // When attachToParent is true with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFishWaterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Worked case: if every view through fish_layer exists but iv_logo does not, id equals
    // R.id.iv_logo at the break. The error names iv_logo, and iv_water and the views after it are
    // never searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_shelf;
      LinearLayout btnShelf = ViewBindings.findChildViewById(rootView, id);
      if (btnShelf == null) {
        break missingId;
      }

      id = R.id.bubble_a;
      View bubbleA = ViewBindings.findChildViewById(rootView, id);
      if (bubbleA == null) {
        break missingId;
      }

      id = R.id.bubble_b;
      View bubbleB = ViewBindings.findChildViewById(rootView, id);
      if (bubbleB == null) {
        break missingId;
      }

      id = R.id.fish_layer;
      FrameLayout fishLayer = ViewBindings.findChildViewById(rootView, id);
      if (fishLayer == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_water;
      ImageView ivWater = ViewBindings.findChildViewById(rootView, id);
      if (ivWater == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.rv_pick;
      RecyclerView rvPick = ViewBindings.findChildViewById(rootView, id);
      if (rvPick == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_picked;
      TextView tvPicked = ViewBindings.findChildViewById(rootView, id);
      if (tvPicked == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their view. Arguments must follow the
      // constructor's parameter order exactly, since several share a type and a swap would still
      // compile.
      return new ActivityFishWaterBinding((FrameLayout) rootView, btnBack, btnClose, btnDone,
          btnShare, btnShelf, bubbleA, bubbleB, fishLayer, ivLogo, ivWater, panel, rvPick, titleBar,
          tvEmpty, tvPicked);
    }
    // Runs only after a break, turning the numeric id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
