/*
 * Connects the item_city_bar_index layout, a LinearLayout holding one text view with the ID
 * tvBrandIndex, to a binding object. inflate creates the view detached, optionally adds it to a
 * parent, and passes it to bind. bind looks up the text view and throws a NullPointerException
 * with its resource name if the view is absent.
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

public final class ItemCityBarIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBrandIndex;

  private ItemCityBarIndexBinding(@NonNull LinearLayout rootView,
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
  public static ItemCityBarIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params from a parent are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBarIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater; when attachToParent is true, addView below attaches
    // the view and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_city_bar_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBarIndexBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup is tvBrandIndex, so a failure always reports that ID through the code after
    // the block.
    missingId: {
      id = R.id.tvBrandIndex;
      TextView tvBrandIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandIndex == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different top element type ends in
      // ClassCastException instead of a binding.
      return new ItemCityBarIndexBinding((LinearLayout) rootView, tvBrandIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
