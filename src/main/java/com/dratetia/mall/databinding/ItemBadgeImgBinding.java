/*
 * Connects the item_badge_img layout, whose top element is itself the image, to a binding. Its
 * root and ivImg are the same ImageView, so bind does no child lookups and only casts the view.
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

public final class ItemBadgeImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivImg;

  private ItemBadgeImgBinding(@NonNull ImageView rootView, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; when attachToParent is true, addView does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_badge_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeImgBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message "rootView", before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be an ImageView, and the same reference then fills both the
    // root and ivImg.
    ImageView ivImg = (ImageView) rootView;
    return new ItemBadgeImgBinding(ivImg, ivImg);
  }
}
