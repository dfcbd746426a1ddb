/*
 * Binds the item_group_order_list layout to typed fields, so callers reach its views without
 * searching the tree again. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds fifteen child views by id and hands them, with the root cast to
 * ShapeLinearLayout, to the private constructor. If any id is not found below the root, binding
 * stops with a NullPointerException naming that id, so the layout and this class must declare the
 * same ids.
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
import com.dratetia.mall.widget.WEqualsHRoundedImageView;

public final class ItemGroupOrderListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the view passed to bind, not a child looked
   * up by id.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final WEqualsHRoundedImageView ivIcon;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llCourseTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final ShapeTextView rbDelete;

  @NonNull
  public final ShapeTextView rbFriend;

  @NonNull
  public final ShapeTextView rbLook;

  @NonNull
  public final ShapeTextView rbTime;

  @NonNull
  public final ShapeTextView rbType;

  @NonNull
  public final TextView tvCourseHours;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * constructor does no checks of its own.
   */
  private ItemGroupOrderListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull WEqualsHRoundedImageView ivIcon, @NonNull RoundedImageView ivImg,
      @NonNull LinearLayout llCourseTime, @NonNull LinearLayout llType,
      @NonNull ShapeTextView rbDelete, @NonNull ShapeTextView rbFriend,
      @NonNull ShapeTextView rbLook, @NonNull ShapeTextView rbTime, @NonNull ShapeTextView rbType,
      @NonNull TextView tvCourseHours, @NonNull TextView tvCourseTime, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivImg = ivImg;
    this.llCourseTime = llCourseTime;
    this.llType = llType;
    this.rbDelete = rbDelete;
    this.rbFriend = rbFriend;
    this.rbLook = rbLook;
    this.rbTime = rbTime;
    this.rbType = rbType;
    this.tvCourseHours = tvCourseHours;
    this.tvCourseTime = tvCourseTime;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied. Use the
   * three-argument form when the view will sit inside a container.
   */
  @NonNull
  public static ItemGroupOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent while still returning the inflated root. Passing true would return the parent
    // instead, which bind could not cast.
    View root = inflater.inflate(R.layout.item_group_order_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly. The
    // view is attached before bind runs, so a missing-id exception comes after the view is already
    // in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing view, so the error names only that
   * id, e.g. "com.dratetia.mall:id/iv_icon" when iv_icon is absent. Views are searched below
   * rootView, never on rootView itself.
   */
  @NonNull
  public static ItemGroupOrderListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, with id still holding the
    // failing id. Reaching the return means all fifteen lookups succeeded.
    missingId: {
      id = R.id.iv_icon;
      WEqualsHRoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_course_time;
      LinearLayout llCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTime == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rb_delete;
      ShapeTextView rbDelete = ViewBindings.findChildViewById(rootView, id);
      if (rbDelete == null) {
        break missingId;
      }

      id = R.id.rb_friend;
      ShapeTextView rbFriend = ViewBindings.findChildViewById(rootView, id);
      if (rbFriend == null) {
        break missingId;
      }

      id = R.id.rb_look;
      ShapeTextView rbLook = ViewBindings.findChildViewById(rootView, id);
      if (rbLook == null) {
        break missingId;
      }

      id = R.id.rb_time;
      ShapeTextView rbTime = ViewBindings.findChildViewById(rootView, id);
      if (rbTime == null) {
        break missingId;
      }

      id = R.id.rb_type;
      ShapeTextView rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.tv_course_hours;
      TextView tvCourseHours = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseHours == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ShapeLinearLayout. Any other root class throws
      // ClassCastException here, after every lookup has passed.
      return new ItemGroupOrderListBinding((ShapeLinearLayout) rootView, ivIcon, ivImg,
          llCourseTime, llType, rbDelete, rbFriend, rbLook, rbTime, rbType, tvCourseHours,
          tvCourseTime, tvName, tvPrice, tvState, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
