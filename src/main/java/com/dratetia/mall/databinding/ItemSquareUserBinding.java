/*
 * Binds a square user media item from R.layout.item_square_user: a RelativeLayout root with a
 * WEqualsHRoundedImageView picture and a play icon. inflate creates the tree and delegates to
 * bind, which finds both children or throws naming the first missing ID.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.WEqualsHRoundedImageView;

public final class ItemSquareUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WEqualsHRoundedImageView ivPicture;

  @NonNull
  public final ImageView ivPlay;

  private ItemSquareUserBinding(@NonNull RelativeLayout rootView,
      @NonNull WEqualsHRoundedImageView ivPicture, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the layout params. When attachToParent is
    // true the view is added next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_square_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareUserBinding bind(@NonNull View rootView) {
    int id;
    // iv_picture is checked before iv_play, so when both are missing the exception reports
    // iv_picture.
    missingId: {
      id = R.id.iv_picture;
      WEqualsHRoundedImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast happens only after both lookups succeed, so a
      // wrong root type surfaces as ClassCastException, not the missing-ID error.
      return new ItemSquareUserBinding((RelativeLayout) rootView, ivPicture, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
