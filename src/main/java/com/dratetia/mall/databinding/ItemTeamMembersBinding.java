/*
 * Holds typed references to the item_team_members layout: an avatar image and two plain views
 * under a LinearLayout root. Calling inflate creates the tree and hands it to bind. bind can also
 * wrap an existing view, and it searches for the three ids in a fixed order. If any id is not
 * found, it throws a NullPointerException naming the first missing id and builds no holder.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemTeamMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ItemTeamMembersBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it gives the root layout parameters that suit
    // that container. The optional add that follows then controls attachment on its own.
    View root = inflater.inflate(R.layout.item_team_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMembersBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup, so after a break it identifies exactly the view that
    // was not found.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      // Both line fields are typed as plain View, so any view class with these ids satisfies the
      // lookup.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found. A non-LinearLayout root
      // therefore fails only once every id has been resolved.
      return new ItemTeamMembersBinding((LinearLayout) rootView, ivAvatar, viewLine1, viewLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
