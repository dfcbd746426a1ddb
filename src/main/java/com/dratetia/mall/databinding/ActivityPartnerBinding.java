/*
 * Gives typed access to the views of the activity_partner layout: a RelativeLayout root holding
 * twenty-three required children. These include an app bar with a collapsing toolbar, a
 * swipe-refresh container, a RecyclerView, a status view and several clickable rows and labels.
 * inflate creates the tree and hands it to bind. bind looks up each id in a fixed order and either
 * builds the instance through the private constructor or throws naming the first id that is
 * absent. The fields are final and are assigned once, so a binding always points at the views of
 * the tree it was bound to.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.FixCollapsingToolbarLayoutView;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityPartnerBinding implements ViewBinding {
  /**
   * Root of the layout, typed as RelativeLayout; bind's cast makes any other root type fail with a
   * ClassCastException.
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
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ShapeLinearLayout llBack;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final ShapeLinearLayout llMine;

  @NonNull
  public final LinearLayout llMineBlack;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * title is the TitleBar widget under the id title, while titleBar below is a separate view under
   * the id titleBar. Mixing up the two changes which view a caller gets.
   */
  @NonNull
  public final TitleBar title;

  /**
   * Typed only as View, so callers get nothing beyond View methods without casting it themselves.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvType;

  private ActivityPartnerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull FixCollapsingToolbarLayoutView collapsingToolbar, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivTitleBg,
      @NonNull ShapeLinearLayout llBack, @NonNull LinearLayout llCity,
      @NonNull ShapeLinearLayout llMine, @NonNull LinearLayout llMineBlack,
      @NonNull LinearLayout llReset, @NonNull LinearLayout llSelect, @NonNull LinearLayout llType,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvList, @NonNull TitleBar title,
      @NonNull View titleBar, @NonNull Toolbar toolbar, @NonNull TextView tvCity,
      @NonNull TextView tvReset, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivTitleBg = ivTitleBg;
    this.llBack = llBack;
    this.llCity = llCity;
    this.llMine = llMine;
    this.llMineBlack = llMineBlack;
    this.llReset = llReset;
    this.llSelect = llSelect;
    this.llType = llType;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.title = title;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvReset = tvReset;
    this.tvType = tvType;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root carries no layout params from a
   * container.
   */
  @NonNull
  public static ActivityPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added at most once, by the line below.
    View root = inflater.inflate(R.layout.activity_partner, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also accepts a tree inflated elsewhere, as long as its root is a RelativeLayout and all
   * twenty-three ids are present below it.
   */
  @NonNull
  public static ActivityPartnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so a break leaves the failing id behind. For
    // example, if every view up to ll_back is found but ll_city is missing, id holds R.id.ll_city
    // and the later lookups are skipped.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches the views below rootView, not rootView itself.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // The lookup result is assigned to the declared class, so a view of a different class under
      // this id fails here with a ClassCastException rather than returning null.
      FixCollapsingToolbarLayoutView collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ll_back;
      ShapeLinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      ShapeLinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_mine_black;
      LinearLayout llMineBlack = ViewBindings.findChildViewById(rootView, id);
      if (llMineBlack == null) {
        break missingId;
      }

      id = R.id.ll_reset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The view under titleBar is checked only for presence, not for any particular class.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The argument order must match the constructor's. Several arguments share a type (five
      // LinearLayouts, four ImageViews, three TextViews), so a swap would compile but bind the
      // wrong views.
      return new ActivityPartnerBinding((RelativeLayout) rootView, appbarLayout, collapsingToolbar,
          ivAdd, ivBack, ivBg, ivTitleBg, llBack, llCity, llMine, llMineBlack, llReset, llSelect,
          llType, pageStateSwitcher, refreshLayout, rlTitle, rvList, title, titleBar, toolbar,
          tvCity, tvReset, tvType);
    }
    // The id is turned into its resource name so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
