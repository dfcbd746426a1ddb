/*
 * Binds the dialog_partner_type layout: a ShapeLinearLayout root with a btn_submit ShapeTextView,
 * an included bottom-dialog title and an rv_list RecyclerView. bind looks these up in turn, wraps
 * the include in a LayoutBottomDialogTitleBinding, and reuses the root as rlContent. Every field
 * of a returned binding is set, because any missing view ends in an exception.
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

public final class DialogPartnerTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final LayoutBottomDialogTitleBinding includeTitle;

  /**
   * This field is not searched by id. bind sets it by casting the root, so it is the same view as
   * rootView.
   */
  @NonNull
  public final ShapeLinearLayout rlContent;

  @NonNull
  public final RecyclerView rvList;

  private DialogPartnerTypeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull LayoutBottomDialogTitleBinding includeTitle,
      @NonNull ShapeLinearLayout rlContent, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.includeTitle = includeTitle;
    this.rlContent = rlContent;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartnerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartnerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToParent false so that bind receives this layout's root.
    // Adding it to parent is a separate optional step.
    View root = inflater.inflate(R.layout.dialog_partner_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartnerTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is btn_submit, include_title, rv_list. If btn_submit and rv_list are both
      // absent, only btn_submit is reported.
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is wrapped only after its null check, so LayoutBottomDialogTitleBinding.bind
      // is never called with null.
      LayoutBottomDialogTitleBinding binding_includeTitle = LayoutBottomDialogTitleBinding.bind(includeTitle);

      // This cast runs only once btn_submit and the include have been found. A root of the wrong
      // type therefore throws ClassCastException only after those two lookups succeed.
      ShapeLinearLayout rlContent = (ShapeLinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlContent, so both fields hold the
      // same ShapeLinearLayout.
      return new DialogPartnerTypeBinding((ShapeLinearLayout) rootView, btnSubmit,
          binding_includeTitle, rlContent, rvList);
    }
    // getResourceName expands the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
