/*
 * Holds typed references to the views of the item_equipment_combo layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which can also be called on a view that is already inflated. bind finds each required
 * child by ID in a fixed order and passes them all to the private constructor. The first child
 * that cannot be found stops the lookup and throws an exception naming that ID, so an instance
 * exists only with every field set.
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

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemEquipmentComboBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to RelativeLayout, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivImgRod;

  @NonNull
  public final RoundedImageView ivImgWheel;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlRod;

  @NonNull
  public final RelativeLayout rlWheel;

  @NonNull
  public final TextView tvInfo;

  /**
   * Typed as ShapeTextView rather than TextView, so the layout's tv_num must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvNum;

  @NonNull
  public final TextView tvSkuRod;

  @NonNull
  public final TextView tvSkuWheel;

  @NonNull
  public final TextView tvTitleRod;

  @NonNull
  public final TextView tvTitleWheel;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private ItemEquipmentComboBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivImgRod, @NonNull RoundedImageView ivImgWheel,
      @NonNull RelativeLayout rlNum, @NonNull RelativeLayout rlRod, @NonNull RelativeLayout rlWheel,
      @NonNull TextView tvInfo, @NonNull ShapeTextView tvNum, @NonNull TextView tvSkuRod,
      @NonNull TextView tvSkuWheel, @NonNull TextView tvTitleRod, @NonNull TextView tvTitleWheel) {
    this.rootView = rootView;
    this.ivImgRod = ivImgRod;
    this.ivImgWheel = ivImgWheel;
    this.rlNum = rlNum;
    this.rlRod = rlRod;
    this.rlWheel = rlWheel;
    this.tvInfo = tvInfo;
    this.tvNum = tvNum;
    this.tvSkuRod = tvSkuRod;
    this.tvSkuWheel = tvSkuWheel;
    this.tvTitleRod = tvTitleRod;
    this.tvTitleWheel = tvTitleWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the XML are not applied until it is
    // added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the item's own root rather than parent;
    // parent still supplies layout parameters, and attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.item_equipment_combo, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentComboBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Example: if iv_img_rod and iv_img_wheel are found but rl_num is not, id still holds
      // R.id.rl_num when the block is left, and that is the name reported.
      id = R.id.iv_img_rod;
      RoundedImageView ivImgRod = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRod == null) {
        break missingId;
      }

      id = R.id.iv_img_wheel;
      RoundedImageView ivImgWheel = ViewBindings.findChildViewById(rootView, id);
      if (ivImgWheel == null) {
        break missingId;
      }

      id = R.id.rl_num;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.rl_rod;
      RelativeLayout rlRod = ViewBindings.findChildViewById(rootView, id);
      if (rlRod == null) {
        break missingId;
      }

      id = R.id.rl_wheel;
      RelativeLayout rlWheel = ViewBindings.findChildViewById(rootView, id);
      if (rlWheel == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      ShapeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sku_rod;
      TextView tvSkuRod = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuRod == null) {
        break missingId;
      }

      id = R.id.tv_sku_wheel;
      TextView tvSkuWheel = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuWheel == null) {
        break missingId;
      }

      id = R.id.tv_title_rod;
      TextView tvTitleRod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRod == null) {
        break missingId;
      }

      id = R.id.tv_title_wheel;
      TextView tvTitleWheel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWheel == null) {
        break missingId;
      }

      // Reached only when all eleven children were found.
      return new ItemEquipmentComboBinding((RelativeLayout) rootView, ivImgRod, ivImgWheel, rlNum,
          rlRod, rlWheel, tvInfo, tvNum, tvSkuRod, tvSkuWheel, tvTitleRod, tvTitleWheel);
    }
    // getResourceName gives the full name in the form package:id/entry, so the example above would
    // report an entry of rl_num.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
