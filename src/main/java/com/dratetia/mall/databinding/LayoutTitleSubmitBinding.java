/*
 * Wraps R.layout.layout_title_submit in a holder with a RelativeLayout root, a ShapeTextView, an
 * ImageView and a TextView. llContainer is the root itself, not a separate child. inflate creates
 * the view tree and then calls bind. bind checks btn_confirm, ivBack and tvTitle in that order and
 * throws on the first one that is missing.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class LayoutTitleSubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final ImageView ivBack;

  /**
   * Refers to the same object as the root returned by getRoot, so changing it changes the whole
   * title bar.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  private LayoutTitleSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnConfirm, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is separate, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleSubmitBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code with id still set
    // to the failed id. If btn_confirm and tvTitle are both missing, only btn_confirm is reported,
    // because it is checked first.
    missingId: {
      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This view is not looked up. ViewBindings.findChildViewById searches only beneath the
      // root's children and never matches the root itself, so the root is cast and reused. A root
      // that is not a RelativeLayout throws ClassCastException here, before tvTitle is checked.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTitleSubmitBinding((RelativeLayout) rootView, btnConfirm, ivBack, llContainer,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
