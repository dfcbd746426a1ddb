/*
 * Binds the activity_spot_norm layout, a LinearLayout root containing a scroll view, several
 * linear sections and text views, plus an included title bar. inflate builds the tree and calls
 * bind. bind checks eight ids in order and throws for the first absent one. Unlike the plain
 * views, the title bar is kept as a nested LayoutTitleBarBinding, so its inner views are reached
 * through titleBar rather than through fields here. All references are fixed at construction.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ActivitySpotNormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView box;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout dock;

  @NonNull
  public final TextView enter;

  @NonNull
  public final LinearLayout promise;

  @NonNull
  public final TextView promiseText;

  @NonNull
  public final ScrollView scroll;

  /**
   * A nested binding, not a View; its root is the view found under R.id.titleBar.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivitySpotNormBinding(@NonNull LinearLayout rootView, @NonNull TextView box,
      @NonNull LinearLayout content, @NonNull LinearLayout dock, @NonNull TextView enter,
      @NonNull LinearLayout promise, @NonNull TextView promiseText, @NonNull ScrollView scroll,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.box = box;
    this.content = content;
    this.dock = dock;
    this.enter = enter;
    this.promise = promise;
    this.promiseText = promiseText;
    this.scroll = scroll;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotNormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotNormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the root, not the parent, is what bind inspects; the parent
    // still supplies layout params when given.
    View root = inflater.inflate(R.layout.activity_spot_norm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotNormBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A null from any lookup jumps straight to the error path with id still naming that view;
      // later ids are not checked.
      id = R.id.box;
      TextView box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dock;
      LinearLayout dock = ViewBindings.findChildViewById(rootView, id);
      if (dock == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.promise;
      LinearLayout promise = ViewBindings.findChildViewById(rootView, id);
      if (promise == null) {
        break missingId;
      }

      id = R.id.promiseText;
      TextView promiseText = ViewBindings.findChildViewById(rootView, id);
      if (promiseText == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because only its id is needed here; its children are bound by
      // the nested binding on the next lines.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This runs only after the included root has been found, so LayoutTitleBarBinding.bind never
      // receives null from this method.
      LayoutTitleBarBinding titleBarBinding = LayoutTitleBarBinding.bind(titleBar);

      return new ActivitySpotNormBinding((LinearLayout) rootView, box, content, dock, enter,
          promise, promiseText, scroll, titleBarBinding);
    }
    // id is the last value assigned before the break, so the message names exactly the view whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
