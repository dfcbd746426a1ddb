/*
 * Binds the activity_search_order layout, holding its content FrameLayout and its included search
 * title bar. The inflate methods create the view tree and pass it to bind. Bind finds the frame,
 * then the title bar, wraps the title bar in a LayoutTitleSearchBinding, and builds the binding
 * through the private constructor. The fields are final, so each inflated tree gets its own
 * binding.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ActivitySearchOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LayoutTitleSearchBinding titleBar;

  private ActivitySearchOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LayoutTitleSearchBinding titleBar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attaching, leaving placement of the returned root
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here, because attaching happens by hand on the next
    // lines; attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.flContent;
      // flContent is checked first, so when both views are missing the exception names flContent,
      // not titleBar.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding gives access to the title bar's own views through titleBar.
      LayoutTitleSearchBinding binding_titleBar = LayoutTitleSearchBinding.bind(titleBar);

      // The cast throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new ActivitySearchOrderBinding((LinearLayout) rootView, flContent, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id held when the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
