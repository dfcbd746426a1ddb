/*
 * Binds the activity_fish_catch layout. inflate builds the tree, and bind resolves four required
 * descendants and wraps the title bar in a nested LayoutTitleBarBinding. The views are stored in
 * final fields through a private constructor. A missing ID makes bind throw rather than return a
 * partial binding.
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

public final class ActivityFishCatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAlbum;

  @NonNull
  public final TextView btnShoot;

  @NonNull
  public final LinearLayout lens;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityFishCatchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAlbum,
      @NonNull TextView btnShoot, @NonNull LinearLayout lens,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnShoot = btnShoot;
    this.lens = lens;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFishCatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFishCatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view to parent afterwards, so bind gets the layout
    // root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fish_catch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFishCatchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first absent view. For
    // example, if btn_album exists but btn_shoot does not, the message names btn_shoot and lens is
    // never looked up.
    missingId: {
      id = R.id.btn_album;
      TextView btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_shoot;
      TextView btnShoot = ViewBindings.findChildViewById(rootView, id);
      if (btnShoot == null) {
        break missingId;
      }

      id = R.id.lens;
      LinearLayout lens = ViewBindings.findChildViewById(rootView, id);
      if (lens == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built only after titleBar is found; any lookups inside the included
      // layout happen within that call.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      return new ActivityFishCatchBinding((LinearLayout) rootView, btnAlbum, btnShoot, lens,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
