/*
 * Binds the activity_mall_group_list layout, whose RelativeLayout root holds an AppBarLayout, a
 * collapsing toolbar view, a SwipeRefreshLayout, a RecyclerView, a status-switching view, and
 * header images and text. inflate builds the layout and hands the root to bind. bind looks up
 * twelve child IDs in a fixed order and casts each to its field's type. The object is built only
 * after all twelve are found. The first ID that is not found ends the lookup with a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.FixCollapsingToolbarLayoutView;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMallGroupListBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout, matching the cast of the root in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FixCollapsingToolbarLayoutView collapsingToolbar;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The TitleBar widget in this layout is found under R.id.title, not under R.id.titleBar.
   */
  @NonNull
  public final TitleBar title;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvRule;

  /**
   * Typed ImageView, and bind casts the tv_title_name view to ImageView as well, so TextView
   * methods are not available on it.
   */
  @NonNull
  public final ImageView tvTitleName;

  @NonNull
  public final View viewTopLine;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityMallGroupListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull FixCollapsingToolbarLayoutView collapsingToolbar, @NonNull ImageView ivText,
      @NonNull ImageView ivTitleBg, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TitleBar title, @NonNull RelativeLayout titleBar, @NonNull TextView tvRule,
      @NonNull ImageView tvTitleName, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivText = ivText;
    this.ivTitleBg = ivTitleBg;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.title = title;
    this.titleBar = titleBar;
    this.tvRule = tvRule;
    this.tvTitleName = tvTitleName;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the parent's type. The false flag
    // leaves attaching to the step below.
    View root = inflater.inflate(R.layout.activity_mall_group_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallGroupListBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still set to the lookup that failed, skipping the
    // constructor call.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // A view of another class under this ID fails the cast with ClassCastException rather than
      // being reported as missing.
      FixCollapsingToolbarLayoutView collapsingToolbar = (FixCollapsingToolbarLayoutView) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = (MultipleStatusView) ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Here R.id.titleBar is cast to RelativeLayout, while other bindings in this package
      // cast the same ID to TitleBar. The cast follows only this layout's tag.
      id = R.id.titleBar;
      RelativeLayout titleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      ImageView tvTitleName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      // Kept as a plain View, so this lookup has no cast that could fail.
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all children are found, so a root of
      // another type fails last.
      return new ActivityMallGroupListBinding((RelativeLayout) rootView, appbarLayout,
          collapsingToolbar, ivText, ivTitleBg, pageStateSwitcher, refreshLayout, rvList, title,
          titleBar, tvRule, tvTitleName, viewTopLine);
    }
    // Example: if appbar_layout through title are all found and titleBar is absent, id holds
    // R.id.titleBar, and the message ends with its name in package:id/titleBar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
