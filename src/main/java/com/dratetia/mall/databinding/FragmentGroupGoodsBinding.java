/*
 * Inflates fragment_group_goods and binds a selection frame and two included layouts, each wrapped
 * in its own binding class. inflate always ends in bind. bind checks each id in order, wrapping
 * each include right after its null check, and reports the first missing id as a
 * NullPointerException.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class FragmentGroupGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final FragmentListBinding includeContent;

  @NonNull
  public final LayoutGroupGoodsSelectBinding includeSelect;

  private FragmentGroupGoodsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSelect,
      @NonNull FragmentListBinding includeContent,
      @NonNull LayoutGroupGoodsSelectBinding includeSelect) {
    this.rootView = rootView;
    this.flSelect = flSelect;
    this.includeContent = includeContent;
    this.includeSelect = includeSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false; a given parent only supplies layout params, and attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fl_select;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // Wrapped right after its null check, so FragmentListBinding.bind runs before include_select
      // is searched.
      FragmentListBinding binding_includeContent = FragmentListBinding.bind(includeContent);

      id = R.id.include_select;
      View includeSelect = ViewBindings.findChildViewById(rootView, id);
      if (includeSelect == null) {
        break missingId;
      }
      // If include_content was found but include_select is missing, the binding from the previous
      // step is discarded and the message names include_select.
      LayoutGroupGoodsSelectBinding binding_includeSelect = LayoutGroupGoodsSelectBinding.bind(includeSelect);

      // Both includes are stored as bindings, not raw views. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentGroupGoodsBinding((LinearLayout) rootView, flSelect,
          binding_includeContent, binding_includeSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
