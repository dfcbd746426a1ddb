/*
 * Holds typed references to the views of the item_equipment_combo_select layout. The inflate
 * overloads create the view tree and pass its root to bind, which callers may also use on a view
 * inflated elsewhere. bind looks up nine required children one after another and builds the
 * binding only when all of them exist. Otherwise it stops at the first missing child and throws an
 * exception carrying that child's resource name.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemEquipmentComboSelectBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the received view to RelativeLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivImgRod;

  @NonNull
  public final RoundedImageView ivImgWheel;

  /**
   * A plain ImageView here, while the rod and wheel images are RoundedImageView; each lookup's
   * declared type must match the layout or assignment fails.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlRod;

  @NonNull
  public final RelativeLayout rlWheel;

  @NonNull
  public final TextView tvSkuRod;

  @NonNull
  public final TextView tvSkuWheel;

  @NonNull
  public final TextView tvTitleRod;

  @NonNull
  public final TextView tvTitleWheel;

  /**
   * Reachable only through bind, which guarantees every argument is non-null.
   */
  private ItemEquipmentComboSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivImgRod, @NonNull RoundedImageView ivImgWheel,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout rlRod, @NonNull RelativeLayout rlWheel,
      @NonNull TextView tvSkuRod, @NonNull TextView tvSkuWheel, @NonNull TextView tvTitleRod,
      @NonNull TextView tvTitleWheel) {
    this.rootView = rootView;
    this.ivImgRod = ivImgRod;
    this.ivImgWheel = ivImgWheel;
    this.ivSelect = ivSelect;
    this.rlRod = rlRod;
    this.rlWheel = rlWheel;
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
  public static ItemEquipmentComboSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters declared on the root in XML are not applied at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentComboSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root; parent, if any,
    // is used only for layout parameters.
    View root = inflater.inflate(R.layout.item_equipment_combo_select, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentComboSelectBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked in order; if the first two images exist but iv_select does not, id is left at
      // R.id.iv_select and that ID is reported.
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

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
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

      // Reached only after all nine lookups succeeded.
      return new ItemEquipmentComboSelectBinding((RelativeLayout) rootView, ivImgRod, ivImgWheel,
          ivSelect, rlRod, rlWheel, tvSkuRod, tvSkuWheel, tvTitleRod, tvTitleWheel);
    }
    // Turns the numeric ID into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned partly filled; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
