/*
 * Binds a LinearLayout-rooted layout with a MultipleStatusView, a RecyclerView and a ViewPager.
 * inflate inflates the layout and passes its root to bind. bind resolves the three children in
 * order and throws a NullPointerException naming the first absent one, so callers get either a
 * complete binding or an exception.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class FragmentSActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here the status view is a child found by ID, unlike FragmentSKnowledgeBinding, where the same
   * field is the root itself.
   */
  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final ViewPager vpContent;

  private FragmentSActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull RecyclerView rvActivity,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvActivity = rvActivity;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This one-argument overload inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_s_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID.
    int id;
    missingId: {
      // The first lookup that returns null exits the block with id still set; for example, if
      // pageStateSwitcher and rv_activity exist but vpContent does not, vpContent is reported.
      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rv_activity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentSActivityBinding((LinearLayout) rootView, pageStateSwitcher, rvActivity,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
