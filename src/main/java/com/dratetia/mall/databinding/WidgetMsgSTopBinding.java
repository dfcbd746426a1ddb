/*
 * Binds the widget_msg_s_top layout, rooted in a RelativeLayout, to typed fields for an avatar, a
 * reply icon, a name container and three text views. Both inflate overloads build the tree and
 * pass it to bind, which resolves six children in order. The root also serves as llParentContent,
 * so that field and getRoot return the same view. A missing child stops binding with an exception
 * that names it.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class WidgetMsgSTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final RelativeLayout llParentContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReplayName;

  private WidgetMsgSTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivReplay,
      @NonNull LinearLayout llNickName, @NonNull RelativeLayout llParentContent,
      @NonNull TextView tvContent, @NonNull TextView tvNickName, @NonNull TextView tvReplayName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivReplay = ivReplay;
    this.llNickName = llNickName;
    this.llParentContent = llParentContent;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvReplayName = tvReplayName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMsgSTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMsgSTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_msg_s_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMsgSTopBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    // The first null lookup breaks to the throw; if iv_avatar is found but iv_replay is not, id
    // holds iv_replay's id at that point.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_replay;
      ImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivReplay == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      // llParentContent is the root itself, so it needs no lookup and leaves id unchanged. The
      // cast throws ClassCastException before tv_content is checked if the root is not a
      // RelativeLayout.
      RelativeLayout llParentContent = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_replay_name;
      TextView tvReplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llParentContent, so both fields refer to one
      // object.
      return new WidgetMsgSTopBinding((RelativeLayout) rootView, ivAvatar, ivReplay, llNickName,
          llParentContent, tvContent, tvNickName, tvReplayName);
    }
    // Only lookup failures reach here, so id always names a view that was searched for, never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
