/*
 * Binds the activity_mall_second_list layout, which is built around an AppBarLayout with a
 * collapsing toolbar, search button and icon, back icon, filter view, tab indicator, brand list
 * and ViewPager. Each of these is exposed as a final public field. The inflate methods feed the
 * inflated tree to bind, which resolves twelve ids one at a time and stops at the first one that
 * is absent. Unlike the title bars in the other bindings here, titleBar is a plain LinearLayout
 * found by id and not a nested binding. Its children are therefore not reachable through this
 * class.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.FixCollapsingToolbarLayoutView;
import com.dratetia.mall.widget.GoodsFilterView;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.round.RoundRelative;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMallSecondListBinding implements ViewBinding {
  /**
   * The top view of the layout; getRoot returns it with its LinearLayout type so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RoundRelative btnSearch;

  @NonNull
  public final FixCollapsingToolbarLayoutView collapsingToolbar;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final GoodsFilterView goodsFilterView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ViewPager vpContent;

  private ActivityMallSecondListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RoundRelative btnSearch,
      @NonNull FixCollapsingToolbarLayoutView collapsingToolbar,
      @NonNull LinearLayout contentView, @NonNull GoodsFilterView goodsFilterView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull MagicIndicator magicIndicator,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull RecyclerView rvBrand,
      @NonNull LinearLayout titleBar, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnSearch = btnSearch;
    this.collapsingToolbar = collapsingToolbar;
    this.contentView = contentView;
    this.goodsFilterView = goodsFilterView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.magicIndicator = magicIndicator;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvBrand = rvBrand;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallSecondListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a standalone tree, for example for setContentView, without
    // parent-derived layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand after inflating, so the parent here only shapes layout
    // params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mall_second_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallSecondListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The ids are checked in alphabetical order of their names, and this is the order in which
      // missing views are reported. Only the first absent id is named, even when several are
      // absent.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_search;
      RoundRelative btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // The lookup is generic and the result is cast to the variable's type, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      FixCollapsingToolbarLayoutView collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.goodsFilterView;
      GoodsFilterView goodsFilterView = ViewBindings.findChildViewById(rootView, id);
      if (goodsFilterView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rvBrand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Here titleBar is a LinearLayout taken as is, with no included-layout binding wrapped
      // around it.
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException even though all twelve children were found.
      return new ActivityMallSecondListBinding((LinearLayout) rootView, appbarLayout, btnSearch,
          collapsingToolbar, contentView, goodsFilterView, ivBack, ivSearch, magicIndicator,
          pageStateSwitcher, rvBrand, titleBar, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with every view present except vpContent, id is R.id.vpContent at this point, and
    // the exception names it in the package:id/vpContent form returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
