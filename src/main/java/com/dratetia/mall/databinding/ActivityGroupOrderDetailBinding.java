/*
 * Connects the activity_group_order_detail layout to typed references. inflate creates the view
 * tree from that layout resource, and bind finds each required child by id and hands them all to
 * the private constructor. The caller then reads the public final fields or getRoot, and the
 * binding keeps no other state. A layout lacking any required id makes bind throw instead of
 * returning a partial binding. The root of the tree must be a LinearLayout, because bind casts it.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

/**
 * Instances come only from bind, so each public field is set once and is non-null for the
 * binding's lifetime. Binding a different view tree means calling bind again and replacing the
 * whole object.
 */
public final class ActivityGroupOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ImageView ivCodeNum;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ShapeLinearLayout llCourse;

  @NonNull
  public final LinearLayout llExpirationTime;

  @NonNull
  public final MultipleStatusView multiPage;

  @NonNull
  public final ShapeTextView rbShare;

  @NonNull
  public final ShapeLinearLayout rlGroupShare;

  @NonNull
  public final ShapeLinearLayout rlGroupState;

  @NonNull
  public final ShapeLinearLayout rlScan;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Unlike the other fields, this is a nested binding, not a view. bind wraps the included
   * titleBar view with LayoutTitleBarBinding.bind, and that view's own children are reached
   * through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeNum;

  @NonNull
  public final TextView tvCourseContent;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvExpirationTime;

  @NonNull
  public final TextView tvGroupState;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeTile;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatePrice;

  @NonNull
  public final TextView tvStateTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to build a binding. The parameter order must match the
   * argument order of the call in bind, so adding a view means changing the field, this signature
   * and that call together.
   */
  private ActivityGroupOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ImageView ivCodeNum,
      @NonNull RoundedImageView ivImg, @NonNull ShapeLinearLayout llCourse,
      @NonNull LinearLayout llExpirationTime, @NonNull MultipleStatusView multiPage,
      @NonNull ShapeTextView rbShare, @NonNull ShapeLinearLayout rlGroupShare,
      @NonNull ShapeLinearLayout rlGroupState, @NonNull ShapeLinearLayout rlScan,
      @NonNull RecyclerView rvList, @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvCode,
      @NonNull TextView tvCodeNum, @NonNull TextView tvCourseContent,
      @NonNull TextView tvCourseName, @NonNull TextView tvExpirationTime,
      @NonNull TextView tvGroupState, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayMoney, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTimeTile, @NonNull TextView tvPayType, @NonNull TextView tvService,
      @NonNull TextView tvState, @NonNull TextView tvStatePrice, @NonNull TextView tvStateTime,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivCodeNum = ivCodeNum;
    this.ivImg = ivImg;
    this.llCourse = llCourse;
    this.llExpirationTime = llExpirationTime;
    this.multiPage = multiPage;
    this.rbShare = rbShare;
    this.rlGroupShare = rlGroupShare;
    this.rlGroupState = rlGroupState;
    this.rlScan = rlScan;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvCodeNum = tvCodeNum;
    this.tvCourseContent = tvCourseContent;
    this.tvCourseName = tvCourseName;
    this.tvExpirationTime = tvExpirationTime;
    this.tvGroupState = tvGroupState;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeTile = tvPayTimeTile;
    this.tvPayType = tvPayType;
    this.tvService = tvService;
    this.tvState = tvState;
    this.tvStatePrice = tvStatePrice;
    this.tvStateTime = tvStateTime;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent. The caller must attach getRoot itself, for example through setContentView.
   */
  @NonNull
  public static ActivityGroupOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToRoot as false and then calling addView makes inflate return the layout's own
   * root instead of the parent, and that root is what bind needs. A non-null parent still supplies
   * layout params during inflation. The parent must be non-null when attachToParent is true,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityGroupOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids one at a time in a fixed order and stops at the first absent view, so
   * the exception names only that view. For example, if both tv_code and tv_title were absent, the
   * message would name tv_code, because it is looked up first.
   */
  @NonNull
  public static ActivityGroupOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the exception code after it. Success returns from inside the block, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_code_num;
      ImageView ivCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeNum == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_course;
      ShapeLinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.ll_expiration_time;
      LinearLayout llExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (llExpirationTime == null) {
        break missingId;
      }

      id = R.id.multi_page;
      MultipleStatusView multiPage = ViewBindings.findChildViewById(rootView, id);
      if (multiPage == null) {
        break missingId;
      }

      id = R.id.rb_share;
      ShapeTextView rbShare = ViewBindings.findChildViewById(rootView, id);
      if (rbShare == null) {
        break missingId;
      }

      id = R.id.rl_group_share;
      ShapeLinearLayout rlGroupShare = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupShare == null) {
        break missingId;
      }

      id = R.id.rl_group_state;
      ShapeLinearLayout rlGroupState = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupState == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      ShapeLinearLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found like the others but kept as a plain View, then wrapped in its own binding at once.
      // Any failure inside that nested bind therefore surfaces before the lookups after it run.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_num;
      TextView tvCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNum == null) {
        break missingId;
      }

      id = R.id.tv_course_content;
      TextView tvCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseContent == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_expiration_time;
      TextView tvExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationTime == null) {
        break missingId;
      }

      id = R.id.tv_group_state;
      TextView tvGroupState = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupState == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_tile;
      TextView tvPayTimeTile = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeTile == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_price;
      TextView tvStatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStatePrice == null) {
        break missingId;
      }

      id = R.id.tv_state_time;
      TextView tvStateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast throws ClassCastException
      // if the view passed in is not a LinearLayout.
      return new ActivityGroupOrderDetailBinding((LinearLayout) rootView, btnSubmit, ivCodeNum,
          ivImg, llCourse, llExpirationTime, multiPage, rbShare, rlGroupShare, rlGroupState, rlScan,
          rvList, binding_titleBar, tvCode, tvCodeNum, tvCourseContent, tvCourseName,
          tvExpirationTime, tvGroupState, tvMobile, tvName, tvOrderNo, tvPayMoney, tvPayTime,
          tvPayTimeTile, tvPayType, tvService, tvState, tvStatePrice, tvStateTime, tvTime,
          tvTimeTitle, tvTitle);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the
    // readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with
    // missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
