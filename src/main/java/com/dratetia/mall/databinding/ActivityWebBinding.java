/*
 * Binds the activity_web layout to typed fields for a FrameLayout container, a MultipleStatusView
 * and an included title bar. The inflate methods build the layout and pass its root to bind. bind
 * checks the three ids in order and reports the first one missing. It wraps the title bar's view
 * in its own LayoutTitleBarCommonBinding, so the views inside the title bar are reached through
 * that object.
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
import com.dratetia.mall.widget.MultipleStatusView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  /**
   * A nested binding rather than a view; its root is the view found under the titleBar id.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding titleBar;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull LayoutTitleBarCommonBinding titleBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.pageStateSwitcher = pageStateSwitcher;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind needs; the
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to the error with that view's id.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Hands the included layout's own lookups to LayoutTitleBarCommonBinding.bind; this runs
      // only after all three ids here were found.
      LayoutTitleBarCommonBinding binding_titleBar = LayoutTitleBarCommonBinding.bind(titleBar);

      return new ActivityWebBinding((LinearLayout) rootView, flContainer, pageStateSwitcher,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
