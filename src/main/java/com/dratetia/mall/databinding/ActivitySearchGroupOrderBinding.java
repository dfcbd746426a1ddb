/*
 * Binds the group-order search layout, with a LinearLayout root, to a content FrameLayout and a
 * nested search title bar binding. bind looks up flContent first and then finds the titleBar view,
 * which it passes to LayoutTitleSearchBusinessBinding.bind; a failure at either step ends in the
 * same missing-view exception.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ActivitySearchGroupOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container found by id flContent; nothing in this class places children into it, so its
   * contents come from the caller.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * Nested binding, so the search bar's inner views are reached through this object rather than as
   * fields here.
   */
  @NonNull
  public final LayoutTitleSearchBusinessBinding titleBar;

  private ActivitySearchGroupOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LayoutTitleSearchBusinessBinding titleBar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGroupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGroupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_group_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGroupOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // If the title bar's own views are missing, the exception comes from the nested bind and
      // names an id inside that sub-layout.
      LayoutTitleSearchBusinessBinding binding_titleBar = LayoutTitleSearchBusinessBinding.bind(titleBar);

      // The root cast to LinearLayout happens only after both lookups succeed, so a wrong root
      // type surfaces here as ClassCastException.
      return new ActivitySearchGroupOrderBinding((LinearLayout) rootView, flContent,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
