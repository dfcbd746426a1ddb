/*
 * Connects the people-list layout to a title bar and an included list section wrapped in a
 * FragmentListBinding. inflate builds the tree from the layout resource and always ends in bind.
 * bind checks the include and then the title bar. It either builds an object holding both or
 * throws, naming the first id it could not find.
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

public final class ActivityMallTreasurePeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Created by FragmentListBinding.bind from the include_content view, so views inside that
   * included layout are reached through this nested binding.
   */
  @NonNull
  public final FragmentListBinding includeContent;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; reached only from bind, after both lookups have returned views.
   */
  private ActivityMallTreasurePeopleBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMallTreasurePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallTreasurePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params because attach is false. Adding to it is
    // done explicitly below, before bind.
    View root = inflater.inflate(R.layout.activity_mall_treasure_people, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallTreasurePeopleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Each step records id before searching, so a break leaves the missing id in place. With
      // both views absent, include_content is the one reported.
      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // Only reached once the include view exists. Errors within the included layout come from
      // this call rather than from the break path.
      FragmentListBinding binding_includeContent = FragmentListBinding.bind(includeContent);

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMallTreasurePeopleBinding((LinearLayout) rootView, binding_includeContent,
          titleBar);
    }
    // getResourceName yields the package:type/entry form, e.g. ending in id/titleBar when only the
    // title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
