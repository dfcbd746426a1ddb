/*
 * Binds the item_punctuation_record_list layout, whose root is a RelativeLayout, to typed fields
 * for an image, a play container, a money row and several text views. The inflate overloads create
 * the view tree and pass it to bind. bind finds each of the seven children by ID in declaration
 * order and either returns a fully populated instance or throws at the first absent one. Unlike
 * the LinearLayout-rooted items, no field here refers back to the root.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.WEqualsHRoundedImageView;

public final class ItemPunctuationRecordListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WEqualsHRoundedImageView ivImg;

  @NonNull
  public final RelativeLayout ivPlay;

  @NonNull
  public final LinearLayout llMoney;

  /**
   * A ShapeTextView from the com.hjq.shape library, so a plain TextView with this ID would not
   * match the declared type.
   */
  @NonNull
  public final ShapeTextView tvComment;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemPunctuationRecordListBinding(@NonNull RelativeLayout rootView,
      @NonNull WEqualsHRoundedImageView ivImg, @NonNull RelativeLayout ivPlay,
      @NonNull LinearLayout llMoney, @NonNull ShapeTextView tvComment,
      @NonNull TextView tvEnvironment, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.llMoney = llMoney;
    this.tvComment = tvComment;
    this.tvEnvironment = tvEnvironment;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunctuationRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunctuationRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the return value as the item root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_punctuation_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunctuationRecordListBinding bind(@NonNull View rootView) {
    // After a break this still equals the ID that failed, so if tv_comment is absent the message
    // reports tv_comment, not a later or earlier view.
    int id;
    missingId: {
      id = R.id.iv_img;
      WEqualsHRoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      RelativeLayout ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      ShapeTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_environment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException here,
      // after all the child lookups have succeeded.
      return new ItemPunctuationRecordListBinding((RelativeLayout) rootView, ivImg, ivPlay, llMoney,
          tvComment, tvEnvironment, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
