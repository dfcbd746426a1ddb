/*
 * Wraps the dialog_same_city_biz layout in typed fields: a RelativeLayout root with a
 * ShapeRelativeLayout llDialog and title and remark texts found by id under it. inflate builds the
 * view tree and hands it to bind. bind finds the three children and fails with a
 * NullPointerException naming the first missing one.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

public final class DialogSameCityBizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout llDialog;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  private DialogSameCityBizBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout llDialog, @NonNull TextView tvRemark,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llDialog = llDialog;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSameCityBizBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSameCityBizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only; attachment, if asked for, happens on the next lines,
    // so the return stays the layout root.
    View root = inflater.inflate(R.layout.dialog_same_city_biz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSameCityBizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llDialog;
      // Unlike in the on-call dialog, llDialog here is a child found by id, not the root; the root
      // is only cast to RelativeLayout when the instance is built.
      ShapeRelativeLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSameCityBizBinding((RelativeLayout) rootView, llDialog, tvRemark, tvTitle);
    }
    // Reached only through a break, with id naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
