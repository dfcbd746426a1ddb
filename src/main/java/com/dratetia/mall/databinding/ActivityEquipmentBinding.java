/*
 * Holds typed references to the views of the activity_equipment layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each of the eleven child views by id and passes them, with the root, to the
 * private constructor. Any missing view stops binding with an exception naming that id, so an
 * instance exists only when every field is non-null. The references are final and set once, and
 * the binding keeps no other state.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.FixCollapsingToolbarLayoutView;
import com.dratetia.mall.widget.common.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityEquipmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is typed RelativeLayout because bind
   * casts the root view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FixCollapsingToolbarLayoutView collapsingToolbar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCon;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityEquipmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FixCollapsingToolbarLayoutView collapsingToolbar,
      @NonNull ImageView ivAdd, @NonNull ImageView ivTitleBg, @NonNull MagicIndicator magicIndicator,
      @NonNull TitleBar titleBar, @NonNull Toolbar toolbar, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceCon, @NonNull TextView tvTitleTop, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivAdd = ivAdd;
    this.ivTitleBg = ivTitleBg;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
    this.tvPriceCon = tvPriceCon;
    this.tvTitleTop = tvTitleTop;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, no parent layout params are applied, and the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create layout params for the root. Attaching is always
    // done separately by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view inflated from this layout; it must be a RelativeLayout whose descendants
   * carry all the ids below, or binding fails.
   */
  @NonNull
  public static ActivityEquipmentBinding bind(@NonNull View rootView) {
    // Id of the view looked up last; named in the exception when that view is missing.
    int id;
    // Each lookup records its id first and breaks out of this labeled block on null, skipping the
    // return so the code after the block can report that id. Lookups run in a fixed order, so only
    // the first missing view is named: with iv_add and toolbar both absent, id still holds
    // R.id.iv_add at the break.
    missingId: {
      id = R.id.appbar_layout;
      // Searches the views under rootView and returns null when none has this id.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      FixCollapsingToolbarLayoutView collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_con;
      TextView tvPriceCon = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCon == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new ActivityEquipmentBinding((RelativeLayout) rootView, appbarLayout,
          collapsingToolbar, ivAdd, ivTitleBg, magicIndicator, titleBar, toolbar, tvPrice,
          tvPriceCon, tvTitleTop, vpContent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
