/*
 * Exposes the flContent FrameLayout and an included title bar of the activity_my_show_list layout,
 * whose root is a LinearLayout. Either inflate overload ends in bind. bind finds both children,
 * wraps the title bar in its nested binding and throws a NullPointerException naming whichever id
 * is absent first.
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

public final class ActivityMyShowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityMyShowListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root starts out with no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added
    // explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShowListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // If flContent is found but titleBar is not, control never reaches here: id holds
      // R.id.titleBar and the code below throws with its name.
      return new ActivityMyShowListBinding((LinearLayout) rootView, flContent, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
