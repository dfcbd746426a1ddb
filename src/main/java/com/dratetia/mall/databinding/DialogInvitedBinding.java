/*
 * Gives typed, final access to fourteen views of the dialog_invited layout under a RelativeLayout
 * root: an EditText for input, copy, submit and cancel controls, and several TextViews and
 * containers. Both inflate overloads end in the three-argument one, which inflates without
 * attaching, optionally adds the root to parent, and calls bind. bind resolves every id in a fixed
 * order and only builds an instance when all of them are found, so the fields are never null
 * afterwards.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogInvitedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ShapeTextView btnCopy;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flCon;

  /**
   * Held as a FrameLayout, so code using it gets container methods rather than ImageView ones. The
   * view with id iv_close must be of that type, or the assignment in bind fails its cast.
   */
  @NonNull
  public final FrameLayout ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llCon;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvCon1;

  @NonNull
  public final TextView tvNumber;

  private DialogInvitedBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull ShapeTextView btnCopy, @NonNull TextView btnSubmit, @NonNull EditText etInput,
      @NonNull FrameLayout flCon, @NonNull FrameLayout ivClose, @NonNull ImageView ivTitle,
      @NonNull ImageView ivTop, @NonNull LinearLayout llCon, @NonNull LinearLayout llInput,
      @NonNull TextView tvCode, @NonNull TextView tvCon, @NonNull TextView tvCon1,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.btnSubmit = btnSubmit;
    this.etInput = etInput;
    this.flCon = flCon;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.ivTop = ivTop;
    this.llCon = llCon;
    this.llInput = llInput;
    this.tvCode = tvCode;
    this.tvCon = tvCon;
    this.tvCon1 = tvCon1;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root gets no layout params from a parent and
    // is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so the returned view is the RelativeLayout itself.
    // Attachment, when asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitedBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      // Unlike the other two buttons, this one is typed as ShapeTextView, so the view at btn_copy
      // must be that class.
      ShapeTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_con;
      FrameLayout flCon = ViewBindings.findChildViewById(rootView, id);
      if (flCon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      FrameLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_con;
      LinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
      if (llCon == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_con1;
      TextView tvCon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCon1 == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast assumes the layout's root
      // element is a RelativeLayout and throws ClassCastException otherwise.
      return new DialogInvitedBinding((RelativeLayout) rootView, btnCancel, btnCopy, btnSubmit,
          etInput, flCon, ivClose, ivTitle, ivTop, llCon, llInput, tvCode, tvCon, tvCon1,
          tvNumber);
    }
    // getResourceName turns the saved id into its full resource name, so the message names the
    // first view missing in lookup order. For example, a missing et_input with btn_cancel,
    // btn_copy and btn_submit present reports et_input, even if later ids are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
