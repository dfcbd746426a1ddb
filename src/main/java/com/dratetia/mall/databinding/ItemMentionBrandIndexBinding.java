/*
 * Wraps one row layout whose root is a LinearLayout and exposes its single text view as a typed
 * field. Either inflate overload inflates the layout and hands the root to bind, which looks the
 * child up by id and builds the holder. Callers then read tvBrandIndex or getRoot instead of
 * calling findViewById themselves.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ItemMentionBrandIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBrandIndex;

  private ItemMentionBrandIndexBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBrandIndex) {
    this.rootView = rootView;
    this.tvBrandIndex = tvBrandIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMentionBrandIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMentionBrandIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mention_brand_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMentionBrandIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvBrandIndex;
      TextView tvBrandIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandIndex == null) {
        break missingId;
      }

      // The cast runs only after the child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemMentionBrandIndexBinding((LinearLayout) rootView, tvBrandIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
