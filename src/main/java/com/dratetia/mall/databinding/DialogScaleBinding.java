/*
 * Binds the dialog_scale layout, whose FrameLayout root serves as both the binding's root and its
 * content container, plus one shadow view found by id. The inflate overloads build the view tree
 * and hand it to bind, which either returns a complete binding or throws.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class DialogScaleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View shadowView;

  private DialogScaleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout,
      @NonNull View shadowView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The content container is the root itself, cast rather than looked up, so no id is checked
      // for it, and a root that is not a FrameLayout fails here with a ClassCastException.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.shadow_view;
      // findChildViewById searches beneath the root, so shadow_view must be a descendant; a null
      // result sends control to the error path naming shadow_view.
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      return new DialogScaleBinding((FrameLayout) rootView, contentLayout, shadowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
