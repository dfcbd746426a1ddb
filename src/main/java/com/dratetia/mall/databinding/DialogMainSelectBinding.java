/*
 * Binds the dialog_main_select layout to typed fields. Either inflate overload builds the view
 * tree and passes its root to bind, which looks up each required child by ID and hands them all to
 * the private constructor. The root LinearLayout is held twice: as the private rootView that
 * getRoot returns, and as the public llContent. Every field is final and set once, so a binding
 * describes exactly one inflated tree. If any required child is missing, bind throws before any
 * binding object is created.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

public final class DialogMainSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeRelativeLayout llIdentify;

  @NonNull
  public final ShapeRelativeLayout llPunctuation;

  @NonNull
  public final ShapeRelativeLayout llPunctuationAuth;

  @NonNull
  public final ShapeRelativeLayout rlClose;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPunctuation;

  @NonNull
  public final TextView tvPunctuationAuth;

  private DialogMainSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull ShapeRelativeLayout llIdentify, @NonNull ShapeRelativeLayout llPunctuation,
      @NonNull ShapeRelativeLayout llPunctuationAuth, @NonNull ShapeRelativeLayout rlClose,
      @NonNull TextView tvGo, @NonNull TextView tvPunctuation, @NonNull TextView tvPunctuationAuth) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llIdentify = llIdentify;
    this.llPunctuation = llPunctuation;
    this.llPunctuationAuth = llPunctuationAuth;
    this.rlClose = rlClose;
    this.tvGo = tvGo;
    this.tvPunctuation = tvPunctuation;
    this.tvPunctuationAuth = tvPunctuationAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and stays
    // detached, so the caller must add it somewhere, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_main_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainSelectBinding bind(@NonNull View rootView) {
    // id holds the last ID tried. When a lookup fails and the labelled block is left, id still
    // names the missing view for the error message.
    int id;
    missingId: {
      // llContent is the root itself, cast, not a child lookup. A root of another type therefore
      // fails here with a ClassCastException rather than the missing-view error.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_identify;
      ShapeRelativeLayout llIdentify = ViewBindings.findChildViewById(rootView, id);
      if (llIdentify == null) {
        break missingId;
      }

      id = R.id.ll_punctuation;
      ShapeRelativeLayout llPunctuation = ViewBindings.findChildViewById(rootView, id);
      if (llPunctuation == null) {
        break missingId;
      }

      id = R.id.ll_punctuation_auth;
      ShapeRelativeLayout llPunctuationAuth = ViewBindings.findChildViewById(rootView, id);
      if (llPunctuationAuth == null) {
        break missingId;
      }

      id = R.id.rl_close;
      ShapeRelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_punctuation;
      TextView tvPunctuation = ViewBindings.findChildViewById(rootView, id);
      if (tvPunctuation == null) {
        break missingId;
      }

      id = R.id.tv_punctuation_auth;
      TextView tvPunctuationAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvPunctuationAuth == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeed. The same root object goes in twice: as
      // rootView and as llContent.
      return new DialogMainSelectBinding((LinearLayout) rootView, llContent, llIdentify,
          llPunctuation, llPunctuationAuth, rlClose, tvGo, tvPunctuation, tvPunctuationAuth);
    }
    // Lookups run in field order, so when two views are missing the message names the earlier one,
    // for example ll_identify before rl_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
