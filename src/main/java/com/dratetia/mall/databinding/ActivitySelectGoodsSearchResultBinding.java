/*
 * Wraps the activity_select_goods_search_result layout in typed fields: a content LinearLayout, a
 * PageStateSwitcher, a SmartRefreshLayout, a RecyclerView and an included title bar. inflate
 * builds the tree and bind resolves each child by id, wrapping the title bar in
 * LayoutTitleBarBinding. Binding either yields every view or throws on the first absent id, so no
 * field is ever null.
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

import com.quaromex.klib.widget.PageStateSwitcher;
import com.dratetia.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectGoodsSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final PageStateSwitcher pageStateSwitcher;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivitySelectGoodsSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull PageStateSwitcher pageStateSwitcher,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoodsList,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.contentView = contentView;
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
  public static ActivitySelectGoodsSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the root stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGoodsSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. The optional attach is
    // done by addView afterwards, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_select_goods_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGoodsSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup so the shared error path below can report which one
    // failed. With every view but rvGoodsList present, id is R.id.rvGoodsList at the break.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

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
      // Callers reach the title bar's children through this nested binding rather than by id.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      return new ActivitySelectGoodsSearchResultBinding((LinearLayout) rootView, contentView,
          pageStateSwitcher, refreshLayout, rvGoodsList, binding_titleBar);
    }
    // Converts the failing id to its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
