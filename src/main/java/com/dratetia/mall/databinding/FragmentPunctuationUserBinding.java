/*
 * Binds a LinearLayout-rooted layout with two ShapeTextView buttons, a LinearLayout row and an
 * included list layout, which is wrapped in its own FragmentListBinding. inflate inflates the
 * layout and hands its root to bind. bind finds the four children in a fixed order and throws on
 * the first one that is absent, so a built instance never holds a null field.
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

public final class FragmentPunctuationUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnAll;

  @NonNull
  public final ShapeTextView btnCity;

  /**
   * The included layout is exposed as a nested binding, so its own views are reached through this
   * field and not as plain views on this class.
   */
  @NonNull
  public final FragmentListBinding includeContent;

  @NonNull
  public final LinearLayout llCity;

  private FragmentPunctuationUserBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnAll, @NonNull ShapeTextView btnCity,
      @NonNull FragmentListBinding includeContent, @NonNull LinearLayout llCity) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnCity = btnCity;
    this.includeContent = includeContent;
    this.llCity = llCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunctuationUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunctuationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately lets bind see the layout
    // root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_punctuation_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunctuationUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_all;
      ShapeTextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_city;
      ShapeTextView btnCity = ViewBindings.findChildViewById(rootView, id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.include_content;
      // The include is found as a plain View first, and only after the null check is it handed to
      // FragmentListBinding.bind, so that call never receives null; ll_city is looked up only
      // after that call returns.
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      FragmentListBinding binding_includeContent = FragmentListBinding.bind(includeContent);

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      return new FragmentPunctuationUserBinding((LinearLayout) rootView, btnAll, btnCity,
          binding_includeContent, llCity);
    }
    // getResourceName turns the failed ID into its full name, of the form package:id/entry, which
    // is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
