/*
 * Wraps the activity_my_goods_favorite_list layout in typed fields: a content LinearLayout, a
 * PageStateSwitcher, a SmartRefreshLayout, a RecyclerView and an included title bar. Both inflate
 * overloads end in bind. bind looks up the five children by id in a fixed order and wraps the
 * title bar in its own binding. It then either returns a fully populated instance or throws on the
 * first id it cannot find.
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

public final class ActivityMyGoodsFavoriteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final PageStateSwitcher pageStateSwitcher;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoodsFavoriteList;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityMyGoodsFavoriteListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull PageStateSwitcher pageStateSwitcher,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoodsFavoriteList,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rvGoodsFavoriteList = rvGoodsFavoriteList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGoodsFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is left unattached, and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGoodsFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind
    // expects. Attaching then happens by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_goods_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGoodsFavoriteListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives every failed lookup one shared error path, and id holds the failing
    // id when control jumps there.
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

      id = R.id.rvGoodsFavoriteList;
      RecyclerView rvGoodsFavoriteList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsFavoriteList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the title bar becomes a nested binding; the other four children are stored as the
      // views themselves.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      return new ActivityMyGoodsFavoriteListBinding((LinearLayout) rootView, contentView,
          pageStateSwitcher, refreshLayout, rvGoodsFavoriteList, binding_titleBar);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // the list view were absent, the name would end in id/rvGoodsFavoriteList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
