/*
 * Gives the daily sign-in screen typed access to its button, day row, progress bar parts, record
 * area, status texts and an included title bar, all under a LinearLayout root. inflate inflates
 * the layout and hands it to bind. bind resolves each child in a fixed order and throws on the
 * first one missing. Unlike the other children, the title bar is stored as a nested
 * LayoutTitleBarBinding built from the view found under R.id.titleBar.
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

public final class ActivityDailySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final LinearLayout dayRow;

  /**
   * Typed only as View because bind looks it up as View, so any view class placed under this id
   * matches.
   */
  @NonNull
  public final View progressFill;

  @NonNull
  public final FrameLayout progressTrack;

  @NonNull
  public final LinearLayout recordBox;

  /**
   * Holds the binding of the included title bar rather than a view. Its root is the view found by
   * R.id.titleBar during bind.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvBreak;

  @NonNull
  public final TextView tvEmptyDays;

  @NonNull
  public final TextView tvEmptyRecords;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStreak;

  /**
   * Private, so only bind creates instances, and only after every lookup returned non-null.
   */
  private ActivityDailySignBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSign,
      @NonNull LinearLayout dayRow, @NonNull View progressFill,
      @NonNull FrameLayout progressTrack, @NonNull LinearLayout recordBox,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvBreak,
      @NonNull TextView tvEmptyDays, @NonNull TextView tvEmptyRecords, @NonNull TextView tvRound,
      @NonNull TextView tvScore, @NonNull TextView tvStatus, @NonNull TextView tvStreak) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.dayRow = dayRow;
    this.progressFill = progressFill;
    this.progressTrack = progressTrack;
    this.recordBox = recordBox;
    this.titleBar = titleBar;
    this.tvBreak = tvBreak;
    this.tvEmptyDays = tvEmptyDays;
    this.tvEmptyRecords = tvEmptyRecords;
    this.tvRound = tvRound;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvStreak = tvStreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters. Attaching is done below, so the result is always the
    // layout root.
    View root = inflater.inflate(R.layout.activity_daily_sign, parent, false);
    // When attachToParent is true, parent must be non-null or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailySignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw after this block, so a binding is returned only when
    // every lookup succeeds.
    missingId: {
      id = R.id.btn_sign;
      TextView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.day_row;
      LinearLayout dayRow = ViewBindings.findChildViewById(rootView, id);
      if (dayRow == null) {
        break missingId;
      }

      id = R.id.progress_fill;
      View progressFill = ViewBindings.findChildViewById(rootView, id);
      if (progressFill == null) {
        break missingId;
      }

      id = R.id.progress_track;
      FrameLayout progressTrack = ViewBindings.findChildViewById(rootView, id);
      if (progressTrack == null) {
        break missingId;
      }

      id = R.id.record_box;
      LinearLayout recordBox = ViewBindings.findChildViewById(rootView, id);
      if (recordBox == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because it is only passed on to LayoutTitleBarBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so it is called even if a later view turns out missing.
      // Any exception it throws propagates directly rather than through the missing-id message
      // below.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_break;
      TextView tvBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvBreak == null) {
        break missingId;
      }

      id = R.id.tv_empty_days;
      TextView tvEmptyDays = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDays == null) {
        break missingId;
      }

      id = R.id.tv_empty_records;
      TextView tvEmptyRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRecords == null) {
        break missingId;
      }

      id = R.id.tv_round;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_streak;
      TextView tvStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout, even after all lookups
      // succeed.
      return new ActivityDailySignBinding((LinearLayout) rootView, btnSign, dayRow, progressFill,
          progressTrack, recordBox, binding_titleBar, tvBreak, tvEmptyDays, tvEmptyRecords, tvRound,
          tvScore, tvStatus, tvStreak);
    }
    // id holds whichever lookup broke the block. If tv_round is missing, for example, the message
    // names tv_round, and tv_score, tv_status and tv_streak are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
