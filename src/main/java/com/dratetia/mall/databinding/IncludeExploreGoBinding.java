/*
 * Wraps the include_explore_go layout: a ShapeLinearLayout root holding three TextViews and one
 * ShapeTextView. Callers can inflate the layout fresh, or call bind on a view that already exists.
 * In both cases bind resolves tv_go_desc, tv_go_more, tv_go_state and tv_go_time in that order and
 * returns a holder of final references. The lookup stops at the first id it cannot find, and that
 * id's name goes into a NullPointerException.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class IncludeExploreGoBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvGoDesc;

  @NonNull
  public final TextView tvGoMore;

  /**
   * The only child typed as ShapeTextView. A plain TextView carrying tv_go_state would make bind
   * fail with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ShapeTextView tvGoState;

  @NonNull
  public final TextView tvGoTime;

  private IncludeExploreGoBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvGoDesc, @NonNull TextView tvGoMore, @NonNull ShapeTextView tvGoState,
      @NonNull TextView tvGoTime) {
    this.rootView = rootView;
    this.tvGoDesc = tvGoDesc;
    this.tvGoMore = tvGoMore;
    this.tvGoState = tvGoState;
    this.tvGoTime = tvGoTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExploreGoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExploreGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root. If attachToParent
    // is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.include_explore_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExploreGoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_go_desc;
      TextView tvGoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDesc == null) {
        break missingId;
      }

      id = R.id.tv_go_more;
      TextView tvGoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMore == null) {
        break missingId;
      }

      id = R.id.tv_go_state;
      ShapeTextView tvGoState = ViewBindings.findChildViewById(rootView, id);
      if (tvGoState == null) {
        break missingId;
      }

      id = R.id.tv_go_time;
      TextView tvGoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTime == null) {
        break missingId;
      }

      // All four children were found at this point. The cast requires the root view to be a
      // ShapeLinearLayout.
      return new IncludeExploreGoBinding((ShapeLinearLayout) rootView, tvGoDesc, tvGoMore,
          tvGoState, tvGoTime);
    }
    // If tv_go_more is missing, id still holds R.id.tv_go_more and the two later lookups are
    // skipped. The resulting message names tv_go_more in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
