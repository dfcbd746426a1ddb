/*
 * Turns the activity_same_city_order_submit layout into typed references to eighteen required
 * views under a RelativeLayout root. Among them are two RecyclerViews, a NestedScrollView, a
 * MyMarqueeView, a TitleBar and a ShapeTextView. inflate produces the view tree and hands its root
 * to bind. bind resolves each id in a fixed order and calls the private constructor only once all
 * eighteen are found. Callers can therefore use every public final field without null checks, and
 * getRoot returns the same RelativeLayout that bind received.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.MyMarqueeView;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivitySameCityOrderSubmitBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final RelativeLayout flTopInfo;

  @NonNull
  public final ImageView ivAgreementChecked;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final MyMarqueeView marqueeView;

  @NonNull
  public final RecyclerView rvInfoList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInfoCon;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvTcTitle;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Private, so an instance can only come from bind, after every argument has passed its null
   * check; arguments follow the field order.
   */
  private ActivitySameCityOrderSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull RelativeLayout flTopInfo,
      @NonNull ImageView ivAgreementChecked, @NonNull ImageView ivTitleBg,
      @NonNull ImageView ivWeixin, @NonNull LinearLayout llAgreement, @NonNull LinearLayout llPay,
      @NonNull RelativeLayout llTop, @NonNull LinearLayout llWeixin,
      @NonNull MyMarqueeView marqueeView, @NonNull RecyclerView rvInfoList,
      @NonNull RecyclerView rvList, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvInfoCon, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvTcTitle, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flTopInfo = flTopInfo;
    this.ivAgreementChecked = ivAgreementChecked;
    this.ivTitleBg = ivTitleBg;
    this.ivWeixin = ivWeixin;
    this.llAgreement = llAgreement;
    this.llPay = llPay;
    this.llTop = llTop;
    this.llWeixin = llWeixin;
    this.marqueeView = marqueeView;
    this.rvInfoList = rvInfoList;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvInfoCon = tvInfoCon;
    this.tvInfoTitle = tvInfoTitle;
    this.tvTcTitle = tvTcTitle;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameCityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add getRoot() wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent, when given, only shapes the
    // root's layout params. The explicit addView afterwards means bind receives the layout root
    // itself rather than the parent. It needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_same_city_order_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameCityOrderSubmitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets each null check jump straight to the error code below with one break,
    // instead of nesting eighteen ifs; control cannot fall off the end of the block because its
    // last statement returns.
    missingId: {
      // Lookups stop at the first null, so only one id is ever reported. If both rv_list and
      // titleBar were absent, the block breaks at rv_list, which comes first, and the message
      // names rv_list alone.
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_top_info;
      RelativeLayout flTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (flTopInfo == null) {
        break missingId;
      }

      id = R.id.ivAgreementChecked;
      ImageView ivAgreementChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementChecked == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MyMarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.rv_info_list;
      RecyclerView rvInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_info_con;
      TextView tvInfoCon = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCon == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_tc_title;
      TextView tvTcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTcTitle == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; for any other view,
      // ClassCastException is thrown here even though every child was found.
      return new ActivitySameCityOrderSubmitBinding((RelativeLayout) rootView, btnSubmit, flTopInfo,
          ivAgreementChecked, ivTitleBg, ivWeixin, llAgreement, llPay, llTop, llWeixin, marqueeView,
          rvInfoList, rvList, scrollView, titleBar, tvInfoCon, tvInfoTitle, tvTcTitle,
          tvUserProtocol);
    }
    // id still holds the value set just before the failing lookup, so getResourceName yields that
    // view's full package:type/entry name. The NullPointerException carries that name after the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
