/*
 * Binds fragment_home_item's root and its four required views: a status view, a RecyclerView, a
 * SmartRefreshLayout and a TitleBar. inflate creates the root, bind finds each child under it, and
 * the private constructor stores them for direct field access. getRoot returns the root that was
 * given to bind.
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
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds every id-bearing view of fragment_home_item; all fields are non-null once bind returns.
 */
public final class FragmentHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView multiPage;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TitleBar titleBar;

  private FragmentHomeItemBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView multiPage, @NonNull RecyclerView rvIndex,
      @NonNull SmartRefreshLayout srRefresh, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.multiPage = multiPage;
    this.rvIndex = rvIndex;
    this.srRefresh = srRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller then places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens on the next lines, so the
    // value handed to bind is the inflated root and never the parent.
    View root = inflater.inflate(R.layout.fragment_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup, so when a break leaves this block it still names the
    // view that was not found.
    missingId: {
      id = R.id.multiPage;
      MultipleStatusView multiPage = ViewBindings.findChildViewById(rootView, id);
      if (multiPage == null) {
        break missingId;
      }

      id = R.id.rvIndex;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.srRefresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentHomeItemBinding((LinearLayout) rootView, multiPage, rvIndex, srRefresh,
          titleBar);
    }
    // getResourceName gives the readable name for the message, for example a name ending in
    // id/titleBar when the title bar is absent. The NullPointerException that follows is how bind
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
