/*
 * Binds the dialog_mall_biz_order_send_select layout, a ShapeLinearLayout holding an included
 * title, a RecyclerView and the app's own SearchView widget, to typed fields. bind checks the
 * three IDs in order and wraps the include in its own binding. It returns a binding only when all
 * three are present; otherwise it throws a NullPointerException naming the first missing ID.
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
import com.dratetia.mall.widget.common.SearchView;

public final class DialogMallBizOrderSendSelectBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LayoutBottomDialogTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This is com.dratetia.mall.widget.common.SearchView from the app, not the platform search
   * widget, so its API is whatever that class defines.
   */
  @NonNull
  public final SearchView searchView;

  private DialogMallBizOrderSendSelectBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LayoutBottomDialogTitleBinding includeTitle, @NonNull RecyclerView rvList,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rvList = rvList;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallBizOrderSendSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallBizOrderSendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. A null parent combined with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.dialog_mall_biz_order_send_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallBizOrderSendSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      // The include's view is null-checked before it is wrapped, so a missing include is reported
      // as include_title.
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

      id = R.id.search_view;
      // If the view under search_view is of a different class, this assignment throws
      // ClassCastException instead of the missing-view error.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new DialogMallBizOrderSendSelectBinding((ShapeLinearLayout) rootView,
          binding_includeTitle, rvList, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
