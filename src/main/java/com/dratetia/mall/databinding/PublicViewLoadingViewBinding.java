/*
 * Binds the loading-indicator layout, a LinearLayout root that holds a progress bar and a message
 * text. Callers inflate it through either overload or call bind on an existing view. bind throws
 * an exception naming the first required view it cannot find.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

/**
 * 加载提示
 */
public final class PublicViewLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same view as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoading;

  private PublicViewLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingView, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.pbLoading = pbLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicViewLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicViewLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_view_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicViewLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the cast comes first, a root that is not a LinearLayout throws ClassCastException
      // before either child lookup runs.
      LinearLayout loadingView = (LinearLayout) rootView;

      // pb_loading is checked before tv_loading, so if both are absent the message names
      // pb_loading.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new PublicViewLoadingViewBinding((LinearLayout) rootView, loadingView, pbLoading,
          tvLoading);
    }
    // Only a break reaches here; the resource name of the id stored last becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
