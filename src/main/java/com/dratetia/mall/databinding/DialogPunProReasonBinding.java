/*
 * Binds the dialog layout R.layout.dialog_pun_pro_reason, whose root is a ShapeRelativeLayout, to
 * typed fields for a close icon, a title bar and two text views. inflate creates the tree and
 * delegates to bind, which checks each required child by id and either constructs the binding or
 * throws, naming the first missing id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

public final class DialogPunProReasonBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Not a child lookup: bind assigns the root view itself here, so rlContent and getRoot() return
   * the same object.
   */
  @NonNull
  public final ShapeRelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  private DialogPunProReasonBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ShapeRelativeLayout rlContent,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvReason, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPunProReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunProReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout parameters. With attachToParent true, a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pun_pro_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunProReasonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root itself fills this field, so no search is made and this step can never trigger the
      // missing-view path; the cast throws ClassCastException if the root has another type.
      ShapeRelativeLayout rlContent = (ShapeRelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPunProReasonBinding((ShapeRelativeLayout) rootView, ivClose, rlContent,
          rlTitle, tvReason, tvTitle);
    }
    // Resolves the id left by the failing step, such as R.id.tv_reason, to its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
