/*
 * Binds dialog_info, a ShapeLinearLayout root that contains a submit button, a text view and an
 * included title layout. bind finds the children in order and stops at the first missing one. For
 * the include, it finds the included root as a plain View and hands it to
 * LayoutBottomDialogTitleBinding.bind. The nested layout's views are therefore reached through
 * includeTitle, not through fields here.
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

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  /**
   * A nested binding object for the included title layout rather than a view; reach the title's
   * own views through it.
   */
  @NonNull
  public final LayoutBottomDialogTitleBinding includeTitle;

  @NonNull
  public final ShapeLinearLayout rlContent;

  @NonNull
  public final TextView tvContent;

  private DialogInfoBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView btnSubmit,
      @NonNull LayoutBottomDialogTitleBinding includeTitle, @NonNull ShapeLinearLayout rlContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.includeTitle = includeTitle;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View because only the include's root is needed. It is wrapped in its
      // own binding on the next line, after the null check, so the nested bind is never given
      // null.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutBottomDialogTitleBinding binding_includeTitle = LayoutBottomDialogTitleBinding.bind(includeTitle);

      // Uses the root itself, with no lookup; a root that is not a ShapeLinearLayout throws
      // ClassCastException.
      ShapeLinearLayout rlContent = (ShapeLinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogInfoBinding((ShapeLinearLayout) rootView, btnSubmit, binding_includeTitle,
          rlContent, tvContent);
    }
    // Example: when btn_submit and include_title exist but tv_content does not, id is
    // R.id.tv_content and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
