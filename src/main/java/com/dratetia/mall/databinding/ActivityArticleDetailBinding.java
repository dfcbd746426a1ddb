/*
 * Maps the activity_article_detail layout, a LinearLayout root, to fields for a FrameLayout
 * container, a MultipleStatusView and an included title bar. inflate creates the tree detached,
 * adds it to a parent only when asked, and passes it to bind. bind checks fl_container,
 * pageStateSwitcher and titleBar in turn and throws a NullPointerException naming the first
 * missing id.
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

public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  /**
   * Held as a nested binding, so the title bar's own child views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull LayoutTitleBarBinding titleBar) {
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
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from returning the parent, so bind always works on the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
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
      // The nested bind can throw for a view missing inside the included title bar, even when
      // titleBar itself was found.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // The cast expects a LinearLayout root; any other root type ends in a ClassCastException.
      return new ActivityArticleDetailBinding((LinearLayout) rootView, flContainer,
          pageStateSwitcher, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
