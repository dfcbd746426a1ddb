/*
 * Binds the views of the activity_business_goods_publish layout into one object of final fields,
 * so screen code reaches each widget without calling findViewById itself. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up every required child by id in a
 * fixed order and either returns a fully filled instance or throws. The root FrameLayout is stored
 * twice, as rootView for getRoot and as flContent, and the title bar is wrapped in its own
 * LayoutTitleBarBinding. Instances hold no other state and are not changed after construction.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.ScrollviewEditText;

public final class ActivityBusinessGoodsPublishBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind assigns the same object to flContent, so
   * both fields refer to one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ScrollviewEditText etContent;

  @NonNull
  public final EditText etFishPrice;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etPriceNow;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final ImageView ivSwitchFishPrice;

  @NonNull
  public final ImageView ivSwitchTime;

  @NonNull
  public final ImageView ivYes;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llYes;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView textView5;

  /**
   * A binding for the included title bar, not a raw view, so the bar's own child views are reached
   * through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvFishPriceDw;

  @NonNull
  public final TextView tvFishPriceTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDw;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitleCount;

  @NonNull
  public final TextView tvValidity;

  /**
   * Private so every instance comes from bind, which passes in only views it has already found, so
   * no field is ever null.
   */
  private ActivityBusinessGoodsPublishBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ScrollviewEditText etContent,
      @NonNull EditText etFishPrice, @NonNull EditText etPrice, @NonNull EditText etPriceNow,
      @NonNull EditText etTitle, @NonNull FrameLayout flContent, @NonNull ImageView ivNo,
      @NonNull ImageView ivSwitchFishPrice, @NonNull ImageView ivSwitchTime,
      @NonNull ImageView ivYes, @NonNull LinearLayout llNo, @NonNull LinearLayout llYes,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvImage, @NonNull TextView textView5,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvContentCount,
      @NonNull TextView tvFishPriceDw, @NonNull TextView tvFishPriceTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTimeDw, @NonNull TextView tvTimeTitle, @NonNull TextView tvTitleCount,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etFishPrice = etFishPrice;
    this.etPrice = etPrice;
    this.etPriceNow = etPriceNow;
    this.etTitle = etTitle;
    this.flContent = flContent;
    this.ivNo = ivNo;
    this.ivSwitchFishPrice = ivSwitchFishPrice;
    this.ivSwitchTime = ivSwitchTime;
    this.ivYes = ivYes;
    this.llNo = llNo;
    this.llYes = llYes;
    this.rvGoods = rvGoods;
    this.rvImage = rvImage;
    this.textView5 = textView5;
    this.titleBar = titleBar;
    this.tvContentCount = tvContentCount;
    this.tvFishPriceDw = tvFishPriceDw;
    this.tvFishPriceTitle = tvFishPriceTitle;
    this.tvTime = tvTime;
    this.tvTimeDw = tvTimeDw;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitleCount = tvTitleCount;
    this.tvValidity = tvValidity;
  }

  /**
   * Returns the root FrameLayout, the view to hand to setContentView or add to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place it.
   */
  @NonNull
  public static ActivityBusinessGoodsPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessGoodsPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true would return
    // parent instead of the layout's own root, which bind needs; a non-null parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_business_goods_publish, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessGoodsPublishBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, so after a break it names the view that was not
    // found.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below, and the return inside
    // runs only when every lookup succeeds. Because lookups run in this fixed order, when several
    // views are missing only the first one in this order is reported.
    missingId: {
      id = R.id.btn_submit;
      // A null result means no view with this id exists under rootView, which ends binding at
      // once.
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      ScrollviewEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_fish_price;
      EditText etFishPrice = ViewBindings.findChildViewById(rootView, id);
      if (etFishPrice == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_price_now;
      EditText etPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (etPriceNow == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // The root itself serves as flContent, so no lookup is made for it and it can never be
      // reported missing; the cast throws ClassCastException if rootView is not a FrameLayout.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_no;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.iv_switch_fish_price;
      ImageView ivSwitchFishPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchFishPrice == null) {
        break missingId;
      }

      id = R.id.iv_switch_time;
      ImageView ivSwitchTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchTime == null) {
        break missingId;
      }

      id = R.id.iv_yes;
      ImageView ivYes = ViewBindings.findChildViewById(rootView, id);
      if (ivYes == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_yes;
      LinearLayout llYes = ViewBindings.findChildViewById(rootView, id);
      if (llYes == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because it is the root of an included layout; the next step
      // wraps it in that layout's own binding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives a missing title bar.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_fish_price_dw;
      TextView tvFishPriceDw = ViewBindings.findChildViewById(rootView, id);
      if (tvFishPriceDw == null) {
        break missingId;
      }

      id = R.id.tv_fish_price_title;
      TextView tvFishPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFishPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_dw;
      TextView tvTimeDw = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDw == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // This cast is the same one made for flContent, so rootView and flContent end up holding the
      // same object.
      return new ActivityBusinessGoodsPublishBinding((FrameLayout) rootView, btnSubmit, etContent,
          etFishPrice, etPrice, etPriceNow, etTitle, flContent, ivNo, ivSwitchFishPrice,
          ivSwitchTime, ivYes, llNo, llYes, rvGoods, rvImage, textView5, binding_titleBar,
          tvContentCount, tvFishPriceDw, tvFishPriceTitle, tvTime, tvTimeDw, tvTimeTitle,
          tvTitleCount, tvValidity);
    }
    // Example message: "Missing required view with ID: com.dratetia.mall:id/tv_validity". Callers
    // never receive a partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it passes straight out of bind and either inflate overload to
    // their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
