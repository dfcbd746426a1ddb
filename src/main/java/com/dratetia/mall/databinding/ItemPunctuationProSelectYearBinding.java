/*
 * Wraps the item_punctuation_pro_select_year layout, whose root is one TextView exposed both as
 * getRoot() and as tvType. inflate builds the tree and hands it to bind, which only checks the
 * root for null and casts it, with no child lookups.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratetia.mall.R;

public final class ItemPunctuationProSelectYearBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvType;

  private ItemPunctuationProSelectYearBinding(@NonNull TextView rootView,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunctuationProSelectYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunctuationProSelectYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the root; the attach follows only when
    // asked, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_punctuation_pro_select_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunctuationProSelectYearBinding bind(@NonNull View rootView) {
    // Rejecting a null root here gives a named exception; with a single TextView root there is
    // nothing else to search for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields, so changes through tvType appear in getRoot(); a root of
    // another type throws ClassCastException.
    TextView tvType = (TextView) rootView;

    return new ItemPunctuationProSelectYearBinding((TextView) rootView, tvType);
  }
}
