/*
 * Binds the layout_show_voide_vod_control_vie layout to a FrameLayout root and nine typed
 * children. inflate builds the view tree detached, adds it to the parent when attachToParent is
 * true, and then relies on bind for the lookups. bind resolves the ids one at a time in field
 * order and stops at the first one it cannot find. It reports that id by resource name in a
 * NullPointerException, and a child of the wrong widget type raises ClassCastException instead.
 * Compared with the layout_show_vod_control_view holder, this one also requires ll_bar and a
 * second seek bar.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class LayoutShowVoideVodControlVieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The LinearLayout with id ll_bar, required like every other field, so its absence fails the
   * whole binding.
   */
  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final SeekBar seekBar;

  /**
   * A second SeekBar found by the separate id seekBar1, so both seekBar and seekBar1 must exist in
   * the layout.
   */
  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final TextView totalTime;

  private LayoutShowVoideVodControlVieBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull TextView currTime, @NonNull ImageView fullscreen, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llBar, @NonNull SeekBar seekBar, @NonNull SeekBar seekBar1,
      @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.llBar = llBar;
    this.seekBar = seekBar;
    this.seekBar1 = seekBar1;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowVoideVodControlVieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which suits callers that add the root to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowVoideVodControlVieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the FrameLayout from the layout,
    // and the optional addView below attaches it instead.
    View root = inflater.inflate(R.layout.layout_show_voide_vod_control_vie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowVoideVodControlVieBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each assignment to id comes before its lookup, so when a check fails and breaks out, id
    // names exactly the view that was missing.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The lookup for seekBar1 runs after seekBar, so a layout missing both reports seekBar
      // first.
      id = R.id.seekBar1;
      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // All nine lookups passed, and the root cast to FrameLayout is the only remaining way for
      // bind to fail.
      return new LayoutShowVoideVodControlVieBinding((FrameLayout) rootView, bottomContainer,
          bottomProgress, currTime, fullscreen, ivPlay, llBar, seekBar, seekBar1, totalTime);
    }
    // The message comes from the resource table, for example a missing ll_bar gives a message
    // ending in its package:id/ll_bar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
