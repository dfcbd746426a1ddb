/*
 * Holds typed references to the item_punctuation_pro_weather_type layout: a FrameLayout root with
 * an ImageView and a TextView. inflate builds the tree and hands it to bind, which finds both
 * children by id and either returns the holder or throws naming the first id it could not find.
 * The holder's final fields stay tied to the one tree it was bound from.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ItemPunctuationProWeatherTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTitle;

  private ItemPunctuationProWeatherTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunctuationProWeatherTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunctuationProWeatherTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without attaching the root; the attach below runs only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_punctuation_pro_weather_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunctuationProWeatherTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // iv_select is checked before tv_title, so when both are missing the exception names iv_select
    // only.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails with ClassCastException at this
      // cast.
      return new ItemPunctuationProWeatherTypeBinding((FrameLayout) rootView, ivSelect, tvTitle);
    }
    // The id becomes its resource name, of the form package:id/entry, for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
