/*
 * Binds the activity_community_search layout, whose root is a LinearLayout, to final fields: a
 * MagicIndicator, a SearchView, a ViewPager, a cancel TextView and a title bar. Here the title bar
 * is kept as a plain View rather than a nested binding, so its own children are not bound. inflate
 * builds the views and passes the root to bind. bind checks every required ID in order and throws
 * naming the first one it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.SearchView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCommunitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SearchView searchView;

  /**
   * Typed as a bare View, so bind only checks that the view exists and exposes nothing inside it.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager vpContent;

  private ActivityCommunitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull SearchView searchView,
      @NonNull View titleBar, @NonNull TextView tvCancel, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, with the parent, if any, used
    // only for layout params. A parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_community_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the first absent view is the one reported. For
      // example, if magicIndicator and search_view are found but titleBar is not, the message
      // names titleBar and the later lookups are skipped.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActivityCommunitySearchBinding((LinearLayout) rootView, magicIndicator, searchView,
          titleBar, tvCancel, vpContent);
    }
    // Reached only through a break; getResourceName turns the failing ID into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
