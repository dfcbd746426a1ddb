/*
 * Binds the widget_line layout, whose root is its only view. bind does no id lookups and stores
 * the root twice, as rootView and as viewSpace. Any View type is accepted, so no cast here can
 * fail.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratetia.mall.R;

public final class WidgetLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewSpace;

  private WidgetLineBinding(@NonNull View rootView, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLineBinding bind(@NonNull View rootView) {
    // This is the only failure path. With no id to name, a null root throws a NullPointerException
    // whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewSpace is the root itself, and the cast to View changes nothing.
    View viewSpace = (View) rootView;

    return new WidgetLineBinding(rootView, viewSpace);
  }
}
