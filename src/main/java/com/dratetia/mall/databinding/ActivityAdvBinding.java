/*
 * Binds the activity_adv layout, a RelativeLayout root with an image, a bar and a skip button,
 * into final fields. bind resolves ivAdv, titleBar and tvSkip in that order and throws for the
 * first id it cannot find. inflate only creates the tree and delegates to it.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ActivityAdvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdv;

  /**
   * In this layout the titleBar id marks a plain LinearLayout, so no nested binding is made for
   * it.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ShapeTextView tvSkip;

  private ActivityAdvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdv,
      @NonNull LinearLayout titleBar, @NonNull ShapeTextView tvSkip) {
    this.rootView = rootView;
    this.ivAdv = ivAdv;
    this.titleBar = titleBar;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the binding's root is the inflated layout
    // itself and not the parent. The root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.activity_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.ivAdv;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      ShapeTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityAdvBinding((RelativeLayout) rootView, ivAdv, titleBar, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
