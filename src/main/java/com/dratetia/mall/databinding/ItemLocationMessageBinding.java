/*
 * Gives typed access to the item_location_message layout, which is rooted in a FrameLayout: a
 * RoundedImageView as rcImg and a ShapeTextView as rcLocationContent. Both inflate overloads lead
 * into bind. bind resolves rc_img first and rc_location_content second, so when both are absent
 * the error names rc_img.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemLocationMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView rcImg;

  @NonNull
  public final ShapeTextView rcLocationContent;

  private ItemLocationMessageBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView rcImg, @NonNull ShapeTextView rcLocationContent) {
    this.rootView = rootView;
    this.rcImg = rcImg;
    this.rcLocationContent = rcLocationContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached. It is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_location_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationMessageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup leaves id set to the view that was missing, and the code after the block
    // turns it into the exception message.
    missingId: {
      id = R.id.rc_img;
      RoundedImageView rcImg = ViewBindings.findChildViewById(rootView, id);
      if (rcImg == null) {
        break missingId;
      }

      id = R.id.rc_location_content;
      ShapeTextView rcLocationContent = ViewBindings.findChildViewById(rootView, id);
      if (rcLocationContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; another root class throws
      // ClassCastException here.
      return new ItemLocationMessageBinding((FrameLayout) rootView, rcImg, rcLocationContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
