/*
 * Binds the layout fragment_punctuation_main_user, a LinearLayout root holding a TitleBar and an
 * included layout that is bound as a nested FragmentListBinding. inflate inflates the layout
 * without attaching it, optionally adds it to a parent, and calls bind. bind finds the include's
 * root view, binds it, then looks up the title bar. A missing view raises a NullPointerException
 * with the missing ID's resource name.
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

public final class FragmentPunctuationMainUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the included layout, not the raw included view.
   */
  @NonNull
  public final FragmentListBinding includeContent;

  @NonNull
  public final TitleBar titleBar;

  private FragmentPunctuationMainUserBinding(@NonNull LinearLayout rootView,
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
  public static FragmentPunctuationMainUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, as addView is called on it directly.
   */
  @NonNull
  public static FragmentPunctuationMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned and bound.
    View root = inflater.inflate(R.layout.fragment_punctuation_main_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunctuationMainUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // The nested bind runs before titleBar is looked up, so a failure inside the included layout
      // surfaces before titleBar is checked.
      FragmentListBinding binding_includeContent = FragmentListBinding.bind(includeContent);

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentPunctuationMainUserBinding((LinearLayout) rootView,
          binding_includeContent, titleBar);
    }
    // Names the ID in id at the break: include_content if the include was absent, otherwise
    // titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
