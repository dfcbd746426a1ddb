/*
 * Binds the activity_black_user layout, a LinearLayout root containing two included layouts: a
 * list layout and a title bar. bind finds each include by id and wraps it in its own binding, so
 * the result is two nested bindings plus the root. A missing include, or a missing view inside
 * one, throws.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ActivityBlackUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included list layout; its views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final FragmentListBinding includeFragment;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityBlackUserBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding includeFragment, @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.includeFragment = includeFragment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the inflated root. Attaching by hand afterwards
    // throws if parent is null.
    View root = inflater.inflate(R.layout.activity_black_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.include_fragment;
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      // This nested bind runs before titleBar is looked up, so a view missing inside the list
      // layout is reported ahead of a missing title bar.
      FragmentListBinding binding_includeFragment = FragmentListBinding.bind(includeFragment);

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // The cast expects a LinearLayout root.
      return new ActivityBlackUserBinding((LinearLayout) rootView, binding_includeFragment,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
