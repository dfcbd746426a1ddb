/*
 * Binds activity_select_fish_search, whose three children are all included layouts. bind finds
 * each include's root by id and wraps it in the matching nested binding: FragmentListBinding,
 * LayoutPunctuationSearchBinding or LayoutTitleSubmitBinding. The lookups run in the order
 * content, search, title. The first one that returns null ends the block, and its id is reported.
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

public final class ActivitySelectFishSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for include_content. Views inside the included list layout are reached through
   * it.
   */
  @NonNull
  public final FragmentListBinding includeContent;

  @NonNull
  public final LayoutPunctuationSearchBinding includeSearch;

  @NonNull
  public final LayoutTitleSubmitBinding titleBar;

  private ActivitySelectFishSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding includeContent,
      @NonNull LayoutPunctuationSearchBinding includeSearch,
      @NonNull LayoutTitleSubmitBinding titleBar) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.includeSearch = includeSearch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFishSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFishSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is passed, so the parent only supplies layout
    // params. Attaching is done by addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_fish_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFishSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // Each nested bind is called as soon as its root is found, before any later lookup. An
      // earlier nested binding may therefore be built even when a later include is missing.
      FragmentListBinding binding_includeContent = FragmentListBinding.bind(includeContent);

      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      LayoutPunctuationSearchBinding binding_includeSearch = LayoutPunctuationSearchBinding.bind(includeSearch);

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleSubmitBinding binding_titleBar = LayoutTitleSubmitBinding.bind(titleBar);

      // The cast assumes the layout root is a LinearLayout. A different root type fails here with
      // ClassCastException, after all three includes have resolved.
      return new ActivitySelectFishSearchBinding((LinearLayout) rootView, binding_includeContent,
          binding_includeSearch, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
