/*
 * Gives typed access to the item_app_content_browse layout: a root LinearLayout plus a cover
 * image, an item container and five text views. Inflation and binding are split so the same bind
 * step serves both a freshly inflated tree and one inflated elsewhere. bind resolves the seven
 * children in a fixed order, and any absent one aborts construction with the resource name of that
 * id, so an instance never exists with a null field.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemAppContentBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  /**
   * Typed as ShapeLinearLayout; a view of another class under this id makes the assignment in bind
   * fail with ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout llItem;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemAppContentBrowseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull ShapeLinearLayout llItem, @NonNull TextView tvDay,
      @NonNull TextView tvDelete, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llItem = llItem;
    this.tvDay = tvDay;
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppContentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that have no container, for example when the view is later
    // added by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppContentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the root take layout params from
    // that parent without being added; adding happens only on the branch below, and calling it
    // with attachToParent true and a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_app_content_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppContentBrowseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // For example, if ivCover and llItem are present but tvDay is missing, the break leaves id
      // equal to R.id.tvDay and the exception names that view.
      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llItem;
      ShapeLinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemAppContentBrowseBinding((LinearLayout) rootView, ivCover, llItem, tvDay,
          tvDelete, tvTime, tvTitle, tvType);
    }
    // Only reached through a break, with id holding the unfound view; getResourceName throws its
    // own exception instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
