/*
 * Holds typed references to the views of the activity_show_topic_find layout. inflate creates the
 * layout and passes its root to bind, which finds the four required children in order, wraps the
 * included title bar in LayoutTitleBarBinding and builds the instance. The first child not found
 * stops binding with a NullPointerException that names its id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class ActivityShowTopicFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Private, so instances come only from bind with every view already found.
   */
  private ActivityShowTopicFindBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull RecyclerView rvLeft, @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvLeft = rvLeft;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowTopicFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowTopicFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true; the parent, if given, only supplies
    // layout parameters until addView below.
    View root = inflater.inflate(R.layout.activity_show_topic_find, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowTopicFindBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id at the view
    // that was missing; with both rv_left and titleBar absent, rv_left is reported.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The included title bar is found as a plain View and only then bound, so its own children
      // are resolved by LayoutTitleBarBinding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityShowTopicFindBinding((LinearLayout) rootView, flContent, pageStateSwitcher,
          rvLeft, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
