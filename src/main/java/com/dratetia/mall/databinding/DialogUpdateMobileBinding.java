/*
 * Binds the dialog_update_mobile layout: a ShapeLinearLayout root holding two EditText fields, two
 * ShapeTextView controls and an included title section. Inflate builds the tree and delegates to
 * bind, which resolves the ids in a fixed order and builds the instance only when all of them are
 * present. The included section is itself wrapped by LayoutBottomDialogTitleBinding.bind, so
 * callers reach its inner views through includeTitle.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogUpdateMobileBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  /**
   * A nested binding rather than a raw view, made from the view found under include_title.
   */
  @NonNull
  public final LayoutBottomDialogTitleBinding includeTitle;

  @NonNull
  public final ShapeTextView tvGetVerifyCode;

  private DialogUpdateMobileBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull EditText etCode, @NonNull EditText etMobile,
      @NonNull LayoutBottomDialogTitleBinding includeTitle,
      @NonNull ShapeTextView tvGetVerifyCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.includeTitle = includeTitle;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only to build the root's layout params here; adding the root to it is a
    // separate step.
    View root = inflater.inflate(R.layout.dialog_update_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left at that lookup's id. For example, a missing
    // et_mobile means btn_submit and et_code were found, and the message names et_mobile.
    missingId: {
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

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View because its inner content is bound by the nested class on the
      // next line.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // This nested bind runs before the tvGetVerifyCode lookup, so anything it throws surfaces
      // before that view is checked.
      LayoutBottomDialogTitleBinding binding_includeTitle = LayoutBottomDialogTitleBinding.bind(includeTitle);

      id = R.id.tvGetVerifyCode;
      ShapeTextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ShapeLinearLayout.
      return new DialogUpdateMobileBinding((ShapeLinearLayout) rootView, btnSubmit, etCode,
          etMobile, binding_includeTitle, tvGetVerifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
