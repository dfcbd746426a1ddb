/*
 * Inflates the item_mall_category_left layout, whose root is a single TextView, and binds it with
 * no child lookups. The root and tvText are the same object.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratetia.mall.R;

public final class ItemMallCategoryLeftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private ItemMallCategoryLeftBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCategoryLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCategoryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_category_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCategoryLeftBinding bind(@NonNull View rootView) {
    // The explicit null check gives a clear "rootView" message instead of a failure inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so a layout whose top element is not a TextView fails here
    // with ClassCastException.
    TextView tvText = (TextView) rootView;

    // The same view fills both rootView and tvText.
    return new ItemMallCategoryLeftBinding((TextView) rootView, tvText);
  }
}
