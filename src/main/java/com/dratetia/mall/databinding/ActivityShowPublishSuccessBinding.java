/*
 * Binds activity_show_publish_success. inflate builds the LinearLayout-rooted layout, and bind
 * resolves six children by id in field order: an icon, two ShapeTextViews, a TitleBar and two
 * TextViews. A null result breaks out with id still pointing at that view, and the shared throw
 * reports it. The binding is constructed only after all six are found.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityShowPublishSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as ShapeTextView, not a layout. The view with R.id.llBackToShow must be a ShapeTextView,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView llBackToShow;

  @NonNull
  public final ShapeTextView llMyShow;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  private ActivityShowPublishSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ShapeTextView llBackToShow,
      @NonNull ShapeTextView llMyShow, @NonNull TitleBar titleBar, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBackToShow = llBackToShow;
    this.llMyShow = llMyShow;
    this.titleBar = titleBar;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params because attachToRoot is false. The
    // view is attached by addView only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_show_publish_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPublishSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llBackToShow;
      ShapeTextView llBackToShow = ViewBindings.findChildViewById(rootView, id);
      if (llBackToShow == null) {
        break missingId;
      }

      id = R.id.llMyShow;
      ShapeTextView llMyShow = ViewBindings.findChildViewById(rootView, id);
      if (llMyShow == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // tvContent1 and tvContent2 are looked up separately under distinct ids, so a layout with
      // only one of them fails on the other.
      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      return new ActivityShowPublishSuccessBinding((LinearLayout) rootView, ivIcon, llBackToShow,
          llMyShow, titleBar, tvContent1, tvContent2);
    }
    // Example: if every view through titleBar resolves but tvContent2 does not, id equals
    // R.id.tvContent2, and the message carries its package:id/tvContent2 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
