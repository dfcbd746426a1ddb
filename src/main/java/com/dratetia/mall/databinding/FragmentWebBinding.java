/*
 * Binds the fragment_web layout, whose root is a MultipleStatusView, together with one FrameLayout
 * container under it. The inflate overloads build the tree and call bind, which requires
 * fl_container and throws a NullPointerException naming that id when it is missing.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * The same object as rootView, stored a second time under this name by bind.
   */
  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  private FragmentWebBinding(@NonNull MultipleStatusView rootView,
      @NonNull FrameLayout flContainer, @NonNull MultipleStatusView pageStateSwitcher) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.pageStateSwitcher = pageStateSwitcher;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with attachToParent true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup comes before the root cast, so a missing fl_container is reported even when the
      // root has the wrong type.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      MultipleStatusView pageStateSwitcher = (MultipleStatusView) rootView;

      return new FragmentWebBinding((MultipleStatusView) rootView, flContainer, pageStateSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
