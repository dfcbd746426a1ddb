/*
 * Binds the dialog_share layout, a ShapeRelativeLayout root holding twenty child views: four
 * ImageViews, twelve LinearLayouts, three TextViews and one plain View. Inflation goes through the
 * inflate overloads into bind. bind looks up every child by id in the order the fields are
 * declared, then either constructs the binding with all of them or throws, naming the first id it
 * could not find. Beyond these final references the binding holds no state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShowReport;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMarketReport;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareWechatFriend;

  @NonNull
  public final LinearLayout llShareWechatMoment;

  @NonNull
  public final LinearLayout llShowReport;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShowReport;

  /**
   * Typed as plain View, so whatever view class carries view_line in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  private DialogShareBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLike, @NonNull ImageView ivReport, @NonNull ImageView ivShowReport,
      @NonNull LinearLayout llAuth, @NonNull LinearLayout llCopyLink, @NonNull LinearLayout llDel,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llImg, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llMarketReport, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llShareWechatFriend,
      @NonNull LinearLayout llShareWechatMoment, @NonNull LinearLayout llShowReport,
      @NonNull TextView tvCancel, @NonNull TextView tvReport, @NonNull TextView tvShowReport,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLike = ivLike;
    this.ivReport = ivReport;
    this.ivShowReport = ivShowReport;
    this.llAuth = llAuth;
    this.llCopyLink = llCopyLink;
    this.llDel = llDel;
    this.llEdit = llEdit;
    this.llImg = llImg;
    this.llLike = llLike;
    this.llMarketReport = llMarketReport;
    this.llReport = llReport;
    this.llShare = llShare;
    this.llShareWechatFriend = llShareWechatFriend;
    this.llShareWechatMoment = llShareWechatMoment;
    this.llShowReport = llShowReport;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
    this.tvShowReport = tvShowReport;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind then casts;
    // parent, when given, only supplies layout params, and attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block bypasses the constructor and lands on the error path with id
    // still naming the failed lookup, so the order of lookups decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById returns a generic type, so if iv_close were on a view that is not an
      // ImageView, this assignment would throw a ClassCastException instead of breaking to the
      // error path.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_show_report;
      ImageView ivShowReport = ViewBindings.findChildViewById(rootView, id);
      if (ivShowReport == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase (llCopyLink, llShareWechatFriend,
      // llShareWechatMoment). Each R.id name must match the layout's id exactly as written.
      id = R.id.llCopyLink;
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_market_report;
      LinearLayout llMarketReport = ViewBindings.findChildViewById(rootView, id);
      if (llMarketReport == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llShareWechatFriend;
      LinearLayout llShareWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechatFriend == null) {
        break missingId;
      }

      id = R.id.llShareWechatMoment;
      LinearLayout llShareWechatMoment = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechatMoment == null) {
        break missingId;
      }

      id = R.id.ll_show_report;
      LinearLayout llShowReport = ViewBindings.findChildViewById(rootView, id);
      if (llShowReport == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_show_report;
      TextView tvShowReport = ViewBindings.findChildViewById(rootView, id);
      if (tvShowReport == null) {
        break missingId;
      }

      // view_line is the last lookup, so reaching the constructor means all twenty ids resolved.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; twelve parameters share the type
      // LinearLayout, so a swapped pair still compiles but puts the wrong view in a field.
      return new DialogShareBinding((ShapeRelativeLayout) rootView, ivClose, ivLike, ivReport,
          ivShowReport, llAuth, llCopyLink, llDel, llEdit, llImg, llLike, llMarketReport, llReport,
          llShare, llShareWechatFriend, llShareWechatMoment, llShowReport, tvCancel, tvReport,
          tvShowReport, viewLine);
    }
    // Example: if ll_del is absent, the six lookups before it have passed, id holds R.id.ll_del,
    // and the message is the fixed prefix followed by getResourceName's package:type/entry form,
    // ending in id/ll_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
