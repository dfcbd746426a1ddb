/*
 * Binds the item_friend layout, a RelativeLayout holding an avatar, a location icon, a state
 * container with a shape view, and two text views. Both inflate overloads end in bind, which finds
 * the six children by id in a fixed order. bind returns an instance only when all six exist;
 * otherwise it throws with the resource name of the first absent id.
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

import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Found by its own id lookup, independent of rbState; bind does not check that one view contains
   * the other.
   */
  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final ShapeView rbState;

  @NonNull
  public final TextView tvUploadNum;

  @NonNull
  public final TextView tvUserName;

  private ItemFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llState, @NonNull ShapeView rbState,
      @NonNull TextView tvUploadNum, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLocation = ivLocation;
    this.llState = llState;
    this.rbState = rbState;
    this.tvUploadNum = tvUploadNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, and addView below does the attaching. That
    // split means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // For example, if ll_state is found but rb_state is absent, id holds R.id.rb_state when the
    // block is left. tv_upload_num and tv_user_name are then never searched.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.rb_state;
      // rb_state must be a ShapeView. The lookup result takes the type of the variable, so a view
      // of another class with this id throws ClassCastException at this assignment rather than
      // reporting a missing id.
      ShapeView rbState = ViewBindings.findChildViewById(rootView, id);
      if (rbState == null) {
        break missingId;
      }

      id = R.id.tv_upload_num;
      TextView tvUploadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null.
      return new ItemFriendBinding((RelativeLayout) rootView, ivAvatar, ivLocation, llState, rbState,
          tvUploadNum, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
