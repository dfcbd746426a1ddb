/*
 * Holds the views of R.layout.layout_webview: a LinearLayout root, a FrameLayout, two TextViews
 * and an EWebView. nsvContent is the root object itself, not a child. inflate creates the tree and
 * hands it to bind. bind searches for fl_video, tv_time, tv_title and wvContent in that order and
 * throws NullPointerException naming the first id it cannot find.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.EWebView;

public final class LayoutWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * Same object as the root, so it stays valid whenever the holder exists and needs no lookup.
   */
  @NonNull
  public final LinearLayout nsvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EWebView wvContent;

  private LayoutWebviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull LinearLayout nsvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull EWebView wvContent) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.nsvContent = nsvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params without adding it. The
    // optional addView that follows requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gathers every failed lookup into the single error path below. Because id
    // is set right before each search, a break always leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      // findChildViewById only searches under the root's children, so the root itself is cast
      // instead of looked up. A root that is not a LinearLayout throws ClassCastException here,
      // after fl_video was found.
      LinearLayout nsvContent = (LinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wvContent;
      EWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      return new LayoutWebviewBinding((LinearLayout) rootView, flVideo, nsvContent, tvTime,
          tvTitle, wvContent);
    }
    // Only reached by a break, and converts the id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
