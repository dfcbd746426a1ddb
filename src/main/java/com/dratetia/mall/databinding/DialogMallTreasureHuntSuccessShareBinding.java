/*
 * Binds dialog_mall_treasure_hunt_success_share, a ShapeLinearLayout root with a LinearLayout
 * llCopy and two TextViews, tvNum and tvShInfo. inflate builds the tree, and bind looks up
 * ll_copy, tv_num and tv_sh_info in that order. It returns a binding holding all three or throws a
 * NullPointerException naming the first id not found.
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
import com.dratetia.mall.R;

public final class DialogMallTreasureHuntSuccessShareBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShInfo;

  private DialogMallTreasureHuntSuccessShareBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llCopy, @NonNull TextView tvNum, @NonNull TextView tvShInfo) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.tvNum = tvNum;
    this.tvShInfo = tvShInfo;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallTreasureHuntSuccessShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallTreasureHuntSuccessShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sizes the root for that parent's type; the
    // addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mall_treasure_hunt_success_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallTreasureHuntSuccessShareBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      // If ll_copy is found but tv_num is absent, the block exits here with id equal to
      // R.id.tv_num, and tv_sh_info is never searched.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sh_info;
      TextView tvShInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShInfo == null) {
        break missingId;
      }

      // Every lookup has succeeded by now; the remaining risk is the cast, which throws
      // ClassCastException if the root is not a ShapeLinearLayout.
      return new DialogMallTreasureHuntSuccessShareBinding((ShapeLinearLayout) rootView, llCopy,
          tvNum, tvShInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
