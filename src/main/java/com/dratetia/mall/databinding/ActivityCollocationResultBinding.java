/*
 * Holds references to the views of the activity_collocation_result layout: a MultipleStatusView, a
 * RecyclerView, and a title bar wrapped in its own nested binding. Both inflate overloads go
 * through bind, which checks the three ids in order and throws on the first missing one, so a
 * returned instance never has a null field.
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

public final class ActivityCollocationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LayoutTitleBarCommonBinding titleBar;

  /**
   * Called only from bind, once all three views have been found.
   */
  private ActivityCollocationResultBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull RecyclerView rvList,
      @NonNull LayoutTitleBarCommonBinding titleBar) {
    this.rootView = rootView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollocationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollocationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. If a parent is given, it only supplies layout params; the
    // addView below does the attaching so that root stays the view that gets bound.
    View root = inflater.inflate(R.layout.activity_collocation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return statement throws ClassCastException
   * after all lookups have succeeded.
   */
  @NonNull
  public static ActivityCollocationResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is kept only as this nested binding; the raw view is not stored.
      LayoutTitleBarCommonBinding binding_titleBar = LayoutTitleBarCommonBinding.bind(titleBar);

      return new ActivityCollocationResultBinding((LinearLayout) rootView, pageStateSwitcher,
          rvList, binding_titleBar);
    }
    // id still holds the id that failed, because each break directly follows the assignment of its
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
