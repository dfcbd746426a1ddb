/*
 * Gathers typed, non-null references to the eighteen descendant views of the activity_score_item
 * layout under one RelativeLayout root. Either inflate overload inflates the layout and hands its
 * root to bind, which finds each view by ID and only then calls the private constructor; any
 * missing ID ends in an exception, so there is no partly filled instance.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.FixCollapsingToolbarLayoutView;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;

/**
 * Final with a private constructor, so instances come only from bind, after every required view
 * has been found.
 */
public final class ActivityScoreItemBinding implements ViewBinding {
  /**
   * Stored as RelativeLayout because bind casts the root to that class before building the
   * instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields, each set once by the constructor; none can be null on an instance, since
   * bind checks them all first.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FixCollapsingToolbarLayoutView collapsingToolbar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvHight;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  /**
   * Plain assignment with no checks, relying on bind to have rejected any null; the parameter
   * order must match the call in bind.
   */
  private ActivityScoreItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FixCollapsingToolbarLayoutView collapsingToolbar,
      @NonNull ImageView ivBg, @NonNull RoundedImageView ivImg, @NonNull ImageView ivTitleBg,
      @NonNull LinearLayout llAdd, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TitleBar titleBar, @NonNull Toolbar toolbar, @NonNull TextView tvCon,
      @NonNull TextView tvHight, @NonNull TextView tvHot, @NonNull TextView tvLow,
      @NonNull TextView tvNew, @NonNull TextView tvTitle, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.ivTitleBg = ivTitleBg;
    this.llAdd = llAdd;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvCon = tvCon;
    this.tvHight = tvHight;
    this.tvHot = tvHot;
    this.tvLow = tvLow;
    this.tvNew = tvNew;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from one and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root; attaching is done
    // separately below. That keeps bind working on the RelativeLayout root rather than on the
    // parent.
    View root = inflater.inflate(R.layout.activity_score_item, parent, false);
    // When this flag is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view obtained elsewhere, provided its subtree holds every ID below and its
   * root is a RelativeLayout.
   */
  @NonNull
  public static ActivityScoreItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // IDs are checked in alphabetical order, so with both ll_add and tv_user absent the error
      // names ll_add.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      FixCollapsingToolbarLayoutView collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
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

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_hight;
      TextView tvHight = ViewBindings.findChildViewById(rootView, id);
      if (tvHight == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Runs only when all eighteen lookups succeeded; the cast comes last, so a
      // non-RelativeLayout root raises ClassCastException here.
      return new ActivityScoreItemBinding((RelativeLayout) rootView, appbarLayout,
          collapsingToolbar, ivBg, ivImg, ivTitleBg, llAdd, pageStateSwitcher, refreshLayout,
          rvList, titleBar, toolbar, tvCon, tvHight, tvHot, tvLow, tvNew, tvTitle, tvUser);
    }
    // id still holds the first ID that was not found, and getResourceName turns it into a readable
    // type/entry name such as id/tv_low for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
