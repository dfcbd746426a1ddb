/*
 * Binds a RelativeLayout-rooted layout with a MultipleStatusView, a SwipeRefreshLayout and a
 * RecyclerView. inflate inflates the layout and passes its root to bind. bind finds the three
 * views in order and throws a NullPointerException naming the first one absent. The fields are
 * final and set once in the private constructor, which only bind calls.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class FragmentSameCityShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private FragmentSameCityShopBinding(@NonNull RelativeLayout rootView,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSameCityShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false skips both layout-param generation and attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSameCityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned root as the layout root,
    // which bind needs; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_same_city_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSameCityShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Only the ID is checked, not the nesting, so refreshLayout and rvList are each found on
      // their own anywhere below the root.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentSameCityShopBinding((RelativeLayout) rootView, pageStateSwitcher,
          refreshLayout, rvList);
    }
    // The message uses the full resource name of the failed ID, for example package:id/rv_list
    // when the list is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
