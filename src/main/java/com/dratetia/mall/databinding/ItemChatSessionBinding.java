/*
 * Holds typed references into the item_chat_session layout, whose root is a RelativeLayout
 * containing an avatar image and four text views. Callers either inflate through one of the two
 * inflate methods, which end in bind, or call bind on an existing tree. bind looks each child up
 * by id in a fixed sequence and throws a NullPointerException naming the first absent id, so every
 * public field is non-null once construction succeeds.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemChatSessionBinding implements ViewBinding {
  /**
   * Narrowed to RelativeLayout; getRoot returns it with that type, so callers need no cast to use
   * RelativeLayout methods.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

  private ItemChatSessionBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvPreview,
      @NonNull TextView tvTime, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built with no container to draw
    // layout params from and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent,
    // which bind needs; attaching, when requested, happens through addView below.
    View root = inflater.inflate(R.layout.item_chat_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSessionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // For example, a layout lacking only tv_preview passes the first two checks, breaks there
      // with id equal to R.id.tv_preview, and the exception names that id.
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root class throws
      // ClassCastException here after all children were found.
      return new ItemChatSessionBinding((RelativeLayout) rootView, ivAvatar, tvName, tvPreview,
          tvTime, tvUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
