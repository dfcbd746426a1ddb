/*
 * Binds the dialog_group_goods_share layout: a ShapeRelativeLayout root with an iv_close ImageView
 * and a LinearLayout found by the llShareWechatFriend id. bind looks both up beneath the root. It
 * returns a binding with both fields set, or throws naming the first one absent.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

public final class DialogGroupGoodsShareBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * This is looked up first, so when both views are missing the error names iv_close, not the
   * LinearLayout.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llShareWechatFriend;

  private DialogGroupGoodsShareBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llShareWechatFriend) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llShareWechatFriend = llShareWechatFriend;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because it is used directly in the next
    // step.
    View root = inflater.inflate(R.layout.dialog_group_goods_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupGoodsShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById returns null rather than throwing when nothing under the root carries
      // this id, which is why each result is checked before use.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llShareWechatFriend;
      LinearLayout llShareWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechatFriend == null) {
        break missingId;
      }

      // The root is cast to ShapeRelativeLayout only here. Both lookups have already passed, so a
      // wrong root type surfaces as ClassCastException rather than as a missing id.
      return new DialogGroupGoodsShareBinding((ShapeRelativeLayout) rootView, ivClose,
          llShareWechatFriend);
    }
    // The message carries the resource name of whichever id failed last, so a layout edit that
    // drops or renames a view is easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
