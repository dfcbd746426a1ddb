/*
 * Binds the activity_team_chat layout: a send button, a draft EditText, two member LinearLayouts,
 * a RecyclerView list, a title bar and two text views under a LinearLayout root. inflate produces
 * the tree and passes it to bind. bind looks up all eight ids in a fixed order; a complete set
 * goes to the private constructor, and a gap throws NullPointerException naming the missing id.
 * Screen code then works with the public final fields and never calls findViewById itself.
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

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityTeamChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText etDraft;

  @NonNull
  public final LinearLayout llMemberRow;

  @NonNull
  public final LinearLayout llMembers;

  /**
   * The list view is exposed as a bare RecyclerView; nothing in this class sets an adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMemberCount;

  private ActivityTeamChatBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull EditText etDraft, @NonNull LinearLayout llMemberRow, @NonNull LinearLayout llMembers,
      @NonNull RecyclerView rvList, @NonNull TitleBar titleBar, @NonNull TextView tvEmpty,
      @NonNull TextView tvMemberCount) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etDraft = etDraft;
    this.llMemberRow = llMemberRow;
    this.llMembers = llMembers;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
    this.tvMemberCount = tvMemberCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards means bind always receives this
    // layout's LinearLayout root, even when a parent is passed.
    View root = inflater.inflate(R.layout.activity_team_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path can report it. If et_draft is
      // absent, id is R.id.et_draft at the break, and rv_list and the rest are never searched.
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_draft;
      EditText etDraft = ViewBindings.findChildViewById(rootView, id);
      if (etDraft == null) {
        break missingId;
      }

      id = R.id.ll_member_row;
      LinearLayout llMemberRow = ViewBindings.findChildViewById(rootView, id);
      if (llMemberRow == null) {
        break missingId;
      }

      id = R.id.ll_members;
      LinearLayout llMembers = ViewBindings.findChildViewById(rootView, id);
      if (llMembers == null) {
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

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      // All eight views were found; the root must be a LinearLayout for this cast to succeed.
      return new ActivityTeamChatBinding((LinearLayout) rootView, btnSend, etDraft, llMemberRow,
          llMembers, rvList, titleBar, tvEmpty, tvMemberCount);
    }
    // Resolving the id name needs the view's Resources, so the message reads as a resource name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
