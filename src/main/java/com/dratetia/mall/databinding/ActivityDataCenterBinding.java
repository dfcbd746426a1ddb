/*
 * Binds the views of the activity_data_center layout to typed fields, so callers can reach them
 * without their own findViewById calls. Callers get an instance from inflate, which creates the
 * layout and passes its root to bind, or from bind on a view tree they already hold. bind looks up
 * 25 child views by id in a fixed order. It either builds the binding from all of them or throws,
 * naming the first id it could not find. The fields are final and set only in the private
 * constructor, so a binding always refers to the same views.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityDataCenterBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final ShapeLinearLayout llCp;

  @NonNull
  public final ShapeLinearLayout rlAchievementCon;

  @NonNull
  public final ShapeLinearLayout rlMyFish;

  @NonNull
  public final ShapeLinearLayout rlTimeCon;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar title;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast, unlike title,
   * which is a TitleBar.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvBadgeCount;

  @NonNull
  public final TextView tvBadgeTitle;

  @NonNull
  public final TextView tvDataCenterText;

  @NonNull
  public final TextView tvDataCenterTextCon;

  @NonNull
  public final TextView tvFishCount;

  @NonNull
  public final TextView tvFishMax;

  @NonNull
  public final TextView tvFishMaxName;

  @NonNull
  public final TextView tvFishRecordTitle;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvMyFish;

  @NonNull
  public final TextView tvMyFishCount;

  @NonNull
  public final TextView tvNoFishCount;

  @NonNull
  public final TextView tvReleaseCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded; none of the fields can be null.
   */
  private ActivityDataCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivTitleBg, @NonNull RelativeLayout llBg, @NonNull ShapeLinearLayout llCp,
      @NonNull ShapeLinearLayout rlAchievementCon, @NonNull ShapeLinearLayout rlMyFish,
      @NonNull ShapeLinearLayout rlTimeCon, @NonNull RecyclerView rvList,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar title, @NonNull View titleBar,
      @NonNull TextView tvBadgeCount, @NonNull TextView tvBadgeTitle,
      @NonNull TextView tvDataCenterText, @NonNull TextView tvDataCenterTextCon,
      @NonNull TextView tvFishCount, @NonNull TextView tvFishMax, @NonNull TextView tvFishMaxName,
      @NonNull TextView tvFishRecordTitle, @NonNull TextView tvMatch, @NonNull TextView tvMyFish,
      @NonNull TextView tvMyFishCount, @NonNull TextView tvNoFishCount,
      @NonNull TextView tvReleaseCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivTitleBg = ivTitleBg;
    this.llBg = llBg;
    this.llCp = llCp;
    this.rlAchievementCon = rlAchievementCon;
    this.rlMyFish = rlMyFish;
    this.rlTimeCon = rlTimeCon;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.title = title;
    this.titleBar = titleBar;
    this.tvBadgeCount = tvBadgeCount;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvDataCenterText = tvDataCenterText;
    this.tvDataCenterTextCon = tvDataCenterTextCon;
    this.tvFishCount = tvFishCount;
    this.tvFishMax = tvFishMax;
    this.tvFishMaxName = tvFishMaxName;
    this.tvFishRecordTitle = tvFishRecordTitle;
    this.tvMatch = tvMatch;
    this.tvMyFish = tvMyFish;
    this.tvMyFishCount = tvMyFishCount;
    this.tvNoFishCount = tvNoFishCount;
    this.tvReleaseCount = tvReleaseCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root gets no layout params from a parent, and
    // the caller must attach getRoot() itself, for example by passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself; a non-null parent still
    // supplies the layout params. Attaching separately through addView keeps root as the layout's
    // own top view, whereas inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_data_center, parent, false);
    // With attachToParent true and parent null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCenterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break and names the lookup that
    // failed.
    int id;
    // Any break leaves this block and falls through to the throw below; the block is left normally
    // only by the return at its end.
    missingId: {
      // Each id is stored before its lookup. For example, if iv_icon and iv_title_bg are found but
      // ll_bg is missing, the break happens with id equal to R.id.ll_bg. The remaining lookups
      // never run, so only the first missing view is reported even when several are absent.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_cp;
      ShapeLinearLayout llCp = ViewBindings.findChildViewById(rootView, id);
      if (llCp == null) {
        break missingId;
      }

      id = R.id.rl_achievement_con;
      ShapeLinearLayout rlAchievementCon = ViewBindings.findChildViewById(rootView, id);
      if (rlAchievementCon == null) {
        break missingId;
      }

      id = R.id.rl_my_fish;
      ShapeLinearLayout rlMyFish = ViewBindings.findChildViewById(rootView, id);
      if (rlMyFish == null) {
        break missingId;
      }

      id = R.id.rl_time_con;
      ShapeLinearLayout rlTimeCon = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeCon == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The generic lookup returns whatever type the local variable declares; here that is plain
      // View, so any view with this id is accepted.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_badge_count;
      TextView tvBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCount == null) {
        break missingId;
      }

      id = R.id.tv_badge_title;
      TextView tvBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_data_center_text;
      TextView tvDataCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCenterText == null) {
        break missingId;
      }

      id = R.id.tv_data_center_text_con;
      TextView tvDataCenterTextCon = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCenterTextCon == null) {
        break missingId;
      }

      id = R.id.tv_fish_count;
      TextView tvFishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFishCount == null) {
        break missingId;
      }

      id = R.id.tv_fish_max;
      TextView tvFishMax = ViewBindings.findChildViewById(rootView, id);
      if (tvFishMax == null) {
        break missingId;
      }

      id = R.id.tv_fish_max_name;
      TextView tvFishMaxName = ViewBindings.findChildViewById(rootView, id);
      if (tvFishMaxName == null) {
        break missingId;
      }

      id = R.id.tv_fish_record_title;
      TextView tvFishRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFishRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_my_fish;
      TextView tvMyFish = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFish == null) {
        break missingId;
      }

      id = R.id.tv_my_fish_count;
      TextView tvMyFishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFishCount == null) {
        break missingId;
      }

      id = R.id.tv_no_fish_count;
      TextView tvNoFishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFishCount == null) {
        break missingId;
      }

      id = R.id.tv_release_count;
      TextView tvReleaseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a RelativeLayout. Binding a tree with
      // any other root type throws ClassCastException here, after all lookups have already
      // succeeded.
      return new ActivityDataCenterBinding((RelativeLayout) rootView, ivIcon, ivTitleBg, llBg,
          llCp, rlAchievementCon, rlMyFish, rlTimeCon, rvList, scrollView, title, titleBar,
          tvBadgeCount, tvBadgeTitle, tvDataCenterText, tvDataCenterTextCon, tvFishCount, tvFishMax,
          tvFishMaxName, tvFishRecordTitle, tvMatch, tvMyFish, tvMyFishCount, tvNoFishCount,
          tvReleaseCount, tvTime);
    }
    // Reached only on the failure path. getResourceName turns the int id into its readable
    // resource name in "package:id/entry" form, which is far easier to act on than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull contract of bind holds for every caller
    // that gets a result back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
