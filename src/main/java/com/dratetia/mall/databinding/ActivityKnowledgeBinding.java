/*
 * Binds the activity_knowledge layout under a RelativeLayout root: a content FrameLayout, a
 * background image, a MultipleStatusView, two RecyclerViews and a white-variant title bar. inflate
 * builds the tree and calls bind. bind resolves each child by ID in a fixed order and wraps the
 * title bar in a LayoutTitleWitheBinding. It returns the binding only when all six are found, and
 * otherwise throws with the first missing ID.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

/**
 * The root is a RelativeLayout here, so getRoot returns that type and bind's final cast requires
 * it.
 */
public final class ActivityKnowledgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvLeftList;

  @NonNull
  public final RecyclerView rvRightTop;

  /**
   * The title bar uses LayoutTitleWitheBinding rather than the LayoutTitleBarBinding used by the
   * other screens, so its fields follow that layout.
   */
  @NonNull
  public final LayoutTitleWitheBinding titleBar;

  private ActivityKnowledgeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBg,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull RecyclerView rvLeftList,
      @NonNull RecyclerView rvRightTop, @NonNull LayoutTitleWitheBinding titleBar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBg = ivBg;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvLeftList = rvLeftList;
    this.rvRightTop = rvRightTop;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. The root is added to the parent
    // only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The MultipleStatusView is found and typed directly by this lookup; a null result breaks
      // out with id set to pageStateSwitcher.
      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rv_left_list;
      RecyclerView rvLeftList = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftList == null) {
        break missingId;
      }

      id = R.id.rv_right_top;
      RecyclerView rvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (rvRightTop == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is wrapped last, so its nested bind runs only after the five plain
      // views have been found.
      LayoutTitleWitheBinding binding_titleBar = LayoutTitleWitheBinding.bind(titleBar);

      // A root that is not a RelativeLayout fails this cast with a ClassCastException, even though
      // every child was found.
      return new ActivityKnowledgeBinding((RelativeLayout) rootView, flContent, ivBg,
          pageStateSwitcher, rvLeftList, rvRightTop, binding_titleBar);
    }
    // Only a break reaches this point. The resource name of the last ID tried is what lets the
    // message point to a single view out of six.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
