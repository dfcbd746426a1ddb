/*
 * Binds the item_fish_hot layout: a LinearLayout root with a single ShapeTextView child, stored as
 * tvName. inflate creates the tree and hands it to bind. bind does one lookup and either builds
 * the binding or throws a NullPointerException naming tv_name.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ItemFishHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvName;

  private ItemFishHotBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is returned unattached for the caller to add. With true,
    // it is added via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fish_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishHotBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds its ID for the error below.
    int id;
    missingId: {
      id = R.id.tv_name;
      // The result is cast to ShapeTextView on assignment, so a tv_name view of another type
      // throws ClassCastException instead of the missing-view error.
      ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFishHotBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
