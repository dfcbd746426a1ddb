/*
 * Binds the item_release_pic layout, whose root is itself a RoundedImageView. There are no child
 * views to look up. bind casts the root and stores it twice, as rootView and as ivImg.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemReleasePicBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView ivImg;

  private ItemReleasePicBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleasePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleasePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the image view as the return value; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_release_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleasePicBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path besides the cast, since no child lookup can be
    // missing; it names the parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivImg is the root, not a child, so a root of any other type throws ClassCastException.
    RoundedImageView ivImg = (RoundedImageView) rootView;

    return new ItemReleasePicBinding((RoundedImageView) rootView, ivImg);
  }
}
