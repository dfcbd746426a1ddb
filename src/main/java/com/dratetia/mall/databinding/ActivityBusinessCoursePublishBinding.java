/*
 * Binds the views of the course publishing screen layout into typed fields, so callers reach each
 * child without repeated lookups. The inflate methods build the view tree from
 * R.layout.activity_business_course_publish and pass its root to bind. bind looks up every
 * required child by id, wraps the title bar in its own LayoutTitleBarBinding, and hands everything
 * to the private constructor. After that the binding only holds references and never searches the
 * tree again. A missing child makes bind throw rather than return a partial binding.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.ScrollviewEditText;

public final class ActivityBusinessCoursePublishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ScrollviewEditText etCoach;

  @NonNull
  public final ScrollviewEditText etContent;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etPriceNow;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etUserName;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it refers to the same
   * FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ShapeLinearLayout llEndTime;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Nested binding built from the included title bar view, giving typed access to that bar's own
   * children.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final ShapeTextView tvEndHours;

  @NonNull
  public final ShapeTextView tvEndTime;

  @NonNull
  public final ShapeTextView tvStartHours;

  @NonNull
  public final ShapeTextView tvStartTime;

  @NonNull
  public final TextView tvTitleCount;

  private ActivityBusinessCoursePublishBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ScrollviewEditText etCoach,
      @NonNull ScrollviewEditText etContent, @NonNull EditText etPrice, @NonNull EditText etPriceNow,
      @NonNull EditText etTitle, @NonNull EditText etUserName, @NonNull FrameLayout flContent,
      @NonNull ShapeLinearLayout llEndTime, @NonNull RecyclerView rvImage,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvContentCount,
      @NonNull ShapeTextView tvEndHours, @NonNull ShapeTextView tvEndTime,
      @NonNull ShapeTextView tvStartHours, @NonNull ShapeTextView tvStartTime,
      @NonNull TextView tvTitleCount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCoach = etCoach;
    this.etContent = etContent;
    this.etPrice = etPrice;
    this.etPriceNow = etPriceNow;
    this.etTitle = etTitle;
    this.etUserName = etUserName;
    this.flContent = flContent;
    this.llEndTime = llEndTime;
    this.rvImage = rvImage;
    this.titleBar = titleBar;
    this.tvContentCount = tvContentCount;
    this.tvEndHours = tvEndHours;
    this.tvEndTime = tvEndTime;
    this.tvStartHours = tvStartHours;
    this.tvStartTime = tvStartTime;
    this.tvTitleCount = tvTitleCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCoursePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, so
    // the caller attaches getRoot itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCoursePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only supplies layout parameters for the
    // root, and attaching is done separately below. The parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_business_course_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCoursePublishBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code below, and reaching
    // the return inside means every required view exists. Lookups run in field order, so only the
    // first missing id is reported; for example, with et_price and tv_title_count both absent, the
    // message names et_price.
    missingId: {
      id = R.id.btn_submit;
      // Searches the root's descendants by id and returns null when none matches. The result is
      // cast to the declared type, so a view of another class with this id fails with
      // ClassCastException.
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_coach;
      ScrollviewEditText etCoach = ViewBindings.findChildViewById(rootView, id);
      if (etCoach == null) {
        break missingId;
      }

      id = R.id.et_content;
      ScrollviewEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_price_now;
      EditText etPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (etPriceNow == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.ll_end_time;
      ShapeLinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's own children are bound here, before the remaining lookups continue.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_end_hours;
      ShapeTextView tvEndHours = ViewBindings.findChildViewById(rootView, id);
      if (tvEndHours == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      ShapeTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_hours;
      ShapeTextView tvStartHours = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHours == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      ShapeTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      return new ActivityBusinessCoursePublishBinding((FrameLayout) rootView, btnSubmit, etCoach,
          etContent, etPrice, etPriceNow, etTitle, etUserName, flContent, llEndTime, rvImage,
          binding_titleBar, tvContentCount, tvEndHours, tvEndTime, tvStartHours, tvStartTime,
          tvTitleCount);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // com.dratetia.mall:id/tv_end_time, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view absent from the layout, and the caller gets no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
