/*
 * Wraps the item_same_city_empty layout, whose root is a LinearLayout with one required child,
 * ll_alert. Both inflate overloads end in bind, which checks that the child exists. If it does,
 * bind builds the holder; if not, it throws an exception that names the missing id.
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

public final class ItemSameCityEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAlert;

  private ItemSameCityEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAlert) {
    this.rootView = rootView;
    this.llAlert = llAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameCityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameCityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout's own root, while the parent can still
    // supply layout params. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_same_city_empty, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameCityEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_alert;
      LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a LinearLayout.
      return new ItemSameCityEmptyBinding((LinearLayout) rootView, llAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
