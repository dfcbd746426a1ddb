/*
 * Binds the dialog_goods_params layout: a ShapeLinearLayout root with an included bottom-dialog
 * title and a RecyclerView. inflate creates the view tree and hands it to bind. bind finds the
 * included title first and wraps it in LayoutBottomDialogTitleBinding, then finds the list. The
 * instance is built only if both are present; otherwise a NullPointerException names the missing
 * id.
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

public final class DialogGoodsParamsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LayoutBottomDialogTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvList;

  private DialogGoodsParamsBinding(@NonNull ShapeLinearLayout rootView,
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
  public static DialogGoodsParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root is what gets bound; with attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_goods_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsParamsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The id is stored before each search, so the exception names the first absent child; e.g.
    // with both children missing, only include_title is reported.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built from the include's view before rv_list is searched.
      LayoutBottomDialogTitleBinding binding_includeTitle = LayoutBottomDialogTitleBinding.bind(includeTitle);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Requires a ShapeLinearLayout root; any other root type throws ClassCastException here.
      return new DialogGoodsParamsBinding((ShapeLinearLayout) rootView, binding_includeTitle,
          rvList);
    }
    // Converts the id left by the break into its resource name and reports it through a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
