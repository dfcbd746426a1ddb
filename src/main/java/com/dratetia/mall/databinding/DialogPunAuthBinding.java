/*
 * Binds the auth dialog layout: a LinearLayout root and four child views, namely a ShapeTextView
 * submit button, a close image, a ShapeLinearLayout container and a text view. inflate builds the
 * tree from dialog_pun_auth and passes it to bind. bind resolves the four ids in order and returns
 * a binding only when every one is found; otherwise it throws with the name of the first absent
 * id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogPunAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeLinearLayout llCon;

  @NonNull
  public final TextView tvCon;

  private DialogPunAuthBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnSubmit,
      @NonNull ImageView ivClose, @NonNull ShapeLinearLayout llCon, @NonNull TextView tvCon) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.llCon = llCon;
    this.tvCon = tvCon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPunAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so the root only gets the parent's layout
    // params. The explicit addView does the attaching under attachToParent, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_pun_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order here fixes which id is reported: with both iv_close and tv_con missing, the
    // message names iv_close because the block exits at the first failed lookup.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_con;
      ShapeLinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
      if (llCon == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; llCon, though a ShapeLinearLayout, is a child found
      // by id, not the root.
      return new DialogPunAuthBinding((LinearLayout) rootView, btnSubmit, ivClose, llCon, tvCon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
