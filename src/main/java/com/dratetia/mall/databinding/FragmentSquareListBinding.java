/*
 * Binds the fragment_square_list layout: an included list fragment, a RecyclerView and the
 * LinearLayout root, which is also exposed as llContent. The inflate overloads build the tree and
 * call bind. bind wraps the include, reuses the root for llContent and finds the RecyclerView,
 * throwing with the failing ID's resource name when a lookup returns null.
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

public final class FragmentSquareListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentListBinding includeContent;

  /**
   * This refers to the root view itself, the same object that getRoot returns, not to a separate
   * child.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvTopic;

  private FragmentSquareListBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding includeContent, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvTopic) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.llContent = llContent;
    this.rvTopic = rvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while attach stays false; a true attachToParent then
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_square_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // The included list is wrapped before rv_topic is searched, so the nested bind runs even if
      // the RecyclerView later turns out to be absent.
      FragmentListBinding binding_includeContent = FragmentListBinding.bind(includeContent);

      // findChildViewById looks only beneath the root, so the view carrying this ID on the root is
      // taken by a cast rather than a search.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails both casts. Only include_content and rv_topic can
      // trigger the exception below.
      return new FragmentSquareListBinding((LinearLayout) rootView, binding_includeContent,
          llContent, rvTopic);
    }
    // On a break, id holds include_content or rv_topic, whichever lookup returned null first, and
    // getResourceName turns it into its readable entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
