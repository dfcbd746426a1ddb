/*
 * Binds the coupon-receive dialog layout: a ShapeLinearLayout root plus three required children,
 * one of which is the included title wrapped in its own binding. The inflate overloads read the
 * layout and defer to bind. bind resolves each child by id in a fixed order and throws with the
 * name of the first one it cannot find.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class DialogCouponReceiveBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LayoutBottomDialogTitleBinding includeTitle;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvListEnable;

  private DialogCouponReceiveBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LayoutBottomDialogTitleBinding includeTitle,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull RecyclerView rvListEnable) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvListEnable = rvListEnable;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the value returned is the layout's root and not the parent; attaching,
    // if it is requested, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_coupon_receive, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponReceiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Lookups run in the order include_title, pageStateSwitcher, rv_list_enable. If only
    // R.id.pageStateSwitcher is missing, the title is found and bound first, and the message then
    // names pageStateSwitcher.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above has passed.
      LayoutBottomDialogTitleBinding binding_includeTitle = LayoutBottomDialogTitleBinding.bind(includeTitle);

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rv_list_enable;
      RecyclerView rvListEnable = ViewBindings.findChildViewById(rootView, id);
      if (rvListEnable == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeLinearLayout.
      return new DialogCouponReceiveBinding((ShapeLinearLayout) rootView, binding_includeTitle,
          pageStateSwitcher, rvListEnable);
    }
    // Converts the id held at the time of the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
