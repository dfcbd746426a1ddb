/*
 * Binds the dialog_scale_detail layout: the FrameLayout root doubles as the content container, and
 * a PhotoView and a shadow view are found beneath it by id. Either inflate overload ends in bind,
 * which yields a binding with all three views or throws, naming the first missing id.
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
import com.dratetia.mall.widget.scale.PhotoView;

public final class DialogScaleDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final View shadowView;

  private DialogScaleDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull PhotoView photoView, @NonNull View shadowView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.photoView = photoView;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.dialog_scale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScaleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // contentLayout and the root are the same object, so they never disagree; the cast fails
      // with a ClassCastException if the layout's top element is not a FrameLayout.
      FrameLayout contentLayout = (FrameLayout) rootView;

      // photo_view is checked before shadow_view, so if both are absent the exception names
      // photo_view.
      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      return new DialogScaleDetailBinding((FrameLayout) rootView, contentLayout, photoView,
          shadowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
