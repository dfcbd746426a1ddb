/*
 * Holds the three child views of the dialog_same_city_album_edit layout, which sit under a
 * ShapeLinearLayout root: a RoundedImageView and two ShapeTextViews. Both inflate overloads lead
 * to bind. bind looks up every child by id and builds the holder only when all three are found.
 * Once built, the holder keeps no state other than these final view references.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class DialogSameCityAlbumEditBinding implements ViewBinding {
  /**
   * The root must be a ShapeLinearLayout, because bind casts the view it receives to this type.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RoundedImageView ivPreview;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final ShapeTextView tvRetake;

  private DialogSameCityAlbumEditBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundedImageView ivPreview, @NonNull ShapeTextView tvDelete,
      @NonNull ShapeTextView tvRetake) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.tvDelete = tvDelete;
    this.tvRetake = tvRetake;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSameCityAlbumEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSameCityAlbumEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this step, and attaching happens
    // separately below. So when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_same_city_album_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSameCityAlbumEditBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ivPreview;
      RoundedImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvRetake;
      ShapeTextView tvRetake = ViewBindings.findChildViewById(rootView, id);
      if (tvRetake == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed. The cast throws
      // ClassCastException if the root is some other view type.
      return new DialogSameCityAlbumEditBinding((ShapeLinearLayout) rootView, ivPreview, tvDelete,
          tvRetake);
    }
    // Suppose tvDelete is absent. Then id still holds R.id.tvDelete, tvRetake is never looked up,
    // and the message ends with that id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
