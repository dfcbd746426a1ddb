/*
 * Binds a LinearLayout-rooted layout whose single required child is an included list layout,
 * wrapped as a FragmentListBinding. inflate inflates the layout and delegates to bind. bind throws
 * a NullPointerException naming include_fragment when that child is absent.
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

public final class FragmentReleaseHelpRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included layout's own views are reached through this nested binding.
   */
  @NonNull
  public final FragmentListBinding includeFragment;

  private FragmentReleaseHelpRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding includeFragment) {
    this.rootView = rootView;
    this.includeFragment = includeFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReleaseHelpRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleaseHelpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_release_help_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleaseHelpRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = R.id.include_fragment;
      // findChildViewById searches below the root, not the root itself, so the include must be a
      // descendant of the root.
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      FragmentListBinding binding_includeFragment = FragmentListBinding.bind(includeFragment);

      // Casting requires a LinearLayout root; a different root type throws ClassCastException.
      return new FragmentReleaseHelpRecordBinding((LinearLayout) rootView,
          binding_includeFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
