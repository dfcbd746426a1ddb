/*
 * Binds the item_punctuation_pro_my layout, whose RelativeLayout root holds twelve looked-up
 * children: a RoundedImageView, two LinearLayouts, a RelativeLayout, a ShapeTextView and seven
 * plain TextViews. inflate builds the view tree and passes it to bind. bind resolves the children
 * in a fixed order and throws at the first missing one, so a binding exists only when all twelve
 * are present. Callers set text, visibility or listeners through the public final fields, and
 * getRoot supplies the view for a parent or list.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemPunctuationProMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final ShapeTextView tvLevel;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOptionState;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ItemPunctuationProMyBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull LinearLayout llNum, @NonNull LinearLayout llOption,
      @NonNull RelativeLayout rlImg, @NonNull TextView tvDel, @NonNull ShapeTextView tvLevel,
      @NonNull TextView tvLook, @NonNull TextView tvNum, @NonNull TextView tvOptionState,
      @NonNull TextView tvPrice, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llNum = llNum;
    this.llOption = llOption;
    this.rlImg = rlImg;
    this.tvDel = tvDel;
    this.tvLevel = tvLevel;
    this.tvLook = tvLook;
    this.tvNum = tvNum;
    this.tvOptionState = tvOptionState;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunctuationProMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunctuationProMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout params at this point; the conditional addView below
    // attaches the root, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_punctuation_pro_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunctuationProMyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // A view found with this ID must be a RoundedImageView, or the assignment throws
      // ClassCastException.
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_num;
      // ll_num and ll_option must both be LinearLayouts; a miss on either stops the search and
      // keeps its ID in id.
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.rl_img;
      // rl_img is found by ID as its own RelativeLayout, separate from the root, which also has
      // that type.
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      // Must be a ShapeTextView; a plain TextView with this ID fails the assignment with
      // ClassCastException.
      ShapeTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_option_state;
      TextView tvOptionState = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionState == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return a view; a root that is not a RelativeLayout
      // fails the cast with ClassCastException.
      return new ItemPunctuationProMyBinding((RelativeLayout) rootView, ivImg, llNum, llOption,
          rlImg, tvDel, tvLevel, tvLook, tvNum, tvOptionState, tvPrice, tvState, tvTitle);
    }
    // Example: if every view through tv_num is found but tv_option_state is absent, id is
    // R.id.tv_option_state and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
