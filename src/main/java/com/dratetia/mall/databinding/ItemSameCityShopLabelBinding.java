/*
 * Gives typed access to an inflated label layout: a LinearLayout root with one ShapeTextView
 * child. Both inflate overloads inflate the layout, attach it to the parent only when asked, and
 * pass the root to bind. bind looks up the child and throws at once if it is absent, so a binding
 * is never built with a null view.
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

public final class ItemSameCityShopLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvSearchHistory;

  private ItemSameCityShopLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvSearchHistory) {
    this.rootView = rootView;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameCityShopLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes from the XML have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameCityShopLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still applies the parent's layout params. The
    // view is then added by hand, so the returned root is the inflated view rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_same_city_shop_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameCityShopLabelBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.tvSearchHistory;
      ShapeTextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSameCityShopLabelBinding((LinearLayout) rootView, tvSearchHistory);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the
    // layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
