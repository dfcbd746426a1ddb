/*
 * Turns the activity_s_knowledge_list layout into typed references: a LinearLayout root, a
 * TitleBar and the included list layout wrapped in its own FragmentListBinding. Both inflate
 * overloads end in bind, which resolves every child before the private constructor runs, so a
 * built instance never holds a null view.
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
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivitySKnowledgeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentListBinding includeContent;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySKnowledgeListBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding includeContent, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySKnowledgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySKnowledgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Parent only supplies layout params, and attaching is left
    // to addView, so bind always gets the layout's own root. With attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_s_knowledge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySKnowledgeListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // An exception from FragmentListBinding.bind propagates from this line, and titleBar is then
      // never looked up.
      FragmentListBinding binding_includeContent = FragmentListBinding.bind(includeContent);

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivitySKnowledgeListBinding((LinearLayout) rootView, binding_includeContent,
          titleBar);
    }
    // Reached only by a break, with id left at the lookup that failed; getResourceName gives that
    // id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
