/*
 * Binds the item_preview_big_image layout, a LinearLayout root containing one PhotoView with id
 * ivPhotoView. Inflation goes through bind, which finds that view by id and builds the binding, or
 * throws a NullPointerException naming the id when it is absent.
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

public final class ItemPreviewBigImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView ivPhotoView;

  private ItemPreviewBigImageBinding(@NonNull LinearLayout rootView,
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
  public static ItemPreviewBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached, and its layout_ attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preview_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewBigImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its resource name.
    int id;
    missingId: {
      // The id is spelled ivPhotoView in the layout, matching the field name rather than the
      // snake_case ids of the other bindings here.
      id = R.id.ivPhotoView;
      // A view found under this id that is not a PhotoView raises ClassCastException instead of
      // taking the null path.
      PhotoView ivPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoView == null) {
        break missingId;
      }

      return new ItemPreviewBigImageBinding((LinearLayout) rootView, ivPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
