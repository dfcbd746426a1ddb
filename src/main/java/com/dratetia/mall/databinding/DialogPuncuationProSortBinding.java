/*
 * Binds the dialog_puncuation_pro_sort layout. inflate builds the tree and passes its root to
 * bind, which finds the list by id and stores the root both as rootView, returned by getRoot(),
 * and as the public viewParent, so both name one ShapeLinearLayout.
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
import com.hjq.shape.layout.ShapeRecyclerView;
import com.dratetia.mall.R;

public final class DialogPuncuationProSortBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeRecyclerView rvList;

  @NonNull
  public final ShapeLinearLayout viewParent;

  private DialogPuncuationProSortBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeRecyclerView rvList, @NonNull ShapeLinearLayout viewParent) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPuncuationProSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPuncuationProSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. Attaching is done below on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_puncuation_pro_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPuncuationProSortBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.rv_list;
      ShapeRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // viewParent needs no lookup because it is the root, so only rv_list can trigger the
      // missing-id path.
      ShapeLinearLayout viewParent = (ShapeLinearLayout) rootView;

      return new DialogPuncuationProSortBinding((ShapeLinearLayout) rootView, rvList, viewParent);
    }
    // Turns the id of the missing rv_list into its resource name for the exception message, which
    // is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
