/*
 * Binds a layout whose root is a ShapeLinearLayout holding one TextView. inflate builds the tree,
 * and bind finds the TextView by id and wraps both in the binding. If the TextView is absent, bind
 * throws a NullPointerException carrying the id's resource name.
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
import com.dratetia.mall.R;

public final class WidgetFishAddIdentifyMoreBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final TextView tvMore;

  private WidgetFishAddIdentifyMoreBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout llContent, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFishAddIdentifyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFishAddIdentifyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root even when a parent is given.
    // That root is what bind expects, and attaching is done afterwards only if asked for.
    View root = inflater.inflate(R.layout.widget_fish_add_identify_more, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFishAddIdentifyMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // llContent is the root itself, not a child, so it needs no lookup and can never be the
      // missing id. The cast throws ClassCastException if the root is another view type.
      ShapeLinearLayout llContent = (ShapeLinearLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new WidgetFishAddIdentifyMoreBinding((ShapeLinearLayout) rootView, llContent, tvMore);
    }
    // Only tv_more can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
