/*
 * Binds the activity_punctuation_map layout to typed fields. inflate builds the tree, and bind
 * looks up btn_nav, map, rb_type and the titleBar include in that order, stopping at the first one
 * that is missing. The include is wrapped in a LayoutTitleBarBinding, and the LinearLayout root is
 * kept for getRoot.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ActivityPunctuationMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnNav;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final ImageView rbType;

  /**
   * A nested binding for the included title bar, not a view; its root is titleBar.getRoot().
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityPunctuationMapBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnNav, @NonNull FrameLayout map, @NonNull ImageView rbType,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnNav = btnNav;
    this.map = map;
    this.rbType = rbType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunctuationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunctuationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; with attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_punctuation_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunctuationMapBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id set to the lookup that failed, so the exception below names that view,
    // and later ids are not checked.
    missingId: {
      id = R.id.btn_nav;
      ShapeTextView btnNav = ViewBindings.findChildViewById(rootView, id);
      if (btnNav == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rb_type;
      ImageView rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityPunctuationMapBinding((LinearLayout) rootView, btnNav, map, rbType,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
