/*
 * Holds typed references to the views of the activity_square_detail layout, with a LinearLayout
 * root. inflate creates the layout and passes the root to bind. bind looks up eleven children in a
 * fixed order and builds the instance only when all are present, throwing a NullPointerException
 * that names the first missing id otherwise. Some fields are custom widgets, a refresh layout, a
 * scroll view and a shape layout, while titleBar and viewBg are kept as plain Views with no nested
 * binding.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.MyScrollView;
import com.dratetia.mall.widget.show.ShowDetailBottom;
import com.dratetia.mall.widget.show.ShowDetailTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySquareDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final LinearLayout llTabTopView;

  @NonNull
  public final MyScrollView myScrollview;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeLinearLayout rlShop;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final ShowDetailBottom showDetailBottom;

  @NonNull
  public final ShowDetailTitle showDetailTitle;

  /**
   * Typed as a plain View and not wrapped in a binding here, so callers get no direct access to
   * any children it has.
   */
  @NonNull
  public final View titleBar;

  /**
   * Also a plain View; only its presence is checked during bind.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind with all twelve views non-null.
   */
  private ActivitySquareDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTop,
      @NonNull LinearLayout llTabTopView, @NonNull MyScrollView myScrollview,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShapeLinearLayout rlShop, @NonNull RecyclerView rvMsg,
      @NonNull ShowDetailBottom showDetailBottom, @NonNull ShowDetailTitle showDetailTitle,
      @NonNull View titleBar, @NonNull View viewBg) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.llTabTopView = llTabTopView;
    this.myScrollview = myScrollview;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rlShop = rlShop;
    this.rvMsg = rvMsg;
    this.showDetailBottom = showDetailBottom;
    this.showDetailTitle = showDetailTitle;
    this.titleBar = titleBar;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySquareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, letting a non-null parent only supply
    // layout parameters until addView.
    View root = inflater.inflate(R.layout.activity_square_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquareDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id at the first view not found; if both
    // rv_msg and view_bg were absent, rv_msg would be reported because it is checked earlier.
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ll_tabTopView;
      LinearLayout llTabTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTabTopView == null) {
        break missingId;
      }

      id = R.id.my_scrollview;
      // findChildViewById returns whatever view has this id, so a view of another class in the
      // layout fails with ClassCastException at this assignment rather than a null check.
      MyScrollView myScrollview = ViewBindings.findChildViewById(rootView, id);
      if (myScrollview == null) {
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

      id = R.id.rl_shop;
      ShapeLinearLayout rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.show_detail_bottom;
      ShowDetailBottom showDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (showDetailBottom == null) {
        break missingId;
      }

      id = R.id.show_detail_title;
      ShowDetailTitle showDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (showDetailTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found directly as a View rather than through a nested binding, unlike the title bars of
      // the other layouts.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type in the layout throws
      // ClassCastException here.
      return new ActivitySquareDetailBinding((LinearLayout) rootView, flTop, llTabTopView,
          myScrollview, pageStateSwitcher, refreshLayout, rlShop, rvMsg, showDetailBottom,
          showDetailTitle, titleBar, viewBg);
    }
    // Resolves the numeric id into its resource name for the message, so the failure names the
    // view, such as one ending in id/view_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
