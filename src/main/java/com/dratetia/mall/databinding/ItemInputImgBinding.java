/*
 * Binds the item_input_img layout, whose only view is an ImageView at the root. inflate builds the
 * view and hands it to bind, which needs no child lookup, so ivImg and getRoot() return the same
 * object.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratetia.mall.R;

/**
 * A view binding class for the item layout <code>com/dratetia/mall/R.layout.item_input_img</code>.
 *
 * <p>Stores references to all views with IDs in the layout resource, for easy access.
 */
public final class ItemInputImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivImg;

  private ItemInputImgBinding(@NonNull ImageView rootView, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added by hand, so the value passed to bind is the
    // ImageView itself and never the parent.
    View root = inflater.inflate(R.layout.item_input_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputImgBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the layout's root is the image itself, the root is cast rather than searched; a root
    // of any other type throws a ClassCastException.
    ImageView ivImg = (ImageView) rootView;

    return new ItemInputImgBinding((ImageView) rootView, ivImg);
  }
}
