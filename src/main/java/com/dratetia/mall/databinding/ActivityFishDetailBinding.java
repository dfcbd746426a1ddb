/*
 * Binds the activity_fish_detail layout: it looks up each required view once and keeps typed
 * references in public final fields, with the root FrameLayout returned by getRoot. Control runs
 * from either inflate overload into the three-argument inflate, which inflates the layout,
 * attaches it if asked, and passes its root to bind. bind looks up the ids in a fixed order and
 * either builds the instance or throws a NullPointerException naming the first id it could not
 * find. The only constructor is private and is called only from bind, so every instance holds
 * non-null views that were all found under the same root.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.WEqualsHRoundedImageView;
import com.dratetia.mall.widget.common.MyScrollView;
import com.dratetia.mall.widget.common.PeriscopeLayout;
import com.dratetia.mall.widget.common.TitleBar;
import com.dratetia.mall.widget.go.FishDetailShareView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFishDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, and the same object as flContent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  /**
   * The root itself, taken by a cast in bind rather than by an id lookup, so it is always
   * identical to rootView.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final PeriscopeLayout flowLikeView;

  @NonNull
  public final ImageView ivAddressRight;

  @NonNull
  public final WEqualsHRoundedImageView ivImg;

  @NonNull
  public final ShapeRelativeLayout llAddress;

  @NonNull
  public final ShapeLinearLayout llAlert;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ShapeLinearLayout llEquipment;

  @NonNull
  public final ShapeLinearLayout llLove;

  @NonNull
  public final ShapeLinearLayout llMsg;

  @NonNull
  public final ShapeLinearLayout llMsgPublish;

  @NonNull
  public final LinearLayout llTabTopView;

  @NonNull
  public final LinearLayout llTabView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ShapeLinearLayout llTopView;

  @NonNull
  public final ShapeLinearLayout llWeather;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final MyScrollView myScrollview;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlLove;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final FishDetailShareView shareView;

  @NonNull
  public final TitleBar title;

  /**
   * Held as a plain View with no narrower type, unlike title, so the view with this id can be of
   * any View class.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFishInfo;

  @NonNull
  public final TextView tvFishName;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgPublish;

  @NonNull
  public final ShapeTextView tvShare;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View viewLineEdit;

  @NonNull
  public final View viewMsg;

  private ActivityFishDetailBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView btnSubmit,
      @NonNull FrameLayout flContent, @NonNull PeriscopeLayout flowLikeView,
      @NonNull ImageView ivAddressRight, @NonNull WEqualsHRoundedImageView ivImg,
      @NonNull ShapeRelativeLayout llAddress, @NonNull ShapeLinearLayout llAlert,
      @NonNull LinearLayout llBottom, @NonNull ShapeLinearLayout llEquipment,
      @NonNull ShapeLinearLayout llLove, @NonNull ShapeLinearLayout llMsg,
      @NonNull ShapeLinearLayout llMsgPublish, @NonNull LinearLayout llTabTopView,
      @NonNull LinearLayout llTabView, @NonNull LinearLayout llTime,
      @NonNull ShapeLinearLayout llTopView, @NonNull ShapeLinearLayout llWeather,
      @NonNull LinearLayout llWeight, @NonNull MyScrollView myScrollview,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlLove, @NonNull RecyclerView rvMsg,
      @NonNull FishDetailShareView shareView, @NonNull TitleBar title, @NonNull View titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle, @NonNull TextView tvDistance,
      @NonNull TextView tvFishInfo, @NonNull TextView tvFishName, @NonNull TextView tvLove,
      @NonNull TextView tvMsg, @NonNull TextView tvMsgPublish, @NonNull ShapeTextView tvShare,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvWeight,
      @NonNull View viewLineEdit, @NonNull View viewMsg) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flContent = flContent;
    this.flowLikeView = flowLikeView;
    this.ivAddressRight = ivAddressRight;
    this.ivImg = ivImg;
    this.llAddress = llAddress;
    this.llAlert = llAlert;
    this.llBottom = llBottom;
    this.llEquipment = llEquipment;
    this.llLove = llLove;
    this.llMsg = llMsg;
    this.llMsgPublish = llMsgPublish;
    this.llTabTopView = llTabTopView;
    this.llTabView = llTabView;
    this.llTime = llTime;
    this.llTopView = llTopView;
    this.llWeather = llWeather;
    this.llWeight = llWeight;
    this.myScrollview = myScrollview;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rlLove = rlLove;
    this.rvMsg = rvMsg;
    this.shareView = shareView;
    this.title = title;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDistance = tvDistance;
    this.tvFishInfo = tvFishInfo;
    this.tvFishName = tvFishName;
    this.tvLove = tvLove;
    this.tvMsg = tvMsg;
    this.tvMsgPublish = tvMsgPublish;
    this.tvShare = tvShare;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
    this.viewLineEdit = viewLineEdit;
    this.viewMsg = viewMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so LayoutInflater has no parent to build layout
    // params from and drops the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachToRoot is false so
    // inflate returns the layout root rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.activity_fish_detail, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFishDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id that
    // failed; the label lives apart from the local variable of the same name declared after the
    // block.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the views below rootView and returns null if none has the id;
      // its generic result is cast on assignment, so a view with this id but another class throws
      // ClassCastException instead.
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout; the lookups
      // that follow then never run.
      FrameLayout flContent = (FrameLayout) rootView;

      // Order decides the error message: if btn_submit is found but flowLikeView is not, id holds
      // R.id.flowLikeView at the break, so the exception names flowLikeView and later ids are
      // never checked.
      id = R.id.flowLikeView;
      PeriscopeLayout flowLikeView = ViewBindings.findChildViewById(rootView, id);
      if (flowLikeView == null) {
        break missingId;
      }

      id = R.id.iv_address_right;
      ImageView ivAddressRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressRight == null) {
        break missingId;
      }

      id = R.id.iv_img;
      WEqualsHRoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_address;
      ShapeRelativeLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_alert;
      ShapeLinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_equipment;
      ShapeLinearLayout llEquipment = ViewBindings.findChildViewById(rootView, id);
      if (llEquipment == null) {
        break missingId;
      }

      id = R.id.ll_love;
      ShapeLinearLayout llLove = ViewBindings.findChildViewById(rootView, id);
      if (llLove == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      ShapeLinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_msg_publish;
      ShapeLinearLayout llMsgPublish = ViewBindings.findChildViewById(rootView, id);
      if (llMsgPublish == null) {
        break missingId;
      }

      id = R.id.ll_tabTopView;
      LinearLayout llTabTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTabTopView == null) {
        break missingId;
      }

      id = R.id.ll_tabView;
      LinearLayout llTabView = ViewBindings.findChildViewById(rootView, id);
      if (llTabView == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_top_view;
      ShapeLinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      ShapeLinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.my_scrollview;
      MyScrollView myScrollview = ViewBindings.findChildViewById(rootView, id);
      if (myScrollview == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_love;
      RelativeLayout rlLove = ViewBindings.findChildViewById(rootView, id);
      if (rlLove == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.share_view;
      FishDetailShareView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // title and titleBar are separate ids with separate lookups; a missing title stops the
      // method before titleBar is checked.
      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_fish_info;
      TextView tvFishInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFishInfo == null) {
        break missingId;
      }

      id = R.id.tv_fish_name;
      TextView tvFishName = ViewBindings.findChildViewById(rootView, id);
      if (tvFishName == null) {
        break missingId;
      }

      id = R.id.tv_love;
      TextView tvLove = ViewBindings.findChildViewById(rootView, id);
      if (tvLove == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_publish;
      TextView tvMsgPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgPublish == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ShapeTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.view_line_edit;
      View viewLineEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEdit == null) {
        break missingId;
      }

      // Last lookup; the constructor is reached only once it and every earlier one have returned
      // non-null.
      id = R.id.view_msg;
      View viewMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewMsg == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the root and as flContent, so the two
      // fields share one object.
      return new ActivityFishDetailBinding((FrameLayout) rootView, btnSubmit, flContent,
          flowLikeView, ivAddressRight, ivImg, llAddress, llAlert, llBottom, llEquipment, llLove,
          llMsg, llMsgPublish, llTabTopView, llTabView, llTime, llTopView, llWeather, llWeight,
          myScrollview, pageStateSwitcher, refreshLayout, rlLove, rvMsg, shareView, title, titleBar,
          tvAddress, tvAddressTitle, tvDistance, tvFishInfo, tvFishName, tvLove, tvMsg,
          tvMsgPublish, tvShare, tvState, tvTime, tvWeight, viewLineEdit, viewMsg);
    }
    // Reached only through a break, so id holds the single resource id whose lookup returned null;
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing id ends binding with this exception, and no instance with partly found views is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
