/*
 * Wraps the activity_release_detail layout in a holder whose public fields point at its views, so
 * callers reach each widget without their own lookups. Both inflate overloads end in bind, which
 * searches the root's descendants for every required view in a fixed order and either builds the
 * holder or throws, naming the first view it could not find. The holder keeps only references into
 * the inflated tree and adds no state of its own.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;
import com.zhpan.bannerview.BannerViewPager;

/**
 * The constructor is private, so instances come only from bind, and every public field is
 * therefore non-null once a caller holds one.
 */
public final class ActivityReleaseDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; a layout whose root is
   * anything else fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final ShapeTextView rbBanner;

  @NonNull
  public final ShapeRelativeLayout rlBanner;

  @NonNull
  public final ShapeLinearLayout rlPic;

  @NonNull
  public final ShapeLinearLayout rlVideo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPicTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityReleaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull FrameLayout flContainer,
      @NonNull RoundedImageView ivImg, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull ShapeTextView rbBanner, @NonNull ShapeRelativeLayout rlBanner,
      @NonNull ShapeLinearLayout rlPic, @NonNull ShapeLinearLayout rlVideo,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvPic, @NonNull TitleBar titleBar,
      @NonNull TextView tvCount, @NonNull TextView tvPicTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.flContainer = flContainer;
    this.ivImg = ivImg;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rbBanner = rbBanner;
    this.rlBanner = rlBanner;
    this.rlPic = rlPic;
    this.rlVideo = rlVideo;
    this.rvList = rvList;
    this.rvPic = rvPic;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvPicTitle = tvPicTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object that was passed to bind, so the root and every child field belong to
   * one view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to build layout params
   * from.
   */
  @NonNull
  public static ActivityReleaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the parent only supplies layout params and the
   * returned root is the inflated view, not the parent. The root is then added by hand. A true
   * attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityReleaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_release_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById is generic, so each result is cast to its local variable's type; a view that
   * has the right id but a different class fails with ClassCastException at that assignment.
   */
  @NonNull
  public static ActivityReleaseDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break skips the constructor and falls through to the throw below, with id still set to the
    // lookup that failed. If banner_view and fl_container are found but iv_img is not, id is
    // R.id.iv_img at the break, and the message names iv_img even when later views are missing
    // too.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rb_banner;
      ShapeTextView rbBanner = ViewBindings.findChildViewById(rootView, id);
      if (rbBanner == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      ShapeRelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      ShapeLinearLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.rl_video;
      ShapeLinearLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_pic_title;
      TextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTitle == null) {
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

      // This line is reached only when every lookup succeeded.
      return new ActivityReleaseDetailBinding((LinearLayout) rootView, bannerView, flContainer,
          ivImg, pageStateSwitcher, rbBanner, rlBanner, rlPic, rlVideo, rvList, rvPic, titleBar,
          tvCount, tvPicTitle, tvTime, tvTitle);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks any required view fails at bind time, not at a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
