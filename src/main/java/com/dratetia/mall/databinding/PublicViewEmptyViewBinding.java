/*
 * Binds the empty-state layout, whose root LinearLayout also serves as emptyView and holds an
 * image, a message text and a retry button. inflate builds the view tree and hands it to bind,
 * which checks the three children and builds the holder, throwing when any of them is absent.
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

/**
 * 空页面
 */
public final class PublicViewEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ShapeTextView publicEmptyRetryView;

  @NonNull
  public final TextView tvEmpty;

  private PublicViewEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ImageView ivEmpty,
      @NonNull ShapeTextView publicEmptyRetryView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivEmpty = ivEmpty;
    this.publicEmptyRetryView = publicEmptyRetryView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicViewEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicViewEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the view is added just below, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.public_view_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicViewEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of another type throws ClassCastException
      // even when children are also missing.
      LinearLayout emptyView = (LinearLayout) rootView;

      // Lookups run in the order iv_empty, public_empty_retry_view, tv_empty; the first one that
      // returns null ends the block with id still set to it.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.public_empty_retry_view;
      ShapeTextView publicEmptyRetryView = ViewBindings.findChildViewById(rootView, id);
      if (publicEmptyRetryView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new PublicViewEmptyViewBinding((LinearLayout) rootView, emptyView, ivEmpty,
          publicEmptyRetryView, tvEmpty);
    }
    // getResourceName gives the qualified name of the last id tried, so the message names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
