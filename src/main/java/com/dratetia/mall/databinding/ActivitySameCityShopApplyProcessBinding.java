/*
 * Binds a small layout with a LinearLayout root holding a TitleBar, title and content TextViews,
 * and a resubmit button. inflate builds R.layout.activity_same_city_shop_apply_process and hands
 * its root to bind, which resolves the four children by id before the private constructor stores
 * them. A missing child aborts with a NullPointerException naming its id, so a returned binding
 * has all fields non-null.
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

// clang-format off
public final class ActivitySameCityShopApplyProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnResubmit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so its arguments have already been checked for null.
   */
  private ActivitySameCityShopApplyProcessBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnResubmit, @NonNull TitleBar titleBar, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnResubmit = btnResubmit;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameCityShopApplyProcessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCityShopApplyProcessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Attachment, if wanted, happens
    // through addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_same_city_shop_apply_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves btnResubmit, titleBar, tvContent and tvTitle in that order; the first one not found
   * is the one reported.
   */
  @NonNull
  public static ActivitySameCityShopApplyProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnResubmit;
      ShapeTextView btnResubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnResubmit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySameCityShopApplyProcessBinding((LinearLayout) rootView, btnResubmit,
          titleBar, tvContent, tvTitle);
    }
    // Example: a tree containing only titleBar fails on the first check, so id is still
    // R.id.btnResubmit and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
