/*
 * Binds R.layout.layout_webview_video to a holder with a LinearLayout root, a VideoView and an
 * EWebView. nsvContent is the root object reused, not a separate child. Both inflate overloads
 * create the tree and call bind. bind builds the holder only when playerView and wvContent are
 * both present.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.EWebView;

import xyz.doikki.videoplayer.player.VideoView;

public final class LayoutWebviewVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nsvContent;

  @NonNull
  public final VideoView playerView;

  @NonNull
  public final EWebView wvContent;

  private LayoutWebviewVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nsvContent, @NonNull VideoView playerView,
      @NonNull EWebView wvContent) {
    this.rootView = rootView;
    this.nsvContent = nsvContent;
    this.playerView = playerView;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens next, and needs a non-null parent
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_webview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first assigned, so a wrong root type fails with
      // ClassCastException rather than the missing-view message. Every later break comes after an
      // assignment, so id is always set when the error path reads it.
      LinearLayout nsvContent = (LinearLayout) rootView;

      id = R.id.playerView;
      VideoView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // If playerView was found but this lookup fails, the message names wvContent.
      id = R.id.wvContent;
      EWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      return new LayoutWebviewVideoBinding((LinearLayout) rootView, nsvContent, playerView,
          wvContent);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
