/*
 * Binds the delete-confirmation dialog layout to typed fields: a close icon, cancel and confirm
 * buttons, and title and content text views. llDialog is not looked up by id; it is the root view
 * itself, so llDialog and getRoot() return the same object. Inflation always goes through bind,
 * which checks each required child in turn and throws naming the first one that is missing.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogDeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView llCancel;

  @NonNull
  public final ShapeTextView llConfirm;

  /**
   * Same object as rootView, filled in from the root during bind and not found through a child
   * lookup.
   */
  @NonNull
  public final ShapeLinearLayout llDialog;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogDeleteConfirmBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ShapeTextView llCancel, @NonNull ShapeTextView llConfirm,
      @NonNull ShapeLinearLayout llDialog, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCancel = llCancel;
    this.llConfirm = llConfirm;
    this.llDialog = llDialog;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's own root comes back; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_delete_confirm, parent, false);
    // When attachToParent is true, parent has to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is updated before each lookup so the exception can name whichever view is absent. For
    // example, a layout without R.id.llConfirm passes the first two checks and then breaks with id
    // set to R.id.llConfirm.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llCancel;
      ShapeTextView llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      ShapeTextView llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      // The root is not one of its own children, so it is cast directly rather than searched for.
      // This step can never break, and id still holds R.id.llConfirm here.
      ShapeLinearLayout llDialog = (ShapeLinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is repeated for rootView, which gives the same object as llDialog.
      return new DialogDeleteConfirmBinding((ShapeLinearLayout) rootView, ivClose, llCancel, llConfirm,
          llDialog, tvContent, tvTitle);
    }
    // Reports the id that was current when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
