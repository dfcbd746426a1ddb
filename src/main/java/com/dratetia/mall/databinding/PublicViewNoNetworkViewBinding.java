/*
 * Binds the no-network page: a LinearLayout root, also exposed as noNetworkView, holding an image,
 * a message text and a retry button. inflate creates the tree and passes it to bind, which returns
 * a holder only once every required child has been found.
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
 * 网络错误页面
 */
public final class PublicViewNoNetworkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ShapeTextView noNetworkRetryView;

  /**
   * Points at the root view itself rather than a child, so hiding it hides the whole page.
   */
  @NonNull
  public final LinearLayout noNetworkView;

  @NonNull
  public final TextView tvEmpty;

  private PublicViewNoNetworkViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull ShapeTextView noNetworkRetryView,
      @NonNull LinearLayout noNetworkView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.noNetworkRetryView = noNetworkRetryView;
    this.noNetworkView = noNetworkView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicViewNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicViewNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the returned root is the layout's own view
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.public_view_no_network_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicViewNoNetworkViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in this order: iv_empty, then no_network_retry_view, then the root cast,
      // then tv_empty. id is updated before each lookup, so a failure reports the right view.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.no_network_retry_view;
      ShapeTextView noNetworkRetryView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkRetryView == null) {
        break missingId;
      }

      // No id is set for this step because the cast cannot yield null; a root of the wrong type
      // throws ClassCastException instead.
      LinearLayout noNetworkView = (LinearLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new PublicViewNoNetworkViewBinding((LinearLayout) rootView, ivEmpty, noNetworkRetryView,
          noNetworkView, tvEmpty);
    }
    // For example, a layout without tv_empty breaks with id equal to R.id.tv_empty, and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
