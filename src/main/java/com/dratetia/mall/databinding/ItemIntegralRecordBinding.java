/*
 * Gives typed, final references to the views of the integral-record list item, so callers do not
 * look views up by ID. Both inflate overloads build the tree from R.layout.item_integral_record
 * and pass its root to bind. bind can also be called on a tree inflated elsewhere. It finds the
 * ten required children by ID and hands them, with the root, to the private constructor. The
 * constructor sets every field once, so an instance always describes the single tree it was bound
 * to.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ItemIntegralRecordBinding implements ViewBinding {
  /**
   * This is the layout's top view, exposed only through getRoot. bind casts the given view to
   * LinearLayout, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineTop;

  private ItemIntegralRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivNumber, @NonNull LinearLayout llNumber, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llTime, @NonNull TextView tvNumber, @NonNull TextView tvOrder,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivNumber = ivNumber;
    this.llNumber = llNumber;
    this.llOrder = llOrder;
    this.llTime = llTime;
    this.tvNumber = tvNumber;
    this.tvOrder = tvOrder;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the inflated root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it and still return the inflated root. With attach set to true it would return the parent
    // instead. Attaching is therefore done separately, so bind always gets the item's own root.
    View root = inflater.inflate(R.layout.item_integral_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id holding the
    // missing view's ID for the error path below. The lookups run in a fixed order and stop at the
    // first absent view, so only one missing ID is ever reported.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_number;
      ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // This is reached only after all ten lookups returned a view, so no field of the new
      // instance is null.
      return new ItemIntegralRecordBinding((LinearLayout) rootView, ivImg, ivNumber, llNumber,
          llOrder, llTime, tvNumber, tvOrder, tvTime, tvTitle, viewLineTop);
    }
    // getResourceName turns the integer ID into its package:type/name form, so a missing tv_time
    // gives a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
