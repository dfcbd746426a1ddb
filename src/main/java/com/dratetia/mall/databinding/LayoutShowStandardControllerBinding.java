/*
 * Binds the layout_show_standard_controller layout to typed view fields. The inflate overloads
 * inflate the layout detached, optionally add it to the given parent, and then pass the root to
 * bind. bind looks up each required child by id and either builds the holder or throws. The
 * private constructor sets every field once, so each instance comes from bind, and bind fails with
 * ClassCastException if the layout root is not a FrameLayout.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class LayoutShowStandardControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying the id fl_controller_parent satisfies the
   * lookup.
   */
  @NonNull
  public final View flControllerParent;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lock;

  private LayoutShowStandardControllerBinding(@NonNull FrameLayout rootView,
      @NonNull View flControllerParent, @NonNull ProgressBar loading, @NonNull ImageView lock) {
    this.rootView = rootView;
    this.flControllerParent = flControllerParent;
    this.loading = loading;
    this.lock = lock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowStandardControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout params and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowStandardControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards makes inflate return the layout root itself
    // rather than the parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.layout_show_standard_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowStandardControllerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run in the order fl_controller_parent, loading, lock, and each failure jumps
    // past the return, so the first missing id is the one reported.
    missingId: {
      id = R.id.fl_controller_parent;
      View flControllerParent = ViewBindings.findChildViewById(rootView, id);
      if (flControllerParent == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      return new LayoutShowStandardControllerBinding((FrameLayout) rootView,
          flControllerParent, loading, lock);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
