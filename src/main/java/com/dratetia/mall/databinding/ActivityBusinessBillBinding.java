/*
 * Binds the activity_business_bill layout the same way. inflate builds the tree without letting
 * the inflater attach it, and bind looks up six required children in a fixed order. The title bar
 * is nested in its own LayoutTitleBarBinding, and a NullPointerException names the first missing
 * id. The root must be a LinearLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBusinessBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ShapeTextView rbReflect;

  /**
   * A nested binding, not a view; the title bar's children are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ViewPager viewPage;

  private ActivityBusinessBillBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ShapeTextView rbReflect,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvCommission,
      @NonNull TextView tvMoney, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.rbReflect = rbReflect;
    this.titleBar = titleBar;
    this.tvCommission = tvCommission;
    this.tvMoney = tvMoney;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams without attaching, so root
    // stays the LinearLayout that bind casts. Parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_business_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessBillBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept in "id" for the error message.
    int id;
    // For example, if tv_money is absent, magic_indicator, rb_reflect, the title bar and
    // tv_commission have already been found, id holds R.id.tv_money, and view_page is never
    // searched.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rb_reflect;
      ShapeTextView rbReflect = ViewBindings.findChildViewById(rootView, id);
      if (rbReflect == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Exceptions from LayoutTitleBarBinding.bind propagate unchanged rather than producing the
      // missing-view message below.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for instance the
      // root of a different layout.
      return new ActivityBusinessBillBinding((LinearLayout) rootView, magicIndicator, rbReflect,
          binding_titleBar, tvCommission, tvMoney, viewPage);
    }
    // Reached only through a break. getResourceName gives the package:id/entry form of the missing
    // id and throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
