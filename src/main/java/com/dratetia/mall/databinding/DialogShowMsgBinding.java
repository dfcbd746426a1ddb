/*
 * Inflates the dialog_show_msg layout and holds its RelativeLayout root and five required child
 * views in final fields. Both inflate overloads end in bind, which looks up every child by id and
 * calls the private constructor only after all five are found, so a returned binding never holds a
 * null view. Callers read the children from the public fields and the root from getRoot, and no
 * field changes after construction.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogShowMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInputEmoj;

  @NonNull
  public final ImageView ivInputImg;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView tvInput;

  private DialogShowMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivInputEmoj,
      @NonNull ImageView ivInputImg, @NonNull LinearLayout llMsg, @NonNull RecyclerView rvList,
      @NonNull ShapeTextView tvInput) {
    this.rootView = rootView;
    this.ivInputEmoj = ivInputEmoj;
    this.ivInputImg = ivInputImg;
    this.llMsg = llMsg;
    this.rvList = rvList;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from any container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and addView
    // below does the attaching. If attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_show_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowMsgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_input_emoj;
      ImageView ivInputEmoj = ViewBindings.findChildViewById(rootView, id);
      if (ivInputEmoj == null) {
        break missingId;
      }

      id = R.id.iv_input_img;
      ImageView ivInputImg = ViewBindings.findChildViewById(rootView, id);
      if (ivInputImg == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_input;
      ShapeTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      // Assumes the inflated root is a RelativeLayout; a layout with any other root type fails
      // here with ClassCastException.
      return new DialogShowMsgBinding((RelativeLayout) rootView, ivInputEmoj, ivInputImg, llMsg,
          rvList, tvInput);
    }
    // id still holds the last id tried. For example, if only rv_list is absent, the message names
    // R.id.rv_list in package:id/rv_list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
