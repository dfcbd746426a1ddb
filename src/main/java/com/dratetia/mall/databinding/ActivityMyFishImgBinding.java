/*
 * Inflates or binds the activity_my_fish_img layout and exposes a FishDetailShareView, a TextView
 * and the root. Both inflate overloads pass the new root to bind. bind looks up two child IDs and
 * throws on the first missing one. The root itself is exposed twice, as rootView and rlCon.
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

import com.dratetia.mall.R;
import com.dratetia.mall.widget.go.FishDetailShareView;

public final class ActivityMyFishImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FishDetailShareView fishDetailShare;

  /**
   * The same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlCon;

  @NonNull
  public final TextView tvClick;

  private ActivityMyFishImgBinding(@NonNull RelativeLayout rootView,
      @NonNull FishDetailShareView fishDetailShare, @NonNull RelativeLayout rlCon,
      @NonNull TextView tvClick) {
    this.rootView = rootView;
    this.fishDetailShare = fishDetailShare;
    this.rlCon = rlCon;
    this.tvClick = tvClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFishImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFishImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is decided by attachToParent below,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_my_fish_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFishImgBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.fish_detail_share;
      FishDetailShareView fishDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (fishDetailShare == null) {
        break missingId;
      }

      // Taken from the root without a lookup or an id assignment, so it can never lead to the
      // missing-view path; a root that is not a RelativeLayout throws ClassCastException here,
      // before tv_click is checked.
      RelativeLayout rlCon = (RelativeLayout) rootView;

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      // rootView and rlCon are the same object, passed once as the root and once as a field.
      return new ActivityMyFishImgBinding((RelativeLayout) rootView, fishDetailShare, rlCon,
          tvClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
