/*
 * Binds the activity_search_result layout and exposes a goods filter view, a page state switcher,
 * a SmartRefreshLayout, a goods RecyclerView and an included search title bar as final public
 * fields. The inflate methods build the tree and hand it to bind. Bind resolves the five ids in a
 * fixed order, wraps the title bar in a LayoutTitleSearchBinding, and constructs the binding. If
 * any view is absent, the first missing id is named in a NullPointerException and no binding is
 * returned.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.GoodsFilterView;
import com.dratetia.mall.widget.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 搜索之后的页面
 */
public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoodsFilterView goodsFilterView;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final LayoutTitleSearchBinding titleBar;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull GoodsFilterView goodsFilterView, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoodsList,
      @NonNull LayoutTitleSearchBinding titleBar) {
    this.rootView = rootView;
    this.goodsFilterView = goodsFilterView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rvGoodsList = rvGoodsList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which gives a standalone tree suitable for setting
    // as a screen's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so the parent here only affects the root's
    // layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.goodsFilterView;
      // Each lookup casts the found view to the declared type; a view of a different class under
      // the same id throws ClassCastException rather than being reported as missing.
      GoodsFilterView goodsFilterView = ViewBindings.findChildViewById(rootView, id);
      if (goodsFilterView == null) {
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

      id = R.id.rvGoodsList;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped in its own binding, so its inner views are reached through
      // titleBar.
      LayoutTitleSearchBinding binding_titleBar = LayoutTitleSearchBinding.bind(titleBar);

      // This point is reached only when all five lookups succeed, and the root must also be a
      // LinearLayout for the cast to pass.
      return new ActivitySearchResultBinding((LinearLayout) rootView, goodsFilterView,
          pageStateSwitcher, refreshLayout, rvGoodsList, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if goodsFilterView and pageStateSwitcher are found but refreshLayout is not, the
    // lookup stops there, and the message names package:id/refreshLayout even if rvGoodsList is
    // absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
