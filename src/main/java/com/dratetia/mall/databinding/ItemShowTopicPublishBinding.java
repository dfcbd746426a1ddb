/*
 * Binds item_show_topic_publish, a LinearLayout whose one required child is the ShapeTextView
 * rb_text, exposed as rbText. inflate produces the root, and bind checks for rb_text before
 * building the holder, so no holder exists with a null rbText.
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

public final class ItemShowTopicPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView rbText;

  private ItemShowTopicPublishBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView rbText) {
    this.rootView = rootView;
    this.rbText = rbText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowTopicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowTopicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout root rather than the parent; attaching is a
    // separate step.
    View root = inflater.inflate(R.layout.item_show_topic_publish, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when requesting attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowTopicPublishBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rb_text;
      ShapeTextView rbText = ViewBindings.findChildViewById(rootView, id);
      if (rbText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ItemShowTopicPublishBinding((LinearLayout) rootView, rbText);
    }
    // Builds the error from the resource name of R.id.rb_text, the only id that can fail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
