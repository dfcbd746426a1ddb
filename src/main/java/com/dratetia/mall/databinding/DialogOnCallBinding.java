/*
 * Binds the dialog_on_call layout, a ShapeLinearLayout root with title and content texts plus call
 * and cancel ShapeTextViews, to typed non-null fields. inflate creates the tree and always routes
 * it through bind. bind resolves the four children by id and throws a NullPointerException naming
 * the first absent one.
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
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogOnCallBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llDialog;

  @NonNull
  public final ShapeTextView tvCall;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogOnCallBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout llDialog, @NonNull ShapeTextView tvCall,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llDialog = llDialog;
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_on_call, parent, false);
    if (attachToParent) {
      // Attaches manually after an unattached inflate, so the returned root is the dialog layout,
      // not parent; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llDialog is not looked up: it is the root view cast to ShapeLinearLayout, so llDialog and
      // getRoot() are one object. A root of any other type throws ClassCastException here, before
      // any child id is checked.
      ShapeLinearLayout llDialog = (ShapeLinearLayout) rootView;

      id = R.id.tv_call;
      ShapeTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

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

      return new DialogOnCallBinding((ShapeLinearLayout) rootView, llDialog, tvCall, tvCancel,
          tvContent, tvTitle);
    }
    // id still holds the first child id that failed, which getResourceName turns into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
