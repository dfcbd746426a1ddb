/*
 * Gives typed access to the dialog_business_auth layout. bind finds the include_title view and the
 * image view under the root, wraps the former in a LayoutBottomDialogTitleBinding, and passes both
 * to the constructor. The root ShapeLinearLayout is also used as rlContent, so getRoot() and
 * rlContent return the same object. An absent child ends binding with a NullPointerException
 * naming its resource.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class DialogBusinessAuthBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Holds a nested binding for the included title layout rather than a plain view, so its children
   * are reached through it.
   */
  @NonNull
  public final LayoutBottomDialogTitleBinding includeTitle;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ShapeLinearLayout rlContent;

  private DialogBusinessAuthBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LayoutBottomDialogTitleBinding includeTitle, @NonNull ImageView ivImg,
      @NonNull ShapeLinearLayout rlContent) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivImg = ivImg;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root that bind expects. A requested
    // attachment is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_business_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before iv_img is looked up.
      LayoutBottomDialogTitleBinding binding_includeTitle = LayoutBottomDialogTitleBinding.bind(includeTitle);

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // No lookup here: the root itself is reused, and the cast throws ClassCastException if it is
      // not a ShapeLinearLayout.
      ShapeLinearLayout rlContent = (ShapeLinearLayout) rootView;

      return new DialogBusinessAuthBinding((ShapeLinearLayout) rootView, binding_includeTitle, ivImg,
          rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
