/*
 * Binds the activity_identify_fish_history layout, whose only named children are two included
 * layouts. Each include is wrapped in its own generated binding: FragmentListBinding for the
 * content and LayoutTitleBarBinding for the title. bind finds each included root by id and binds
 * it at once, content first and then title. If either id is missing, binding stops there and that
 * id is reported. The returned object holds only nested bindings, so callers reach inner views
 * through them.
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

public final class ActivityIdentifyFishHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ActivityIncomeDetailBinding uses this same FragmentListBinding type, so a change to the layout
   * it binds affects both screens.
   */
  @NonNull
  public final FragmentListBinding includeContent;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityIdentifyFishHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding includeContent, @NonNull LayoutTitleBarBinding titleBar) {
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
  public static ActivityIdentifyFishHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentifyFishHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so a true flag with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.activity_identify_fish_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentifyFishHistoryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      FragmentListBinding binding_includeContent = FragmentListBinding.bind(includeContent);

      // Looked up only after the content include has been found and bound, so a missing
      // include_content is reported even when titleBar is absent too.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // The cast is the only type check on the root, and it requires a LinearLayout.
      return new ActivityIdentifyFishHistoryBinding((LinearLayout) rootView, binding_includeContent,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
