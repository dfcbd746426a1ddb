/*
 * Holds typed references to the eleven child views of a LinearLayout-rooted layout, among them a
 * ShapeLinearLayout submit button, an ImageView, an image RecyclerView, four TextViews, a status
 * switcher and a detail title. Either inflate overload builds the tree and passes the root to
 * bind. bind resolves every child by ID in field order and fails on the first one absent, so any
 * instance it returns has all fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.show.ShowDetailTitle;

public final class ActivityCalraRenDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout btnSubmit;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final LinearLayout showDetailBottom;

  @NonNull
  public final ShowDetailTitle showDetailTitle;

  /**
   * Typed only as View, so a view of any kind under R.id.titleBar passes the lookup, and callers
   * must cast it to reach type-specific methods.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ActivityCalraRenDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout btnSubmit, @NonNull ImageView ivImg,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull RecyclerView rvImg,
      @NonNull LinearLayout showDetailBottom, @NonNull ShowDetailTitle showDetailTitle,
      @NonNull View titleBar, @NonNull TextView tvContent, @NonNull TextView tvDw,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivImg = ivImg;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvImg = rvImg;
    this.showDetailBottom = showDetailBottom;
    this.showDetailTitle = showDetailTitle;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvDw = tvDw;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalraRenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // root starts without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalraRenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent is given, so the inflater only borrows the parent's
    // layout params. Attaching is left to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_s_hand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalraRenDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the lookup and breaks out of the labelled block on
    // null. The code after the block therefore sees the ID that failed.
    missingId: {
      id = R.id.btn_submit;
      ShapeLinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.show_detail_bottom;
      LinearLayout showDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (showDetailBottom == null) {
        break missingId;
      }

      id = R.id.show_detail_title;
      ShowDetailTitle showDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (showDetailTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dw;
      TextView tvDw = ViewBindings.findChildViewById(rootView, id);
      if (tvDw == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCalraRenDetailBinding((LinearLayout) rootView, btnSubmit, ivImg,
          pageStateSwitcher, rvImg, showDetailBottom, showDetailTitle, titleBar, tvContent, tvDw,
          tvPrice, tvTime);
    }
    // Example: if every view through rv_img is found but show_detail_bottom is not, the message
    // ends in <package>:id/show_detail_bottom and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
