/*
 * Binds the two button views of the fragment_market_gold layout under a LinearLayout root. inflate
 * loads the layout and passes its root to bind, which looks up btn_point and then btn_recharge by
 * id; it builds the object only when both exist and otherwise throws with the missing id's name.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class FragmentMarketGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnPoint;

  @NonNull
  public final ShapeTextView btnRecharge;

  private FragmentMarketGoldBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnPoint, @NonNull ShapeTextView btnRecharge) {
    this.rootView = rootView;
    this.btnPoint = btnPoint;
    this.btnRecharge = btnRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; passing attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_market_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketGoldBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_point;
      ShapeTextView btnPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPoint == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      ShapeTextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentMarketGoldBinding((LinearLayout) rootView, btnPoint, btnRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both buttons are absent, only btn_point is named, because it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
