/*
 * View binding for the fragment_goods_favorite layout. It holds a page-state switcher, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the view tree and always hands it to bind.
 * bind looks up the three views in declared order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that resource. Callers get either a holder with all
 * three views present or no holder at all.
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
import com.quaromex.klib.widget.PageStateSwitcher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds every id-bearing view of fragment_goods_favorite; all fields are non-null once bind returns.
 */
public final class FragmentGoodsFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageStateSwitcher pageStateSwitcher;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private FragmentGoodsFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull PageStateSwitcher pageStateSwitcher, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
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
  public static FragmentGoodsFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params. It is
    // added to the parent below only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_goods_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. After a break it names the view that was not found, for
    // example R.id.refreshLayout if the first lookup succeeded and the second did not.
    missingId: {
      id = R.id.pageStateSwitcher;
      PageStateSwitcher pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The resource id is rv_list, while the field is named rvList.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGoodsFavoriteBinding((LinearLayout) rootView, pageStateSwitcher,
          refreshLayout, rvList);
    }
    // getResourceName turns the int id into its readable "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
