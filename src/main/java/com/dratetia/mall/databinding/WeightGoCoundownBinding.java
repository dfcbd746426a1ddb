/*
 * Binds the countdown layout, a FrameLayout root (also exposed as viewNumber) that holds one time
 * text. bind requires only tv_time: if it is missing, bind throws with that view's resource name,
 * otherwise it builds the holder.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class WeightGoCoundownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTime;

  /**
   * Same FrameLayout as rootView, set from the cast of the root in bind.
   */
  @NonNull
  public final FrameLayout viewNumber;

  private WeightGoCoundownBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTime,
      @NonNull FrameLayout viewNumber) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.viewNumber = viewNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightGoCoundownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightGoCoundownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachment happens separately below.
    View root = inflater.inflate(R.layout.weight_go_coundown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightGoCoundownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after tv_time is found; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout viewNumber = (FrameLayout) rootView;

      return new WeightGoCoundownBinding((FrameLayout) rootView, tvTime, viewNumber);
    }
    // At this point id can only be R.id.tv_time, since that is the single lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
