/*
 * Binds the activity_go layout, whose root is a RelativeLayout, and exposes a FrameLayout, a plain
 * RelativeLayout, a ShapeRelativeLayout and a generic View. inflate creates the tree, and bind
 * finds each child by id, throwing if any is absent.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

public final class ActivityGoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ShapeRelativeLayout rlClose;

  /**
   * Typed as a plain View, so the lookup accepts any view class for view_top.
   */
  @NonNull
  public final View viewTop;

  private ActivityGoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
      @NonNull RelativeLayout rlBottom, @NonNull ShapeRelativeLayout rlClose,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.rlBottom = rlBottom;
    this.rlClose = rlClose;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root, and parent only supplies layout params.
    // The addView below attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go flContent, rl_bottom, rl_close, then view_top; each sets id before searching, so
   * the exception names the first one not found.
   */
  @NonNull
  public static ActivityGoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_close;
      ShapeRelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or a subclass of it, or the cast throws
      // ClassCastException.
      return new ActivityGoBinding((RelativeLayout) rootView, flContent, rlBottom, rlClose,
          viewTop);
    }
    // This is reached only through a break, with id set to the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
