/*
 * Gives typed access to the back button, the VideoView player and the title bar in the
 * activity_video_play layout. Both inflate overloads create the layout and pass the root to bind,
 * which finds the three children by ID in order. The first absent ID stops binding with a
 * NullPointerException that names it, so callers never receive a binding with a null field.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the player library's VideoView, so lookup returns it already cast. If a different
   * view type is declared under this ID, a ClassCastException occurs at assignment rather than the
   * missing-ID error.
   */
  @NonNull
  public final VideoView playerView;

  @NonNull
  public final RelativeLayout titleBar;

  private ActivityVideoPlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull VideoView playerView, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.playerView = playerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it, so layout parameters come from parent while
    // the add is left to the next step. This requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id still holding that view's ID, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.playerView;
      VideoView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, and only after all three
      // lookups have passed.
      return new ActivityVideoPlayBinding((FrameLayout) rootView, ivBack, playerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
