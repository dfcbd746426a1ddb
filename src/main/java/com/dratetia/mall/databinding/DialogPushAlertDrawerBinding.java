/*
 * Binds the dialog_push_alert_drawer layout, a FrameLayout root holding two ShapeLinearLayouts and
 * a TextView, to typed fields. inflate creates the tree and defers to bind. bind requires all
 * three ids and throws for the first missing one, in the order llConfirm, llDialog, tvLater. The
 * instance is immutable after construction.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class DialogPushAlertDrawerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout llConfirm;

  @NonNull
  public final ShapeLinearLayout llDialog;

  @NonNull
  public final TextView tvLater;

  private DialogPushAlertDrawerBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout llConfirm, @NonNull ShapeLinearLayout llDialog,
      @NonNull TextView tvLater) {
    this.rootView = rootView;
    this.llConfirm = llConfirm;
    this.llDialog = llDialog;
    this.tvLater = tvLater;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushAlertDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushAlertDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at this point; the view joins it through addView below,
    // so bind always sees the FrameLayout root.
    View root = inflater.inflate(R.layout.dialog_push_alert_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushAlertDrawerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked first, so when both llConfirm and llDialog are missing the message names
      // llConfirm.
      id = R.id.llConfirm;
      ShapeLinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llDialog;
      ShapeLinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.tvLater;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      // All three views were found; the root must be a FrameLayout for this cast to succeed.
      return new DialogPushAlertDrawerBinding((FrameLayout) rootView, llConfirm, llDialog, tvLater);
    }
    // id still holds whichever of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
