/*
 * Binds the dialog_punctuation_pro_unlock layout to typed fields. inflate builds the tree and
 * passes its root to bind, which finds the open and unlock buttons and the close text by id and
 * stores them with the root. bind can also be called on a tree inflated elsewhere, provided its
 * root is a ShapeLinearLayout holding all three ids.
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

public final class DialogPunctuationProUnlockBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnOpen;

  @NonNull
  public final ShapeTextView btnUnlock;

  @NonNull
  public final TextView tvClose;

  private DialogPunctuationProUnlockBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnOpen, @NonNull ShapeTextView btnUnlock,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.btnUnlock = btnUnlock;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPunctuationProUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunctuationProUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that attachToParent is honoured by the addView
    // below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_punctuation_pro_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunctuationProUnlockBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The first failing lookup wins. If btn_unlock is absent, id stays R.id.btn_unlock, tv_close
    // is never searched, and the exception names btn_unlock.
    missingId: {
      id = R.id.btn_open;
      ShapeTextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      ShapeTextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // All three children were found here. The unchecked cast of the root throws
      // ClassCastException for a root of another type.
      return new DialogPunctuationProUnlockBinding((ShapeLinearLayout) rootView, btnOpen, btnUnlock,
          tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
