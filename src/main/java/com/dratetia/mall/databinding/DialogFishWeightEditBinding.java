/*
 * Binds the dialog_fish_weight_edit layout: a ShapeLinearLayout root with two EditTexts, two
 * ShapeLinearLayout containers and an included bottom bar wrapped in LayoutDialogGoBottomBinding.
 * inflate creates the view tree and passes its root to bind. bind searches for the five children
 * in a fixed order and stores them through the private constructor. If any child is absent it
 * throws NullPointerException naming the first one missing.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class DialogFishWeightEditBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final EditText etM;

  @NonNull
  public final EditText etWeight;

  /**
   * Holds a nested binding rather than a View; its own fields reach the views inside the included
   * layout.
   */
  @NonNull
  public final LayoutDialogGoBottomBinding includeBottom;

  @NonNull
  public final ShapeLinearLayout rlM;

  @NonNull
  public final ShapeLinearLayout rlWeight;

  /**
   * Private; instances come only from bind, after every child has been found.
   */
  private DialogFishWeightEditBinding(@NonNull ShapeLinearLayout rootView, @NonNull EditText etM,
      @NonNull EditText etWeight, @NonNull LayoutDialogGoBottomBinding includeBottom,
      @NonNull ShapeLinearLayout rlM, @NonNull ShapeLinearLayout rlWeight) {
    this.rootView = rootView;
    this.etM = etM;
    this.etWeight = etWeight;
    this.includeBottom = includeBottom;
    this.rlM = rlM;
    this.rlWeight = rlWeight;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFishWeightEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFishWeightEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this returns the layout root; attaching, if requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fish_weight_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFishWeightEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run et_m, et_weight, include_bottom, rl_m, rl_weight; because id is updated first, a
    // failure reports only the earliest missing one; e.g. if rl_m and rl_weight are both absent,
    // only rl_m is named.
    missingId: {
      id = R.id.et_m;
      EditText etM = ViewBindings.findChildViewById(rootView, id);
      if (etM == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // include_bottom is taken as a generic View and handed to LayoutDialogGoBottomBinding.bind
      // before rl_m and rl_weight are checked.
      LayoutDialogGoBottomBinding binding_includeBottom = LayoutDialogGoBottomBinding.bind(includeBottom);

      id = R.id.rl_m;
      ShapeLinearLayout rlM = ViewBindings.findChildViewById(rootView, id);
      if (rlM == null) {
        break missingId;
      }

      id = R.id.rl_weight;
      ShapeLinearLayout rlWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlWeight == null) {
        break missingId;
      }

      // Succeeds only if the root is a ShapeLinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogFishWeightEditBinding((ShapeLinearLayout) rootView, etM, etWeight,
          binding_includeBottom, rlM, rlWeight);
    }
    // getResourceName gives the full resource name of the id left by the break, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
