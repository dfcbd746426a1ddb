/*
 * Binds the fragment_mall_category layout. Its LinearLayout root contains a FrameLayout, a
 * MultipleStatusView, a RecyclerView and a fourth child typed only as View. Either inflate
 * overload creates the tree. bind then fills four final fields from that tree, stopping at the
 * first id it cannot find and reporting that id's name. getRoot always returns the same
 * LinearLayout: a caller places that view on screen and reaches the children through the public
 * fields.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class FragmentMallCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvLeft;

  /**
   * Typed as plain View, so any widget carrying the titleBar id satisfies the lookup. Code that
   * needs a more specific type must cast it.
   */
  @NonNull
  public final View titleBar;

  private FragmentMallCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull RecyclerView rvLeft, @NonNull View titleBar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvLeft = rvLeft;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Adding the root to it happens below, and
    // only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mall_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallCategoryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The ids in this layout follow two styles. fl_content and rv_left are bound to camel-case
      // fields, while pageStateSwitcher and titleBar keep their id names unchanged.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      // The declared type is checked when the result is assigned. A view with this id that is not
      // a MultipleStatusView causes a ClassCastException instead of the null path.
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new FragmentMallCategoryBinding((LinearLayout) rootView, flContent, pageStateSwitcher,
          rvLeft, titleBar);
    }
    // For example, if rv_left is absent, id still equals R.id.rv_left and titleBar is never
    // checked. The exception names rv_left by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
