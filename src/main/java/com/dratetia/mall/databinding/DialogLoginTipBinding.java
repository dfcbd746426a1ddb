/*
 * Binds the dialog_login_tip layout: a plain LinearLayout root holding a ShapeLinearLayout and a
 * ShapeTextView, looked up by the ids llDialog and llLogin. Callers inflate through either
 * overload, which ends in bind. bind builds the instance only when both views exist, so both
 * fields are non-null.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogLoginTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llDialog;

  /**
   * Typed as ShapeTextView, not a layout, so the view with id llLogin must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ShapeTextView llLogin;

  private DialogLoginTipBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llDialog, @NonNull ShapeTextView llLogin) {
    this.rootView = rootView;
    this.llDialog = llDialog;
    this.llLogin = llLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTipBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run llDialog, then llLogin; if both are missing, only llDialog is reported.
      id = R.id.llDialog;
      ShapeLinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.llLogin;
      ShapeTextView llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The two children are found among its descendants, not the
      // root itself.
      return new DialogLoginTipBinding((LinearLayout) rootView, llDialog, llLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
