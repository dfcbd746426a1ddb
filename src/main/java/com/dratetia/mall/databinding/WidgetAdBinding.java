/*
 * Binds the ad layout: a RelativeLayout root holding a LinearLayout container and a close image.
 * bind finds both by id and either returns the holder or throws with the missing view's name.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

/**
 * 广告
 */
public final class WidgetAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the id fl_parent as a LinearLayout child of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout flParent;

  @NonNull
  public final ImageView ivClose;

  private WidgetAdBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout flParent,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to parent only when asked, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.widget_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fl_parent is checked first, so if both children are absent the message names fl_parent.
      id = R.id.fl_parent;
      LinearLayout flParent = ViewBindings.findChildViewById(rootView, id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout throws ClassCastException
      // only after both children are found.
      return new WidgetAdBinding((RelativeLayout) rootView, flParent, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
