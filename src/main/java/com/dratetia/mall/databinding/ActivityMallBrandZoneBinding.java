/*
 * Binds the brand zone screen layout, a FrameLayout root containing an app bar with a collapsing
 * toolbar, category indicator, goods filter, refresh layout, goods list and view pager. inflate
 * builds the tree from R.layout.activity_mall_brand_zone and passes it to bind. bind resolves 24
 * child views one by one and constructs the binding only if none is missing. Otherwise it throws
 * with the resource name of the first absent id. The instance keeps only final view references and
 * performs no further lookups, so views later removed or replaced in the tree are not reflected in
 * its fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.FixCollapsingToolbarLayoutView;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.mall.MallGoodsFilterView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMallBrandZoneBinding implements ViewBinding {
  /**
   * Private and returned as FrameLayout by getRoot; unlike the child fields it is the root passed
   * to bind, not found by id.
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
  public final MallGoodsFilterView goodsFilterView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlDown;

  /**
   * Despite the rv prefix this field holds a MagicIndicator, located under R.id.rv_category.
   */
  @NonNull
  public final MagicIndicator rvCategory;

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

  /**
   * Typed as plain View, so any view class under view_line satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineCategory;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Private; bind is the only caller and supplies the 24 children in the same order as the
   * lookups.
   */
  private ActivityMallBrandZoneBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull FixCollapsingToolbarLayoutView collapsingToolbar, @NonNull FrameLayout flDown,
      @NonNull MallGoodsFilterView goodsFilterView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivDown, @NonNull RoundedImageView ivIcon,
      @NonNull ImageView ivImg, @NonNull ImageView ivTitleBg, @NonNull RelativeLayout llName,
      @NonNull LinearLayout llTitle, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlDown,
      @NonNull MagicIndicator rvCategory, @NonNull RecyclerView rvGoodsList,
      @NonNull Toolbar toolbar, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewLineCategory,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.flDown = flDown;
    this.goodsFilterView = goodsFilterView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivDown = ivDown;
    this.ivIcon = ivIcon;
    this.ivImg = ivImg;
    this.ivTitleBg = ivTitleBg;
    this.llName = llName;
    this.llTitle = llTitle;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rlDown = rlDown;
    this.rvCategory = rvCategory;
    this.rvGoodsList = rvGoodsList;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLineCategory = viewLineCategory;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBrandZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params; the caller is responsible for
    // adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBrandZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params; passing false keeps the returned view as
    // the layout root, which bind and the FrameLayout cast depend on.
    View root = inflater.inflate(R.layout.activity_mall_brand_zone, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it; the view
    // is attached before bind runs, so a missing id still leaves it attached when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView, not rootView itself, and reports a missing view by resource
   * name rather than returning null.
   */
  @NonNull
  public static ActivityMallBrandZoneBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order of the fields, starting here, so the order fixes which id is
      // reported when several are missing, e.g. absent iv_bg and view_page yield an error for
      // iv_bg only.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // The generic lookup casts at this assignment, so a view under collapsing_toolbar that is
      // not a FixCollapsingToolbarLayoutView fails with ClassCastException, not the missing-view
      // error.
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
      MallGoodsFilterView goodsFilterView = ViewBindings.findChildViewById(rootView, id);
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
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_name;
      RelativeLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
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
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_down;
      RelativeLayout rlDown = ViewBindings.findChildViewById(rootView, id);
      if (rlDown == null) {
        break missingId;
      }

      id = R.id.rv_category;
      // Found under an id named like a list, but assigned to a MagicIndicator, so the layout must
      // declare that class or a subclass for this cast to succeed.
      MagicIndicator rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvGoodsList;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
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
      // Any View subclass passes here since no narrower type is requested.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_category;
      View viewLineCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCategory == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose top element is another class fails here
      // after all 24 children were found.
      return new ActivityMallBrandZoneBinding((FrameLayout) rootView, appbarLayout,
          collapsingToolbar, flDown, goodsFilterView, ivBack, ivBg, ivDown, ivIcon, ivImg,
          ivTitleBg, llName, llTitle, pageStateSwitcher, refreshLayout, rlDown, rvCategory,
          rvGoodsList, toolbar, tvInfo, tvName, tvTitle, viewLine, viewLineCategory, viewPage);
    }
    // Reached only through a break, so id still holds the first id whose lookup returned null;
    // getResourceName turns it into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
