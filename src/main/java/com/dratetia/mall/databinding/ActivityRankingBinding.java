/*
 * Binds the activity_ranking layout, whose root is a RelativeLayout. It exposes a page state
 * switcher, a SmartRefreshLayout, a top RelativeLayout, three RecyclerViews and an included white
 * title bar as final public fields. The inflate methods create the tree and hand it to bind. Bind
 * resolves seven ids in order and constructs the binding once all of them are found. The first id
 * that cannot be found stops the lookup and is reported by name in a NullPointerException.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 排行榜
 */
public final class ActivityRankingBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, not a LinearLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final LayoutTitleWitheBinding titleBar;

  /**
   * The private constructor only copies views that bind has already found, so the seven child
   * fields are fixed for the life of the binding.
   */
  private ActivityRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvType,
      @NonNull LayoutTitleWitheBinding titleBar) {
    this.rootView = rootView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.rvCategory = rvCategory;
    this.rvList = rvList;
    this.rvType = rvType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is given, so the root gets no layout params from a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create fitting layout params, but adding is done by hand; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A third-party widget such as SmartRefreshLayout is found by the same id lookup; a view of
      // another class under this id throws ClassCastException on assignment.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_category;
      // The three RecyclerViews are separate views under rv_category, rv_list and rv_type, and
      // each is checked on its own, so any one of them can be the missing id reported.
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is wrapped as a LayoutTitleWitheBinding, so its inner views are
      // reached through titleBar.
      LayoutTitleWitheBinding binding_titleBar = LayoutTitleWitheBinding.bind(titleBar);

      // The cast needs the bound root to be a RelativeLayout; passing a view with another root
      // type throws ClassCastException here.
      return new ActivityRankingBinding((RelativeLayout) rootView, pageStateSwitcher, refreshLayout,
          rlTop, rvCategory, rvList, rvType, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if everything up to rv_type is found but titleBar is absent, id holds
    // R.id.titleBar, and the message ends with its package:id/titleBar name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
