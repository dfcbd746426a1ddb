/*
 * Binds the views of the dialog_goods_update_count layout, whose root is a ShapeLinearLayout, into
 * final fields. Both inflate overloads lead into bind. bind looks up five child IDs in a fixed
 * order and only then calls the private constructor, so a returned object has every field set.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogGoodsUpdateCountBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ShapeEditText etNum;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final ShapeLinearLayout llDialog;

  @NonNull
  public final ShapeLinearLayout llStock;

  @NonNull
  public final TextView tvTitle;

  private DialogGoodsUpdateCountBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnSubmit,
      @NonNull ShapeEditText etNum, @NonNull ShapeLinearLayout llDialog,
      @NonNull ShapeLinearLayout llStock, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etNum = etNum;
    this.llDialog = llDialog;
    this.llStock = llStock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsUpdateCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root manually when asked, so bind always gets the
   * layout root. parent must be non-null when attachToParent is true, or addView throws.
   */
  @NonNull
  public static DialogGoodsUpdateCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_goods_update_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsUpdateCountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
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

      id = R.id.et_num;
      ShapeEditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID, so it has no null check. A root that is not a
      // ShapeLinearLayout throws ClassCastException here.
      ShapeLinearLayout llDialog = (ShapeLinearLayout) rootView;

      id = R.id.ll_stock;
      ShapeLinearLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogGoodsUpdateCountBinding((ShapeLinearLayout) rootView, btnCancel, btnSubmit,
          etNum, llDialog, llStock, tvTitle);
    }
    // id still holds the ID of the lookup that broke out. For example, it is R.id.et_num when both
    // buttons exist but the edit text does not, and ll_stock and tv_title are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
