/*
 * Holds typed references to the views of item_same_city_order: a RelativeLayout root with a
 * background image, a content container, a badge label, three text fields and two divider views.
 * Inflation goes through bind, which looks up each child in a fixed order and stops at the first
 * missing one. Every field is set once in the constructor and never reassigned, so a holder stays
 * tied to the view tree it was bound from.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ItemSameCityOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeRelativeLayout llContent;

  @NonNull
  public final ShapeTextView tvNew;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTow;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ItemSameCityOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ShapeRelativeLayout llContent, @NonNull ShapeTextView tvNew,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull View viewLineOne, @NonNull View viewLineTow) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llContent = llContent;
    this.tvNew = tvNew;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewLineOne = viewLineOne;
    this.viewLineTow = viewLineTow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameCityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameCityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_same_city_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameCityOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and id is overwritten before each one, so after a break it still
    // holds the id that failed. For example, if iv_bg and ll_content resolve but tv_new does not,
    // id is R.id.tv_new when the block exits.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ShapeRelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_new;
      ShapeTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_tow;
      View viewLineTow = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTow == null) {
        break missingId;
      }

      // All eight children have been found by this point. Casting the root to RelativeLayout
      // throws if the layout root is of another type.
      return new ItemSameCityOrderBinding((RelativeLayout) rootView, ivBg, llContent, tvNew, tvNum,
          tvPrice, tvTitle, viewLineOne, viewLineTow);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
