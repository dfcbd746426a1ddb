/*
 * Holds typed references to the root RelativeLayout of R.layout.activity_mall_biz_main and to 38
 * views inside it, so callers use fields instead of repeated findViewById calls. Both inflate
 * overloads end in bind, which looks each view up by its R.id. If a view is not found, bind stops
 * at the first such view and throws; otherwise it passes all of them to the private constructor.
 * Because bind is the only caller of that constructor, every field of a returned instance is
 * non-null. All fields are final and set once, and the class keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

/**
 * Implementing ViewBinding lets this object be handled as a generic binding, while getRoot narrows
 * the return type to RelativeLayout.
 */
public final class ActivityMallBizMainBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the view that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivIcon uses RoundedImageView from the makeramen library, which is a subclass of ImageView.
   */
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNotice;

  /**
   * Despite the iv prefix this is a ShapeTextView, so it takes text calls, not image calls.
   */
  @NonNull
  public final ShapeTextView ivNoticeNum;

  @NonNull
  public final LinearLayout llBill;

  /**
   * A ShapeLinearLayout rather than a plain LinearLayout, like llOrderCon below.
   */
  @NonNull
  public final ShapeLinearLayout llBuy;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llFhCount;

  @NonNull
  public final LinearLayout llGoodFeedbackAll;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llMoney;

  /**
   * Typed RelativeLayout although its name starts with ll, so LinearLayout-only API such as
   * setOrientation is not available on it.
   */
  @NonNull
  public final RelativeLayout llNotice;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final ShapeLinearLayout llOrderCon;

  @NonNull
  public final LinearLayout llOrderPay;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final LinearLayout llSaleCount;

  @NonNull
  public final LinearLayout llShCount;

  @NonNull
  public final LinearLayout llSuccessCount;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTodaySale;

  @NonNull
  public final LinearLayout llTotalMoney;

  /**
   * The only RecyclerView field; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeView shapeViewTop;

  /**
   * Typed as the app's own TitleBar widget from com.dratetia.mall.widget.common.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFh;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoneyTotal;

  @NonNull
  public final TextView tvPayTotal;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSaleTotal;

  @NonNull
  public final TextView tvSh;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrl;

  /**
   * Bound as a plain View, as is viewLineTop, so only the base View API is typed here.
   */
  @NonNull
  public final View viewBuyLine;

  @NonNull
  public final View viewLineTop;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has returned
   * non-null; the arguments are stored as they are, one per field.
   */
  private ActivityMallBizMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivIcon, @NonNull ImageView ivLogo, @NonNull ImageView ivNotice,
      @NonNull ShapeTextView ivNoticeNum, @NonNull LinearLayout llBill,
      @NonNull ShapeLinearLayout llBuy, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llFhCount, @NonNull LinearLayout llGoodFeedbackAll,
      @NonNull LinearLayout llGoods, @NonNull LinearLayout llMoney,
      @NonNull RelativeLayout llNotice, @NonNull LinearLayout llOrder,
      @NonNull ShapeLinearLayout llOrderCon, @NonNull LinearLayout llOrderPay,
      @NonNull LinearLayout llPublish, @NonNull LinearLayout llSale,
      @NonNull LinearLayout llSaleCount, @NonNull LinearLayout llShCount,
      @NonNull LinearLayout llSuccessCount, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTodaySale, @NonNull LinearLayout llTotalMoney,
      @NonNull RecyclerView rvList, @NonNull ShapeView shapeViewTop, @NonNull TitleBar titleBar,
      @NonNull TextView tvFh, @NonNull TextView tvInfo, @NonNull TextView tvMoneyTotal,
      @NonNull TextView tvPayTotal, @NonNull TextView tvSale, @NonNull TextView tvSaleTotal,
      @NonNull TextView tvSh, @NonNull TextView tvSuccess, @NonNull TextView tvTitle,
      @NonNull TextView tvUrl, @NonNull View viewBuyLine, @NonNull View viewLineTop) {
    // Plain field assignments in parameter order; a parameter added to or reordered in the
    // signature must be matched here and in the constructor call at the end of bind.
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.ivNotice = ivNotice;
    this.ivNoticeNum = ivNoticeNum;
    this.llBill = llBill;
    this.llBuy = llBuy;
    this.llCopy = llCopy;
    this.llFhCount = llFhCount;
    this.llGoodFeedbackAll = llGoodFeedbackAll;
    this.llGoods = llGoods;
    this.llMoney = llMoney;
    this.llNotice = llNotice;
    this.llOrder = llOrder;
    this.llOrderCon = llOrderCon;
    this.llOrderPay = llOrderPay;
    this.llPublish = llPublish;
    this.llSale = llSale;
    this.llSaleCount = llSaleCount;
    this.llShCount = llShCount;
    this.llSuccessCount = llSuccessCount;
    this.llTitle = llTitle;
    this.llTodaySale = llTodaySale;
    this.llTotalMoney = llTotalMoney;
    this.rvList = rvList;
    this.shapeViewTop = shapeViewTop;
    this.titleBar = titleBar;
    this.tvFh = tvFh;
    this.tvInfo = tvInfo;
    this.tvMoneyTotal = tvMoneyTotal;
    this.tvPayTotal = tvPayTotal;
    this.tvSale = tvSale;
    this.tvSaleTotal = tvSaleTotal;
    this.tvSh = tvSh;
    this.tvSuccess = tvSuccess;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
    this.viewBuyLine = viewBuyLine;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call; no new view is inflated.
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no ViewGroup to build LayoutParams from, and the
   * root's layout_ attributes take effect only once it is added to a container.
   */
  @NonNull
  public static ActivityMallBizMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBizMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build LayoutParams for the
    // root from it, while leaving the actual add to the step below.
    View root = inflater.inflate(R.layout.activity_mall_biz_main, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Going through bind gives freshly inflated views the same missing-view check as views bound
    // directly.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. It throws NullPointerException naming the
   * first missing id, and a root that is not a RelativeLayout fails at the cast before the
   * constructor runs.
   */
  @NonNull
  public static ActivityMallBizMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends the block and is reported.
    int id;
    // Any break leaves this block early, skips the return at its end and falls through to the
    // exception below.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // Example: if both ll_bill and tv_url are absent, the break comes at ll_bill, the tv_url
      // lookup never runs, and only ll_bill is reported.
      id = R.id.iv_icon;
      // findChildViewById returns null rather than throwing when nothing matches, which is what
      // each null check relies on.
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_notice_num;
      ShapeTextView ivNoticeNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeNum == null) {
        break missingId;
      }

      id = R.id.ll_bill;
      LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      ShapeLinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_fh_count;
      LinearLayout llFhCount = ViewBindings.findChildViewById(rootView, id);
      if (llFhCount == null) {
        break missingId;
      }

      id = R.id.ll_good_feedback_all;
      LinearLayout llGoodFeedbackAll = ViewBindings.findChildViewById(rootView, id);
      if (llGoodFeedbackAll == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      RelativeLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_order_con;
      ShapeLinearLayout llOrderCon = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCon == null) {
        break missingId;
      }

      id = R.id.ll_order_pay;
      LinearLayout llOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPay == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.ll_sale;
      LinearLayout llSale = ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.ll_sale_count;
      LinearLayout llSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (llSaleCount == null) {
        break missingId;
      }

      id = R.id.ll_sh_count;
      LinearLayout llShCount = ViewBindings.findChildViewById(rootView, id);
      if (llShCount == null) {
        break missingId;
      }

      id = R.id.ll_success_count;
      LinearLayout llSuccessCount = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessCount == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_today_sale;
      LinearLayout llTodaySale = ViewBindings.findChildViewById(rootView, id);
      if (llTodaySale == null) {
        break missingId;
      }

      id = R.id.ll_total_money;
      LinearLayout llTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (llTotalMoney == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.shape_view_top;
      ShapeView shapeViewTop = ViewBindings.findChildViewById(rootView, id);
      if (shapeViewTop == null) {
        break missingId;
      }

      // This id is written titleBar rather than in the snake case of the others, and the field
      // keeps that name.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_fh;
      TextView tvFh = ViewBindings.findChildViewById(rootView, id);
      if (tvFh == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_money_total;
      TextView tvMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTotal == null) {
        break missingId;
      }

      id = R.id.tv_pay_total;
      TextView tvPayTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTotal == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_sale_total;
      TextView tvSaleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTotal == null) {
        break missingId;
      }

      id = R.id.tv_sh;
      TextView tvSh = ViewBindings.findChildViewById(rootView, id);
      if (tvSh == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.view_buy_line;
      View viewBuyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyLine == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only when all 38 lookups succeeded; the cast assumes the layout's root element is
      // a RelativeLayout.
      return new ActivityMallBizMainBinding((RelativeLayout) rootView, ivIcon, ivLogo, ivNotice,
          ivNoticeNum, llBill, llBuy, llCopy, llFhCount, llGoodFeedbackAll, llGoods, llMoney,
          llNotice, llOrder, llOrderCon, llOrderPay, llPublish, llSale, llSaleCount, llShCount,
          llSuccessCount, llTitle, llTodaySale, llTotalMoney, rvList, shapeViewTop, titleBar, tvFh,
          tvInfo, tvMoneyTotal, tvPayTotal, tvSale, tvSaleTotal, tvSh, tvSuccess, tvTitle, tvUrl,
          viewBuyLine, viewLineTop);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the message, and the unchecked exception propagates to whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
