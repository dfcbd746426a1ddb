/*
 * Binds the dialog_integral_shop_address layout, whose root is a ShapeLinearLayout. The binding
 * exposes a submit button, an included bottom-dialog title, three TextViews and the root itself as
 * rlContent. inflate creates the tree and passes it to bind. bind checks each child ID in order,
 * wraps the title include, and throws with the first missing ID's resource name if any lookup
 * returns null.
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
import com.dratetia.mall.R;

public final class DialogIntegralShopAddressBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final LayoutBottomDialogTitleBinding includeTitle;

  /**
   * This field holds the same object as the root: bind assigns it from rootView rather than
   * finding it among the children.
   */
  @NonNull
  public final ShapeLinearLayout rlContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPrice;

  private DialogIntegralShopAddressBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull LayoutBottomDialogTitleBinding includeTitle,
      @NonNull ShapeLinearLayout rlContent, @NonNull TextView tvAddress, @NonNull TextView tvEdit,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.includeTitle = includeTitle;
    this.rlContent = rlContent;
    this.tvAddress = tvAddress;
    this.tvEdit = tvEdit;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntegralShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because addView is then called on it.
    // The parent is still passed during inflation so the root gets matching layout params.
    View root = inflater.inflate(R.layout.dialog_integral_shop_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralShopAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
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
      // The included title view is wrapped in its own binding immediately, so a failure inside
      // that bind occurs before the TextViews are checked.
      LayoutBottomDialogTitleBinding binding_includeTitle = LayoutBottomDialogTitleBinding.bind(includeTitle);

      // findChildViewById searches only below the root, so a view whose ID sits on the root itself
      // cannot be found that way. It is taken by casting rootView instead, with no null check or
      // id update.
      ShapeLinearLayout rlContent = (ShapeLinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Both this cast and the earlier one require the root to be a ShapeLinearLayout.
      return new DialogIntegralShopAddressBinding((ShapeLinearLayout) rootView, btnSubmit,
          binding_includeTitle, rlContent, tvAddress, tvEdit, tvPrice);
    }
    // id never holds rl_content here, because that view is not looked up; only the five searched
    // IDs can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
