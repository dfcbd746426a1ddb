/*
 * Binds the distance-long dialog layout: a ShapeLinearLayout root, also exposed as rlContent,
 * holding two ShapeTextView buttons, btnNav and btnPartner, and a content text view. Both inflate
 * overloads inflate dialog_pun_distance_long and pass it to bind. bind checks btn_nav, btn_partner
 * and tv_content in that order and throws with the resource name of the first one missing.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogPunDistanceLongBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnNav;

  @NonNull
  public final ShapeTextView btnPartner;

  @NonNull
  public final ShapeLinearLayout rlContent;

  @NonNull
  public final TextView tvContent;

  private DialogPunDistanceLongBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnNav, @NonNull ShapeTextView btnPartner,
      @NonNull ShapeLinearLayout rlContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnNav = btnNav;
    this.btnPartner = btnPartner;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPunDistanceLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunDistanceLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so a true value
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pun_distance_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunDistanceLongBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_nav;
      ShapeTextView btnNav = ViewBindings.findChildViewById(rootView, id);
      if (btnNav == null) {
        break missingId;
      }

      id = R.id.btn_partner;
      ShapeTextView btnPartner = ViewBindings.findChildViewById(rootView, id);
      if (btnPartner == null) {
        break missingId;
      }

      // rlContent is taken from the root by cast rather than looked up, so it is the same object
      // getRoot returns and never produces a missing-view error.
      ShapeLinearLayout rlContent = (ShapeLinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogPunDistanceLongBinding((ShapeLinearLayout) rootView, btnNav, btnPartner,
          rlContent, tvContent);
    }
    // Reached with id still set to the failed lookup; for example, a layout lacking only
    // tv_content gets past both buttons and reports tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
