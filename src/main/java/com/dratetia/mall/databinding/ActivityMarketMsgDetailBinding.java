/*
 * Binds the activity_market_msg_detail layout, exposing nineteen required views and the
 * LinearLayout root as final fields. Inflation and binding follow one path. inflate turns the
 * layout resource into a view tree, bind looks up each child by id and fails fast on the first one
 * absent, and the private constructor stores the results. Callers get either a fully populated
 * binding or an exception, never a partial one.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMarketMsgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout btnReport;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTelTitle;

  @NonNull
  public final TextView tvTotalGold;

  @NonNull
  public final TextView tvWxnumber;

  /**
   * Argument order must match the call in bind exactly. With eleven TextView parameters in a row,
   * a swap would still compile and silently bind the wrong views to the wrong fields.
   */
  private ActivityMarketMsgDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout btnReport, @NonNull ShapeTextView btnSubmit,
      @NonNull RoundedImageView ivAvatar, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llMobile, @NonNull LinearLayout llWechat,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull TitleBar titleBar,
      @NonNull TextView tvAlert, @NonNull TextView tvCall, @NonNull TextView tvContent,
      @NonNull TextView tvContentTitle, @NonNull TextView tvCopy, @NonNull TextView tvGoldNum,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvTelTitle,
      @NonNull TextView tvTotalGold, @NonNull TextView tvWxnumber) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.btnSubmit = btnSubmit;
    this.ivAvatar = ivAvatar;
    this.llBottom = llBottom;
    this.llMobile = llMobile;
    this.llWechat = llWechat;
    this.pageStateSwitcher = pageStateSwitcher;
    this.titleBar = titleBar;
    this.tvAlert = tvAlert;
    this.tvCall = tvCall;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvCopy = tvCopy;
    this.tvGoldNum = tvGoldNum;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvTelTitle = tvTelTitle;
    this.tvTotalGold = tvTotalGold;
    this.tvWxnumber = tvWxnumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching, so the root has
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added by addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketMsgDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break carries the id of the first missing
    // view out to the error path below. Views after that one are never searched.
    missingId: {
      // Lookups follow the field order, sorted by id name, so with several views missing the one
      // earliest in that order is reported.
      id = R.id.btn_report;
      ShapeLinearLayout btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      // findChildViewById is generic and infers TextView from the assignment. If this id belonged
      // to a widget that is not a TextView, the implicit cast would throw ClassCastException
      // rather than the missing-view error.
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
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

      id = R.id.tv_tel_title;
      TextView tvTelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTelTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_gold;
      TextView tvTotalGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGold == null) {
        break missingId;
      }

      id = R.id.tv_wxnumber;
      TextView tvWxnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWxnumber == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityMarketMsgDetailBinding((LinearLayout) rootView, btnReport, btnSubmit,
          ivAvatar, llBottom, llMobile, llWechat, pageStateSwitcher, titleBar, tvAlert, tvCall,
          tvContent, tvContentTitle, tvCopy, tvGoldNum, tvMobile, tvName, tvTelTitle, tvTotalGold,
          tvWxnumber);
    }
    // If tv_wxnumber, the last lookup, is absent, all eighteen earlier views were found and
    // dropped, id equals R.id.tv_wxnumber, and this builds its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException even though nothing is dereferenced, so code that handles a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
