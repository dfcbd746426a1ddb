/*
 * Gives typed access to the five child views of the item_fish_raking layout: an avatar image,
 * three text views and a shape-styled text view, all under a RelativeLayout root. The one-argument
 * inflate delegates to the three-argument one, which inflates, optionally attaches, and then calls
 * bind. bind resolves every child by id and constructs the instance only once all five are
 * present. Since the constructor is private, every public field of an instance is non-null.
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

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemFishRakingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ShapeTextView tvPublish;

  @NonNull
  public final TextView tvRaking;

  @NonNull
  public final TextView tvUploadNum;

  private ItemFishRakingBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvNum,
      @NonNull ShapeTextView tvPublish, @NonNull TextView tvRaking,
      @NonNull TextView tvUploadNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNum = tvNum;
    this.tvPublish = tvPublish;
    this.tvRaking = tvRaking;
    this.tvUploadNum = tvUploadNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishRakingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishRakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the explicit addView so
    // that bind receives the layout root.
    View root = inflater.inflate(R.layout.item_fish_raking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishRakingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run iv_avatar, tv_num, tv_publish, tv_raking, tv_upload_num. If tv_publish is
    // missing, the search ends there, id is R.id.tv_publish, and the last two views are never
    // looked up.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      ShapeTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_raking;
      TextView tvRaking = ViewBindings.findChildViewById(rootView, id);
      if (tvRaking == null) {
        break missingId;
      }

      id = R.id.tv_upload_num;
      TextView tvUploadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadNum == null) {
        break missingId;
      }

      return new ItemFishRakingBinding((RelativeLayout) rootView, ivAvatar, tvNum, tvPublish,
          tvRaking, tvUploadNum);
    }
    // getResourceName turns the integer id into its readable name for the message, and throws
    // Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
