/*
 * Binds the activity_big_local_image_preview layout, whose LinearLayout root holds a single
 * PhotoView. inflate creates the tree detached, attaches it only when asked, and passes the root
 * to bind. bind returns the binding, or throws a NullPointerException naming ivPhotoView if that
 * view is absent.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.dratetia.mall.R;

public final class ActivityBigLocalImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child looked up; without it bind cannot build an instance.
   */
  @NonNull
  public final PhotoView ivPhotoView;

  private ActivityBigLocalImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView ivPhotoView) {
    this.rootView = rootView;
    this.ivPhotoView = ivPhotoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigLocalImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigLocalImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind gets the layout root; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_big_local_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigLocalImagePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.ivPhotoView;
      PhotoView ivPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoView == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout; any other type fails with a
      // ClassCastException.
      return new ActivityBigLocalImagePreviewBinding((LinearLayout) rootView, ivPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
