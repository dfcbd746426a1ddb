/*
 * Binds the add-tag dialog layout: cancel and submit buttons, a ShapeEditText for input, and the
 * included title exposed as its own binding, all under a ShapeLinearLayout root. The inflate
 * overloads load the layout and call bind. bind finds the children in a fixed order and fails fast
 * with the name of the first absent id.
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
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogEquipmentAddTagBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ShapeEditText etContent;

  /**
   * Built from the included view by LayoutBottomDialogTitleBinding.bind and not stored as a raw
   * View.
   */
  @NonNull
  public final LayoutBottomDialogTitleBinding includeTitle;

  private DialogEquipmentAddTagBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnSubmit,
      @NonNull ShapeEditText etContent, @NonNull LayoutBottomDialogTitleBinding includeTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEquipmentAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEquipmentAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_equipment_add_tag, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEquipmentAddTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Checks run in the order btn_cancel, btn_submit, et_content, include_title. If btn_submit is
    // absent, btn_cancel is found first, id is left at R.id.btn_submit, and the message names that
    // id.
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

      id = R.id.et_content;
      ShapeEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is looked up last, so the nested bind runs only once every other child exists.
      LayoutBottomDialogTitleBinding binding_includeTitle = LayoutBottomDialogTitleBinding.bind(includeTitle);

      // The root must be a ShapeLinearLayout or the cast throws ClassCastException.
      return new DialogEquipmentAddTagBinding((ShapeLinearLayout) rootView, btnCancel, btnSubmit,
          etContent, binding_includeTitle);
    }
    // Turns the id that could not be found into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
