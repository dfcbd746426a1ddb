/*
 * Binds the item_goods_params layout, a LinearLayout root holding two TextViews. The inflate
 * overloads create the view tree and delegate to bind. bind requires both text views to exist
 * beneath the given root before it builds the binding.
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

import com.dratetia.mall.R;

public final class ItemGoodsParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvParams;

  @NonNull
  public final TextView tvParamsName;

  private ItemGoodsParamsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvParams,
      @NonNull TextView tvParamsName) {
    this.rootView = rootView;
    this.tvParams = tvParams;
    this.tvParamsName = tvParamsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation, so the returned view is the
    // layout root. Attaching happens explicitly next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_goods_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsParamsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvParams is checked before tvParamsName. If both are missing, the error reports tvParams,
    // because the first null breaks out with id set to it.
    missingId: {
      id = R.id.tvParams;
      TextView tvParams = ViewBindings.findChildViewById(rootView, id);
      if (tvParams == null) {
        break missingId;
      }

      id = R.id.tvParamsName;
      TextView tvParamsName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsName == null) {
        break missingId;
      }

      return new ItemGoodsParamsBinding((LinearLayout) rootView, tvParams, tvParamsName);
    }
    // Reached only through a break, so id is always one of the two searched resources. It is
    // converted to a name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
