/*
 * Binds the activity_mall_search_result layout: a LinearLayout root holding a FrameLayout
 * container, a back ImageView, the app's SearchView and a LinearLayout title bar. The inflate
 * methods create the tree and call bind. bind looks up each child in order and builds the binding,
 * or throws a NullPointerException naming the first missing ID.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.SearchView;

public final class ActivityMallSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SearchView searchView;

  /**
   * Typed as LinearLayout, as in the search layout, although the notice layouts bind a TitleBar
   * under the same ID.
   */
  @NonNull
  public final LinearLayout titleBar;

  private ActivityMallSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack,
      @NonNull SearchView searchView, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as this layout's root; attaching is left to the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallSearchResultBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // fl_container, ivBack, search_view and titleBar are checked in that order; id is reassigned
    // before each lookup, so a break leaves it on the missing one.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // Arguments must follow the constructor's order; the root is cast last, after every child is
      // found.
      return new ActivityMallSearchResultBinding((LinearLayout) rootView, flContainer, ivBack,
          searchView, titleBar);
    }
    // getResourceName turns the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
