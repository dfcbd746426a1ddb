/*
 * Gives typed access to the two child views of the item_show_img layout, an image and a container
 * held in tvScan, under a RelativeLayout root. inflate creates the layout and passes its root to
 * bind. bind looks up both children, throwing with the resource name of the first one missing, and
 * otherwise returns an immutable holder.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.WEqualsHRoundedImageView;

public final class ItemShowImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WEqualsHRoundedImageView ivImg;

  @NonNull
  public final ShapeLinearLayout tvScan;

  private ItemShowImgBinding(@NonNull RelativeLayout rootView,
      @NonNull WEqualsHRoundedImageView ivImg, @NonNull ShapeLinearLayout tvScan) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the single attach, when requested, is the explicit
    // addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_show_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowImgBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_img;
      WEqualsHRoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      ShapeLinearLayout tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemShowImgBinding((RelativeLayout) rootView, ivImg, tvScan);
    }
    // For example, if iv_img is found but tv_scan is not, id is R.id.tv_scan, and its resource
    // name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
