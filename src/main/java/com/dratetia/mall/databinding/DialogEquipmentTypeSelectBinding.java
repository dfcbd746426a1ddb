/*
 * Binds the equipment-type selection layout, exposing its LinearLayout root and two TextViews
 * looked up by tv_type_combo and tv_type_single. inflate loads the layout and calls bind, which
 * throws naming the first of the two ids it cannot find.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class DialogEquipmentTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTypeCombo;

  @NonNull
  public final TextView tvTypeSingle;

  private DialogEquipmentTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTypeCombo, @NonNull TextView tvTypeSingle) {
    this.rootView = rootView;
    this.tvTypeCombo = tvTypeCombo;
    this.tvTypeSingle = tvTypeSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEquipmentTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEquipmentTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_equipment_type_select, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEquipmentTypeSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // tv_type_combo is checked before tv_type_single; if both are missing, only R.id.tv_type_combo
    // is reported.
    missingId: {
      id = R.id.tv_type_combo;
      TextView tvTypeCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCombo == null) {
        break missingId;
      }

      id = R.id.tv_type_single;
      TextView tvTypeSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSingle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogEquipmentTypeSelectBinding((LinearLayout) rootView, tvTypeCombo,
          tvTypeSingle);
    }
    // Names the id that was current at the break in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
