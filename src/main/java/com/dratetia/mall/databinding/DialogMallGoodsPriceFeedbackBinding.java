/*
 * Binds the dialog_mall_goods_price_feedback layout: a ShapeLinearLayout root holding a
 * FrameLayout container and an included title block. bind looks up fl_container, then
 * include_title, and wraps the latter in its own binding. rlContent is not searched by id but
 * taken from the root, so getRoot and rlContent return the same object.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class DialogMallGoodsPriceFeedbackBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LayoutBottomDialogTitleBinding includeTitle;

  @NonNull
  public final ShapeLinearLayout rlContent;

  private DialogMallGoodsPriceFeedbackBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LayoutBottomDialogTitleBinding includeTitle,
      @NonNull ShapeLinearLayout rlContent) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.includeTitle = includeTitle;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallGoodsPriceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallGoodsPriceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is added to it in a separate step,
    // and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mall_goods_price_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallGoodsPriceFeedbackBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutBottomDialogTitleBinding binding_includeTitle = LayoutBottomDialogTitleBinding.bind(includeTitle);

      // The root layout itself is rl_content.
      ShapeLinearLayout rlContent = (ShapeLinearLayout) rootView;

      return new DialogMallGoodsPriceFeedbackBinding(rlContent, flContainer,
          binding_includeTitle, rlContent);
    }
    // Only fl_container or include_title can reach this point. If fl_container is absent, the
    // message names it and include_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
