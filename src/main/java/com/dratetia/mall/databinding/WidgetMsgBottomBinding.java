/*
 * Binds the widget_msg_bottom layout, rooted in a LinearLayout, to typed fields for a like icon,
 * its container, and three text views. Either inflate overload builds the tree and hands it to
 * bind, which checks each child in a fixed order. Only a fully resolved tree produces an instance,
 * so callers never see a null field. The first absent child stops binding with an exception that
 * names it.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class WidgetMsgBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvReply;

  /**
   * Private; bind calls it only after each view has passed a null check.
   */
  private WidgetMsgBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLike,
      @NonNull LinearLayout llLike, @NonNull TextView tvLike, @NonNull TextView tvLocation,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMsgBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMsgBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, sets only the root's layout params; a true attachToParent with a null
    // parent fails at the addView below.
    View root = inflater.inflate(R.layout.widget_msg_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMsgBottomBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    // Lookups stop at the first null; for example, with iv_like, ll_like and tv_like found but
    // tv_location missing, id holds tv_location's id after the break.
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // All five lookups must succeed before this line runs; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new WidgetMsgBottomBinding((LinearLayout) rootView, ivLike, llLike, tvLike, tvLocation,
          tvReply);
    }
    // Turns the id left by the failed lookup into its full resource name, so the message tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
