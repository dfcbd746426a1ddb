/*
 * Binds the activity_same_city_shop_publish layout, whose root is a LinearLayout, to five typed
 * view fields. Inflation hands the root to bind, which finds each view by id in field order and
 * either builds the binding or throws naming the first id it could not find. Once constructed, the
 * object only holds these references.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;
import com.dratetia.mall.widget.edit.MentionEditText;
import com.dratetia.mall.widget.samecity.SameCityPublishVideoView;

public final class ActivitySameCityShopPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MentionEditText etContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvPut;

  @NonNull
  public final SameCityPublishVideoView videoView;

  private ActivitySameCityShopPublishBinding(@NonNull LinearLayout rootView,
      @NonNull MentionEditText etContent, @NonNull TitleBar titleBar, @NonNull TextView tvBottom,
      @NonNull TextView tvPut, @NonNull SameCityPublishVideoView videoView) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.titleBar = titleBar;
    this.tvBottom = tvBottom;
    this.tvPut = tvPut;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameCityShopPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCityShopPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_same_city_shop_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameCityShopPublishBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // A view carrying this id that is not a MentionEditText throws ClassCastException here
      // instead of reaching the missing-view branch.
      id = R.id.etContent;
      MentionEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_put;
      TextView tvPut = ViewBindings.findChildViewById(rootView, id);
      if (tvPut == null) {
        break missingId;
      }

      id = R.id.video_view;
      SameCityPublishVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the argument order must match the
      // constructor's parameters, since tvBottom and tvPut share a type and a swap would go
      // unnoticed by the compiler.
      return new ActivitySameCityShopPublishBinding((LinearLayout) rootView, etContent, titleBar,
          tvBottom, tvPut, videoView);
    }
    // Only the first missing id is reported: if tv_put and video_view were both absent, the
    // message names tv_put because the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
