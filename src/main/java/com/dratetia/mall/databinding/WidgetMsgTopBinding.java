/*
 * Binds the widget_msg_top layout, rooted in a LinearLayout, to typed fields for two icons, an
 * avatar, two inner containers and two text views. inflate builds the tree and calls bind, which
 * checks the children in a fixed order and builds the holder only when all are present. The root
 * itself fills llParentContent, so that field and getRoot return one view. A missing child makes
 * bind throw with the child's resource name.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class WidgetMsgTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAchievement;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private; bind reaches it only once every view exists, so no field is null.
   */
  private WidgetMsgTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAchievement,
      @NonNull ImageView ivAuth, @NonNull RoundedImageView ivAvatar,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llParentContent, @NonNull TextView tvContent,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAchievement = ivAchievement;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.llNickName = llNickName;
    this.llParentContent = llParentContent;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMsgTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMsgTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params, and the addView below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_msg_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMsgTopBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    // Lookups stop at the first null; if iv_achievement, iv_auth and iv_avatar are found but
    // ll_content is not, id holds ll_content's id when the block is left.
    missingId: {
      id = R.id.iv_achievement;
      ImageView ivAchievement = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievement == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      // llParentContent is taken from the root, not searched for, so id keeps ll_nick_name's value
      // until tv_content is set. The cast throws ClassCastException before the last two lookups if
      // the root is not a LinearLayout.
      LinearLayout llParentContent = (LinearLayout) rootView;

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

      // Both rootView and llParentContent receive the root, so changes made through either field
      // affect the same view.
      return new WidgetMsgTopBinding((LinearLayout) rootView, ivAchievement, ivAuth, ivAvatar,
          llContent, llNickName, llParentContent, tvContent, tvNickName);
    }
    // Reached only by a break, so id names the first view that was not found, shown by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
