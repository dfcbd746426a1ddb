/*
 * Binds a LinearLayout-rooted layout holding a submit ShapeTextView and an included list layout
 * wrapped in FragmentListBinding. inflate builds the view tree and passes its root to bind. bind
 * resolves btn_submit, then include_fragment, and stops at the first one that is absent, so a
 * returned binding has both fields set.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class FragmentReleasePlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final FragmentListBinding includeFragment;

  private FragmentReleasePlayBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull FragmentListBinding includeFragment) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.includeFragment = includeFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReleasePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleasePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps bind fed with the layout root; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_release_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleasePlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order; with btn_submit found and include_fragment absent, id is left
      // at include_fragment and that name is reported.
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.include_fragment;
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      // FragmentListBinding.bind runs only after the null check, and it runs on the included view
      // rather than on the outer root.
      FragmentListBinding binding_includeFragment = FragmentListBinding.bind(includeFragment);

      return new FragmentReleasePlayBinding((LinearLayout) rootView, btnSubmit,
          binding_includeFragment);
    }
    // The thrown message is the fixed prefix followed by the full resource name, for example
    // package:id/include_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
