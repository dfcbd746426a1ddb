/*
 * Binds the activity_integral_record layout, which consists of an included list fragment and a
 * title bar, each exposed as its own nested binding. inflate builds the tree and calls bind. bind
 * finds both included roots by ID and wraps each one in turn, throwing with the resource name of
 * the first ID it cannot find.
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

public final class ActivityIntegralRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included list view, so callers reach the list's own views through
   * this field rather than by searching.
   */
  @NonNull
  public final FragmentListBinding includeFragment;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityIntegralRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_integral_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The list include is looked up and wrapped before the title bar, so when both are absent
      // the error names include_fragment.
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

      // The cast assumes the layout root is a LinearLayout, matching the type that getRoot
      // returns.
      return new ActivityIntegralRecordBinding((LinearLayout) rootView, binding_includeFragment,
          binding_titleBar);
    }
    // Only a break reaches here; id still holds the ID that failed, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
