/*
 * Binds the item_punctuation_user layout, whose root is a RelativeLayout, to typed references for
 * its play, button, address image and text views. Inflating goes through inflate and then bind.
 * bind checks each of the seven required children in turn and throws a NullPointerException naming
 * the first ID it cannot find. Once built, the object only exposes those references and the root.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemPunctuationUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so any view type with the btn_play ID satisfies the lookup.
   */
  @NonNull
  public final View btnPlay;

  @NonNull
  public final TextView btnSh;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final RoundedImageView ivAddress;

  @NonNull
  public final RelativeLayout ivPlay;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvFishType;

  private ItemPunctuationUserBinding(@NonNull RelativeLayout rootView, @NonNull View btnPlay,
      @NonNull TextView btnSh, @NonNull TextView btnUpdate, @NonNull RoundedImageView ivAddress,
      @NonNull RelativeLayout ivPlay, @NonNull TextView tvEnvironment,
      @NonNull TextView tvFishType) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnSh = btnSh;
    this.btnUpdate = btnUpdate;
    this.ivAddress = ivAddress;
    this.ivPlay = ivPlay;
    this.tvEnvironment = tvEnvironment;
    this.tvFishType = tvFishType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunctuationUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunctuationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by a manual addView makes the returned root the item view
    // itself; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_punctuation_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunctuationUserBinding bind(@NonNull View rootView) {
    // Keeps the ID being resolved, so the error after a break names the right resource; for
    // example, a layout missing only tv_fish_type passes six checks and then reports tv_fish_type.
    int id;
    missingId: {
      id = R.id.btn_play;
      View btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_sh;
      TextView btnSh = ViewBindings.findChildViewById(rootView, id);
      if (btnSh == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_address;
      RoundedImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_play;
      RelativeLayout ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_environment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_fish_type;
      TextView tvFishType = ViewBindings.findChildViewById(rootView, id);
      if (tvFishType == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null; the root must also be a
      // RelativeLayout or the cast throws.
      return new ItemPunctuationUserBinding((RelativeLayout) rootView, btnPlay, btnSh, btnUpdate,
          ivAddress, ivPlay, tvEnvironment, tvFishType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
