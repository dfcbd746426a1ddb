/*
 * Wraps the item_my_fish_more layout, whose root is a FrameLayout, and exposes its two required
 * text views; both inflate overloads end in bind, which throws if either view is missing.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ItemMyFishMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMoreDesc;

  @NonNull
  public final TextView tvMoreTitle;

  private ItemMyFishMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMoreDesc,
      @NonNull TextView tvMoreTitle) {
    this.rootView = rootView;
    this.tvMoreDesc = tvMoreDesc;
    this.tvMoreTitle = tvMoreTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFishMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFishMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root; the later addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_fish_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFishMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being searched for; breaking out keeps the first id that was not found.
    missingId: {
      id = R.id.tv_more_desc;
      TextView tvMoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_more_title;
      TextView tvMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; rootView must be a FrameLayout or the cast throws.
      return new ItemMyFishMoreBinding((FrameLayout) rootView, tvMoreDesc, tvMoreTitle);
    }
    // Example: with tv_more_desc absent, the second lookup never runs and the message names
    // tv_more_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
