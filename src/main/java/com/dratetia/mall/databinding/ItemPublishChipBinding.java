/*
 * Binds the item_publish_chip layout, whose root is a FrameLayout, to its single required
 * ShapeTextView; with one view, bind checks it directly instead of using a labeled block.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ItemPublishChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView tvName;

  private ItemPublishChipBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the root itself; addView needs parent
    // non-null.
    View root = inflater.inflate(R.layout.item_publish_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishChipBinding bind(@NonNull View rootView) {
    int id = R.id.tv_name;
    // A view with this id that is not a ShapeTextView throws ClassCastException on assignment.
    ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      // The message ends with the resource name of tv_name in package:type/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires rootView to be a FrameLayout.
    return new ItemPublishChipBinding((FrameLayout) rootView, tvName);
  }
}
