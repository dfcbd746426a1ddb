/*
 * Inflates the fragment_punctuation_pro_list layout and holds typed references to its root
 * RelativeLayout and twenty-one descendant views found by id. Both inflate overloads end in bind.
 * bind looks up every required id in a fixed order and constructs the object only once all of them
 * are found. A single missing view aborts the whole binding with a NullPointerException naming
 * that id. The references are final and set once in the private constructor, so a binding stays
 * tied to the view tree it was built from and must be rebuilt for a newly inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.FixCollapsingToolbarLayoutView;
import com.dratetia.mall.widget.MultipleStatusView;

public final class FragmentPunctuationProListBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and exposed through getRoot with its concrete
   * RelativeLayout type rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FixCollapsingToolbarLayoutView collapsingToolbar;

  @NonNull
  public final ShapeFrameLayout ivAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final ShapeLinearLayout llCredible;

  @NonNull
  public final ShapeLinearLayout llEnvironment;

  @NonNull
  public final ShapeLinearLayout llFishModel;

  @NonNull
  public final ShapeLinearLayout llSort;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCredible;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvFishModel;

  @NonNull
  public final TextView tvSort;

  /**
   * Typed as ImageView even though its name starts with tv, so only ImageView methods are
   * available on it without a cast.
   */
  @NonNull
  public final ImageView tvTitle;

  /**
   * Plain View type: bind only checks that some view carries view_top, not which subclass it is.
   */
  @NonNull
  public final View viewTop;

  /**
   * Receives views that bind has already found and checked; it does no lookups or null checks
   * itself, so the only way to get an instance is through bind or inflate.
   */
  private FragmentPunctuationProListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FixCollapsingToolbarLayoutView collapsingToolbar,
      @NonNull ShapeFrameLayout ivAdd, @NonNull ImageView ivBg, @NonNull ImageView ivCity,
      @NonNull LinearLayout llCity, @NonNull ShapeLinearLayout llCredible,
      @NonNull ShapeLinearLayout llEnvironment, @NonNull ShapeLinearLayout llFishModel,
      @NonNull ShapeLinearLayout llSort, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvList, @NonNull TextView tvCity, @NonNull TextView tvCredible,
      @NonNull TextView tvEnvironment, @NonNull TextView tvFishModel, @NonNull TextView tvSort,
      @NonNull ImageView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivCity = ivCity;
    this.llCity = llCity;
    this.llCredible = llCredible;
    this.llEnvironment = llEnvironment;
    this.llFishModel = llFishModel;
    this.llSort = llSort;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.tvCity = tvCity;
    this.tvCredible = tvCredible;
    this.tvEnvironment = tvEnvironment;
    this.tvFishModel = tvFishModel;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunctuationProListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, so it gets no layout params generated by a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunctuationProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater: with true, LayoutInflater would return the parent
    // instead of the layout root, and bind needs the root. The parent is still passed so the
    // root's layout params are generated from it.
    View root = inflater.inflate(R.layout.fragment_punctuation_pro_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id still throws even though the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPunctuationProListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id holds exactly the
    // id that failed and later ids are never checked. For example, if iv_bg is absent,
    // appbar_layout, collapsing_toolbar and iv_add are found, id is R.id.iv_bg at the break, and
    // the exception names iv_bg.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches rootView's descendants for the id and a null result means
      // absent; a view of another class under that id instead fails at this typed assignment with
      // a ClassCastException.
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
      ShapeFrameLayout ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_credible;
      ShapeLinearLayout llCredible = ViewBindings.findChildViewById(rootView, id);
      if (llCredible == null) {
        break missingId;
      }

      id = R.id.ll_environment;
      ShapeLinearLayout llEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (llEnvironment == null) {
        break missingId;
      }

      id = R.id.ll_fish_model;
      ShapeLinearLayout llFishModel = ViewBindings.findChildViewById(rootView, id);
      if (llFishModel == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      ShapeLinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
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

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_credible;
      TextView tvCredible = ViewBindings.findChildViewById(rootView, id);
      if (tvCredible == null) {
        break missingId;
      }

      id = R.id.tv_environment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_fish_model;
      TextView tvFishModel = ViewBindings.findChildViewById(rootView, id);
      if (tvFishModel == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      // Any view with view_top satisfies this plain View lookup, so this step can fail only when
      // the id is absent.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast requires rootView itself to
      // be a RelativeLayout; any other view type throws ClassCastException here even after every
      // lookup passed.
      return new FragmentPunctuationProListBinding((RelativeLayout) rootView, appbarLayout,
          collapsingToolbar, ivAdd, ivBg, ivCity, llCity, llCredible, llEnvironment, llFishModel,
          llSort, pageStateSwitcher, refreshLayout, rlTop, rvList, tvCity, tvCredible,
          tvEnvironment, tvFishModel, tvSort, tvTitle, viewTop);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal for a missing required view, so callers that catch other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
