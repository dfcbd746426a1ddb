/*
 * Binds the activity_mall_treasure_hunt_code layout and exposes its LinearLayout root and seven
 * descendants: a ShapeTextView, a RoundedImageView, a TitleBar and four TextViews. The inflate
 * overloads create the view tree from the layout resource and then hand the root to bind, and bind
 * may also be used directly on a tree inflated another way. An instance exists only after bind has
 * found all seven views, so callers can use the fields without null checks.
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

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMallTreasureHuntCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnShare;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRecords;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views that bind has already resolved; no lookups or checks happen here.
   */
  private ActivityMallTreasureHuntCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnShare, @NonNull RoundedImageView ivCover,
      @NonNull TitleBar titleBar, @NonNull TextView tvCode, @NonNull TextView tvRecords,
      @NonNull TextView tvSub, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivCover = ivCover;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvRecords = tvRecords;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallTreasureHuntCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the returned root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallTreasureHuntCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point; adding the view to it is
    // a separate step that happens after inflation and only on request.
    View root = inflater.inflate(R.layout.activity_mall_treasure_hunt_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the layout lacks any of the required ids, even when the root has already been
    // added to the parent above.
    return bind(root);
  }

  @NonNull
  public static ActivityMallTreasureHuntCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A missing view stops the chain at once; with tv_code absent, the message names tv_code, and
    // tv_records, tv_sub and tv_title are never looked up.
    missingId: {
      id = R.id.btn_share;
      ShapeTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_records;
      TextView tvRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvRecords == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMallTreasureHuntCodeBinding((LinearLayout) rootView, btnShare, ivCover,
          titleBar, tvCode, tvRecords, tvSub, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
