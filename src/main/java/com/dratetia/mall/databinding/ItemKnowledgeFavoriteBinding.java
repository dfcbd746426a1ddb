/*
 * Binds the favourites item layout: a SwipeRevealLayout and a cancel-collection text view under a
 * RelativeLayout root. inflate builds R.layout.item_knowledge_favorite and hands its root to bind.
 * bind finds the two children by their IDs, swipeRevealLayout and tvCancelCollection. If either is
 * absent, it throws with that child's resource name.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.dratetia.mall.R;

public final class ItemKnowledgeFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is found by the ID swipeRevealLayout, and the found view must be a SwipeRevealLayout.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  /**
   * This is found by the ID tvCancelCollection and is required. Without it, bind throws instead of
   * returning.
   */
  @NonNull
  public final TextView tvCancelCollection;

  private ItemKnowledgeFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRevealLayout swipeRevealLayout,
      @NonNull TextView tvCancelCollection) {
    this.rootView = rootView;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvCancelCollection = tvCancelCollection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against the parent but not attached, so root is the item's own
    // RelativeLayout. Attaching is left to the flag below.
    View root = inflater.inflate(R.layout.item_knowledge_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeFavoriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // swipeRevealLayout is looked up before tvCancelCollection. Whichever is checked first and
    // missing is the one named in the exception.
    missingId: {
      id = R.id.swipeRevealLayout;
      SwipeRevealLayout swipeRevealLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRevealLayout == null) {
        break missingId;
      }

      id = R.id.tvCancelCollection;
      TextView tvCancelCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCollection == null) {
        break missingId;
      }

      return new ItemKnowledgeFavoriteBinding((RelativeLayout) rootView, swipeRevealLayout,
          tvCancelCollection);
    }
    // id holds the failed lookup's ID, and it is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
