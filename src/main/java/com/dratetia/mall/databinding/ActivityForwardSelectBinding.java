/*
 * Gives typed access to a layout that holds a list, a swipe-to-refresh container and an included
 * title bar. The title bar's own views are reached through a nested LayoutTitleSubmitBinding. As
 * in the other bindings, inflate creates the view tree and then calls bind. bind builds the nested
 * binding from the title bar view before it constructs this object, so the nested binding always
 * exists when this one does.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.rong.sticker.R;

public final class ActivityForwardSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final SwipeRefreshLayout rcRefresh;

  /**
   * A nested binding rather than a plain view; the title bar's child views are reached through
   * this object's own fields.
   */
  @NonNull
  public final LayoutTitleSubmitBinding titleBar;

  private ActivityForwardSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcList, @NonNull SwipeRefreshLayout rcRefresh,
      @NonNull LayoutTitleSubmitBinding titleBar) {
    this.rootView = rootView;
    this.rcList = rcList;
    this.rcRefresh = rcRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(com.dratetia.mall.R.layout.activity_forward_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwardSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Any lookup that returns null breaks out with id set to the ID that failed, and that ID is
    // reported by the error path below.
    missingId: {
      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = com.dratetia.mall.R.id.rc_refresh;
      SwipeRefreshLayout rcRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rcRefresh == null) {
        break missingId;
      }

      id = com.dratetia.mall.R.id.titleBar;
      // Looked up only as a View, because the typed access comes from the nested binding built
      // from it on the next step.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleSubmitBinding binding_titleBar = LayoutTitleSubmitBinding.bind(titleBar);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityForwardSelectBinding((LinearLayout) rootView, rcList, rcRefresh,
          binding_titleBar);
    }
    // Converts the failed ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
