/*
 * Inflates activity_brand_zone, a screen rooted in a FrameLayout, and binds nineteen required
 * views. These include an app bar with a collapsing toolbar, a goods filter, a refresh layout with
 * a goods list, several image and text views, and a divider view. Both inflate overloads end in
 * bind, which checks every id in turn and hands the found views to the private constructor. No
 * child here is bound as a nested binding; every field holds a plain view reference. The first id
 * that cannot be found stops the checks and is turned into a NullPointerException naming that
 * resource.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.FixCollapsingToolbarLayoutView;
import com.dratetia.mall.widget.GoodsFilterView;
import com.dratetia.mall.widget.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBrandZoneBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FixCollapsingToolbarLayoutView collapsingToolbar;

  @NonNull
  public final FrameLayout flDown;

  @NonNull
  public final GoodsFilterView goodsFilterView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlDown;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Takes the root plus all nineteen child views in the same order as the fields. Only bind calls
   * it, after every lookup has returned non-null.
   */
  private ActivityBrandZoneBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull FixCollapsingToolbarLayoutView collapsingToolbar, @NonNull FrameLayout flDown,
      @NonNull GoodsFilterView goodsFilterView, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivDown, @NonNull RoundedImageView ivIcon, @NonNull ImageView ivTitleBg,
      @NonNull LinearLayout llTitle, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlDown,
      @NonNull RecyclerView rvGoodsList, @NonNull Toolbar toolbar, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.flDown = flDown;
    this.goodsFilterView = goodsFilterView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivDown = ivDown;
    this.ivIcon = ivIcon;
    this.ivTitleBg = ivTitleBg;
    this.llTitle = llTitle;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rlDown = rlDown;
    this.rvGoodsList = rvGoodsList;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own FrameLayout; attaching through the
    // inflater would return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.activity_brand_zone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandZoneBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while
    // skipping construction.
    missingId: {
      // Lookups run top to bottom, and only the first missing id is reported. If iv_bg and tv_name
      // were both absent, the exception would name iv_bg alone, and tv_name would surface only
      // after iv_bg was restored.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // The generic lookup infers FixCollapsingToolbarLayoutView from the assignment. A view with
      // this id but another class throws ClassCastException here rather than reaching the null
      // check.
      FixCollapsingToolbarLayoutView collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fl_down;
      FrameLayout flDown = ViewBindings.findChildViewById(rootView, id);
      if (flDown == null) {
        break missingId;
      }

      id = R.id.goodsFilterView;
      GoodsFilterView goodsFilterView = ViewBindings.findChildViewById(rootView, id);
      if (goodsFilterView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The same type rule applies here: a plain ImageView under iv_icon would fail here because
      // the field requires a RoundedImageView.
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_down;
      RelativeLayout rlDown = ViewBindings.findChildViewById(rootView, id);
      if (rlDown == null) {
        break missingId;
      }

      id = R.id.rvGoodsList;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The Toolbar type is the AndroidX one, so a framework android.widget.Toolbar with this id
      // would not pass the assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as a plain View, so any view type carrying view_line passes this check; only its
      // absence fails.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching the type getRoot returns.
      return new ActivityBrandZoneBinding((FrameLayout) rootView, appbarLayout, collapsingToolbar,
          flDown, goodsFilterView, ivBack, ivBg, ivDown, ivIcon, ivTitleBg, llTitle,
          pageStateSwitcher, refreshLayout, rlDown, rvGoodsList, toolbar, tvInfo, tvName, tvTitle,
          viewLine);
    }
    // id holds the id whose lookup just failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
