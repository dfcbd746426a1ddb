/*
 * Binds a layout with a LinearLayout root containing a code entry field, a verify button, a
 * horizontally scrolling tab strip, a search view, and a swipe-to-refresh list with an empty-state
 * text. inflate builds R.layout.activity_same_city_deal_verify and forwards the root to bind,
 * which resolves nine child views by id and hands them to the private constructor. If any id is
 * absent, construction is abandoned with a NullPointerException naming the first missing one. A
 * binding that is returned therefore always has every field set.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.SearchView;
import com.dratetia.mall.widget.common.TitleBar;

// clang-format off
public final class ActivitySameCityDealVerifyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, not a child looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnVerify;

  @NonNull
  public final ShapeEditText etCode;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private so that only bind, after all lookups succeed, builds instances; this keeps every field
   * non-null.
   */
  private ActivitySameCityDealVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnVerify, @NonNull ShapeEditText etCode, @NonNull LinearLayout llTabs,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull SearchView searchView, @NonNull HorizontalScrollView tabScroll,
      @NonNull TitleBar titleBar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etCode = etCode;
    this.llTabs = llTabs;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchView = searchView;
    this.tabScroll = tabScroll;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameCityDealVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCityDealVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout's own root is returned and bound.
    // Attaching, if requested, is done separately with addView.
    View root = inflater.inflate(R.layout.activity_same_city_deal_verify, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matters only for error reporting: the first absent id in the sequence btnVerify,
   * etCode, llTabs and onward is the one named in the exception.
   */
  @NonNull
  public static ActivitySameCityDealVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnVerify;
      ShapeTextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.etCode;
      ShapeEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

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

      // rvList and refreshLayout are each resolved from rootView, not from each other, so both ids
      // only need to exist somewhere under the root.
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

      // The cast to LinearLayout throws ClassCastException if the bound root is another view type.
      return new ActivitySameCityDealVerifyBinding((LinearLayout) rootView, btnVerify, etCode,
          llTabs, refreshLayout, rvList, searchView, tabScroll, titleBar, tvEmpty);
    }
    // Example: a tree missing tvEmpty passes the first eight checks and breaks with id equal to
    // R.id.tvEmpty, so the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
