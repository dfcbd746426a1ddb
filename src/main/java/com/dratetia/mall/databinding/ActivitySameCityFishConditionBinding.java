/*
 * Binds a form layout with a LinearLayout root holding seven EditText fields, a submit button and
 * a TitleBar. inflate builds R.layout.activity_same_city_fish_condition and passes the root to
 * bind, which finds each child by id and constructs the binding only if all nine are present. The
 * ids in this layout are snake_case, such as btn_submit and et_fish_names, while the Java fields
 * are camelCase. Renaming an id in the layout changes its R.id constant, so the matching lookup
 * here has to change with it.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

/**
 * Instances are immutable holders: all ten references are fixed at construction and no method
 * changes them.
 */
public final class ActivitySameCityFishConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  /**
   * Each EditText field maps to a snake_case id, for example etFishNames to R.id.et_fish_names.
   */
  @NonNull
  public final EditText etExtra;

  @NonNull
  public final EditText etFee;

  @NonNull
  public final EditText etFishNames;

  @NonNull
  public final EditText etHours;

  @NonNull
  public final EditText etRod;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final EditText etVacancy;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private ActivitySameCityFishConditionBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull EditText etExtra, @NonNull EditText etFee,
      @NonNull EditText etFishNames, @NonNull EditText etHours, @NonNull EditText etRod,
      @NonNull EditText etStock, @NonNull EditText etVacancy, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etExtra = etExtra;
    this.etFee = etFee;
    this.etFishNames = etFishNames;
    this.etHours = etHours;
    this.etRod = etRod;
    this.etStock = etStock;
    this.etVacancy = etVacancy;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout parameters on the XML root are not resolved against
   * any container.
   */
  @NonNull
  public static ActivitySameCityFishConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCityFishConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than the inflater, so the returned view is
    // always the inflated root.
    View root = inflater.inflate(R.layout.activity_same_city_fish_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameCityFishConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so when the block is left early it holds the id that
    // failed.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_extra;
      EditText etExtra = ViewBindings.findChildViewById(rootView, id);
      if (etExtra == null) {
        break missingId;
      }

      id = R.id.et_fee;
      EditText etFee = ViewBindings.findChildViewById(rootView, id);
      if (etFee == null) {
        break missingId;
      }

      id = R.id.et_fish_names;
      EditText etFishNames = ViewBindings.findChildViewById(rootView, id);
      if (etFishNames == null) {
        break missingId;
      }

      id = R.id.et_hours;
      EditText etHours = ViewBindings.findChildViewById(rootView, id);
      if (etHours == null) {
        break missingId;
      }

      id = R.id.et_rod;
      EditText etRod = ViewBindings.findChildViewById(rootView, id);
      if (etRod == null) {
        break missingId;
      }

      id = R.id.et_stock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.et_vacancy;
      EditText etVacancy = ViewBindings.findChildViewById(rootView, id);
      if (etVacancy == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise a ClassCastException is
      // thrown here.
      return new ActivitySameCityFishConditionBinding((LinearLayout) rootView, btnSubmit, etExtra,
          etFee, etFishNames, etHours, etRod, etStock, etVacancy, titleBar);
    }
    // Example: without et_hours in the tree, btn_submit through et_fish_names resolve and the
    // break leaves id as R.id.et_hours, so the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
