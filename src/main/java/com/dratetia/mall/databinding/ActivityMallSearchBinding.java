/*
 * Binds the activity_mall_search layout: twelve child views under a LinearLayout root, among them
 * a back button, a delete control, a SearchView, two RecyclerViews and tip and title text. The
 * inflate overloads create the view tree and pass its root to bind, and bind may also be called on
 * a view inflated elsewhere. bind looks up each child in a fixed order and keeps the id of the
 * current lookup so a failure can name it. It either builds the binding with all final fields or
 * throws a NullPointerException for the first missing ID.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.SearchView;

public final class ActivityMallSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RelativeLayout llDel;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final FrameLayout rlSearch;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvSearchKey;

  /**
   * SearchView here is the app's widget.common class, not the platform one; a view of any other
   * class under search_view makes bind throw ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * titleBar is a LinearLayout in this layout, unlike the TitleBar bound under the same ID in the
   * notice layouts.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final RelativeLayout tvHotRecommendTip;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView tvSearchHistoryTip;

  /**
   * Parameter order must match the arguments in bind's return statement. Swapping two views of the
   * same type, such as rvRecommend and rvSearchKey, would still compile but bind the wrong lists.
   */
  private ActivityMallSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDel, @NonNull RelativeLayout llDel, @NonNull LinearLayout llHot,
      @NonNull FrameLayout rlSearch, @NonNull RecyclerView rvRecommend,
      @NonNull RecyclerView rvSearchKey, @NonNull SearchView searchView,
      @NonNull LinearLayout titleBar, @NonNull RelativeLayout tvHotRecommendTip,
      @NonNull TextView tvHotTitle, @NonNull TextView tvSearchHistoryTip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.llDel = llDel;
    this.llHot = llHot;
    this.rlSearch = rlSearch;
    this.rvRecommend = rvRecommend;
    this.rvSearchKey = rvSearchKey;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.tvHotRecommendTip = tvHotRecommendTip;
    this.tvHotTitle = tvHotTitle;
    this.tvSearchHistoryTip = tvSearchHistoryTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back; parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_mall_search, parent, false);
    if (attachToParent) {
      // Adding here requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallSearchBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Twelve lookups follow in field order, and the first null ends the block while id still holds
    // that lookup's resource. For example, with ivBack present but iv_del missing, the message
    // names iv_del.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_del;
      RelativeLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.rl_search;
      FrameLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      // rvSearchKey has the same type as rvRecommend, so only its ID tells the two lists apart.
      id = R.id.rv_search_key;
      RecyclerView rvSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchKey == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvHotRecommendTip;
      RelativeLayout tvHotRecommendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHotRecommendTip == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      TextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchHistoryTip;
      TextView tvSearchHistoryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistoryTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeed; a root of another
      // class throws ClassCastException here.
      return new ActivityMallSearchBinding((LinearLayout) rootView, ivBack, ivDel, llDel, llHot,
          rlSearch, rvRecommend, rvSearchKey, searchView, titleBar, tvHotRecommendTip, tvHotTitle,
          tvSearchHistoryTip);
    }
    // Only reached through a break, so id is the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
