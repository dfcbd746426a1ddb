/*
 * Maps the item_punctuation_pro layout onto eight typed child views plus its ShapeLinearLayout
 * root. Both inflate overloads build the view tree and then call bind. bind fetches the children
 * in a fixed order (iv_img, tv_con, tv_distance, tv_get_num, tv_last_time, tv_level, tv_price,
 * tv_title) and builds a binding only when every one is present. Code that fills a row writes
 * through the public final fields, and getRoot gives the view to hand to a list or parent.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemPunctuationProBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGetNum;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final ShapeTextView tvLevel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each lookup has succeeded, so every field is non-null for the life
   * of the binding.
   */
  private ItemPunctuationProBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull TextView tvCon, @NonNull TextView tvDistance,
      @NonNull TextView tvGetNum, @NonNull TextView tvLastTime, @NonNull ShapeTextView tvLevel,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvCon = tvCon;
    this.tvDistance = tvDistance;
    this.tvGetNum = tvGetNum;
    this.tvLastTime = tvLastTime;
    this.tvLevel = tvLevel;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunctuationProBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunctuationProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching waits for the
    // addView call below.
    View root = inflater.inflate(R.layout.item_punctuation_pro, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunctuationProBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_img;
      // The generic lookup takes its type from this assignment, so a view with this ID that is not
      // a RoundedImageView fails here with ClassCastException.
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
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

      id = R.id.tv_get_num;
      TextView tvGetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNum == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_level;
      // tv_level has to be a ShapeTextView in the layout, not just any TextView, for this
      // assignment to succeed.
      ShapeTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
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

      // Reached only when all eight lookups returned a view; a root that is not a
      // ShapeLinearLayout fails the cast with ClassCastException.
      return new ItemPunctuationProBinding((ShapeLinearLayout) rootView, ivImg, tvCon, tvDistance,
          tvGetNum, tvLastTime, tvLevel, tvPrice, tvTitle);
    }
    // Example: if tv_con through tv_last_time resolve but tv_level is absent, id is R.id.tv_level
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
