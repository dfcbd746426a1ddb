/*
 * Wraps one inflated item_group_goods_list layout, whose root is a LinearLayout, and holds direct
 * references to sixteen of its child views so callers can reach them without repeated lookups.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor, so
 * every instance has all sixteen references set. bind throws rather than return a partly filled
 * object when any of those views is absent.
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

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemGroupGoodsListBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot returns this same object, which is the view
   * bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ShapeTextView rbPing;

  @NonNull
  public final ShapeTextView rbState;

  @NonNull
  public final ShapeTextView rbTime;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvFishType;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemGroupGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull ImageView ivRecommend,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llPrice, @NonNull LinearLayout llTime,
      @NonNull ShapeTextView rbPing, @NonNull ShapeTextView rbState, @NonNull ShapeTextView rbTime,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvFishType, @NonNull TextView tvM,
      @NonNull TextView tvNum, @NonNull TextView tvPeopleNum, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivRecommend = ivRecommend;
    this.llNum = llNum;
    this.llPrice = llPrice;
    this.llTime = llTime;
    this.rbPing = rbPing;
    this.rbState = rbState;
    this.rbTime = rbTime;
    this.rlTitle = rlTitle;
    this.tvFishType = tvFishType;
    this.tvM = tvM;
    this.tvNum = tvNum;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemGroupGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so attachment happens at most once, through
    // the addView below. A parent, when given, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.item_group_goods_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching. After a break, id still holds the id of the first
    // absent view, and the code after the block turns that id into the error message.
    int id;
    // Views are checked in a fixed order, and the first missing one ends the block. Later views
    // are not searched, so the error names only the earliest absent view in this sequence.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rb_ping;
      ShapeTextView rbPing = ViewBindings.findChildViewById(rootView, id);
      if (rbPing == null) {
        break missingId;
      }

      id = R.id.rb_state;
      ShapeTextView rbState = ViewBindings.findChildViewById(rootView, id);
      if (rbState == null) {
        break missingId;
      }

      id = R.id.rb_time;
      ShapeTextView rbTime = ViewBindings.findChildViewById(rootView, id);
      if (rbTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_fish_type;
      TextView tvFishType = ViewBindings.findChildViewById(rootView, id);
      if (tvFishType == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a LinearLayout
      // then throws ClassCastException instead of the missing-view error.
      return new ItemGroupGoodsListBinding((LinearLayout) rootView, ivImg, ivRecommend, llNum,
          llPrice, llTime, rbPing, rbState, rbTime, rlTitle, tvFishType, tvM, tvNum, tvPeopleNum,
          tvPrice, tvTitle, viewLine);
    }
    // The message uses the full resource name, e.g. "com.dratetia.mall:id/tv_m" when that view is the
    // first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
