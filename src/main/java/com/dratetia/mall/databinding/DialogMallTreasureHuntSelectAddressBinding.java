/*
 * Binds dialog_mall_treasure_hunt_select_address: a ShapeLinearLayout root with a submit button,
 * an included title block, a RelativeLayout ivRight, a ShapeRelativeLayout address row and its
 * TextView. bind searches btn_submit, include_title, iv_right, ll_address and tv_address in that
 * order. The include is wrapped by LayoutBottomDialogTitleBinding.bind before the remaining
 * lookups run. The first absent id stops the search and raises a NullPointerException naming it.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogMallTreasureHuntSelectAddressBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final LayoutBottomDialogTitleBinding includeTitle;

  /**
   * ivRight is typed as a RelativeLayout, so it exposes container methods rather than ImageView
   * ones.
   */
  @NonNull
  public final RelativeLayout ivRight;

  @NonNull
  public final ShapeRelativeLayout llAddress;

  @NonNull
  public final TextView tvAddress;

  private DialogMallTreasureHuntSelectAddressBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull LayoutBottomDialogTitleBinding includeTitle,
      @NonNull RelativeLayout ivRight, @NonNull ShapeRelativeLayout llAddress,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.includeTitle = includeTitle;
    this.ivRight = ivRight;
    this.llAddress = llAddress;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallTreasureHuntSelectAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallTreasureHuntSelectAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create the root's layout params. Attaching is a separate
    // addView call, made only when asked and requiring a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mall_treasure_hunt_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallTreasureHuntSelectAddressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs before iv_right is searched, so any failure inside it surfaces ahead
      // of a missing iv_right, ll_address or tv_address.
      LayoutBottomDialogTitleBinding binding_includeTitle = LayoutBottomDialogTitleBinding.bind(includeTitle);

      id = R.id.iv_right;
      RelativeLayout ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_address;
      ShapeRelativeLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the cast requires a
      // ShapeLinearLayout root or throws ClassCastException.
      return new DialogMallTreasureHuntSelectAddressBinding((ShapeLinearLayout) rootView, btnSubmit,
          binding_includeTitle, ivRight, llAddress, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
