/*
 * Binds the widget_square_detail_top layout tree to typed fields for fifteen child views: frame
 * containers, images, two lists, text views, a ShapeLinearLayout and a plain View. inflate creates
 * the tree and passes its root to bind. bind resolves each child by id in declaration order and
 * stops at the first one absent. It returns a fully populated binding or throws naming that id.
 * Callers reach the views only through the final public fields and getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class WidgetSquareDetailTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flAdCon;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llTabView;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final RelativeLayout rlImg;

  /**
   * bind attaches no adapter to this list or to rvImg, so the caller must supply one before either
   * list can show items.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ShapeLinearLayout tvScan;

  /**
   * Typed as a plain View, so bind accepts any view class carrying the view_ad id.
   */
  @NonNull
  public final View viewAd;

  private WidgetSquareDetailTopBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAd,
      @NonNull FrameLayout flAdCon, @NonNull FrameLayout flVideo, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg, @NonNull LinearLayout llTabView, @NonNull LinearLayout llTopView,
      @NonNull RelativeLayout rlImg, @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvImg,
      @NonNull TextView tvContent, @NonNull TextView tvLocation, @NonNull TextView tvMsg,
      @NonNull ShapeLinearLayout tvScan, @NonNull View viewAd) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.flAdCon = flAdCon;
    this.flVideo = flVideo;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.llTabView = llTabView;
    this.llTopView = llTopView;
    this.rlImg = rlImg;
    this.rvGoods = rvGoods;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvMsg = tvMsg;
    this.tvScan = tvScan;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSquareDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attachment, so the root receives no layout params from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSquareDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that parent only shapes its layout params; when
    // attachToParent is true, the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_square_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSquareDetailTopBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Fifteen lookups run in a fixed order and stop at the first null; if both rv_goods and tv_msg
    // are absent, the break happens at rv_goods, so tv_msg is neither checked nor reported.
    missingId: {
      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.fl_ad_con;
      FrameLayout flAdCon = ViewBindings.findChildViewById(rootView, id);
      if (flAdCon == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_tabView;
      LinearLayout llTabView = ViewBindings.findChildViewById(rootView, id);
      if (llTabView == null) {
        break missingId;
      }

      id = R.id.ll_top_view;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      ShapeLinearLayout tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new WidgetSquareDetailTopBinding((LinearLayout) rootView, flAd, flAdCon, flVideo,
          ivClose, ivImg, llTabView, llTopView, rlImg, rvGoods, rvImg, tvContent, tvLocation, tvMsg,
          tvScan, viewAd);
    }
    // The message joins the fixed prefix with the package:type/entry name of the single id held at
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
