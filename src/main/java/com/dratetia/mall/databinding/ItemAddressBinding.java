/*
 * Connects the item_address layout, a LinearLayout with a single text view, to a binding object.
 * inflate loads the layout and optionally attaches it to a parent, then bind finds tv_text by ID.
 * bind throws a NullPointerException with the resource name when tv_text is not in the inflated
 * tree.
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

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the result is standalone until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the explicit addView below does the attaching
    // and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // With a single view to check, the labelled block exits either by returning the binding or by
    // breaking to the error path with id set to tv_text.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, not the
      // missing-view exception.
      return new ItemAddressBinding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
