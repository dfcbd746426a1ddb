/*
 * Binds the dialog_map_go layout to typed view fields. inflate builds the view tree and passes its
 * root to bind. bind looks up each required child by id in a fixed order and hands them all to the
 * private constructor, so a caller only ever gets a binding with every field filled. The first id
 * not found ends the lookups and is reported by resource name in a NullPointerException.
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

public final class DialogMapGoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * This is the root itself, not a child: bind casts rootView instead of searching for it, so
   * llContent and getRoot() return the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReleaseNum;

  @NonNull
  public final TextView tvTime;

  private DialogMapGoBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivAvatar,
      @NonNull LinearLayout llContent, @NonNull TextView tvDetail, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvReleaseNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvReleaseNum = tvReleaseNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapGoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the parent only supplies layout params and the inflater
    // returns the layout root rather than the parent. Attaching is done by hand below;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_map_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapGoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // A cast, not a lookup: if the layout root is not a LinearLayout, this throws
      // ClassCastException instead of the missing-view error.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_release_num;
      TextView tvReleaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogMapGoBinding((LinearLayout) rootView, ivAvatar, llContent, tvDetail, tvName,
          tvNum, tvReleaseNum, tvTime);
    }
    // id still holds the last id tried, so the first miss is named. For example, if iv_avatar is
    // found but tv_detail is not, the message carries the full package:type/entry name of
    // R.id.tv_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
