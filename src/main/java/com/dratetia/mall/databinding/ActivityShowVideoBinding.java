/*
 * Holds typed references to the status switcher, list and title bar of the activity_show_video
 * layout, whose root is a FrameLayout. inflate creates the layout and passes the root to bind,
 * which finds all three children in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityShowVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityShowVideoBinding(@NonNull FrameLayout rootView,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull RecyclerView rvList,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a non-null parent only supplies layout parameters, and a true
    // attachToParent then needs that parent for addView.
    View root = inflater.inflate(R.layout.activity_show_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowVideoBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the first id in this order that was not found.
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
      // Here titleBar is a TitleBar view found directly, not an included layout, so no nested
      // binding is created.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; another root type throws
      // ClassCastException.
      return new ActivityShowVideoBinding((FrameLayout) rootView, pageStateSwitcher, rvList,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
