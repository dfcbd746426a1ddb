/*
 * Collects typed references to the views of the activity_mp_order layout: eleven required children
 * plus the root, with the titleBar include wrapped in its own LayoutTitleBarBinding. Data flows
 * one way: an inflate overload creates the views, bind resolves each child by ID, and the private
 * constructor stores them in final fields. If any child is missing, bind throws before a binding
 * exists, so no instance ever holds a null field.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ActivityMpOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dealFilters;

  @NonNull
  public final TextView filterAll;

  @NonNull
  public final TextView filterDone;

  @NonNull
  public final TextView filterWait;

  @NonNull
  public final LinearLayout llList;

  /**
   * Typed as plain View, so only View methods are available through this field; the same holds for
   * markMall.
   */
  @NonNull
  public final View markDeal;

  @NonNull
  public final View markMall;

  @NonNull
  public final TextView tabDeal;

  @NonNull
  public final TextView tabMall;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvState;

  private ActivityMpOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dealFilters,
      @NonNull TextView filterAll, @NonNull TextView filterDone, @NonNull TextView filterWait,
      @NonNull LinearLayout llList, @NonNull View markDeal, @NonNull View markMall,
      @NonNull TextView tabDeal, @NonNull TextView tabMall, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.dealFilters = dealFilters;
    this.filterAll = filterAll;
    this.filterDone = filterDone;
    this.filterWait = filterWait;
    this.llList = llList;
    this.markDeal = markDeal;
    this.markMall = markMall;
    this.tabDeal = tabDeal;
    this.tabMall = tabMall;
    this.titleBar = titleBar;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. Attaching is a separate addView so that bind always
   * receives the layout root, which inflate would not return if it attached by itself. A null
   * parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ActivityMpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mp_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpOrderBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.deal_filters;
      // The local's type fixes the cast of findChildViewById's result, so a view with this ID that
      // is not a LinearLayout throws ClassCastException here instead of being reported as missing.
      LinearLayout dealFilters = ViewBindings.findChildViewById(rootView, id);
      if (dealFilters == null) {
        break missingId;
      }

      id = R.id.filter_all;
      TextView filterAll = ViewBindings.findChildViewById(rootView, id);
      if (filterAll == null) {
        break missingId;
      }

      id = R.id.filter_done;
      TextView filterDone = ViewBindings.findChildViewById(rootView, id);
      if (filterDone == null) {
        break missingId;
      }

      id = R.id.filter_wait;
      TextView filterWait = ViewBindings.findChildViewById(rootView, id);
      if (filterWait == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.mark_deal;
      View markDeal = ViewBindings.findChildViewById(rootView, id);
      if (markDeal == null) {
        break missingId;
      }

      id = R.id.mark_mall;
      View markMall = ViewBindings.findChildViewById(rootView, id);
      if (markMall == null) {
        break missingId;
      }

      id = R.id.tab_deal;
      TextView tabDeal = ViewBindings.findChildViewById(rootView, id);
      if (tabDeal == null) {
        break missingId;
      }

      id = R.id.tab_mall;
      TextView tabMall = ViewBindings.findChildViewById(rootView, id);
      if (tabMall == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is only checked for presence here; its inner views are resolved by
      // LayoutTitleBarBinding.bind.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root reaches this line
      // and throws ClassCastException after all eleven children were found.
      return new ActivityMpOrderBinding((LinearLayout) rootView, dealFilters, filterAll, filterDone,
          filterWait, llList, markDeal, markMall, tabDeal, tabMall, binding_titleBar, tvState);
    }
    // id still holds the lookup that broke out. With both tab_deal and tv_state missing, only
    // tab_deal is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
