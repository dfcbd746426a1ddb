/*
 * Wraps the activity_mall_category layout in an object holding typed references to its root
 * LinearLayout, content frame, page-state view, left RecyclerView and a nested title-bar binding.
 * Callers inflate through either inflate method or hand an existing view to bind. bind checks
 * fl_content, pageStateSwitcher, rv_left and titleBar in that order and stops at the first one
 * absent, so only the earliest missing ID is reported.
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

public final class ActivityMallCategoryBinding implements ViewBinding {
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

  private ActivityMallCategoryBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; when attachToParent is true the root is added to
    // parent as a separate step.
    View root = inflater.inflate(R.layout.activity_mall_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block with break skips the return and falls through to the exception,
    // with id still holding the ID being searched for.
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
      // Found as a plain View because the title bar is an included layout; it is then wrapped in
      // its own LayoutTitleBarBinding instead of being stored directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityMallCategoryBinding((LinearLayout) rootView, flContent, pageStateSwitcher,
          rvLeft, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
