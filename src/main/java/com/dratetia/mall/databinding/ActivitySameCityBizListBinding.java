/*
 * Binds activity_same_city_biz_list, whose root is a FrameLayout containing tab views (llTabs,
 * tabScroll, tabDivider), a SearchView, a SwipeRefreshLayout, a RecyclerView, an empty-state
 * TextView and a TitleBar. inflate builds the tree and passes it to bind. bind resolves all eight
 * ids before the private constructor runs, so each public field refers to a view found in that
 * tree.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.SearchView;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivitySameCityBizListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SearchView searchView;

  /**
   * Declared as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View tabDivider;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmpty;

  private ActivitySameCityBizListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTabs, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull SearchView searchView, @NonNull View tabDivider,
      @NonNull HorizontalScrollView tabScroll, @NonNull TitleBar titleBar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llTabs = llTabs;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchView = searchView;
    this.tabDivider = tabDivider;
    this.tabScroll = tabScroll;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameCityBizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned view is the layout root. A true attachToParent then
   * adds it to parent, which must be non-null.
   */
  @NonNull
  public static ActivitySameCityBizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_same_city_biz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses a labeled block instead of nesting: each failed lookup breaks out of missingId, skipping
   * the return and landing on the throw while id still holds the id that failed. For example, with
   * llTabs and refreshLayout found but rvList absent, the third check breaks and the message names
   * rvList.
   */
  @NonNull
  public static ActivitySameCityBizListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabDivider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tabScroll;
      HorizontalScrollView tabScroll = ViewBindings.findChildViewById(rootView, id);
      if (tabScroll == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all eight checks pass; the cast fails with ClassCastException if the
      // root is not a FrameLayout.
      return new ActivitySameCityBizListBinding((FrameLayout) rootView, llTabs, refreshLayout,
          rvList, searchView, tabDivider, tabScroll, titleBar, tvEmpty);
    }
    // The local missingId string shares its name with the label; Java keeps labels and variables
    // in separate namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
