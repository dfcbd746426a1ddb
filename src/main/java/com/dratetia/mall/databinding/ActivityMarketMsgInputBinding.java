/*
 * Holds typed references to the LinearLayout root and fourteen child views of the
 * activity_market_msg_input layout, so callers need no lookups of their own. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by id in
 * a fixed order and hands them all to the private constructor. If any child is absent, bind stops
 * at the first missing one and throws a NullPointerException naming that id, so a returned binding
 * never has a null field.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMarketMsgInputBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout btnReport;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTelTitle;

  @NonNull
  public final TextView tvTotalGold;

  /**
   * Only bind calls this constructor, and it does so after checking every argument for null, so
   * the constructor just stores them.
   */
  private ActivityMarketMsgInputBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout btnReport, @NonNull ShapeTextView btnSubmit,
      @NonNull EditText etContent, @NonNull EditText etMobile, @NonNull EditText etWechat,
      @NonNull RoundedImageView ivAvatar, @NonNull RelativeLayout llBottom,
      @NonNull TitleBar titleBar, @NonNull TextView tvContentTitle, @NonNull TextView tvEdit,
      @NonNull TextView tvGoldNum, @NonNull TextView tvName, @NonNull TextView tvTelTitle,
      @NonNull TextView tvTotalGold) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etMobile = etMobile;
    this.etWechat = etWechat;
    this.ivAvatar = ivAvatar;
    this.llBottom = llBottom;
    this.titleBar = titleBar;
    this.tvContentTitle = tvContentTitle;
    this.tvEdit = tvEdit;
    this.tvGoldNum = tvGoldNum;
    this.tvName = tvName;
    this.tvTelTitle = tvTelTitle;
    this.tvTotalGold = tvTotalGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketMsgInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params; the caller must add getRoot() to
    // a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketMsgInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that a non-null parent still supplies the root's
    // LayoutParams without adding it. Attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_market_msg_input, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketMsgInputBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the error message names the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. The return inside
    // is reached only when all fourteen views were found.
    missingId: {
      id = R.id.btn_report;
      // findChildViewById searches only the views under rootView and returns null when none has
      // the id. Assigning a found view of another type fails with ClassCastException.
      ShapeLinearLayout btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_wechat;
      EditText etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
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

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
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

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMarketMsgInputBinding((LinearLayout) rootView, btnReport, btnSubmit,
          etContent, etMobile, etWechat, ivAvatar, llBottom, titleBar, tvContentTitle, tvEdit,
          tvGoldNum, tvName, tvTelTitle, tvTotalGold);
    }
    // For example, if et_wechat is missing, id still holds R.id.et_wechat, and getResourceName
    // gives a name of the form package:id/et_wechat, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
