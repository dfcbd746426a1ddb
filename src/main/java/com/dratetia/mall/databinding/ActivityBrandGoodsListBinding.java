/*
 * Inflates activity_brand_goods_list and binds five required views: the goods filter view,
 * page-state switcher, refresh layout, goods list and title bar. Both inflate overloads route into
 * bind. bind runs the lookups in a fixed order, wraps the title bar in LayoutTitleBarBinding, and
 * passes everything to the private constructor. Any view that cannot be found ends the lookups and
 * is reported by resource name in a NullPointerException. Nothing is cached between calls; each
 * bind call does its lookups again and builds a new instance.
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

public final class ActivityBrandGoodsListBinding implements ViewBinding {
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
   * Private so that only bind can construct an instance, which means every field has already
   * passed its null check.
   */
  private ActivityBrandGoodsListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBrandGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; keeping it false makes inflate return the
    // layout's own root, which bind needs to cast and search.
    View root = inflater.inflate(R.layout.activity_brand_goods_list, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and a null parent with attachToParent true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandGoodsListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported. If both goodsFilterView and
      // rvGoodsList are absent, the message names only goodsFilterView, because the block is left
      // at the first failure.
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
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Binding the title bar can itself throw if the included layout lacks views its own binding
      // requires.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityBrandGoodsListBinding((LinearLayout) rootView, goodsFilterView,
          pageStateSwitcher, refreshLayout, rvGoodsList, binding_titleBar);
    }
    // id still holds the id whose lookup just failed, so this names the missing view and not the
    // last one that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
