/*
 * Holds the views of the activity_notice_system layout, rooted at a LinearLayout: an ImageView, a
 * MultipleStatusView, a SwipeRefreshLayout, a ShapeRelativeLayout, a RecyclerView, a View and a
 * TextView. Unlike ActivityMyNoticeBinding, its titleBar is a plain View and tvTitle is a field of
 * its own, so no nested binding is created. inflate produces the tree and bind resolves all seven
 * ids in order, returning one object or throwing for the first id not found.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class ActivityNoticeSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ShapeRelativeLayout rlClear;

  @NonNull
  public final RecyclerView rvNotice;

  /**
   * Bare View: nothing under it is bound, and ivBack and tvTitle are looked up from rootView
   * directly rather than through a nested binding.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityNoticeSystemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ShapeRelativeLayout rlClear, @NonNull RecyclerView rvNotice,
      @NonNull View titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rlClear = rlClear;
    this.rvNotice = rvNotice;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the return value is the layout root itself, which bind
    // requires; attaching, when asked, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSystemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Seven lookups run in field order from ivBack to tvTitle; the first null stops the rest, so
    // later views are not checked.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.rl_clear;
      ShapeRelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rvNotice;
      RecyclerView rvNotice = ViewBindings.findChildViewById(rootView, id);
      if (rvNotice == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found, so every field of the result is non-null.
      return new ActivityNoticeSystemBinding((LinearLayout) rootView, ivBack, pageStateSwitcher,
          refreshLayout, rlClear, rvNotice, titleBar, tvTitle);
    }
    // Example: a layout lacking rl_clear stops at that step with id set to R.id.rl_clear, giving a
    // message ending in id/rl_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
