/*
 * Inflates the item_mall_treasure_hunt_log layout and keeps its LinearLayout root with the tvCon
 * and tvTime TextViews. bind looks up tv_con and then tv_time, throwing a NullPointerException
 * that names the first absent id. A returned holder therefore always has both views.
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

public final class ItemMallTreasureHuntLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvTime;

  private ItemMallTreasureHuntLogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCon,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCon = tvCon;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallTreasureHuntLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallTreasureHuntLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the item itself, whose children bind then
    // searches.
    View root = inflater.inflate(R.layout.item_mall_treasure_hunt_log, parent, false);
    // Adding to parent here requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallTreasureHuntLogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMallTreasureHuntLogBinding((LinearLayout) rootView, tvCon, tvTime);
    }
    // Only reached via break, with id holding the lookup that failed. getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
