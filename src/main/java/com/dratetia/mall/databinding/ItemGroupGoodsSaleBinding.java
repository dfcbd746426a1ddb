/*
 * Binds the item_group_goods_sale layout, whose root is a ShapeRelativeLayout, and exposes
 * eighteen public view fields. inflate creates the views and hands the root to bind. bind looks up
 * seventeen children by id, stops at the first missing one, and otherwise builds the instance
 * through the private constructor. One exposed field, rlContent, is not looked up by id: it is the
 * root itself, so getRoot() and rlContent return the same object.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemGroupGoodsSaleBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * fl_img is the first id checked, so a layout missing it reports fl_img even if other views are
   * also absent.
   */
  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Declared as RelativeLayout, so the view under id ll_top must be one; a view of another type
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final ShapeTextView rbSale;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ShapeRelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final ShapeTextView tvGroup;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final ShapeTextView tvStatePrice;

  @NonNull
  public final ShapeTextView tvStateTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewLineBottom, viewLineTop and viewTop are plain Views, so bind accepts any view type under
   * those ids.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final View viewTop;

  /**
   * Private; bind passes the root twice, once as rootView and once as rlContent.
   */
  private ItemGroupGoodsSaleBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull FrameLayout flImg, @NonNull RoundedImageView ivImg, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout llTop, @NonNull ShapeTextView rbSale,
      @NonNull ShapeRelativeLayout rlContent, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvCourseTime, @NonNull ShapeTextView tvGroup, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSaleNum, @NonNull ShapeTextView tvStatePrice,
      @NonNull ShapeTextView tvStateTime, @NonNull TextView tvTitle,
      @NonNull View viewLineBottom, @NonNull View viewLineTop, @NonNull View viewTop) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.ivImg = ivImg;
    this.llPrice = llPrice;
    this.llTop = llTop;
    this.rbSale = rbSale;
    this.rlContent = rlContent;
    this.rlItem = rlItem;
    this.tvCourseTime = tvCourseTime;
    this.tvGroup = tvGroup;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSaleNum = tvSaleNum;
    this.tvStatePrice = tvStatePrice;
    this.tvStateTime = tvStateTime;
    this.tvTitle = tvTitle;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupGoodsSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupGoodsSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does so only when asked, and it needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.item_group_goods_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All null checks happen in bind; inflate adds none of its own.
    return bind(root);
  }

  @NonNull
  public static ItemGroupGoodsSaleBinding bind(@NonNull View rootView) {
    int id;
    // The seventeen lookups run in field order, and the first null ends the block with id naming
    // that view.
    missingId: {
      id = R.id.fl_img;
      FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rb_sale;
      ShapeTextView rbSale = ViewBindings.findChildViewById(rootView, id);
      if (rbSale == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root of the wrong type therefore
      // throws ClassCastException even when a later view such as rl_item is also absent, and the
      // missing-view error is never reached.
      ShapeRelativeLayout rlContent = (ShapeRelativeLayout) rootView;

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_group;
      ShapeTextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_state_price;
      ShapeTextView tvStatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStatePrice == null) {
        break missingId;
      }

      id = R.id.tv_state_time;
      ShapeTextView tvStateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, since the same cast already succeeded above.
      return new ItemGroupGoodsSaleBinding((ShapeRelativeLayout) rootView, flImg, ivImg, llPrice,
          llTop, rbSale, rlContent, rlItem, tvCourseTime, tvGroup, tvOldPrice, tvPrice, tvSaleNum,
          tvStatePrice, tvStateTime, tvTitle, viewLineBottom, viewLineTop, viewTop);
    }
    // Example: if only view_top is absent, the message reads "Missing required view with ID:
    // com.dratetia.mall:id/view_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
