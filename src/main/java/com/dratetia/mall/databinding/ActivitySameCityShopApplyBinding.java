/*
 * Turns the activity_same_city_shop_apply layout into typed references to eleven required views
 * under a LinearLayout root. They are three EditTexts, a PunctuationPublishVideoView, a
 * RecyclerView, a TitleBar, an ImageView, three TextViews and a LinearLayout. inflate builds the
 * tree and passes its root to bind. bind checks the ids one after another and builds the instance
 * only when none is missing, so the public fields are never null.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.PunctuationPublishVideoView;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivitySameCityShopApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final EditText etShopWechat;

  @NonNull
  public final PunctuationPublishVideoView flVideo;

  @NonNull
  public final ImageView ivScan;

  /**
   * Declared as a TextView, and bind looks it up under that type, so the layout must give this id
   * a TextView or a subclass.
   */
  @NonNull
  public final TextView ivScanText;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCon;

  /**
   * Only bind calls this, after each argument has been found, so no field receives null.
   */
  private ActivitySameCityShopApplyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMobile, @NonNull EditText etShopName, @NonNull EditText etShopWechat,
      @NonNull PunctuationPublishVideoView flVideo, @NonNull ImageView ivScan,
      @NonNull TextView ivScanText, @NonNull LinearLayout llAddress, @NonNull RecyclerView rvImage,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvCon) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etShopName = etShopName;
    this.etShopWechat = etShopWechat;
    this.flVideo = flVideo;
    this.ivScan = ivScan;
    this.ivScanText = ivScanText;
    this.llAddress = llAddress;
    this.rvImage = rvImage;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCon = tvCon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameCityShopApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCityShopApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the value passed to bind is
    // always the layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_same_city_shop_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameCityShopApplyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Every break out of this block lands on the error path with id naming the view that was not
    // found; the return at its end is the only normal exit.
    missingId: {
      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.et_shop_wechat;
      EditText etShopWechat = ViewBindings.findChildViewById(rootView, id);
      if (etShopWechat == null) {
        break missingId;
      }

      id = R.id.fl_video;
      // The generic lookup is cast to PunctuationPublishVideoView at this assignment, so a view of
      // another type under fl_video throws ClassCastException instead of breaking out.
      PunctuationPublishVideoView flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_text;
      TextView ivScanText = ViewBindings.findChildViewById(rootView, id);
      if (ivScanText == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySameCityShopApplyBinding((LinearLayout) rootView, etMobile, etShopName,
          etShopWechat, flVideo, ivScan, ivScanText, llAddress, rvImage, titleBar, tvAddress,
          tvCon);
    }
    // For example, if et_mobile is found but et_shop_name is not, id holds R.id.et_shop_name and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
