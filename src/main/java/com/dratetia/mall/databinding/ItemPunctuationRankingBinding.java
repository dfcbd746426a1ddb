/*
 * Binds the item_punctuation_ranking layout, whose root is a LinearLayout, to typed references for
 * its avatar, number, name and arrow views. Both inflate overloads end in bind, which checks the
 * required children one after another and builds the object only if all are present. If any child
 * is absent, no binding is returned and a NullPointerException names the first absent ID.
 * rlContent and getRoot refer to the same root view.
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

public final class ItemPunctuationRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout flNum;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUserNum;

  private ItemPunctuationRankingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout flNum, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivNum, @NonNull ImageView ivRight, @NonNull LinearLayout rlContent,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvUserNum) {
    this.rootView = rootView;
    this.flNum = flNum;
    this.ivAvatar = ivAvatar;
    this.ivNum = ivNum;
    this.ivRight = ivRight;
    this.rlContent = rlContent;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvUserNum = tvUserNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunctuationRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunctuationRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the item root, not the parent. A given parent
    // still supplies layout params, and addView attaches by hand. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_punctuation_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunctuationRankingBinding bind(@NonNull View rootView) {
    // Holds the ID of the child currently being looked up; on a break it is left at the missing
    // one, such as R.id.tv_name when fl_num, iv_avatar, iv_num and iv_right are present but
    // tv_name is not.
    int id;
    missingId: {
      id = R.id.fl_num;
      RelativeLayout flNum = ViewBindings.findChildViewById(rootView, id);
      if (flNum == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Taken from the root by cast, not by ID lookup, so it is never reported as missing; a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout rlContent = (LinearLayout) rootView;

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

      id = R.id.tv_user_num;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      return new ItemPunctuationRankingBinding((LinearLayout) rootView, flNum, ivAvatar, ivNum,
          ivRight, rlContent, tvName, tvNum, tvUserNum);
    }
    // Only the first missing child is reported, because the block is left as soon as one lookup
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
