/*
 * Binds the activity_identify_fish_result layout: a RoundedImageView, a LinearLayout, a
 * RecyclerView, a TextView and an included title bar. Callers get an instance from inflate, which
 * delegates to bind, or by calling bind directly on an existing root. bind resolves the children
 * in the order the fields are declared and binds the included title through
 * LayoutTitleWitheBinding. It then passes everything to the private constructor. A missing id
 * aborts binding with a NullPointerException that names it.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ActivityIdentifyFishResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  /**
   * A child LinearLayout, separate from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llResult;

  /**
   * Only the view is stored; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LayoutTitleWitheBinding titleBar;

  @NonNull
  public final TextView tvMore;

  private ActivityIdentifyFishResultBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull LinearLayout llResult, @NonNull RecyclerView rvList,
      @NonNull LayoutTitleWitheBinding titleBar, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llResult = llResult;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentifyFishResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentifyFishResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_identify_fish_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentifyFishResultBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // As with every lookup here, findChildViewById searches below the root and not the root
      // itself, so an id set only on the root counts as missing.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleWitheBinding binding_titleBar = LayoutTitleWitheBinding.bind(titleBar);

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ActivityIdentifyFishResultBinding((LinearLayout) rootView, ivImg, llResult, rvList,
          binding_titleBar, tvMore);
    }
    // Each lookup assigns id before searching, so id always names the child that failed. For
    // example, if rv_list is missing, rv_list is reported even though iv_img and ll_result were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
