/*
 * Binds the activity_search layout and keeps typed references to a recommendation RecyclerView and
 * an included search title bar. The inflate methods build the view tree and call bind. Bind looks
 * up both ids, wraps the title bar in a LayoutTitleSearchBinding, and passes the results to the
 * private constructor, which stores them in final fields. A missing id is reported by name instead
 * of returning a partial binding.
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

/**
 * 搜索之前的页面
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final LayoutTitleSearchBinding titleBar;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecommend, @NonNull LayoutTitleSearchBinding titleBar) {
    this.rootView = rootView;
    this.rvRecommend = rvRecommend;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachToParent only controls the manual addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound as its own nested binding, so its child views are not separate
      // fields here.
      LayoutTitleSearchBinding binding_titleBar = LayoutTitleSearchBinding.bind(titleBar);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySearchBinding((LinearLayout) rootView, rvRecommend, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names whichever id was assigned last before the break, for example
    // package:id/rvRecommend when the list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
