/*
 * Binds the widget_mall_home_notice layout: a MarqueeView and a title TextView found by id under a
 * ShapeRelativeLayout root. bind casts the root to get rlNoticeContent, so that field and getRoot
 * return the same object. inflate builds the tree and defers to bind, which checks marqueeView
 * before tv_notice_title and throws on the first that is missing.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;
import com.sunfusheng.marqueeview.MarqueeView;

public final class WidgetMallHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ShapeRelativeLayout rlNoticeContent;

  @NonNull
  public final TextView tvNoticeTitle;

  private WidgetMallHomeNoticeBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull MarqueeView marqueeView, @NonNull ShapeRelativeLayout rlNoticeContent,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.marqueeView = marqueeView;
    this.rlNoticeContent = rlNoticeContent;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMallHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMallHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attaching happens afterwards and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.widget_mall_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMallHomeNoticeBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be named in the error.
    int id;
    // A break leaves id naming whichever of the two lookups failed, and the throw below reports
    // it.
    missingId: {
      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      // The cast comes after the marqueeView lookup, so a missing marqueeView is reported before a
      // wrong root type. With a root that is not a ShapeRelativeLayout, a missing tv_notice_title
      // is never reached.
      ShapeRelativeLayout rlNoticeContent = (ShapeRelativeLayout) rootView;

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlNoticeContent.
      return new WidgetMallHomeNoticeBinding((ShapeRelativeLayout) rootView, marqueeView,
          rlNoticeContent, tvNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
