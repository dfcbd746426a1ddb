/*
 * Binds the item_fish_main layout, a LinearLayout root with eleven public view fields. They are
 * two RelativeLayouts, two ShapeLinearLayouts, a LinearLayout, a RoundedImageView, an ImageView, a
 * BannerViewPager and three TextViews. inflate builds the tree and passes it to bind, which looks
 * up ten child IDs in a fixed order and throws a NullPointerException naming the first one
 * missing. llParentCon is not looked up but set to the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemFishMainBinding implements ViewBinding {
  /**
   * Same object as llParentCon; it is kept private, and the root is exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout flList;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ShapeLinearLayout ivMsg;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ShapeLinearLayout llDistance;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final LinearLayout llParentCon;

  @NonNull
  public final BannerViewPager rvList;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  private ItemFishMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout flList,
      @NonNull RoundedImageView ivAvatar, @NonNull ShapeLinearLayout ivMsg,
      @NonNull ImageView ivType, @NonNull ShapeLinearLayout llDistance,
      @NonNull RelativeLayout llHead, @NonNull LinearLayout llParentCon,
      @NonNull BannerViewPager rvList, @NonNull TextView tvDistance, @NonNull TextView tvMsg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flList = flList;
    this.ivAvatar = ivAvatar;
    this.ivMsg = ivMsg;
    this.ivType = ivType;
    this.llDistance = llDistance;
    this.llHead = llHead;
    this.llParentCon = llParentCon;
    this.rvList = rvList;
    this.tvDistance = tvDistance;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets inflate use it for layout params while returning the item
    // root itself, not the parent.
    View root = inflater.inflate(R.layout.item_fish_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds its ID for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both fl_list and tv_name are
      // absent, only fl_list is reported.
      id = R.id.fl_list;
      RelativeLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ShapeLinearLayout ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      ShapeLinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_head;
      RelativeLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and again in the constructor call. A different root
      // type throws ClassCastException at this line.
      LinearLayout llParentCon = (LinearLayout) rootView;

      id = R.id.rv_list;
      // The assignment casts to BannerViewPager, so a rv_list view of another type throws
      // ClassCastException rather than the missing-view error.
      BannerViewPager rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; rootView and llParentCon receive the
      // same view.
      return new ItemFishMainBinding((LinearLayout) rootView, flList, ivAvatar, ivMsg, ivType,
          llDistance, llHead, llParentCon, rvList, tvDistance, tvMsg, tvName);
    }
    // Resolving the name needs the ID to exist in rootView's resources. Otherwise getResourceName
    // throws Resources.NotFoundException instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
