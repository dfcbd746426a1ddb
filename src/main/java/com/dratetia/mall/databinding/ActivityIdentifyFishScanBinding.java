/*
 * Binds the activity_identify_fish_scan layout, holding nine children. They are three ImageViews,
 * a RelativeLayout, a ProgressBar, a LinearLayout, a TextView, a TitleBar widget and a CameraX
 * PreviewView. The identify-fish, history and result bindings reach titleBar through an
 * included-layout binding. Here it is located directly as a TitleBar view, so the same id name
 * maps to different field types across bindings. inflate creates the view tree and delegates to
 * bind, which checks the nine ids in order. It hands them to the constructor only when all are
 * found; a missing id stops the sequence and is named in a NullPointerException.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityIdentifyFishScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout llScan;

  @NonNull
  public final ImageView mBtnRecord;

  @NonNull
  public final ProgressBar progressLoadding;

  @NonNull
  public final LinearLayout rlLoading;

  /**
   * Found with a typed lookup like any other child, so no nested bind runs for it.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvProgress;

  /**
   * The binding only stores this view; no camera setup happens in this class.
   */
  @NonNull
  public final PreviewView viewFinder;

  private ActivityIdentifyFishScanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLight, @NonNull ImageView ivSelect, @NonNull RelativeLayout llScan,
      @NonNull ImageView mBtnRecord, @NonNull ProgressBar progressLoadding,
      @NonNull LinearLayout rlLoading, @NonNull TitleBar titleBar, @NonNull TextView tvProgress,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.ivLight = ivLight;
    this.ivSelect = ivSelect;
    this.llScan = llScan;
    this.mBtnRecord = mBtnRecord;
    this.progressLoadding = progressLoadding;
    this.rlLoading = rlLoading;
    this.titleBar = titleBar;
    this.tvProgress = tvProgress;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentifyFishScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentifyFishScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding to it is the separate addView
    // step, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_identify_fish_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentifyFishScanBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      RelativeLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.mBtnRecord;
      ImageView mBtnRecord = ViewBindings.findChildViewById(rootView, id);
      if (mBtnRecord == null) {
        break missingId;
      }

      id = R.id.progress_loadding;
      ProgressBar progressLoadding = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadding == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      LinearLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // findChildViewById is generic and returns whatever type the variable asks for. If the view
      // under titleBar is not a TitleBar, this assignment throws ClassCastException instead of
      // reporting a missing id.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when every check above passed. The cast requires the root to be a
      // LinearLayout.
      return new ActivityIdentifyFishScanBinding((LinearLayout) rootView, ivLight, ivSelect, llScan,
          mBtnRecord, progressLoadding, rlLoading, titleBar, tvProgress, viewFinder);
    }
    // Lookups run in a fixed order, so with both iv_light and viewFinder missing, only iv_light is
    // named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
