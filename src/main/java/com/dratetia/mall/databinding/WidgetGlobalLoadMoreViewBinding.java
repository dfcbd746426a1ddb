/*
 * Binds a layout whose root is a RelativeLayout to five typed children: three LinearLayouts, a
 * ProgressBar and a TextView. Both inflate overloads build the tree and pass its root to bind.
 * bind resolves the five children in order and only then calls the private constructor, so a built
 * binding has no null field. The fields are final and set once per binding. Binding the same tree
 * again yields a new object referring to the same views.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class WidgetGlobalLoadMoreViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLoadMoreEnd;

  @NonNull
  public final LinearLayout llLoadMoreFail;

  @NonNull
  public final LinearLayout llRetry;

  /**
   * A ProgressBar. The layout must declare this id as ProgressBar or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar loadingImageView;

  @NonNull
  public final TextView tvLoadMoreText;

  private WidgetGlobalLoadMoreViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLoadMoreEnd, @NonNull LinearLayout llLoadMoreFail,
      @NonNull LinearLayout llRetry, @NonNull ProgressBar loadingImageView,
      @NonNull TextView tvLoadMoreText) {
    this.rootView = rootView;
    this.llLoadMoreEnd = llLoadMoreEnd;
    this.llLoadMoreFail = llLoadMoreFail;
    this.llRetry = llRetry;
    this.loadingImageView = loadingImageView;
    this.tvLoadMoreText = tvLoadMoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGlobalLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGlobalLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the inflated root and not the parent. The parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.widget_global_load_more_view, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGlobalLoadMoreViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The R.id constants must match the android:id values in the layout as written, mixed
      // camelCase and snake_case included. Renaming an id in the layout renames its constant here.
      id = R.id.llLoadMoreEnd;
      LinearLayout llLoadMoreEnd = ViewBindings.findChildViewById(rootView, id);
      if (llLoadMoreEnd == null) {
        break missingId;
      }

      id = R.id.llLoadMoreFail;
      LinearLayout llLoadMoreFail = ViewBindings.findChildViewById(rootView, id);
      if (llLoadMoreFail == null) {
        break missingId;
      }

      id = R.id.llRetry;
      LinearLayout llRetry = ViewBindings.findChildViewById(rootView, id);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ProgressBar loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.tv_load_more_text;
      TextView tvLoadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoreText == null) {
        break missingId;
      }

      // The root cast happens last, after every lookup. The first three arguments are all
      // LinearLayouts, so their order must match the constructor or views get silently mixed up.
      return new WidgetGlobalLoadMoreViewBinding((RelativeLayout) rootView, llLoadMoreEnd,
          llLoadMoreFail, llRetry, loadingImageView, tvLoadMoreText);
    }
    // If llLoadMoreEnd is absent, the very first lookup breaks out, the remaining four ids are
    // never searched, and the message names llLoadMoreEnd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
