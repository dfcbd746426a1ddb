/*
 * Binds the error-state layout: a retry button, an image and a text under a LinearLayout root that
 * is also exposed as errorView. Both inflate overloads end in bind, which looks up the children in
 * a fixed order and either returns a holder with every field set or throws.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class PublicViewErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView errorRetryView;

  /**
   * Refers to the root itself, not a child; bind assigns it from the same cast as rootView.
   */
  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  private PublicViewErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView errorRetryView, @NonNull LinearLayout errorView,
      @NonNull ImageView ivEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.errorRetryView = errorRetryView;
    this.errorView = errorView;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicViewErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicViewErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added to parent just after, which
    // keeps the return value the inflated root.
    View root = inflater.inflate(R.layout.public_view_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicViewErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_retry_view;
      ShapeTextView errorRetryView = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryView == null) {
        break missingId;
      }

      // Unlike a child lookup, this step cannot come back null, so it sets no id; a root of the
      // wrong type throws ClassCastException here, after the retry button has already been found.
      LinearLayout errorView = (LinearLayout) rootView;

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new PublicViewErrorViewBinding((LinearLayout) rootView, errorRetryView, errorView,
          ivEmpty, tvEmpty);
    }
    // id still holds the lookup that failed, for example R.id.iv_empty when that image is absent,
    // and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
