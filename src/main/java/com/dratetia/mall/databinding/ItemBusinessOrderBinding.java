/*
 * Wraps the item_business_order row layout, whose ShapeLinearLayout root holds seventeen child
 * views: a refund button, an image, two LinearLayout groups and thirteen text views. The two
 * inflate methods build the view from the layout and pass it to bind, and bind may also be applied
 * to a view inflated elsewhere from the same layout. bind resolves each child by id in a fixed
 * order. The first miss aborts with a NullPointerException naming that id; otherwise all fields
 * are set at once through the private constructor. The fields are final, so a binding always
 * refers to the views found at bind time.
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
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemBusinessOrderBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnRefund;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeEndTitle;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances exist only after bind has found all seventeen views; the arguments
   * follow the same order as the fields.
   */
  private ItemBusinessOrderBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnRefund, @NonNull RoundedImageView ivImg,
      @NonNull LinearLayout llOrderType, @NonNull LinearLayout llTime, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderType,
      @NonNull TextView tvPayTime, @NonNull TextView tvPrice, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeEndTitle,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnRefund = btnRefund;
    this.ivImg = ivImg;
    this.llOrderType = llOrderType;
    this.llTime = llTime;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderType = tvOrderType;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeEndTitle = tvTimeEndTitle;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the row's layout_ attributes are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the returned view is the row root that bind
    // expects; with true the inflater would return parent instead. Attaching happens manually
    // below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_business_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookup order decides which id the error names: with both tv_name and tv_type missing, the
      // message names tv_name because it is checked first.
      id = R.id.btn_refund;
      ShapeTextView btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // Typed local; a view under this id that is not a RoundedImageView throws ClassCastException
      // at this assignment rather than the missing-view error.
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_order_type;
      LinearLayout llOrderType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_end_title;
      TextView tvTimeEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups returned non-null; the root cast requires a
      // ShapeLinearLayout.
      return new ItemBusinessOrderBinding((ShapeLinearLayout) rootView, btnRefund, ivImg,
          llOrderType, llTime, tvMobile, tvName, tvOrderNo, tvOrderType, tvPayTime, tvPrice, tvState,
          tvTime, tvTimeEnd, tvTimeEndTitle, tvTimeTitle, tvTitle, tvType);
    }
    // id holds the resource id of the first missing view, which getResourceName turns into
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
