/*
 * Binds the item_preview_big_image_max layout with the same shape as ItemPreviewBigImageBinding: a
 * LinearLayout root and one required PhotoView, ivPhotoView. bind resolves that id under the root
 * and returns the binding, or throws a NullPointerException with the id's resource name if no
 * descendant carries it.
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

public final class ItemPreviewBigImageMaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView ivPhotoView;

  private ItemPreviewBigImageMaxBinding(@NonNull LinearLayout rootView,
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
  public static ItemPreviewBigImageMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewBigImageMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from ItemPreviewBigImageBinding; inflating detached still
    // hands bind the item root.
    View root = inflater.inflate(R.layout.item_preview_big_image_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewBigImageMaxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its resource name.
    int id;
    missingId: {
      id = R.id.ivPhotoView;
      // The lookup searches below the root's direct children too, so ivPhotoView may sit at any
      // depth under the LinearLayout.
      PhotoView ivPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoView == null) {
        break missingId;
      }

      return new ItemPreviewBigImageMaxBinding((LinearLayout) rootView, ivPhotoView);
    }
    // For example, a layout without the PhotoView yields a message ending in :id/ivPhotoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
