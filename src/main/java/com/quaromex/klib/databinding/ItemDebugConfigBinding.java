/*
 * Holds typed references to the views of the item_debug_config layout so callers avoid repeated
 * lookups. Both inflate overloads end in bind, which looks up each required child by id and builds
 * the binding only when every one is found; otherwise it throws, naming the missing id.
 */
package com.quaromex.klib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quaromex.klib.R;

public final class ItemDebugConfigBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, since bind casts the root itself to CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvBaseUrl;

  @NonNull
  public final TextView tvConfigName;

  private ItemDebugConfigBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivSelected, @NonNull TextView tvBaseUrl, @NonNull TextView tvConfigName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivSelected = ivSelected;
    this.tvBaseUrl = tvBaseUrl;
    this.tvConfigName = tvConfigName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but never attached here, so the inflater can take layout params from
    // it; attaching is done below instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_debug_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A root that is not a CardView fails here with ClassCastException before any child lookup.
      CardView cardView = (CardView) rootView;

      // id is set before each lookup so that, after a break, it names the view that was missing;
      // for example, a layout without tvBaseUrl leaves id at R.id.tvBaseUrl, and that resource
      // name goes into the exception message.
      id = R.id.ivSelected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvBaseUrl;
      TextView tvBaseUrl = rootView.findViewById(id);
      if (tvBaseUrl == null) {
        break missingId;
      }

      id = R.id.tvConfigName;
      TextView tvConfigName = rootView.findViewById(id);
      if (tvConfigName == null) {
        break missingId;
      }

      return new ItemDebugConfigBinding((CardView) rootView, cardView, ivSelected, tvBaseUrl,
          tvConfigName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
