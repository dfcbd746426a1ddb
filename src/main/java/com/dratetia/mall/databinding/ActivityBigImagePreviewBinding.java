/*
 * Exposes the views of the activity_big_image_preview layout: a RelativeLayout root with a
 * RoundedImageView, a nested RelativeLayout, two TextViews, a ShapeLinearLayout and a
 * BannerViewPager. inflate creates the tree and hands its root to bind. bind checks six ids in a
 * fixed order and throws at the first absent one, so a returned instance has every field set.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityBigImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final RelativeLayout rlIdentity;

  @NonNull
  public final TextView tvName;

  /**
   * This view is a ShapeLinearLayout, so TextView methods are not available on it.
   */
  @NonNull
  public final ShapeLinearLayout tvScan;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final BannerViewPager vpImage;

  private ActivityBigImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull RelativeLayout rlIdentity,
      @NonNull TextView tvName, @NonNull ShapeLinearLayout tvScan, @NonNull TextView tvType,
      @NonNull BannerViewPager vpImage) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlIdentity = rlIdentity;
    this.tvName = tvName;
    this.tvScan = tvScan;
    this.tvType = tvType;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the layout root, which bind needs. The requested
    // attach happens in the next step and throws on a null parent.
    View root = inflater.inflate(R.layout.activity_big_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImagePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    // Ids are checked in declaration order. If both iv_img and tv_name are absent, iv_img is the
    // one reported, because the block is left at the first miss.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_identity;
      RelativeLayout rlIdentity = ViewBindings.findChildViewById(rootView, id);
      if (rlIdentity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      ShapeLinearLayout tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vpImage;
      BannerViewPager vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityBigImagePreviewBinding((RelativeLayout) rootView, ivImg, rlIdentity,
          tvName, tvScan, tvType, vpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id; when only vpImage is
    // absent, that is the name reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
