/*
 * Binds activity_same_city_booking_create, a LinearLayout root with five EditTexts (etDate,
 * etPeople, etPhone, etRemark, etTime), a submit TextView and a TitleBar. inflate builds the tree
 * and passes it to bind, which confirms every view exists before the private constructor runs.
 * Reading input or handling the submit tap is left to whoever holds the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivitySameCityBookingCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etPeople;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySameCityBookingCreateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditText etDate, @NonNull EditText etPeople,
      @NonNull EditText etPhone, @NonNull EditText etRemark, @NonNull EditText etTime,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDate = etDate;
    this.etPeople = etPeople;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.etTime = etTime;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameCityBookingCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind receives the layout root rather than the parent. addView
   * attaches it afterwards when asked, which needs a non-null parent.
   */
  @NonNull
  public static ActivitySameCityBookingCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_same_city_booking_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnSubmit first, then the five EditTexts, then titleBar. The first null breaks out of
   * the labeled block with id still set to that view's id. If only etPhone were missing, three
   * checks pass, the fourth breaks, and the message ends with etPhone's resource name.
   */
  @NonNull
  public static ActivitySameCityBookingCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etDate;
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etPeople;
      EditText etPeople = ViewBindings.findChildViewById(rootView, id);
      if (etPeople == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etTime;
      EditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySameCityBookingCreateBinding((LinearLayout) rootView, btnSubmit, etDate,
          etPeople, etPhone, etRemark, etTime, titleBar);
    }
    // The message gets the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
