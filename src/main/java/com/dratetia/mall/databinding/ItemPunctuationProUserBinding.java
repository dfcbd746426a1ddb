/*
 * Holds typed references to the item_punctuation_pro_user layout: a ShapeRelativeLayout root with
 * a RoundedImageView, a LinearLayout, a ShapeTextView and six TextViews. Either inflate overload
 * builds the tree and hands it to bind, which looks up all nine children by id in a fixed order
 * and returns the holder only when every one is found. A caller holding a root inflated from this
 * layout can call bind directly, and the resulting holder's final fields stay tied to that one
 * tree.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemPunctuationProUserBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvAuthTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGetNum;

  @NonNull
  public final ShapeTextView tvLevel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ItemPunctuationProUserBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull LinearLayout llType, @NonNull TextView tvAuthTime,
      @NonNull TextView tvDistance, @NonNull TextView tvGetNum, @NonNull ShapeTextView tvLevel,
      @NonNull TextView tvPrice, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llType = llType;
    this.tvAuthTime = tvAuthTime;
    this.tvDistance = tvDistance;
    this.tvGetNum = tvGetNum;
    this.tvLevel = tvLevel;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunctuationProUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no container layout params and is not attached, so
    // whoever adds getRoot() to a parent later decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunctuationProUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params without attaching; attaching
    // separately keeps the root, not the parent, as what bind receives. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_punctuation_pro_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunctuationProUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Nine lookups run in field order from iv_img to tv_title, and the first that returns null
    // stops the rest: if ll_type is found but tv_auth_time is not, later ids such as tv_state are
    // never searched.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_auth_time;
      TextView tvAuthTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTime == null) {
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

      id = R.id.tv_level;
      // The assignment casts the found view to ShapeTextView, so a view with this id but a plain
      // TextView type fails with ClassCastException rather than the missing-view message.
      ShapeTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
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

      // The cast requires a ShapeRelativeLayout root; a layout whose root has another type fails
      // here with ClassCastException.
      return new ItemPunctuationProUserBinding((ShapeRelativeLayout) rootView, ivImg, llType,
          tvAuthTime, tvDistance, tvGetNum, tvLevel, tvPrice, tvState, tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // exception text ends with, say, id/tv_auth_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
