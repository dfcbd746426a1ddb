/*
 * Binds the activity_chat layout, whose root is a LinearLayout, to an immutable object exposing a
 * FrameLayout container and a MultipleStatusView. inflate creates the views and passes the root to
 * bind, which checks that both children exist before constructing the object.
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
import com.dratetia.mall.widget.MultipleStatusView;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull MultipleStatusView pageStateSwitcher) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.pageStateSwitcher = pageStateSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params here. Attaching happens separately, so the view
    // handed to bind is the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the throw after the block name the child that is
      // absent. fl_container is checked before pageStateSwitcher, so if both are missing only
      // fl_container is reported.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityChatBinding((LinearLayout) rootView, flContainer, pageStateSwitcher);
    }
    // Only a break reaches this point; it throws instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
