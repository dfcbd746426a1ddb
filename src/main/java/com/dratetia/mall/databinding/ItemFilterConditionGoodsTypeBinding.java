/*
 * Gives callers a typed handle on the item_filter_condition_goods_type layout and its single
 * RoundButton, so it is looked up once rather than on every use. Both inflate overloads build the
 * view tree and pass its root to bind, which finds the button below that root and throws if it is
 * not there.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.round.RoundButton;

public final class ItemFilterConditionGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton tvGoodsType;

  private ItemFilterConditionGoodsTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton tvGoodsType) {
    this.rootView = rootView;
    this.tvGoodsType = tvGoodsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterConditionGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterConditionGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply layout parameters, and the return
    // value stays the layout's own root rather than the parent. The view is then added by hand, so
    // calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_filter_condition_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterConditionGoodsTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup skip the constructor and reach the error path, with
    // id still holding the resource that was searched for.
    missingId: {
      id = R.id.tvGoodsType;
      RoundButton tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      return new ItemFilterConditionGoodsTypeBinding((LinearLayout) rootView, tvGoodsType);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
