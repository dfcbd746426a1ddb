/*
 * Binds the dialog_punctuation_pro_sort_normal layout. inflate builds the tree and passes its root
 * to bind, which finds the list by id and exposes the root twice: as the private rootView returned
 * by getRoot() and as the public viewParent. Both fields name the same ShapeLinearLayout, so the
 * dialog can reach the root through either.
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

public final class DialogPunctuationProSortNormalBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeRecyclerView rvList;

  @NonNull
  public final ShapeLinearLayout viewParent;

  private DialogPunctuationProSortNormalBinding(@NonNull ShapeLinearLayout rootView,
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
  public static DialogPunctuationProSortNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunctuationProSortNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent only supplying layout params. Attaching is done by hand
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_punctuation_pro_sort_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunctuationProSortNormalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.rv_list;
      ShapeRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // viewParent is the root itself, so rv_list is the only id that can be reported missing.
      ShapeLinearLayout viewParent = (ShapeLinearLayout) rootView;

      // Throws ClassCastException if the root is not a ShapeLinearLayout.
      return new DialogPunctuationProSortNormalBinding((ShapeLinearLayout) rootView, rvList,
          viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
