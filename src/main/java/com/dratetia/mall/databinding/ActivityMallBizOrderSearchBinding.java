/*
 * Binds R.layout.activity_mall_biz_order_search to typed fields for a FrameLayout container, a
 * search field, a cancel TextView and the view with id titleBar. inflate builds the view tree and
 * hands it to bind. bind looks the four children up in order and throws NullPointerException with
 * the resource name of the first missing one. Otherwise the private constructor stores them
 * together with the LinearLayout root.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.SearchView;

/**
 * Binds R.layout.activity_mall_biz_order_search. searchView is the app's
 * com.dratetia.mall.widget.common.SearchView, not the platform widget.
 */
public final class ActivityMallBizOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout with id fl_container; this class puts nothing into it.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final SearchView searchView;

  /**
   * Unlike the other bindings in this package, titleBar is typed as a plain View here, so no
   * TitleBar methods are available through this field.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvCancel;

  private ActivityMallBizOrderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull SearchView searchView, @NonNull View titleBar,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBizOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBizOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root here; the add to parent is done explicitly
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_biz_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBizOrderSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends the block and is reported.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as View, so any view type carrying id titleBar passes this check.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityMallBizOrderSearchBinding((LinearLayout) rootView, flContainer, searchView,
          titleBar, tvCancel);
    }
    // getResourceName gives the id's package:id/entry name for the message; id holds the last
    // lookup tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
