/*
 * Binds the dialog_punctuation_pro_level layout to typed fields. inflate builds the tree and
 * passes its root to bind, which finds the close icon, title bar and title text by id and wraps
 * them with the root. The rlContent field is not looked up: it is the root view itself, so
 * rlContent and getRoot() return the same object, and changes made through rlContent apply to the
 * root.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class DialogPunctuationProLevelBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeLinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogPunctuationProLevelBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ShapeLinearLayout rlContent,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPunctuationProLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunctuationProLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false, so the inflater only uses parent for layout
    // params. The root is added below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_punctuation_pro_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunctuationProLevelBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup is needed here because the root is reused as rlContent, so this step can never
      // trigger the missing-id exception.
      ShapeLinearLayout rlContent = (ShapeLinearLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPunctuationProLevelBinding((ShapeLinearLayout) rootView, ivClose, rlContent,
          rlTitle, tvTitle);
    }
    // Resolves the id of the first failed lookup to its resource name. For example, if iv_close is
    // found but rl_title is not, id still holds R.id.rl_title, the message names it, and tv_title
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
