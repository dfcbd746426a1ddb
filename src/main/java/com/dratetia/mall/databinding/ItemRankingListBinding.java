/*
 * Binds the item_ranking_list layout: a RelativeLayout root, also exposed as rlContent, with three
 * ImageViews and four TextViews looked up beneath it. inflate builds the tree and passes its root
 * to bind. bind resolves the seven children in a fixed order and constructs the binding only after
 * all are found. Otherwise it throws with the resource name of the first view it could not find.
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

import com.dratetia.mall.R;

public final class ItemRankingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivPic;

  /**
   * Refers to the same view as rootView, so changes made through rlContent affect getRoot().
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemRankingListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHot,
      @NonNull ImageView ivNum, @NonNull ImageView ivPic, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvLeftNum, @NonNull TextView tvNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivNum = ivNum;
    this.ivPic = ivPic;
    this.rlContent = rlContent;
    this.tvLeftNum = tvLeftNum;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout's own top view, which bind
    // casts to RelativeLayout. With attaching on, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order iv_hot, iv_num, iv_pic, tv_left_num, tv_number, tv_price, tv_title.
    // With tv_number and tv_title both missing, the id local holds tv_number at the break and the
    // exception names it.
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // rlContent is set between lookups without a null check because it is the root itself. The
      // cast throws ClassCastException for a root that is not a RelativeLayout, before the text
      // views are searched.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_left_num;
      TextView tvLeftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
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

      return new ItemRankingListBinding((RelativeLayout) rootView, ivHot, ivNum, ivPic, rlContent,
          tvLeftNum, tvNumber, tvPrice, tvTitle);
    }
    // getResourceName returns the full package:type/entry form. In the example above, the message
    // reads "Missing required view with ID: <package>:id/tv_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
