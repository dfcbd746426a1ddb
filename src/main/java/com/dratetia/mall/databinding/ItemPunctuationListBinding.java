/*
 * Binds a list row with a square-shaped rounded image and three text views, giving callers typed
 * references instead of repeated lookups. Inflating and binding an existing view both lead to
 * bind. bind resolves the children in a fixed order and throws on the first absent id, so a
 * binding is never built with a missing view. The root view also serves as the content container.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.WEqualsHRoundedImageView;

public final class ItemPunctuationListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final WEqualsHRoundedImageView ivAddress;

  @NonNull
  public final ShapeLinearLayout rlContent;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvFish;

  private ItemPunctuationListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull WEqualsHRoundedImageView ivAddress, @NonNull ShapeLinearLayout rlContent,
      @NonNull TextView tvDis, @NonNull TextView tvEnvironment, @NonNull TextView tvFish) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.rlContent = rlContent;
    this.tvDis = tvDis;
    this.tvEnvironment = tvEnvironment;
    this.tvFish = tvFish;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunctuationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunctuationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout parameters. The manual addView below
    // makes a non-null parent mandatory when attachToParent is true.
    View root = inflater.inflate(R.layout.item_punctuation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunctuationListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which missing id is reported: only the first absent view is named.
    missingId: {
      id = R.id.iv_address;
      WEqualsHRoundedImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      // The root doubles as the content container; this cast fails with ClassCastException if the
      // layout root is a different type.
      ShapeLinearLayout rlContent = (ShapeLinearLayout) rootView;

      id = R.id.tv_dis;
      TextView tvDis = ViewBindings.findChildViewById(rootView, id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tv_environment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_fish;
      TextView tvFish = ViewBindings.findChildViewById(rootView, id);
      if (tvFish == null) {
        break missingId;
      }

      return new ItemPunctuationListBinding((ShapeLinearLayout) rootView, ivAddress, rlContent,
          tvDis, tvEnvironment, tvFish);
    }
    // Turns the failed numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
