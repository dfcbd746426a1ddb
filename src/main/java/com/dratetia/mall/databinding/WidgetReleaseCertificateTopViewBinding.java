/*
 * Wraps the widget_release_certificate_top_view layout, a LinearLayout root that holds the rb_icon
 * image and two TextViews, tv_content_title and tv_content_title_en. inflate builds the layout and
 * passes the new root to bind, which finds the three children and returns the binding or throws,
 * naming the first missing id.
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

import com.dratetia.mall.R;

public final class WidgetReleaseCertificateTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rbIcon;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvContentTitleEn;

  private WidgetReleaseCertificateTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rbIcon, @NonNull TextView tvContentTitle,
      @NonNull TextView tvContentTitleEn) {
    this.rootView = rootView;
    this.rbIcon = rbIcon;
    this.tvContentTitle = tvContentTitle;
    this.tvContentTitleEn = tvContentTitleEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetReleaseCertificateTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout attributes from the XML are dropped, and the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetReleaseCertificateTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the new LinearLayout and not parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_release_certificate_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetReleaseCertificateTopViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before it runs, so when a lookup fails and the block is left, id
    // always refers to the view that failed.
    missingId: {
      id = R.id.rb_icon;
      ImageView rbIcon = ViewBindings.findChildViewById(rootView, id);
      if (rbIcon == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_content_title_en;
      TextView tvContentTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitleEn == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point; the root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new WidgetReleaseCertificateTopViewBinding((LinearLayout) rootView, rbIcon,
          tvContentTitle, tvContentTitleEn);
    }
    // Example: with rb_icon and tv_content_title present but tv_content_title_en absent, id holds
    // R.id.tv_content_title_en, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
