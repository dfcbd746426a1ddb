/*
 * Binds the fragment_market_user layout, a LinearLayout holding a RecyclerView and a TitleBar, to
 * typed fields. inflate loads the layout and hands its root to bind, which finds rv_post and then
 * titleBar by id. The object is built only when both exist; otherwise bind throws with the name of
 * the missing id.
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

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class FragmentMarketUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPost;

  /**
   * Typed as TitleBar, whereas the other bindings hold the same titleBar id as a plain View, so
   * here the view under that id must be a TitleBar.
   */
  @NonNull
  public final TitleBar titleBar;

  private FragmentMarketUserBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPost,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvPost = rvPost;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root itself; a parent, when given,
    // only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.fragment_market_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.rv_post;
      RecyclerView rvPost = ViewBindings.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Assigning to TitleBar casts the found view, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentMarketUserBinding((LinearLayout) rootView, rvPost, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
