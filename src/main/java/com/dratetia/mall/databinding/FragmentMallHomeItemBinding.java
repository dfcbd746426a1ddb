/*
 * Inflates or wraps the fragment_mall_home_item layout and exposes its views as typed fields. Both
 * inflate overloads end in bind, which looks up each required child by id and then calls the
 * private constructor. The root is itself a MultipleStatusView and is also stored as multiPage, so
 * the binding holds that one object twice.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.VpSwipeRefreshLayout;

public final class FragmentMallHomeItemBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final MultipleStatusView multiPage;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final VpSwipeRefreshLayout srRefresh;

  private FragmentMallHomeItemBinding(@NonNull MultipleStatusView rootView,
      @NonNull MultipleStatusView multiPage, @NonNull RecyclerView rvIndex,
      @NonNull VpSwipeRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.multiPage = multiPage;
    this.rvIndex = rvIndex;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params while false holds back attaching,
    // which is done below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mall_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallHomeItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root of another type fails here with
      // ClassCastException before any id lookup runs.
      MultipleStatusView multiPage = (MultipleStatusView) rootView;

      id = R.id.rvIndex;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      VpSwipeRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      return new FragmentMallHomeItemBinding((MultipleStatusView) rootView, multiPage, rvIndex,
          srRefresh);
    }
    // Only the first missing id in lookup order is reported: if both rvIndex and sr_refresh are
    // absent, the message names rvIndex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
