/*
 * Exposes the views of the item_team_message layout as typed final fields, so callers reach each
 * child without repeated lookups. Both inflate overloads build the view tree and pass it to bind,
 * and bind can also wrap a tree that was inflated elsewhere. bind finds every required child by id
 * and throws on the first one that is absent. The root LinearLayout is returned by getRoot and is
 * also held as llRow.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemTeamMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivLeft;

  @NonNull
  public final RoundedImageView ivRight;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  private ItemTeamMessageBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivLeft,
      @NonNull RoundedImageView ivRight, @NonNull LinearLayout llBody,
      @NonNull LinearLayout llRow, @NonNull TextView tvName, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llBody = llBody;
    this.llRow = llRow;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater uses parent only to resolve
    // the root's layout params. Attaching is done by addView below. If attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_team_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMessageBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_left;
      // findChildViewById searches only below rootView. Its result is cast to the declared type,
      // so a child of another class throws ClassCastException at this assignment rather than the
      // missing-view error.
      RoundedImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      RoundedImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      // The root itself cannot be found by a child search, so llRow is taken by casting rootView.
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llRow = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemTeamMessageBinding((LinearLayout) rootView, ivLeft, ivRight, llBody, llRow,
          tvName, tvText);
    }
    // Example: if iv_left and iv_right are found but ll_body is not, id still holds R.id.ll_body,
    // and the message ends with the name in package:id/ll_body form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
