/*
 * Holds typed references to the views of the dialog_show_option layout, so callers do not repeat
 * findViewById calls. Either inflate overload builds the view tree and hands its root to bind.
 * Bind looks up seven child ids in a fixed order and passes them, with the root, to the private
 * constructor. The first id that is not found stops the lookups and a NullPointerException naming
 * that id is thrown, so no instance ever has a null field. The root must be a RelativeLayout, and
 * it fills both rootView and llContent.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.dratetia.mall.R;

public final class DialogShowOptionBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind sets it to the same object as llContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llFish;

  @NonNull
  public final LinearLayout llIdentifyFish;

  @NonNull
  public final LinearLayout llPartner;

  @NonNull
  public final LinearLayout llSecondhand;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final ShapeView rbBottomBg;

  @NonNull
  public final LinearLayout rlContent;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DialogShowOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llContent, @NonNull LinearLayout llFish,
      @NonNull LinearLayout llIdentifyFish, @NonNull LinearLayout llPartner,
      @NonNull LinearLayout llSecondhand, @NonNull LinearLayout llShow,
      @NonNull ShapeView rbBottomBg, @NonNull LinearLayout rlContent) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llFish = llFish;
    this.llIdentifyFish = llIdentifyFish;
    this.llPartner = llPartner;
    this.llSecondhand = llSecondhand;
    this.llShow = llShow;
    this.rbBottomBg = rbBottomBg;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without attaching;
    // attaching is done below only when asked.
    View root = inflater.inflate(R.layout.dialog_show_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    RelativeLayout llContent = (RelativeLayout) rootView;

    // The root was already cast to RelativeLayout above, so a layout with another root type fails
    // with ClassCastException before any lookup runs.
    int id;
    // Any break from this block skips the return and reaches the throw with id still set to the
    // failed lookup. For example, if ll_fish is found but ll_identify_fish is not, the message
    // names ll_identify_fish and the later ids are never searched.
    missingId: {
      id = R.id.ll_fish;
      LinearLayout llFish = ViewBindings.findChildViewById(rootView, id);
      if (llFish == null) {
        break missingId;
      }

      id = R.id.ll_identify_fish;
      LinearLayout llIdentifyFish = ViewBindings.findChildViewById(rootView, id);
      if (llIdentifyFish == null) {
        break missingId;
      }

      id = R.id.ll_partner;
      LinearLayout llPartner = ViewBindings.findChildViewById(rootView, id);
      if (llPartner == null) {
        break missingId;
      }

      id = R.id.ll_secondhand;
      LinearLayout llSecondhand = ViewBindings.findChildViewById(rootView, id);
      if (llSecondhand == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.rb_bottom_bg;
      ShapeView rbBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (rbBottomBg == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      return new DialogShowOptionBinding((RelativeLayout) rootView, llContent, llFish,
          llIdentifyFish, llPartner, llSecondhand, llShow, rbBottomBg, rlContent);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "com.dratetia.mall:id/ll_fish", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
