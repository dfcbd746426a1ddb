/*
 * Holds the views of the dialog_same_city_album_pick layout: a RecyclerView and two ShapeTextViews
 * under a ShapeLinearLayout root. Both inflate overloads pass their result to bind, so an inflated
 * tree and a tree handed straight to bind are checked the same way. bind resolves rvPick, tvCamera
 * and tvDone in that order. It returns a holder of final references only if none of them is
 * missing.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogSameCityAlbumPickBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvPick;

  @NonNull
  public final ShapeTextView tvCamera;

  @NonNull
  public final ShapeTextView tvDone;

  private DialogSameCityAlbumPickBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvPick, @NonNull ShapeTextView tvCamera, @NonNull ShapeTextView tvDone) {
    this.rootView = rootView;
    this.rvPick = rvPick;
    this.tvCamera = tvCamera;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSameCityAlbumPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSameCityAlbumPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so this call returns the layout's own root rather than the
    // parent. The optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_same_city_album_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSameCityAlbumPickBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.rvPick;
      // findChildViewById searches the views below rootView for this id. A null result means the
      // layout does not contain it.
      RecyclerView rvPick = ViewBindings.findChildViewById(rootView, id);
      if (rvPick == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      ShapeTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvDone;
      ShapeTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The root passed in must be a ShapeLinearLayout, otherwise this cast throws
      // ClassCastException.
      return new DialogSameCityAlbumPickBinding((ShapeLinearLayout) rootView, rvPick, tvCamera,
          tvDone);
    }
    // If tvCamera were missing, id would still hold R.id.tvCamera, and tvDone would never be
    // looked up. getResourceName turns that id into its full name, which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
