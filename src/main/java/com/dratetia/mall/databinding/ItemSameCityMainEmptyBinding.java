/*
 * Wraps the item_same_city_main_empty layout: a LinearLayout root with a single required ll_alert
 * child. Either inflate overload ends in bind, which resolves ll_alert and returns a holder
 * exposing it alongside the root.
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

public final class ItemSameCityMainEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAlert;

  private ItemSameCityMainEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAlert) {
    this.rootView = rootView;
    this.llAlert = llAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameCityMainEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameCityMainEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the returned value is the layout root and not the
    // parent. Attaching, if requested, happens afterwards.
    View root = inflater.inflate(R.layout.item_same_city_main_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameCityMainEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If the lookup fails, the labeled break skips the return and leaves id set to the ll_alert
    // id, so the message below can name it.
    missingId: {
      id = R.id.ll_alert;
      LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      return new ItemSameCityMainEmptyBinding((LinearLayout) rootView, llAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
