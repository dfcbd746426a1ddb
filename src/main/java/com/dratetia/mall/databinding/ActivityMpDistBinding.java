/*
 * Binds the required views of R.layout.activity_mp_dist: a card container, three text fields and a
 * title bar wrapped in LayoutTitleBarBinding. inflate creates the tree and calls bind. bind checks
 * the ids in order and builds an immutable binding only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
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

public final class ActivityMpDistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, so the view under R.id.card must be one or the lookup's assignment
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Private; bind guarantees every argument is non-null before calling it.
   */
  private ActivityMpDistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.card = card;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpDistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpDistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; it is attached separately so bind works on
    // the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mp_dist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpDistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is card, titleBar, tv_desc, tv_name, tv_state; if card is found but titleBar is
    // not, id is left as R.id.titleBar and the three text views are never searched for.
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so LayoutTitleBarBinding.bind never receives
      // null from here.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMpDistBinding((LinearLayout) rootView, card, binding_titleBar, tvDesc,
          tvName, tvState);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
