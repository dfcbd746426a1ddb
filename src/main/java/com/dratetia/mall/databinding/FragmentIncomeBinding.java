/*
 * Binds fragment_income, which embeds the fragment_list layout through an include. bind checks two
 * buttons, the included block, an info LinearLayout and a TitleBar in that order. It wraps the
 * included view in its own FragmentListBinding, so the list, refresh layout and status view are
 * reached as includeFragment's fields. inflate only produces the root and defers to bind.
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

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

/**
 * Holds every id-bearing view of fragment_income; all fields are non-null once bind returns.
 */
public final class FragmentIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final FragmentListBinding includeFragment;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TitleBar title;

  private FragmentIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPublish,
      @NonNull TextView btnSubmit, @NonNull FragmentListBinding includeFragment,
      @NonNull LinearLayout llInfo, @NonNull TitleBar title) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.btnSubmit = btnSubmit;
    this.includeFragment = includeFragment;
    this.llInfo = llInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPublish;
      TextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.includeFragment;
      // The included view is fetched as a plain View because its type belongs to the other layout;
      // only its presence is checked here.
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      // The nested bind runs its own checks. A view missing inside the include therefore surfaces
      // as that binding's exception naming the inner id, not includeFragment. The nested bind also
      // needs the included root to be a LinearLayout.
      FragmentListBinding binding_includeFragment = FragmentListBinding.bind(includeFragment);

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The binding object, not the included view, is stored, so callers reach the inner views
      // through includeFragment.
      return new FragmentIncomeBinding((LinearLayout) rootView, btnPublish, btnSubmit,
          binding_includeFragment, llInfo, title);
    }
    // Reached only through a break, when id holds the first required view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
