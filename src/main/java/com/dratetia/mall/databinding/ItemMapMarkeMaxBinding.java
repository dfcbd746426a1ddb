/*
 * Binds the large map-marker layout: a RelativeLayout root holding one rounded avatar image.
 * inflate builds R.layout.item_map_marke_max and passes its root to bind. bind finds iv_avatar, or
 * throws with its resource name.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemMapMarkeMaxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the only child bound, and the layout must contain it for bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  private ItemMapMarkeMaxBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapMarkeMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapMarkeMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view stays detached. Passing a null parent, as the
    // one-argument overload does, also means no layout params come from a container.
    View root = inflater.inflate(R.layout.item_map_marke_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapMarkeMaxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so a failure always reports iv_avatar.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      return new ItemMapMarkeMaxBinding((RelativeLayout) rootView, ivAvatar);
    }
    // The integer ID is turned into its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
