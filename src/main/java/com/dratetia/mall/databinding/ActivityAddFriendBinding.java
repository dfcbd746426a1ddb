/*
 * Gives the add-friend screen typed access to thirteen child views inside a LinearLayout root, so
 * callers need no repeated lookups. Instances come only from bind. Callers either pass it an
 * inflated view directly or go through the inflate overloads, which inflate the layout first and
 * then hand the result to bind. bind looks up every child in a fixed order. It either builds the
 * object with all of them or throws on the first one absent, so a returned binding never holds a
 * null view.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityAddFriendBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final ShapeTextView btnFound;

  @NonNull
  public final ShapeTextView btnSearch;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RoundedImageView ivFound;

  @NonNull
  public final LinearLayout llFound;

  @NonNull
  public final RecyclerView rvFans;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFoundId;

  @NonNull
  public final TextView tvFoundName;

  @NonNull
  public final TextView tvFoundState;

  @NonNull
  public final TextView tvMyId;

  /**
   * Private so that bind is the only way to get an instance, which means every argument came from
   * a lookup that returned non-null.
   */
  private ActivityAddFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy,
      @NonNull ShapeTextView btnFound, @NonNull ShapeTextView btnSearch,
      @NonNull EditText etKeyword, @NonNull RoundedImageView ivFound,
      @NonNull LinearLayout llFound, @NonNull RecyclerView rvFans, @NonNull TitleBar titleBar,
      @NonNull TextView tvEmpty, @NonNull TextView tvFoundId, @NonNull TextView tvFoundName,
      @NonNull TextView tvFoundState, @NonNull TextView tvMyId) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnFound = btnFound;
    this.btnSearch = btnSearch;
    this.etKeyword = etKeyword;
    this.ivFound = ivFound;
    this.llFound = llFound;
    this.rvFans = rvFans;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
    this.tvFoundId = tvFoundId;
    this.tvFoundName = tvFoundName;
    this.tvFoundState = tvFoundState;
    this.tvMyId = tvMyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, which is the inflated layout root when the
    // binding came from inflate.
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is not attached. The
    // caller must still place getRoot in a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout parameters suited to it, but attaching
    // stays false. Attaching is done separately below so the inflater returns the layout root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump straight to the throw below and skip all later
    // lookups. Reaching the return means all thirteen views were found.
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      // If btn_copy is absent, the break leaves id as R.id.btn_copy, and none of the other twelve
      // views are searched for.
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_found;
      ShapeTextView btnFound = ViewBindings.findChildViewById(rootView, id);
      if (btnFound == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ShapeTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.iv_found;
      RoundedImageView ivFound = ViewBindings.findChildViewById(rootView, id);
      if (ivFound == null) {
        break missingId;
      }

      id = R.id.ll_found;
      LinearLayout llFound = ViewBindings.findChildViewById(rootView, id);
      if (llFound == null) {
        break missingId;
      }

      id = R.id.rv_fans;
      RecyclerView rvFans = ViewBindings.findChildViewById(rootView, id);
      if (rvFans == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_found_id;
      TextView tvFoundId = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundId == null) {
        break missingId;
      }

      id = R.id.tv_found_name;
      TextView tvFoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundName == null) {
        break missingId;
      }

      id = R.id.tv_found_state;
      TextView tvFoundState = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundState == null) {
        break missingId;
      }

      id = R.id.tv_my_id;
      TextView tvMyId = ViewBindings.findChildViewById(rootView, id);
      if (tvMyId == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Binding a view of another type fails
      // here with a ClassCastException even when every child was found.
      return new ActivityAddFriendBinding((LinearLayout) rootView, btnCopy, btnFound, btnSearch,
          etKeyword, ivFound, llFound, rvFans, titleBar, tvEmpty, tvFoundId, tvFoundName,
          tvFoundState, tvMyId);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a full name of the
    // form package:id/tv_my_id. The message therefore points at the exact layout entry, and only
    // the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
