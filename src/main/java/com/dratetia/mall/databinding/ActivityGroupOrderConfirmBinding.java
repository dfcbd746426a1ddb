/*
 * Gives typed access to the views of the activity_group_order_confirm layout: an order
 * confirmation screen with payment options, goods, time, reservation and price sections. Callers
 * either inflate the layout through one of the inflate overloads or hand an existing view tree to
 * bind. bind looks up each required child by resource ID and fails fast with a
 * NullPointerException on the first one that is absent. It only returns a binding once every
 * lookup has succeeded, so no field of a returned binding is null. The included title bar is
 * exposed as its own nested binding rather than as a raw view.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class ActivityGroupOrderConfirmBinding implements ViewBinding {
    /**
     * Top-level view of the layout, kept private and exposed only through getRoot; bind casts the
     * view it is given to this type, so a layout whose root is another view class fails with a
     * ClassCastException, not the missing-ID error.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeTextView btnSubmit;

    @NonNull
    public final ImageView ivAlipay;

    @NonNull
    public final RoundedImageView ivImg;

    @NonNull
    public final ImageView ivWeixin;

    @NonNull
    public final LinearLayout llAlipay;

    @NonNull
    public final LinearLayout llBusinessService;

    @NonNull
    public final LinearLayout llCourse;

    @NonNull
    public final LinearLayout llGoods;

    @NonNull
    public final LinearLayout llReservation;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llWeixin;

    @NonNull
    public final MultipleStatusView multiPage;

    @NonNull
    public final ShapeLinearLayout rlMobile;

    @NonNull
    public final ShapeLinearLayout rlQuan;

    /**
     * Binding for an included layout, built by LayoutTitleBarBinding.bind on the view found under
     * R.id.titleBar, so its own child views are reached through this object rather than through
     * fields here.
     */
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    @NonNull
    public final TextView tvBusinessService;

    @NonNull
    public final TextView tvCourseHours;

    @NonNull
    public final TextView tvCourseTime;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceTitle;

    @NonNull
    public final TextView tvReservation;

    @NonNull
    public final ShapeTextView tvStatePrice;

    @NonNull
    public final ShapeTextView tvStateTime;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Private so that instances only come from bind, which has already checked each argument for
     * null; the constructor just stores the references it is given.
     */
    private ActivityGroupOrderConfirmBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeTextView btnSubmit, @NonNull ImageView ivAlipay,
            @NonNull RoundedImageView ivImg, @NonNull ImageView ivWeixin,
            @NonNull LinearLayout llAlipay, @NonNull LinearLayout llBusinessService,
            @NonNull LinearLayout llCourse, @NonNull LinearLayout llGoods,
            @NonNull LinearLayout llReservation, @NonNull LinearLayout llTime,
            @NonNull LinearLayout llWeixin, @NonNull MultipleStatusView multiPage,
            @NonNull ShapeLinearLayout rlMobile, @NonNull ShapeLinearLayout rlQuan,
            @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvBusinessService,
            @NonNull TextView tvCourseHours, @NonNull TextView tvCourseTime,
            @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceTitle, @NonNull TextView tvReservation,
            @NonNull ShapeTextView tvStatePrice, @NonNull ShapeTextView tvStateTime,
            @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.ivAlipay = ivAlipay;
        this.ivImg = ivImg;
        this.ivWeixin = ivWeixin;
        this.llAlipay = llAlipay;
        this.llBusinessService = llBusinessService;
        this.llCourse = llCourse;
        this.llGoods = llGoods;
        this.llReservation = llReservation;
        this.llTime = llTime;
        this.llWeixin = llWeixin;
        this.multiPage = multiPage;
        this.rlMobile = rlMobile;
        this.rlQuan = rlQuan;
        this.titleBar = titleBar;
        this.tvBusinessService = tvBusinessService;
        this.tvCourseHours = tvCourseHours;
        this.tvCourseTime = tvCourseTime;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceTitle = tvPriceTitle;
        this.tvReservation = tvReservation;
        this.tvStatePrice = tvStatePrice;
        this.tvStateTime = tvStateTime;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
    }

    /**
     * Returns the same root instance that was passed to bind, which is the view an activity would
     * pass to setContentView.
     */
    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so layout params in the root element that depend on a parent are
     * not resolved; use the three-argument overload when a parent is available.
     */
    @NonNull
    public static ActivityGroupOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must not be null, because addView is
     * called on it directly and a null parent would throw.
     */
    @NonNull
    public static ActivityGroupOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here even when attaching, so the inflater returns the layout's own
        // root rather than the parent; bind needs that root to find the children and to cast it to
        // ShapeLinearLayout.
        View root = inflater.inflate(R.layout.activity_group_order_confirm, parent, false);
        // Attaching by hand after inflation gives the same result as letting the inflater attach,
        // while keeping root pointing at the inflated view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The caller must pass the root of this layout, not a parent or a child, since lookups start
     * below rootView and the root itself is cast to ShapeLinearLayout.
     */
    @NonNull
    public static ActivityGroupOrderConfirmBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so that, after a break, the error message can
        // name exactly the view that was not found.
        int id;
        // Labeled block used as a single exit for failures: any null lookup breaks out to the
        // throw below, and only a complete set of views reaches the return inside the block.
        missingId: {
            id = R.id.btn_submit;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns null when no view with that ID exists;
            // for example, a layout variant without btn_submit stops binding right here.
            ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.iv_alipay;
            ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
            if (ivAlipay == null) {
                break missingId;
            }

            id = R.id.iv_img;
            RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_weixin;
            ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
            if (ivWeixin == null) {
                break missingId;
            }

            id = R.id.ll_alipay;
            LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
            if (llAlipay == null) {
                break missingId;
            }

            id = R.id.ll_business_service;
            LinearLayout llBusinessService = ViewBindings.findChildViewById(rootView, id);
            if (llBusinessService == null) {
                break missingId;
            }

            id = R.id.ll_course;
            LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
            if (llCourse == null) {
                break missingId;
            }

            id = R.id.ll_goods;
            LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
            if (llGoods == null) {
                break missingId;
            }

            id = R.id.ll_reservation;
            LinearLayout llReservation = ViewBindings.findChildViewById(rootView, id);
            if (llReservation == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.ll_weixin;
            LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
            if (llWeixin == null) {
                break missingId;
            }

            id = R.id.multi_page;
            MultipleStatusView multiPage = ViewBindings.findChildViewById(rootView, id);
            if (multiPage == null) {
                break missingId;
            }

            id = R.id.rl_mobile;
            ShapeLinearLayout rlMobile = ViewBindings.findChildViewById(rootView, id);
            if (rlMobile == null) {
                break missingId;
            }

            id = R.id.rl_quan;
            ShapeLinearLayout rlQuan = ViewBindings.findChildViewById(rootView, id);
            if (rlQuan == null) {
                break missingId;
            }

            // The included title bar is looked up as a plain View first, so a missing include is
            // reported by ID here before its own binding is attempted.
            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Binding the nested layout happens right after its view is found; any missing view
            // inside the title bar is reported by LayoutTitleBarBinding.bind and not by the throw
            // at the end of this method.
            LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

            id = R.id.tv_business_service;
            TextView tvBusinessService = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessService == null) {
                break missingId;
            }

            id = R.id.tv_course_hours;
            TextView tvCourseHours = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseHours == null) {
                break missingId;
            }

            id = R.id.tv_course_time;
            TextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTime == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_title;
            TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_reservation;
            TextView tvReservation = ViewBindings.findChildViewById(rootView, id);
            if (tvReservation == null) {
                break missingId;
            }

            id = R.id.tv_state_price;
            ShapeTextView tvStatePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvStatePrice == null) {
                break missingId;
            }

            id = R.id.tv_state_time;
            ShapeTextView tvStateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStateTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block, so every constructor argument is
            // non-null here; the argument order must match the constructor's parameter order,
            // because several adjacent parameters share a type and a swap would still compile.
            return new ActivityGroupOrderConfirmBinding((ShapeLinearLayout) rootView, btnSubmit,
                    ivAlipay, ivImg, ivWeixin, llAlipay, llBusinessService, llCourse, llGoods,
                    llReservation, llTime, llWeixin, multiPage, rlMobile, rlQuan, binding_titleBar,
                    tvBusinessService, tvCourseHours, tvCourseTime, tvMobile, tvName, tvPrice,
                    tvPriceTitle, tvReservation, tvStatePrice, tvStateTime, tvTime, tvTitle,
                    tvTotalPrice);
        }
        // Turns the numeric ID of the first missing view into its resource name, so the message
        // shows a readable name such as one ending in tv_total_price rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name, so a layout and binding
        // that do not match fail at bind time instead of later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
