/*
 * Typed holder for the activity_achievement_other_list layout, whose root is a ShapeLinearLayout
 * with two included layouts. bind finds each include by id and wraps it in its own binding:
 * FragmentListTowBinding for the content and LayoutTitleBarBinding for the title bar. It then
 * builds the holder or throws NullPointerException naming the missing id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class ActivityAchievementOtherListBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; another root type throws ClassCastException.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FragmentListTowBinding includeFragment;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityAchievementOtherListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FragmentListTowBinding includeFragment, @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.includeFragment = includeFragment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementOtherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementOtherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets this layout's root. Attaching with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_achievement_other_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementOtherListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sets id before each lookup, so a break leaves id naming the include that was absent.
    missingId: {
      id = R.id.include_fragment;
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      // Runs only after the include's root is found, so the nested bind never receives null.
      FragmentListTowBinding binding_includeFragment = FragmentListTowBinding.bind(includeFragment);

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      return new ActivityAchievementOtherListBinding((ShapeLinearLayout) rootView,
          binding_includeFragment, binding_titleBar);
    }
    // Reached only through a break; the resource name of id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
