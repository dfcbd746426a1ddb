/*
 * Binds the activity_fish_add_select_search layout into typed fields: an EditText, an ImageView, a
 * ShapeRelativeLayout and two nested bindings, one for an included list layout and one for the
 * title bar. bind looks these up under the LinearLayout root in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. inflate builds the tree and calls bind.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

public final class ActivityFishAddSelectSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds the included layout as a FragmentListBinding, so its inner views are reached through
   * this object rather than as fields here.
   */
  @NonNull
  public final FragmentListBinding includeContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ShapeRelativeLayout rlSearch;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Called only from bind after all five lookups succeed.
   */
  private ActivityFishAddSelectSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull FragmentListBinding includeContent,
      @NonNull ImageView ivClear, @NonNull ShapeRelativeLayout rlSearch,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.includeContent = includeContent;
    this.ivClear = ivClear;
    this.rlSearch = rlSearch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFishAddSelectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation. The root is added by hand afterwards when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityFishAddSelectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fish_add_select_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFishAddSelectSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.include_content;
      // The include is found as a plain View under id include_content and turned into a
      // FragmentListBinding on the next line, before the remaining lookups run.
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      FragmentListBinding binding_includeContent = FragmentListBinding.bind(includeContent);

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rl_search;
      ShapeRelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // The root is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException only after every lookup has passed.
      return new ActivityFishAddSelectSearchBinding((LinearLayout) rootView, etSearch,
          binding_includeContent, ivClear, rlSearch, binding_titleBar);
    }
    // id still names the first missing view, which getResourceName converts for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
