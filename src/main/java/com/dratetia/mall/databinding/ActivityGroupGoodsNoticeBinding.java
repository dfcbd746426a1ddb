/*
 * Holds typed references to the views of the activity_group_goods_notice layout, so callers need
 * no findViewById calls of their own. Callers get an instance from inflate, which builds the
 * layout and can attach it to a parent, or from bind on a tree that is already inflated. Both
 * paths end in bind, which looks up every required id once and passes all the views to the private
 * constructor. Every field is final and set at construction, and getRoot returns the top
 * RelativeLayout. The include_back subtree is wrapped in its own LayoutGroupGoodsBackBinding, so
 * its children are reached through includeBack.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityGroupGoodsNoticeBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private and reached only through getRoot, which narrows the
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ShapeTextView btnSubmit;

  /**
   * Not a view but the nested binding for the included layout; its views are reached as
   * includeBack's own fields, and its root is the view found under include_back.
   */
  @NonNull
  public final LayoutGroupGoodsBackBinding includeBack;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final FrameLayout llBottom;

  @NonNull
  public final LinearLayout llCourseDetail;

  @NonNull
  public final LinearLayout llCourseInfo;

  @NonNull
  public final LinearLayout llCourseTime;

  @NonNull
  public final LinearLayout llGroupAlert;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvBusinessService;

  @NonNull
  public final TextView tvCourseDetail;

  @NonNull
  public final TextView tvCourseHours;

  @NonNull
  public final TextView tvCourseInfo;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final ShapeTextView tvStatePrice;

  @NonNull
  public final ShapeTextView tvStateTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every view has been found; it stores the
   * references and checks nothing itself.
   */
  private ActivityGroupGoodsNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ShapeTextView btnSubmit,
      @NonNull LayoutGroupGoodsBackBinding includeBack, @NonNull ImageView ivTitleBg,
      @NonNull FrameLayout llBottom, @NonNull LinearLayout llCourseDetail,
      @NonNull LinearLayout llCourseInfo, @NonNull LinearLayout llCourseTime,
      @NonNull LinearLayout llGroupAlert, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llTime, @NonNull RelativeLayout rlTop,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout titleBar,
      @NonNull TextView tvBusinessService, @NonNull TextView tvCourseDetail,
      @NonNull TextView tvCourseHours, @NonNull TextView tvCourseInfo,
      @NonNull TextView tvCourseTime, @NonNull TextView tvName, @NonNull TextView tvOther,
      @NonNull TextView tvReservation, @NonNull ShapeTextView tvStatePrice,
      @NonNull ShapeTextView tvStateTime, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnSubmit = btnSubmit;
    this.includeBack = includeBack;
    this.ivTitleBg = ivTitleBg;
    this.llBottom = llBottom;
    this.llCourseDetail = llCourseDetail;
    this.llCourseInfo = llCourseInfo;
    this.llCourseTime = llCourseTime;
    this.llGroupAlert = llGroupAlert;
    this.llOther = llOther;
    this.llTime = llTime;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvBusinessService = tvBusinessService;
    this.tvCourseDetail = tvCourseDetail;
    this.tvCourseHours = tvCourseHours;
    this.tvCourseInfo = tvCourseInfo;
    this.tvCourseTime = tvCourseTime;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvReservation = tvReservation;
    this.tvStatePrice = tvStatePrice;
    this.tvStateTime = tvStateTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a window or view itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityGroupGoodsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupGoodsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching is left
    // to addView below, which keeps the returned View as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_group_goods_notice, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the fixed order below and stops at the first one not found, so a layout that
   * lacks several views reports only the earliest in this sequence. rootView must be the layout's
   * RelativeLayout root: the cast at the end throws ClassCastException otherwise, and
   * findChildViewById only searches the views beneath it.
   */
  @NonNull
  public static ActivityGroupGoodsNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    // A plain labelled block, not a loop: break jumps past the return to the error code, and
    // control cannot fall out of the block because it ends with return.
    missingId: {
      id = R.id.bannerView;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.include_back;
      // Looked up as a plain View because the include is typed only by the layout it pulls in;
      // null here means the include's id is absent from the tree.
      View includeBack = ViewBindings.findChildViewById(rootView, id);
      if (includeBack == null) {
        break missingId;
      }
      // Delegates to the nested binding, which runs its own checks and can throw for a missing
      // child of the included layout before any later id here is looked up.
      LayoutGroupGoodsBackBinding binding_includeBack = LayoutGroupGoodsBackBinding.bind(includeBack);

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      FrameLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_course_detail;
      LinearLayout llCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCourseDetail == null) {
        break missingId;
      }

      id = R.id.ll_course_info;
      LinearLayout llCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCourseInfo == null) {
        break missingId;
      }

      id = R.id.ll_course_time;
      LinearLayout llCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTime == null) {
        break missingId;
      }

      id = R.id.ll_group_alert;
      LinearLayout llGroupAlert = ViewBindings.findChildViewById(rootView, id);
      if (llGroupAlert == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_business_service;
      TextView tvBusinessService = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessService == null) {
        break missingId;
      }

      id = R.id.tv_course_detail;
      TextView tvCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetail == null) {
        break missingId;
      }

      id = R.id.tv_course_hours;
      TextView tvCourseHours = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseHours == null) {
        break missingId;
      }

      id = R.id.tv_course_info;
      TextView tvCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseInfo == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_reservation;
      TextView tvReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvReservation == null) {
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

      // Reached only when all 26 lookups succeeded. The arguments must follow the constructor's
      // parameter order, because many share a type and a swapped pair would still compile.
      return new ActivityGroupGoodsNoticeBinding((RelativeLayout) rootView, bannerView, btnSubmit,
          binding_includeBack, ivTitleBg, llBottom, llCourseDetail, llCourseInfo, llCourseTime,
          llGroupAlert, llOther, llTime, rlTop, scrollView, titleBar, tvBusinessService,
          tvCourseDetail, tvCourseHours, tvCourseInfo, tvCourseTime, tvName, tvOther, tvReservation,
          tvStatePrice, tvStateTime, tvTime, tvTitle);
    }
    // getResourceName turns the int id back into its full name in package:type/entry form, so the
    // message names the view. For example, a layout without tv_title ends here with id still
    // holding R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers get either a fully populated binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
