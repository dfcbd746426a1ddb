/*
 * Binds the item_fish_pond_crowd layout. inflate creates the view tree and passes its root to
 * bind, which looks up the rb_state and tv_content children and wraps them with the root in a new
 * instance. The root LinearLayout doubles as rlContent, so only two lookups can fail.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ItemFishPondCrowdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView rbState;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvContent;

  private ItemFishPondCrowdBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView rbState, @NonNull LinearLayout rlContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rbState = rbState;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishPondCrowdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishPondCrowdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends its layout params and attaching happens
    // through addView below. Passing attachToParent as true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_fish_pond_crowd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishPondCrowdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rb_state;
      ShapeTextView rbState = ViewBindings.findChildViewById(rootView, id);
      if (rbState == null) {
        break missingId;
      }

      // No lookup is needed because the content layout is the root view itself, so this step
      // cannot break out. The cast fails if the root is not a LinearLayout.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemFishPondCrowdBinding((LinearLayout) rootView, rbState, rlContent, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
