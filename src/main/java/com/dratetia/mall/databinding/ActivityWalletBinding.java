/*
 * Binds the activity_wallet layout, whose root is a RelativeLayout, to typed fields for its app
 * bar, collapsing toolbar, refresh layout, status view, list, title bar and text views. inflate
 * builds the tree and hands its root to bind, which resolves each required child by id in a fixed
 * order. The first id with no matching view aborts binding with a NullPointerException carrying
 * that id's resource name, so a returned instance always has all of its public fields set. getRoot
 * exposes the RelativeLayout for the caller to place on screen.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.FixCollapsingToolbarLayoutView;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Private so that the root is read only through getRoot, typed as RelativeLayout instead of
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ShapeTextView btnAdd;

  @NonNull
  public final FixCollapsingToolbarLayoutView collapsingToolbar;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ShapeRelativeLayout rlNum;

  @NonNull
  public final ShapeRecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeTextView tvListTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumText;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, after confirming each view exists, which is why every parameter can be
   * marked NonNull.
   */
  private ActivityWalletBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull ShapeTextView btnAdd, @NonNull FixCollapsingToolbarLayoutView collapsingToolbar,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ShapeRelativeLayout rlNum, @NonNull ShapeRecyclerView rvList,
      @NonNull TitleBar titleBar, @NonNull Toolbar toolbar, @NonNull ShapeTextView tvListTitle,
      @NonNull TextView tvNum, @NonNull TextView tvNumText, @NonNull View viewTop) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnAdd = btnAdd;
    this.collapsingToolbar = collapsingToolbar;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rlNum = rlNum;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvListTitle = tvListTitle;
    this.tvNum = tvNum;
    this.tvNumText = tvNumText;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and layout_* attributes on it get no
    // parent-generated params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of parent, which bind
    // needs. A non-null parent still supplies layout params, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the id that failed, avoiding a separate throw after every lookup.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ShapeTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      FixCollapsingToolbarLayoutView collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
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

      id = R.id.rl_num;
      ShapeRelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.rv_list;
      ShapeRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_list_title;
      ShapeTextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_text;
      TextView tvNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvNumText == null) {
        break missingId;
      }

      id = R.id.view_top;
      // Declared as plain View, so any view type with this id matches and only its presence is
      // checked.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a RelativeLayout, and a different
      // root type throws ClassCastException here rather than a missing-view error.
      return new ActivityWalletBinding((RelativeLayout) rootView, appbarLayout, btnAdd,
          collapsingToolbar, pageStateSwitcher, refreshLayout, rlNum, rvList, titleBar, toolbar,
          tvListTitle, tvNum, tvNumText, viewTop);
    }
    // Example: with appbar_layout through refreshLayout found but rl_num missing, id is
    // R.id.rl_num here, and the message reads "Missing required view with ID: " followed by its
    // name in the form package:id/rl_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
