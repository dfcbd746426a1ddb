/*
 * Binds the activity_mall_treasure_hunt_my_number layout to a titleBar and an included list
 * section held as a FragmentListBinding, over a LinearLayout root. The inflate overloads inflate
 * detached, optionally add the root to the parent, and hand it to bind. bind finds include_content
 * and then titleBar, and throws a NullPointerException naming the first ID not found.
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
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMallTreasureHuntMyNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentListBinding includeContent;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMallTreasureHuntMyNumberBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding includeContent, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallTreasureHuntMyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallTreasureHuntMyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root itself reaches bind; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_mall_treasure_hunt_my_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallTreasureHuntMyNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before each lookup so that at a break it names the missing view. Example: with
      // include_content present but titleBar absent, id holds R.id.titleBar and the message ends
      // in id/titleBar.
      id = R.id.include_content;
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

      // Built only after both lookups succeed; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ActivityMallTreasureHuntMyNumberBinding((LinearLayout) rootView,
          binding_includeContent, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
