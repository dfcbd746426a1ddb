/*
 * Binds the dialog_partner_join layout: a ShapeLinearLayout root with btn_cancel, btn_submit and
 * tv_content TextViews. The inflate overloads feed the new tree to bind. bind finds each view by
 * id and builds the binding only when all three exist, throwing otherwise.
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
import com.dratetia.mall.R;

public final class DialogPartnerJoinBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * The two buttons are plain TextView here. The same ids are ShapeTextView in another layout, so
   * casting these fields to ShapeTextView would fail.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvContent;

  private DialogPartnerJoinBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSubmit, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartnerJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartnerJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. It is attached to explicitly
    // when attachToParent is true, and bind still gets this layout's own root.
    View root = inflater.inflate(R.layout.dialog_partner_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartnerJoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run btn_cancel, btn_submit, then tv_content. With both buttons missing, the
      // error names btn_cancel alone.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root of another type fails here with
      // ClassCastException.
      return new DialogPartnerJoinBinding((ShapeLinearLayout) rootView, btnCancel, btnSubmit,
          tvContent);
    }
    // id still holds the id of the lookup that returned null, which becomes the resource name in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
