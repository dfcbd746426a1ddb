/*
 * Inflates activity_category_goods_list and binds the goods filter view, page-state switcher,
 * refresh layout, goods list and title bar. inflate delegates to bind, and bind checks those ids
 * in that order. bind then wraps the title bar in LayoutTitleBarBinding and passes the
 * LinearLayout-cast root and the views to the private constructor. If any id has no matching view,
 * bind skips construction and throws a NullPointerException naming that resource. Callers
 * therefore either get a binding whose public fields are all non-null, or an exception.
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
 * The public final fields are assigned once in the constructor and never change, so a binding
 * stays tied to the views it was created from.
 */
public final class ActivityCategoryGoodsListBinding implements ViewBinding {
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
  public final LayoutTitleBarBinding titleBar;

  /**
   * Reachable only from bind, so every argument has already been looked up and null-checked.
   */
  private ActivityCategoryGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull GoodsFilterView goodsFilterView, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoodsList,
      @NonNull LayoutTitleBarBinding titleBar) {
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
  public static ActivityCategoryGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached binding; the caller places getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attachment is done by hand
    // below so that root stays the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_category_goods_list, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but no parent was supplied.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryGoodsListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // The fixed lookup order means a layout missing several of these views reports only the
      // earliest in this sequence, for example goodsFilterView before refreshLayout.
      id = R.id.goodsFilterView;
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
      // A view under rvGoodsList that is not a RecyclerView throws ClassCastException on this
      // assignment instead of being treated as missing.
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is exposed as its own binding, so its children are reached through titleBar
      // rather than through fields here.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCategoryGoodsListBinding((LinearLayout) rootView, goodsFilterView,
          pageStateSwitcher, refreshLayout, rvGoodsList, binding_titleBar);
    }
    // Reached only by a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
