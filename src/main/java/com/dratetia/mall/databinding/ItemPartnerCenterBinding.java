/*
 * Exposes the ten required children of the item_partner_center layout, which has a
 * ShapeLinearLayout root, as final fields. Either inflate overload builds the tree and passes its
 * root to bind, the only caller of the private constructor. bind resolves the children in a fixed
 * sequence from btn_add through tv_time and stops at the first id with no matching descendant,
 * throwing a NullPointerException with that id's resource name. Because construction happens only
 * after every lookup succeeds, each field of a returned binding refers to a view in the same tree.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemPartnerCenterBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnAdd;

  @NonNull
  public final ShapeTextView btnExit;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final ShapeTextView tvMyMsgCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  private ItemPartnerCenterBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnAdd, @NonNull ShapeTextView btnExit,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivDistance,
      @NonNull RelativeLayout rlUser, @NonNull TextView tvCon, @NonNull TextView tvDistance,
      @NonNull ShapeTextView tvMyMsgCount, @NonNull TextView tvNickName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnExit = btnExit;
    this.ivAvatar = ivAvatar;
    this.ivDistance = ivDistance;
    this.rlUser = rlUser;
    this.tvCon = tvCon;
    this.tvDistance = tvDistance;
    this.tvMyMsgCount = tvMyMsgCount;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is deferred so the inflater returns the
    // item root rather than parent.
    View root = inflater.inflate(R.layout.item_partner_center, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerCenterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its resource name.
    int id;
    // Order matters only for the error: if both iv_avatar and tv_time are absent, the exception
    // names iv_avatar because it is checked first.
    missingId: {
      id = R.id.btn_add;
      ShapeTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      ShapeTextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_distance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_my_msg_count;
      // A view with this id that is not a ShapeTextView fails the implicit cast with
      // ClassCastException rather than taking the null path.
      ShapeTextView tvMyMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout only after all lookups, so a wrong root type
      // surfaces as ClassCastException even after every child was found.
      return new ItemPartnerCenterBinding((ShapeLinearLayout) rootView, btnAdd, btnExit, ivAvatar,
          ivDistance, rlUser, tvCon, tvDistance, tvMyMsgCount, tvNickName, tvTime);
    }
    // Resolves the failing id to its name, e.g. a message ending in :id/tv_my_msg_count when that
    // counter view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
