/*
 * Binds a RelativeLayout-rooted layout with a MultipleStatusView and a ViewPager. inflate inflates
 * the layout and passes its root to bind. bind resolves pageStateSwitcher, then view_page, and
 * builds the instance only when both exist; otherwise it throws a NullPointerException carrying
 * the missing view's resource name.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class FragmentSameCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final ViewPager viewPage;

  private FragmentSameCityBinding(@NonNull RelativeLayout rootView,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_same_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSameCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = R.id.pageStateSwitcher;
      // If both children are missing, only pageStateSwitcher is reported, because the block exits
      // at the first null.
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires that root type; any other root throws
      // ClassCastException.
      return new FragmentSameCityBinding((RelativeLayout) rootView, pageStateSwitcher, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
