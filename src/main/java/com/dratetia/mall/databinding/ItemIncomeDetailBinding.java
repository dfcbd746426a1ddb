/*
 * Holds typed references to the money, name and time text views of the item_income_detail layout,
 * whose root is a RelativeLayout. Both inflate methods build the view tree and end in bind, and
 * bind can also be given a view that is already inflated. bind looks up each of the three child
 * ids before it builds an instance, so every public field of a returned binding refers to a real
 * view.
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

import com.dratetia.mall.R;

/**
 * A view binding class for the item layout <code>com/dratetia/mall/R.layout.item_income_detail</code>.
 *
 * <p>Stores references to all views with IDs in the layout resource, for easy access.
 */
public final class ItemIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemIncomeDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_* attributes take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent is still passed so the root gets layout params that suit it;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemIncomeDetailBinding((RelativeLayout) rootView, tvMoney, tvName, tvTime);
    }
    // getResourceName turns the numeric id into its qualified name, so the message names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
