/*
 * Binds the activity_mipush layout, which exposes only its LinearLayout root and no child views.
 * inflate creates the tree, and bind wraps the root after a null check.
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

public final class ActivityMipushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMipushBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMipushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMipushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mipush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMipushBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; it reports a null root
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ActivityMipushBinding((LinearLayout) rootView);
  }
}
