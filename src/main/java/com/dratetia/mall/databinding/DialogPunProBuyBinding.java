/*
 * Wraps an inflated dialog layout whose root is a ShapeLinearLayout and gives typed references to
 * eight of its child views. Both inflate overloads build the view tree from
 * R.layout.dialog_pun_pro_buy and pass it to bind. bind resolves every child by id and either
 * returns a fully populated instance or throws. Callers keep the instance and reach widgets
 * through its public final fields, which the private constructor sets once and which never change.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogPunProBuyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete ShapeLinearLayout
   * type rather than a plain View.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final ShapeTextView tvCon1;

  @NonNull
  public final ShapeTextView tvCon2;

  @NonNull
  public final ShapeTextView tvCon3;

  @NonNull
  public final View viewLine;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private DialogPunProBuyBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnSubmit,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llSelect, @NonNull ShapeTextView tvCon1,
      @NonNull ShapeTextView tvCon2, @NonNull ShapeTextView tvCon3, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.tvCon1 = tvCon1;
    this.tvCon2 = tvCon2;
    this.tvCon3 = tvCon3;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPunProBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a container's layout parameters and
    // stays detached; the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunProBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout parameters for the root;
    // attaching is always false here and is done by hand below. When attachToParent is true,
    // parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pun_pro_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunProBuyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_con_1;
      ShapeTextView tvCon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCon1 == null) {
        break missingId;
      }

      id = R.id.tv_con_2;
      ShapeTextView tvCon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCon2 == null) {
        break missingId;
      }

      id = R.id.tv_con_3;
      ShapeTextView tvCon3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCon3 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ShapeLinearLayout; any other root type
      // throws ClassCastException here rather than reaching the missing-view error.
      return new DialogPunProBuyBinding((ShapeLinearLayout) rootView, btnCancel, btnSubmit, ivSelect,
          llSelect, tvCon1, tvCon2, tvCon3, viewLine);
    }
    // id still holds the identifier of the lookup that failed. For example, if btn_submit is
    // absent, the block exits right after id was set to R.id.btn_submit, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
