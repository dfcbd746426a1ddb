/*
 * Binds the widget_go_play layout to typed fields. inflate builds the view tree from that layout
 * and hands its root to bind. bind finds fourteen child views by id and keeps them, with the root,
 * in a holder of final fields. The root must be a ShapeLinearLayout, and it is exposed twice,
 * through getRoot and through llBottom. On either path, a missing id stops the work with a
 * NullPointerException that names the first absent view.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

/**
 * Holds only references and changes none of the views, so callers set text, visibility and
 * listeners through the public fields.
 */
public final class WidgetGoPlayBinding implements ViewBinding {
  /**
   * This is the same object as llBottom. It is returned by getRoot already typed as
   * ShapeLinearLayout, so the root's type is checked once, in bind.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ShapeLinearLayout llBottom;

  @NonNull
  public final LinearLayout rlDetail;

  @NonNull
  public final LinearLayout rlFishAdd;

  @NonNull
  public final LinearLayout rlFishList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvGetNum;

  @NonNull
  public final TextView tvOptionAlert;

  @NonNull
  public final TextView tvReleaseNum;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLineDetail;

  @NonNull
  public final View viewStart;

  @NonNull
  public final View viewStop;

  /**
   * The constructor is private, so instances come only through bind, which has confirmed every
   * argument is non-null before it arrives here.
   */
  private WidgetGoPlayBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ShapeLinearLayout llBottom, @NonNull LinearLayout rlDetail,
      @NonNull LinearLayout rlFishAdd, @NonNull LinearLayout rlFishList, @NonNull TextView tvAdd,
      @NonNull TextView tvGetNum, @NonNull TextView tvOptionAlert, @NonNull TextView tvReleaseNum,
      @NonNull TextView tvStart, @NonNull TextView tvStop, @NonNull TextView tvTime,
      @NonNull View viewLineDetail, @NonNull View viewStart, @NonNull View viewStop) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.llBottom = llBottom;
    this.rlDetail = rlDetail;
    this.rlFishAdd = rlFishAdd;
    this.rlFishList = rlFishList;
    this.tvAdd = tvAdd;
    this.tvGetNum = tvGetNum;
    this.tvOptionAlert = tvOptionAlert;
    this.tvReleaseNum = tvReleaseNum;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
    this.tvTime = tvTime;
    this.viewLineDetail = viewLineDetail;
    this.viewStart = viewStart;
    this.viewStop = viewStop;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params written on the root in XML are not applied. Use the
    // three-argument form when the tree will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params here. Any add happens below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.widget_go_play, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoPlayBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be named in the error.
    int id;
    // Each break leaves this block with id still holding the failed lookup and falls through to
    // the throw, so reaching the return means every view was found. For example, if tv_stop is
    // absent but all earlier ids exist, id is R.id.tv_stop at the break, and tv_time and the later
    // ids are never searched.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // The root is not searched for but cast. A root that is not a ShapeLinearLayout throws
      // ClassCastException here, and only once iv_add has been found, so a missing iv_add is
      // reported first.
      ShapeLinearLayout llBottom = (ShapeLinearLayout) rootView;

      id = R.id.rl_detail;
      LinearLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.rl_fish_add;
      LinearLayout rlFishAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlFishAdd == null) {
        break missingId;
      }

      id = R.id.rl_fish_list;
      LinearLayout rlFishList = ViewBindings.findChildViewById(rootView, id);
      if (rlFishList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_get_num;
      TextView tvGetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNum == null) {
        break missingId;
      }

      id = R.id.tv_option_alert;
      TextView tvOptionAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionAlert == null) {
        break missingId;
      }

      id = R.id.tv_release_num;
      TextView tvReleaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseNum == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line_detail;
      View viewLineDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDetail == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      id = R.id.view_stop;
      View viewStop = ViewBindings.findChildViewById(rootView, id);
      if (viewStop == null) {
        break missingId;
      }

      // rootView and llBottom are passed as the same object.
      return new WidgetGoPlayBinding((ShapeLinearLayout) rootView, ivAdd, llBottom, rlDetail,
          rlFishAdd, rlFishList, tvAdd, tvGetNum, tvOptionAlert, tvReleaseNum, tvStart, tvStop,
          tvTime, viewLineDetail, viewStart, viewStop);
    }
    // getResourceName turns the int id into its full name (package, type and entry), so the
    // message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
