/*
 * Holds typed references to the views of the activity_release layout, whose root is a
 * ShapeRelativeLayout. Both inflate overloads build the layout and pass its root to bind, which
 * resolves eighteen child views by id in the order the fields are declared and hands them to the
 * private constructor. The first id that cannot be found stops the lookups and is reported in a
 * NullPointerException, so a returned binding holds a non-null reference for every field. The
 * references are final and belong to the single view tree that was passed to bind.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityReleaseBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llRecode;

  @NonNull
  public final LinearLayout llReleaseRecord;

  @NonNull
  public final ShapeTextView rbMy;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlRecode;

  @NonNull
  public final RelativeLayout rlReleaseRecord;

  /**
   * The view with id titleBar in this layout is a LinearLayout, not the TitleBar widget; the
   * TitleBar is the separate titleBarT field, bound from title_bar_t.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TitleBar titleBarT;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPlayEn;

  @NonNull
  public final TextView tvRecode;

  @NonNull
  public final TextView tvRecodeEn;

  @NonNull
  public final TextView tvReleaseRecord;

  @NonNull
  public final TextView tvReleaseRecordEn;

  @NonNull
  public final TextView tvTopInfo;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityReleaseBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull LinearLayout llPlay, @NonNull LinearLayout llRecode,
      @NonNull LinearLayout llReleaseRecord, @NonNull ShapeTextView rbMy,
      @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout rlRecode,
      @NonNull RelativeLayout rlReleaseRecord, @NonNull LinearLayout titleBar,
      @NonNull TitleBar titleBarT, @NonNull TextView tvPlay, @NonNull TextView tvPlayEn,
      @NonNull TextView tvRecode, @NonNull TextView tvRecodeEn, @NonNull TextView tvReleaseRecord,
      @NonNull TextView tvReleaseRecordEn, @NonNull TextView tvTopInfo,
      @NonNull TextView tvTopTitle, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.llPlay = llPlay;
    this.llRecode = llRecode;
    this.llReleaseRecord = llReleaseRecord;
    this.rbMy = rbMy;
    this.rlPlay = rlPlay;
    this.rlRecode = rlRecode;
    this.rlReleaseRecord = rlReleaseRecord;
    this.titleBar = titleBar;
    this.titleBarT = titleBarT;
    this.tvPlay = tvPlay;
    this.tvPlayEn = tvPlayEn;
    this.tvRecode = tvRecode;
    this.tvRecodeEn = tvRecodeEn;
    this.tvReleaseRecord = tvReleaseRecord;
    this.tvReleaseRecordEn = tvReleaseRecordEn;
    this.tvTopInfo = tvTopInfo;
    this.tvTopTitle = tvTopTitle;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached, with no parent to
    // resolve its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself here. When attachToParent is true, addView adds
    // the root, and it throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was added to parent, so the lookups do not depend on
    // attachment.
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // A break leaves this block with id still set to the lookup that failed. If the first
    // seventeen lookups succeed and view_page is absent, id is left at R.id.view_page and the code
    // after the block reports it.
    missingId: {
      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_recode;
      LinearLayout llRecode = ViewBindings.findChildViewById(rootView, id);
      if (llRecode == null) {
        break missingId;
      }

      id = R.id.ll_release_record;
      LinearLayout llReleaseRecord = ViewBindings.findChildViewById(rootView, id);
      if (llReleaseRecord == null) {
        break missingId;
      }

      id = R.id.rb_my;
      ShapeTextView rbMy = ViewBindings.findChildViewById(rootView, id);
      if (rbMy == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rl_recode;
      RelativeLayout rlRecode = ViewBindings.findChildViewById(rootView, id);
      if (rlRecode == null) {
        break missingId;
      }

      id = R.id.rl_release_record;
      RelativeLayout rlReleaseRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlReleaseRecord == null) {
        break missingId;
      }

      // Bound as a LinearLayout; if the layout gives this id to a view of another class, this
      // assignment throws ClassCastException.
      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_t;
      TitleBar titleBarT = ViewBindings.findChildViewById(rootView, id);
      if (titleBarT == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_play_en;
      TextView tvPlayEn = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayEn == null) {
        break missingId;
      }

      id = R.id.tv_recode;
      TextView tvRecode = ViewBindings.findChildViewById(rootView, id);
      if (tvRecode == null) {
        break missingId;
      }

      id = R.id.tv_recode_en;
      TextView tvRecodeEn = ViewBindings.findChildViewById(rootView, id);
      if (tvRecodeEn == null) {
        break missingId;
      }

      id = R.id.tv_release_record;
      TextView tvReleaseRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseRecord == null) {
        break missingId;
      }

      id = R.id.tv_release_record_en;
      TextView tvReleaseRecordEn = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseRecordEn == null) {
        break missingId;
      }

      id = R.id.tv_top_info;
      TextView tvTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopInfo == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ShapeRelativeLayout, the type getRoot returns.
      return new ActivityReleaseBinding((ShapeRelativeLayout) rootView, llPlay, llRecode,
          llReleaseRecord, rbMy, rlPlay, rlRecode, rlReleaseRecord, titleBar, titleBarT, tvPlay,
          tvPlayEn, tvRecode, tvRecodeEn, tvReleaseRecord, tvReleaseRecordEn, tvTopInfo, tvTopTitle,
          viewPage);
    }
    // The id is converted to its resource name so the exception identifies which of the eighteen
    // views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
