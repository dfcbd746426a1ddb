/*
 * Wraps the view tree of the fragment_fish_raking layout so callers get typed references instead
 * of repeated id lookups. Either inflate overload builds the tree detached, optionally adds it to
 * a parent, and hands the root to bind. bind looks up all 26 required descendants by id in a fixed
 * order and passes them with the root to the private constructor. If any lookup fails, no binding
 * is built and a NullPointerException naming the first missing id is thrown instead. The root must
 * be a LinearLayout, because bind casts it to one.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class FragmentFishRakingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, stored as the LinearLayout that bind cast it to and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the constructor from bind's lookups, so none is null
   * while the binding exists; all of them lie below rootView, never the root itself, since the
   * lookup searches only descendants.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivAvatarSel;

  @NonNull
  public final RoundedImageView ivAvatarThree;

  @NonNull
  public final RoundedImageView ivAvatarTow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTow;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlAlert;

  @NonNull
  public final ShapeRelativeLayout rlMy;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAlertMonth;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumThree;

  @NonNull
  public final TextView tvNumTow;

  @NonNull
  public final ShapeTextView tvPublish;

  @NonNull
  public final TextView tvRankingNum;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTow;

  @NonNull
  public final TextView tvUploadNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameThree;

  @NonNull
  public final TextView tvUserNameTow;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all 27
   * arguments (root plus 26 views) are non-null.
   */
  private FragmentFishRakingBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivAvatarSel,
      @NonNull RoundedImageView ivAvatarThree, @NonNull RoundedImageView ivAvatarTow,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout llOne, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTow, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout rlAlert,
      @NonNull ShapeRelativeLayout rlMy, @NonNull RecyclerView rvList,
      @NonNull TextView tvAlertMonth, @NonNull TextView tvEmptyText, @NonNull TextView tvNum,
      @NonNull TextView tvNumThree, @NonNull TextView tvNumTow, @NonNull ShapeTextView tvPublish,
      @NonNull TextView tvRankingNum, @NonNull TextView tvThree, @NonNull TextView tvTow,
      @NonNull TextView tvUploadNum, @NonNull TextView tvUserName, @NonNull TextView tvUserNameThree,
      @NonNull TextView tvUserNameTow) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarSel = ivAvatarSel;
    this.ivAvatarThree = ivAvatarThree;
    this.ivAvatarTow = ivAvatarTow;
    this.ivIcon = ivIcon;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTow = llTow;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rlAlert = rlAlert;
    this.rlMy = rlMy;
    this.rvList = rvList;
    this.tvAlertMonth = tvAlertMonth;
    this.tvEmptyText = tvEmptyText;
    this.tvNum = tvNum;
    this.tvNumThree = tvNumThree;
    this.tvNumTow = tvNumTow;
    this.tvPublish = tvPublish;
    this.tvRankingNum = tvRankingNum;
    this.tvThree = tvThree;
    this.tvTow = tvTow;
    this.tvUploadNum = tvUploadNum;
    this.tvUserName = tvUserName;
    this.tvUserNameThree = tvUserNameThree;
    this.tvUserNameTow = tvUserNameTow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root's layout_width and
   * layout_height are not turned into layout params.
   */
  @NonNull
  public static FragmentFishRakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent is dereferenced to add
   * the root.
   */
  @NonNull
  public static FragmentFishRakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than the parent, while
    // a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_fish_raking, parent, false);
    // Attaching by hand keeps the root as the view given to bind; addView appends it as parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFishRakingBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the id that failed.
    int id;
    // Labeled block with a single failure exit: any null lookup breaks past the return to the
    // error code below, so reaching the return means all 26 views were found.
    missingId: {
      // Worked case: with iv_avatar and iv_avatar_sel present but iv_avatar_three absent, the
      // third lookup returns null while id holds R.id.iv_avatar_three. The break then skips the
      // other 23 lookups, and the message names iv_avatar_three.
      id = R.id.iv_avatar;
      // findChildViewById returns null when the id is absent below rootView. A view with this id
      // but another class would instead fail with a ClassCastException at this assignment.
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_sel;
      RoundedImageView ivAvatarSel = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarSel == null) {
        break missingId;
      }

      id = R.id.iv_avatar_three;
      RoundedImageView ivAvatarThree = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarThree == null) {
        break missingId;
      }

      id = R.id.iv_avatar_tow;
      RoundedImageView ivAvatarTow = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_one;
      RelativeLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_tow;
      LinearLayout llTow = ViewBindings.findChildViewById(rootView, id);
      if (llTow == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_alert;
      LinearLayout rlAlert = ViewBindings.findChildViewById(rootView, id);
      if (rlAlert == null) {
        break missingId;
      }

      id = R.id.rl_my;
      ShapeRelativeLayout rlMy = ViewBindings.findChildViewById(rootView, id);
      if (rlMy == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_alert_month;
      TextView tvAlertMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMonth == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_three;
      TextView tvNumThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNumThree == null) {
        break missingId;
      }

      id = R.id.tv_num_tow;
      TextView tvNumTow = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTow == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      ShapeTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_ranking_num;
      TextView tvRankingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNum == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_tow;
      TextView tvTow = ViewBindings.findChildViewById(rootView, id);
      if (tvTow == null) {
        break missingId;
      }

      id = R.id.tv_upload_num;
      TextView tvUploadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name_three;
      TextView tvUserNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameThree == null) {
        break missingId;
      }

      id = R.id.tv_user_name_tow;
      TextView tvUserNameTow = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTow == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root class throws ClassCastException
      // here even after every child lookup succeeded.
      return new FragmentFishRakingBinding((LinearLayout) rootView, ivAvatar, ivAvatarSel,
          ivAvatarThree, ivAvatarTow, ivIcon, llOne, llThree, llTow, pageStateSwitcher,
          refreshLayout, rlAlert, rlMy, rvList, tvAlertMonth, tvEmptyText, tvNum, tvNumThree,
          tvNumTow, tvPublish, tvRankingNum, tvThree, tvTow, tvUploadNum, tvUserName,
          tvUserNameThree, tvUserNameTow);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException, never as a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
