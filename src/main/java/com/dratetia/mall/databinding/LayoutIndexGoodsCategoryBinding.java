/*
 * Holds typed references to the views of the layout_index_goods_category layout, whose root is a
 * LinearLayout holding one RecyclerView. Callers either inflate the layout through one of the two
 * inflate overloads or wrap an already inflated view with bind. Both paths end in bind, which
 * looks up the RecyclerView and builds the instance, and getRoot hands back the root view.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class LayoutIndexGoodsCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGoodsCategory;

  private LayoutIndexGoodsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGoodsCategory) {
    this.rootView = rootView;
    this.rvGoodsCategory = rvGoodsCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout parameters still apply, then adds
    // the view by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_index_goods_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexGoodsCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.rvGoodsCategory;
      RecyclerView rvGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsCategory == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutIndexGoodsCategoryBinding((LinearLayout) rootView, rvGoodsCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
