/*
 * Wraps the views of the dialog_mall_biz_sale_option layout: inflate builds the view tree and
 * hands it to bind, which finds the included title block and the RecyclerView and stores them in
 * final fields. Callers reach the tree through getRoot and the public fields. bind throws a
 * NullPointerException naming the first id it cannot find.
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
import com.dratetia.mall.R;

public final class DialogMallBizSaleOptionBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * The included title is held through its own binding class, built in bind from the found view,
   * rather than as a raw View.
   */
  @NonNull
  public final LayoutBottomDialogTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvList;

  private DialogMallBizSaleOptionBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LayoutBottomDialogTitleBinding includeTitle, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallBizSaleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallBizSaleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params of the parent's
    // type, and the root is never attached here. Attaching is a separate step, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mall_biz_sale_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallBizSaleOptionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutBottomDialogTitleBinding binding_includeTitle = LayoutBottomDialogTitleBinding.bind(includeTitle);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ShapeLinearLayout; a root of any other type
      // throws ClassCastException here even after both lookups succeed.
      return new DialogMallBizSaleOptionBinding((ShapeLinearLayout) rootView, binding_includeTitle,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
