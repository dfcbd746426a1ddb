/*
 * Binds the topic item layout, a LinearLayout root holding a ShapeTextView and a plain spacer
 * View, to typed fields. Inflation mirrors the label binding: inflate without attaching, add to
 * the parent only on request, then bind. bind resolves rb_text first and view_space second, and
 * stops at the first one missing.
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

public final class ItemShowListTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView rbText;

  @NonNull
  public final View viewSpace;

  private ItemShowListTopicBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView rbText,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.rbText = rbText;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowListTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowListTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_show_list_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowListTopicBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.rb_text;
      ShapeTextView rbText = ViewBindings.findChildViewById(rootView, id);
      if (rbText == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it holds the view that failed. For
      // example, when rb_text is missing, view_space is never looked up and rb_text is the one
      // named.
      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Both children were found, so every field of the binding is non-null; the root must still
      // be a LinearLayout for the cast to succeed.
      return new ItemShowListTopicBinding((LinearLayout) rootView, rbText, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
