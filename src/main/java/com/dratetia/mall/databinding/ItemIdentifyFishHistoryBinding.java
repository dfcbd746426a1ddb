/*
 * Binds the item_identify_fish_history layout: a RelativeLayout root with a FrameLayout under ID
 * iv_del, a rounded image and three text views for time, title and type. inflate loads the layout
 * and passes the root to bind. bind looks up the five children in a fixed order, iv_del, iv_img,
 * tv_time, tv_title, tv_type, and throws on the first one missing. A returned binding therefore
 * holds non-null references for all five.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemIdentifyFishHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ivDel;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemIdentifyFishHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout ivDel, @NonNull RoundedImageView ivImg, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentifyFishHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentifyFishHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. The explicit addView
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_identify_fish_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentifyFishHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, carrying the failing ID in id to the error
    // path.
    missingId: {
      // The field ivDel is typed FrameLayout because that is the view class under this ID.
      id = R.id.iv_del;
      FrameLayout ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The three text lookups follow the same reassign, find and check pattern. Reordering them
      // changes which ID is reported when several are missing.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new ItemIdentifyFishHistoryBinding((RelativeLayout) rootView, ivDel, ivImg, tvTime,
          tvTitle, tvType);
    }
    // If tv_time and tv_type are both missing, the message names tv_time, the first failure in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
