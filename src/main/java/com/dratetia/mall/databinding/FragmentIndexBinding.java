/*
 * Wraps the fragment_index layout in typed fields: two LinearLayouts, a MarqueeView, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the tree and bind finds the five children
 * by id in a fixed order into final fields. Unlike the activity bindings here, it has no
 * PageStateSwitcher, and the title bar is not a nested binding. Any missing id makes bind throw a
 * NullPointerException naming that id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public final class FragmentIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvIndex;

  /**
   * A plain LinearLayout, not a LayoutTitleBarBinding, so its children must be looked up from this
   * view.
   */
  @NonNull
  public final LinearLayout titleBar;

  private FragmentIndexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull MarqueeView marqueeView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvIndex, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.marqueeView = marqueeView;
    this.refreshLayout = refreshLayout;
    this.rvIndex = rvIndex;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root for bind. Attaching is done by
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go llSearch, marqueeView, refreshLayout, rvIndex, titleBar. If marqueeView were
    // missing, the block breaks with id equal to R.id.marqueeView and the later views are not
    // searched.
    missingId: {
      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvIndex;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, otherwise the cast throws.
      return new FragmentIndexBinding((LinearLayout) rootView, llSearch, marqueeView, refreshLayout,
          rvIndex, titleBar);
    }
    // Only a break reaches here, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
