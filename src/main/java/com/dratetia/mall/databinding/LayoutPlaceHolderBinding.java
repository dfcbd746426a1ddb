/*
 * Gives typed access to a placeholder layout that exposes nothing but its LinearLayout root. Both
 * inflate overloads lead to bind, which checks for null and casts.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratetia.mall.R;

public final class LayoutPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPlaceHolderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static LayoutPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params at inflation; attaching is done by addView only when
    // requested.
    View root = inflater.inflate(R.layout.layout_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceHolderBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView; otherwise a root that is not a LinearLayout
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPlaceHolderBinding((LinearLayout) rootView);
  }
}
