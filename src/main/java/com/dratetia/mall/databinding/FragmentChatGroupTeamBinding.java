/*
 * Inflates the fragment_chat_group_team layout and keeps typed references to seven of its
 * descendant views beside the LinearLayout root. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so every instance has passed each lookup. Lookups
 * run in a fixed order and stop at the first id not found, which becomes a NullPointerException
 * naming that id. Callers read the public final fields instead of searching the tree with
 * findViewById.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class FragmentChatGroupTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivPartner;

  @NonNull
  public final ShapeLinearLayout llAlert;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final View viewLine;

  private FragmentChatGroupTeamBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivPartner,
      @NonNull ShapeLinearLayout llAlert, @NonNull RecyclerView rvList,
      @NonNull TitleBar titleBar, @NonNull TextView tvTeam, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivPartner = ivPartner;
    this.llAlert = llAlert;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvTeam = tvTeam;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatGroupTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatGroupTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent only supplies layout params, and addView below does
    // the attaching. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chat_group_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatGroupTeamBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_partner;
      ImageView ivPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivPartner == null) {
        break missingId;
      }

      // If flContent and iv_partner are found but ll_alert is not, id still holds R.id.ll_alert at
      // the break, so the message names ll_alert and rv_list onward are never searched.
      id = R.id.ll_alert;
      ShapeLinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new FragmentChatGroupTeamBinding((LinearLayout) rootView, flContent, ivPartner,
          llAlert, rvList, titleBar, tvTeam, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
