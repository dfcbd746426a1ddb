/*
 * Binds the activity_mall_treasure_hunt_log layout: a titleBar, two TextViews, and an included
 * list section wrapped in its own FragmentListBinding. Both inflate overloads end in bind, which
 * looks the views up in a fixed order and throws a NullPointerException naming the first ID not
 * found. The binding is built, with a LinearLayout root, only when all four lookups succeed.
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
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMallTreasureHuntLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included layout rather than a view, so the included views are reached
   * through this field instead of being found here.
   */
  @NonNull
  public final FragmentListBinding includeContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDvy;

  private ActivityMallTreasureHuntLogBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding includeContent, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvDvy) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvDvy = tvDvy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallTreasureHuntLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallTreasureHuntLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so bind always receives the layout root rather than
    // the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_treasure_hunt_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallTreasureHuntLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_content;
      // Looked up as a plain View since only its subtree is used; FragmentListBinding.bind wraps
      // it before the titleBar lookup runs.
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      FragmentListBinding binding_includeContent = FragmentListBinding.bind(includeContent);

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_dvy;
      TextView tvDvy = ViewBindings.findChildViewById(rootView, id);
      if (tvDvy == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // after all four lookups pass.
      return new ActivityMallTreasureHuntLogBinding((LinearLayout) rootView, binding_includeContent,
          titleBar, tvAddress, tvDvy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
