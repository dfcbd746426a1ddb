/*
 * Inflates or wraps the fragment_mall_list layout, whose root is a LinearLayout, and holds four
 * required children: a filter view, a state switcher, a refresh layout and a list. Each inflate
 * path ends in bind, which looks up the children by id in a fixed order. It then either builds the
 * binding or throws, naming the first id it could not find. Callers show getRoot and use the
 * public fields to wire up behavior.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.mall.MallGoodsFilterView;

public final class FragmentMallListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same View that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MallGoodsFilterView goodsFilterView;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private FragmentMallListBinding(@NonNull LinearLayout rootView,
      @NonNull MallGoodsFilterView goodsFilterView,
      @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.goodsFilterView = goodsFilterView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallListBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and no attaching, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is done by hand below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_mall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path, with id
    // still set to the view that was missing.
    missingId: {
      id = R.id.goodsFilterView;
      MallGoodsFilterView goodsFilterView = ViewBindings.findChildViewById(rootView, id);
      if (goodsFilterView == null) {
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

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; another root type throws ClassCastException here
      // even after all four children were found.
      return new FragmentMallListBinding((LinearLayout) rootView, goodsFilterView, pageStateSwitcher,
          refreshLayout, rvList);
    }
    // For example, a layout lacking refreshLayout yields a message ending in the package-qualified
    // name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
