/*
 * Wraps the item_business_goods row layout, a ShapeLinearLayout root holding an image, four text
 * views and seven ShapeTextView buttons, as typed final fields. The two inflate methods create the
 * view from that layout and pass it to bind, which may also be called directly on such a view.
 * bind looks up all twelve children in a fixed order and builds the binding only when every one is
 * present, so the public fields never hold null. A layout edit that removes or renames one of
 * these ids makes bind throw at runtime instead of leaving a field empty.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemBusinessGoodsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnDel;

  @NonNull
  public final ShapeTextView btnEdit;

  @NonNull
  public final ShapeTextView btnSetting;

  @NonNull
  public final ShapeTextView btnSettingDel;

  @NonNull
  public final ShapeTextView btnSettingLook;

  @NonNull
  public final ShapeTextView btnUpload;

  @NonNull
  public final ShapeTextView btnUploadDown;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after checking each lookup, can create an instance.
   */
  private ItemBusinessGoodsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnDel, @NonNull ShapeTextView btnEdit,
      @NonNull ShapeTextView btnSetting, @NonNull ShapeTextView btnSettingDel,
      @NonNull ShapeTextView btnSettingLook, @NonNull ShapeTextView btnUpload,
      @NonNull ShapeTextView btnUploadDown, @NonNull RoundedImageView ivImg,
      @NonNull TextView tvNum, @NonNull TextView tvOrderState, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnEdit = btnEdit;
    this.btnSetting = btnSetting;
    this.btnSettingDel = btnSettingDel;
    this.btnSettingLook = btnSettingLook;
    this.btnUpload = btnUpload;
    this.btnUploadDown = btnUploadDown;
    this.ivImg = ivImg;
    this.tvNum = tvNum;
    this.tvOrderState = tvOrderState;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
    // against a container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the call returns the row view itself
    // for bind. Attaching is done by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_business_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are missing the exception names the earliest
      // one in this sequence, e.g. btn_del before iv_img.
      id = R.id.btn_del;
      ShapeTextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ShapeTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ShapeTextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_setting_del;
      ShapeTextView btnSettingDel = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingDel == null) {
        break missingId;
      }

      id = R.id.btn_setting_look;
      ShapeTextView btnSettingLook = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingLook == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      ShapeTextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.btn_upload_down;
      ShapeTextView btnUploadDown = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadDown == null) {
        break missingId;
      }

      // ivImg is typed as RoundedImageView; a view with this id of another type makes this
      // assignment fail with ClassCastException rather than the missing-view error.
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout's root to be
      // a ShapeLinearLayout.
      return new ItemBusinessGoodsBinding((ShapeLinearLayout) rootView, btnDel, btnEdit, btnSetting,
          btnSettingDel, btnSettingLook, btnUpload, btnUploadDown, ivImg, tvNum, tvOrderState,
          tvPrice, tvTitle);
    }
    // id still holds the id of the first missing view, which getResourceName converts to its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
