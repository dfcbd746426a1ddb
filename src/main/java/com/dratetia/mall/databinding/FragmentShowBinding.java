/*
 * Binds the fragment_show layout, whose root is itself a MultipleStatusView, together with the
 * single child pager the layout must contain. The inflate overloads build the tree and call bind,
 * which requires vpContent and throws a NullPointerException naming that id if it is absent.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.NonChildScrollViewPager;

public final class FragmentShowBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  /**
   * The same object as rootView: bind casts the root once and stores it under both names.
   */
  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final NonChildScrollViewPager vpContent;

  private FragmentShowBinding(@NonNull MultipleStatusView rootView,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull NonChildScrollViewPager vpContent) {
    this.rootView = rootView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id check, so a root that is not a MultipleStatusView throws
      // ClassCastException before a missing vpContent could be reported.
      MultipleStatusView pageStateSwitcher = (MultipleStatusView) rootView;

      id = R.id.vpContent;
      NonChildScrollViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new FragmentShowBinding((MultipleStatusView) rootView, pageStateSwitcher, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
