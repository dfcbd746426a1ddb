/*
 * Binds the business main screen layout. It has a title bar with back and scan icons, status and
 * edit controls, the merchant's name and address, pay totals, and a set of rows that the caller
 * can react to. inflate builds the layout from resources and passes the root to bind. bind finds
 * each of the 28 children by id, in a fixed order. Only when all are present does it call the
 * private constructor, so every field of a returned binding is non-null. Unlike the other bindings
 * here, the title bar is held directly as a RelativeLayout, not as a nested binding.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ActivityBusinessMainBinding implements ViewBinding {
  /**
   * The root is returned by getRoot; each public field is a descendant located under this view
   * when bind runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScan;

  /**
   * The field is typed as ShapeTextView, and the view in the layout must be of that type for the
   * assignment in bind to succeed at runtime.
   */
  @NonNull
  public final ShapeTextView ivState;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llHx;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderManager;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ShapeTextView rbEdit;

  /**
   * Held as a ShapeLinearLayout container rather than a single text view, so any children inside
   * it are not reachable through this binding.
   */
  @NonNull
  public final ShapeLinearLayout rbState;

  /**
   * The title bar here is a plain RelativeLayout field, so its inner views, such as ivBack and
   * tvTitle, appear as separate fields of this class.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ShapeTextView tvError;

  @NonNull
  public final ShapeTextView tvMerchantStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayOrder;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWriteOff;

  /**
   * Only bind calls this constructor, and only after all 28 lookups have returned non-null views,
   * so no field can be null.
   */
  private ActivityBusinessMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivScan, @NonNull ShapeTextView ivState, @NonNull LinearLayout llBill,
      @NonNull LinearLayout llComments, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llCourse, @NonNull LinearLayout llGoods, @NonNull LinearLayout llHx,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llMoney, @NonNull LinearLayout llName,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llOrderManager,
      @NonNull LinearLayout llVideo, @NonNull ShapeTextView rbEdit,
      @NonNull ShapeLinearLayout rbState, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvAddress, @NonNull ShapeTextView tvError,
      @NonNull ShapeTextView tvMerchantStatus, @NonNull TextView tvName,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPayOrder, @NonNull TextView tvState,
      @NonNull TextView tvTitle, @NonNull TextView tvWriteOff) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.ivState = ivState;
    this.llBill = llBill;
    this.llComments = llComments;
    this.llContent = llContent;
    this.llCourse = llCourse;
    this.llGoods = llGoods;
    this.llHx = llHx;
    this.llInfo = llInfo;
    this.llMoney = llMoney;
    this.llName = llName;
    this.llOrder = llOrder;
    this.llOrderManager = llOrderManager;
    this.llVideo = llVideo;
    this.rbEdit = rbEdit;
    this.rbState = rbState;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvError = tvError;
    this.tvMerchantStatus = tvMerchantStatus;
    this.tvName = tvName;
    this.tvPayMoney = tvPayMoney;
    this.tvPayOrder = tvPayOrder;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvWriteOff = tvWriteOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no parent-derived layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the right type;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_business_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind happens after the view has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessMainBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported in the exception below.
    int id;
    // The block is exited early on the first null lookup; id then still holds the id that failed.
    missingId: {
      // The ids mix camelCase names (ivBack, titleBar, tvTitle) with snake_case names, and each
      // must match the layout exactly for its lookup to find the view.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ShapeTextView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_bill;
      LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.ll_comments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_course;
      LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_hx;
      LinearLayout llHx = ViewBindings.findChildViewById(rootView, id);
      if (llHx == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_order_manager;
      LinearLayout llOrderManager = ViewBindings.findChildViewById(rootView, id);
      if (llOrderManager == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.rb_edit;
      ShapeTextView rbEdit = ViewBindings.findChildViewById(rootView, id);
      if (rbEdit == null) {
        break missingId;
      }

      id = R.id.rb_state;
      ShapeLinearLayout rbState = ViewBindings.findChildViewById(rootView, id);
      if (rbState == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The RelativeLayout itself is found here; ivBack and tvTitle were or will be looked up
      // separately, because this binding does not nest one for the bar.
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_error;
      ShapeTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_merchant_status;
      ShapeTextView tvMerchantStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_order;
      TextView tvPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrder == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_write_off;
      TextView tvWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOff == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException. The constructor
      // arguments follow the same order as the lookups.
      return new ActivityBusinessMainBinding((LinearLayout) rootView, ivBack, ivScan, ivState,
          llBill, llComments, llContent, llCourse, llGoods, llHx, llInfo, llMoney, llName, llOrder,
          llOrderManager, llVideo, rbEdit, rbState, titleBar, tvAddress, tvError, tvMerchantStatus,
          tvName, tvPayMoney, tvPayOrder, tvState, tvTitle, tvWriteOff);
    }
    // Only the first missing id in lookup order is named. For example, if ll_goods and tv_name are
    // both absent, the message reports ll_goods, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
