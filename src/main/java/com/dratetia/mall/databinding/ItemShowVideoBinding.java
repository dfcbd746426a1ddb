/*
 * Binds item_show_video, a RelativeLayout item holding a FrameLayout, a ShapeLinearLayout, a
 * ShowDetailBottom, a ShowVideoView, two TextViews and a plain View. bind checks the seven child
 * ids in a fixed order: container, ll_pun, show_detail_bottom, tiktok_View, tv_con, tv_name,
 * view_line_bottom. It stops at the first id it cannot find. The holder is built only when all
 * seven resolve; inflate just inflates and forwards the root to bind.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.show.ShowDetailBottom;
import com.dratetia.mall.widget.show.ShowVideoView;

public final class ItemShowVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShapeLinearLayout llPun;

  @NonNull
  public final ShowDetailBottom showDetailBottom;

  /**
   * Bound from the id tiktok_View; the id's exact case matters for the lookup in bind.
   */
  @NonNull
  public final ShowVideoView tiktokView;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLineBottom;

  private ItemShowVideoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull ShapeLinearLayout llPun, @NonNull ShowDetailBottom showDetailBottom,
      @NonNull ShowVideoView tiktokView, @NonNull TextView tvCon, @NonNull TextView tvName,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.container = container;
    this.llPun = llPun;
    this.showDetailBottom = showDetailBottom;
    this.tiktokView = tiktokView;
    this.tvCon = tvCon;
    this.tvName = tvName;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the layout root, not the parent; parent only lends layout params.
    View root = inflater.inflate(R.layout.item_show_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_pun;
      ShapeLinearLayout llPun = ViewBindings.findChildViewById(rootView, id);
      if (llPun == null) {
        break missingId;
      }

      id = R.id.show_detail_bottom;
      ShowDetailBottom showDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (showDetailBottom == null) {
        break missingId;
      }

      // The id is mixed case (tiktok_View), unlike the other ids here, and must match the layout
      // exactly for this lookup to succeed.
      id = R.id.tiktok_View;
      ShowVideoView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      // Any view type satisfies this lookup, since the target type is View.
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemShowVideoBinding((RelativeLayout) rootView, container, llPun,
          showDetailBottom, tiktokView, tvCon, tvName, viewLineBottom);
    }
    // For example, if container, ll_pun and show_detail_bottom resolve but tiktok_View does not,
    // id still equals R.id.tiktok_View and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
