/*
 * Binds the dialog_group_goods_sort layout: a LinearLayout root, an rl_content ShapeLinearLayout
 * and five TextViews. bind checks the container and the TextViews in a fixed order and stops at
 * the first one missing. Any returned instance therefore has every field set. The root object
 * serves as both rootView and llContent, so the two fields always refer to the same view.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class DialogGroupGoodsSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is filled by casting the root, not by a lookup, so it needs no null check and
   * cannot trigger the missing-view exception.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeLinearLayout rlContent;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvHighPrice;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvM;

  private DialogGroupGoodsSortBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull ShapeLinearLayout rlContent,
      @NonNull TextView tvAll, @NonNull TextView tvComment, @NonNull TextView tvHighPrice,
      @NonNull TextView tvLowPrice, @NonNull TextView tvM) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.tvAll = tvAll;
    this.tvComment = tvComment;
    this.tvHighPrice = tvHighPrice;
    this.tvLowPrice = tvLowPrice;
    this.tvM = tvM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupGoodsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupGoodsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for its layout params. Attaching is done
    // separately, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.dialog_group_goods_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupGoodsSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first step in bind. A root that is not a LinearLayout fails here with
      // ClassCastException before any id is searched.
      LinearLayout llContent = (LinearLayout) rootView;

      // The lookups run in a fixed order: rl_content, tv_all, tv_comment, tv_high_price,
      // tv_low_price, tv_m. If tv_comment and tv_m are both missing, only tv_comment is reported,
      // because the first break ends the block.
      id = R.id.rl_content;
      ShapeLinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_high_price;
      TextView tvHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPrice == null) {
        break missingId;
      }

      id = R.id.tv_low_price;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. It is the same object already held in
      // llContent.
      return new DialogGroupGoodsSortBinding((LinearLayout) rootView, llContent, rlContent, tvAll,
          tvComment, tvHighPrice, tvLowPrice, tvM);
    }
    // id names the failed lookup, and getResourceName expands it to the full resource name used in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
