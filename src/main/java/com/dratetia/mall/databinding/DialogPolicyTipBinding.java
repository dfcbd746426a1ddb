/*
 * Holds typed references to the root LinearLayout and five child views of the policy-tip dialog
 * layout. Both inflate overloads end in bind. bind looks up each child by id in a fixed order and
 * reaches the private constructor only when all five are found, so every field of a returned
 * instance is non-null.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogPolicyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView llAgree;

  @NonNull
  public final ShapeLinearLayout llDialog;

  @NonNull
  public final TextView llRefuse;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ScrollView wvContent;

  private DialogPolicyTipBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView llAgree,
      @NonNull ShapeLinearLayout llDialog, @NonNull TextView llRefuse, @NonNull TextView tvContent,
      @NonNull ScrollView wvContent) {
    this.rootView = rootView;
    this.llAgree = llAgree;
    this.llDialog = llDialog;
    this.llRefuse = llRefuse;
    this.tvContent = tvContent;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and the addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_policy_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. If llAgree is found but llDialog is not, the message names R.id.llDialog and the last
    // three ids are never searched.
    missingId: {
      id = R.id.llAgree;
      ShapeTextView llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.llDialog;
      ShapeLinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.llRefuse;
      TextView llRefuse = ViewBindings.findChildViewById(rootView, id);
      if (llRefuse == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.wvContent;
      ScrollView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view exception.
      return new DialogPolicyTipBinding((LinearLayout) rootView, llAgree, llDialog, llRefuse,
          tvContent, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
