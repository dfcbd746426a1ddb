/*
 * Wraps the activity_market_select layout's LinearLayout root together with its FrameLayout,
 * MultipleStatusView, RecyclerView, TitleBar and TextView children. inflate builds the tree, then
 * bind finds the five children by id in order and builds the binding through the private
 * constructor. A child that is not found stops bind with a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMarketSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFeedback;

  private ActivityMarketSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull RecyclerView rvLeft, @NonNull TitleBar titleBar, @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvLeft = rvLeft;
    this.titleBar = titleBar;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only when asked; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_market_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each missing view into a break. Falling out of it means a lookup
    // failed, and id tells which view.
    missingId: {
      id = R.id.fl_content;
      // Lookups search only views under rootView, never the root itself, and yield null when
      // nothing carries the id.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new ActivityMarketSelectBinding((LinearLayout) rootView, flContent, pageStateSwitcher,
          rvLeft, titleBar, tvFeedback);
    }
    // For example, with every view present except tv_feedback, id is R.id.tv_feedback here and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
