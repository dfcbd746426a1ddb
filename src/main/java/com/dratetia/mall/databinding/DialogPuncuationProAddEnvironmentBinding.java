/*
 * Binds the dialog_puncuation_pro_add_environment layout. inflate builds the tree and passes its
 * root to bind, which finds the list by id and stores the root both as rootView, returned by
 * getRoot(), and as the public viewParent. Both fields refer to one ShapeLinearLayout, so changes
 * through viewParent affect the root itself.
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

public final class DialogPuncuationProAddEnvironmentBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeRecyclerView rvList;

  @NonNull
  public final ShapeLinearLayout viewParent;

  private DialogPuncuationProAddEnvironmentBinding(@NonNull ShapeLinearLayout rootView,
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
  public static DialogPuncuationProAddEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPuncuationProAddEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens by hand below and throws
    // if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dialog_puncuation_pro_add_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPuncuationProAddEnvironmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.rv_list;
      ShapeRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reuses the root as viewParent instead of looking it up, leaving rv_list as the only id
      // that can be missing.
      ShapeLinearLayout viewParent = (ShapeLinearLayout) rootView;

      // Throws ClassCastException if the layout's root is not a ShapeLinearLayout.
      return new DialogPuncuationProAddEnvironmentBinding((ShapeLinearLayout) rootView, rvList,
          viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
