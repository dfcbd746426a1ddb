/*
 * Binds the dialog_same_city_partner layout: a ShapeLinearLayout root holding a FrameLayout
 * container and a title text view. bind finds those two children by id, reuses the root itself as
 * rlContent, and throws, naming the first id it cannot find.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class DialogSameCityPartnerBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Found by id; this class puts nothing into the container.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Same object as the root; it is not looked up separately.
   */
  @NonNull
  public final ShapeLinearLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  private DialogSameCityPartnerBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ShapeLinearLayout rlContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSameCityPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSameCityPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_same_city_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSameCityPartnerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // If fl_container is missing, the break leaves id at R.id.fl_container, so tv_title is never
    // looked up and the message names fl_container.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root doubles as rlContent, so id is not updated here. A root that is not a
      // ShapeLinearLayout fails this cast with ClassCastException before tv_title is looked up.
      ShapeLinearLayout rlContent = (ShapeLinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSameCityPartnerBinding((ShapeLinearLayout) rootView, flContainer, rlContent,
          tvTitle);
    }
    // id here is always the one whose lookup failed; a bad cast throws on its own and never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
