/*
 * Holds typed references to the views of the activity_show_report layout so callers avoid repeated
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * each required child by id in a fixed order and builds an instance only when every one is found.
 * The nested title bar is reached through its own LayoutTitleBarBinding. A missing child ends
 * binding with a NullPointerException naming that id, so a layout edit that drops or renames one
 * of these views fails at bind time.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class ActivityShowReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ShapeTextView llSubmit;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvReportType;

  /**
   * Wraps the included title bar layout rather than a single view, so its children are reached
   * through this nested binding's own fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvFish;

  @NonNull
  public final TextView tvInputCount;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityShowReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull EditText etContent,
      @NonNull ShapeTextView llSubmit, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull RecyclerView rvImg, @NonNull RecyclerView rvReportType,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvFish,
      @NonNull TextView tvInputCount) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.etContent = etContent;
    this.llSubmit = llSubmit;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvImg = rvImg;
    this.rvReportType = rvReportType;
    this.titleBar = titleBar;
    this.tvFish = tvFish;
    this.tvInputCount = tvInputCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that a non-null parent only supplies layout
    // parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_show_report, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowReportBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it is the first id, in the order below, that was
    // not found, and the error message is built from it.
    int id;
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      ShapeTextView llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rvReportType;
      RecyclerView rvReportType = ViewBindings.findChildViewById(rootView, id);
      if (rvReportType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Fetched as a plain View because it is the root of an included layout, then wrapped by
      // LayoutTitleBarBinding.bind to reach its children.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_fish;
      TextView tvFish = ViewBindings.findChildViewById(rootView, id);
      if (tvFish == null) {
        break missingId;
      }

      id = R.id.tvInputCount;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityShowReportBinding((LinearLayout) rootView, contentView, etContent,
          llSubmit, pageStateSwitcher, rvImg, rvReportType, binding_titleBar, tvFish, tvInputCount);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing etContent
    // gives a message ending in id/etContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
