/*
 * Binds the dialog_input_name layout: a ShapeLinearLayout root with two ShapeTextView buttons, two
 * EditTexts, an ll_code ShapeLinearLayout and two TextViews. The inflate overloads pass the
 * inflated tree to bind. bind runs seven id lookups in sequence and returns a fully filled binding
 * only when all succeed. Otherwise it throws naming the first absent view.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogInputNameBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * This field and btnSubmit are typed ShapeTextView here. Another layout that reuses the
   * btn_cancel and btn_submit ids binds them as plain TextView, so the field type depends on the
   * layout, not on the id.
   */
  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  /**
   * This container is held separately from etCode and tvCode. All three are required, and bind
   * fails if any is missing.
   */
  @NonNull
  public final ShapeLinearLayout llCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTitle;

  private DialogInputNameBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnSubmit, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull ShapeLinearLayout llCode, @NonNull TextView tvCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etName = etName;
    this.llCode = llCode;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root, which bind needs to search. Attaching to
    // parent is done by hand right after.
    View root = inflater.inflate(R.layout.dialog_input_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of checks is btn_cancel, btn_submit, et_code, et_name, ll_code, tv_code,
      // tv_title. For example, if only et_name and tv_title are missing, the exception names
      // et_name.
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

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_code;
      ShapeLinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a wrong root type is reported as
      // ClassCastException rather than as a missing id.
      return new DialogInputNameBinding((ShapeLinearLayout) rootView, btnCancel, btnSubmit, etCode,
          etName, llCode, tvCode, tvTitle);
    }
    // getResourceName converts the last assigned id into its resource name. The exception thrown
    // is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
