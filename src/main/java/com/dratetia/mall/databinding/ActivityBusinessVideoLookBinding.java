/*
 * Binds the activity_business_video_look layout, whose two required children are both included
 * sub-layouts. The list content is wrapped as a FragmentListBinding and the title bar as a
 * LayoutTitleBarBinding. Both inflate overloads lead to bind, which builds the instance only after
 * both lookups succeed. Otherwise it throws a NullPointerException carrying the absent id's
 * resource name.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ActivityBusinessVideoLookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentListBinding includeContent;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityBusinessVideoLookBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding includeContent, @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessVideoLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessVideoLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given; the parent only lends layout
    // params, and attaching happens below so that bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_business_video_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessVideoLookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // The list include is wrapped before titleBar is looked up, so an error from
      // FragmentListBinding.bind comes out ahead of a missing titleBar.
      FragmentListBinding binding_includeContent = FragmentListBinding.bind(includeContent);

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // titleBar is fetched as a plain View because the field exposes the included title bar
      // through its own binding, not as a single widget.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      return new ActivityBusinessVideoLookBinding((LinearLayout) rootView, binding_includeContent,
          binding_titleBar);
    }
    // getResourceName turns the int held in id into a readable name, e.g. a missing titleBar
    // yields one ending in id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
