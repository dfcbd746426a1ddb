/*
 * Binds item_show_topic_select, a LinearLayout holding one ShapeTextView found by tv_text. bind is
 * the single path to a holder: the inflate overloads inflate the layout, optionally add it to the
 * parent, and delegate to bind. bind throws when tv_text is absent.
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

public final class ItemShowTopicSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvText;

  private ItemShowTopicSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowTopicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_show_topic_select, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent, so passing true together with null fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowTopicSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_text;
      ShapeTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the view passed to bind is not a LinearLayout.
      return new ItemShowTopicSelectBinding((LinearLayout) rootView, tvText);
    }
    // The message names tv_text by its full resource name, since that is the only lookup that can
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
