/*
 * Binds the treasure-hunt layout, rooted in a RelativeLayout, to ten typed child fields: an app
 * bar with a collapsing toolbar, two images, an indicator, a title bar, a toolbar, two text views
 * and a ViewPager. Construction always runs through bind, reached directly or via inflate, which
 * looks up each child by id in declaration order and throws on the first one absent, so every
 * field of a built instance is non-null. Callers read views straight from the public final fields
 * after that single lookup pass.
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

public final class ActivityMallTreasureHuntBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FixCollapsingToolbarLayoutView collapsingToolbar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleCon;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityMallTreasureHuntBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull FixCollapsingToolbarLayoutView collapsingToolbar, @NonNull ImageView ivBg,
      @NonNull ImageView ivTitleBg, @NonNull MagicIndicator magicIndicator,
      @NonNull TitleBar titleBar, @NonNull Toolbar toolbar, @NonNull TextView tvTitleCon,
      @NonNull TextView tvTitleName, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBg = ivBg;
    this.ivTitleBg = ivTitleBg;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvTitleCon = tvTitleCon;
    this.tvTitleName = tvTitleName;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallTreasureHuntBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallTreasureHuntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so parent only supplies layout params; the explicit
    // addView below does the attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_treasure_hunt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallTreasureHuntBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order decides the message: with appbar_layout and vp_content both missing, id still holds
    // appbar_layout when the break happens, so that one is reported.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // Assigned to its own widget type, so the view under collapsing_toolbar must be this class
      // or a subclass, otherwise the assignment throws ClassCastException.
      FixCollapsingToolbarLayoutView collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      id = R.id.tv_title_con;
      TextView tvTitleCon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCon == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ActivityMallTreasureHuntBinding((RelativeLayout) rootView, appbarLayout,
          collapsingToolbar, ivBg, ivTitleBg, magicIndicator, titleBar, toolbar, tvTitleCon,
          tvTitleName, vpContent);
    }
    // Converts the id left by the break into its resource name so the exception names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
