/*
 * Collects the four required views of the R.layout.activity_merchant_settle_hub layout into final
 * fields. inflate builds the tree and passes its root to bind. bind checks each id in turn and
 * either fills a new binding or throws, naming the first id it could not find. Unlike the sibling
 * bindings, this one stores the title bar as a TitleBar widget directly, so there is no nested
 * binding step.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMerchantSettleHubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnFishing;

  @NonNull
  public final ShapeTextView btnMall;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCon;

  /**
   * Private; bind is the only caller, and it passes only views it has confirmed are non-null.
   */
  private ActivityMerchantSettleHubBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnFishing, @NonNull ShapeTextView btnMall, @NonNull TitleBar titleBar,
      @NonNull TextView tvCon) {
    this.rootView = rootView;
    this.btnFishing = btnFishing;
    this.btnMall = btnMall;
    this.titleBar = titleBar;
    this.tvCon = tvCon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantSettleHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantSettleHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent only so it can compute layout params; attaching happens below
    // so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_merchant_settle_hub, parent, false);
    // When this flag is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantSettleHubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed check jump straight to the error path with id still set:
    // a missing btn_mall, for instance, leaves the block after btn_fishing is found, and the title
    // bar and tv_con are never looked up.
    missingId: {
      id = R.id.btn_fishing;
      ShapeTextView btnFishing = ViewBindings.findChildViewById(rootView, id);
      if (btnFishing == null) {
        break missingId;
      }

      id = R.id.btn_mall;
      ShapeTextView btnMall = ViewBindings.findChildViewById(rootView, id);
      if (btnMall == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The lookup returns whatever type the assignment expects, so a view under R.id.titleBar
      // that is not a TitleBar fails here with ClassCastException rather than returning null.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a LinearLayout or this cast
      // throws.
      return new ActivityMerchantSettleHubBinding((LinearLayout) rootView, btnFishing, btnMall,
          titleBar, tvCon);
    }
    // Converts the id left by the break into its resource name so the exception text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
