/*
 * Wraps the layout_index_none layout, a LinearLayout root with no bound children, so the binding
 * carries only that root; inflate builds it from the resource and bind wraps an existing view.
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

public final class LayoutIndexNoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutIndexNoneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout parameters still apply, then attaches by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_index_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexNoneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so any non-null LinearLayout is accepted; another view type fails
    // this cast.
    return new LayoutIndexNoneBinding((LinearLayout) rootView);
  }
}
