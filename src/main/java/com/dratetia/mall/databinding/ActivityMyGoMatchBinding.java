/*
 * Holds typed references to the views of the activity_my_go_match layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind looks up the include_fragment and
 * titleBar children, wraps each in its own nested binding, and throws if either is absent, so a
 * returned instance always carries both.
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

public final class ActivityMyGoMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the include_fragment subtree, so that subtree's children are reached
   * through this object's fields rather than by id.
   */
  @NonNull
  public final FragmentListBinding includeFragment;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityMyGoMatchBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyGoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params and the add happens explicitly below; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_my_go_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGoMatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: if include_fragment exists but titleBar does not, id still holds R.id.titleBar on
    // the break and the message ends with a name of the form package:id/titleBar.
    missingId: {
      id = R.id.include_fragment;
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      FragmentListBinding binding_includeFragment = FragmentListBinding.bind(includeFragment);

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      return new ActivityMyGoMatchBinding((LinearLayout) rootView, binding_includeFragment,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
