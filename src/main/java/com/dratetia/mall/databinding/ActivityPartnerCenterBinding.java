/*
 * Wraps the views of the partner center screen's layout (a title bar, three RelativeLayout rows
 * with icons, labels and ShapeTextView count badges, and a ViewPager) so callers can reach them
 * through typed fields instead of repeated lookups. Either inflate overload creates the hierarchy
 * and hands it to bind, which looks up every required child by resource id in a fixed order. bind
 * either returns an instance with all fields set or throws, naming the first id it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

// Binding for activity_partner_center.xml
public final class ActivityPartnerCenterBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayout; it is exposed only through getRoot so
     * callers see the whole hierarchy as one root.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field below, this is final and assigned once in the constructor, and bind
     * builds an instance only after each lookup returned a view, so callers need no null checks.
     */
    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivMyAdd;

    @NonNull
    public final ImageView ivMyPublish;

    @NonNull
    public final ImageView ivTeam;

    @NonNull
    public final RelativeLayout llMyAdd;

    @NonNull
    public final RelativeLayout llMyPublish;

    @NonNull
    public final RelativeLayout llTeam;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvMyAdd;

    @NonNull
    public final ShapeTextView tvMyMsgCount;

    @NonNull
    public final TextView tvMyPublish;

    @NonNull
    public final ShapeTextView tvPublishMsgCount;

    @NonNull
    public final TextView tvTeam;

    @NonNull
    public final ViewPager viewPage;

    /**
     * Private, so bind is the only way to obtain an instance; the argument order must match the
     * call at the end of bind, since several parameters share a type and a swap would still
     * compile.
     */
    private ActivityPartnerCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
                                        @NonNull ImageView ivMyAdd, @NonNull ImageView ivMyPublish, @NonNull ImageView ivTeam,
                                        @NonNull RelativeLayout llMyAdd, @NonNull RelativeLayout llMyPublish, @NonNull RelativeLayout llTeam,
                                        @NonNull TitleBar titleBar, @NonNull TextView tvMyAdd, @NonNull ShapeTextView tvMyMsgCount,
                                        @NonNull TextView tvMyPublish, @NonNull ShapeTextView tvPublishMsgCount, @NonNull TextView tvTeam,
                                        @NonNull ViewPager viewPage) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivMyAdd = ivMyAdd;
        this.ivMyPublish = ivMyPublish;
        this.ivTeam = ivTeam;
        this.llMyAdd = llMyAdd;
        this.llMyPublish = llMyPublish;
        this.llTeam = llTeam;
        this.titleBar = titleBar;
        this.tvMyAdd = tvMyAdd;
        this.tvMyMsgCount = tvMyMsgCount;
        this.tvMyPublish = tvMyPublish;
        this.tvPublishMsgCount = tvPublishMsgCount;
        this.tvTeam = tvTeam;
        this.viewPage = viewPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a standalone hierarchy with no parent, for an Activity that passes getRoot() to
     * setContentView.
     */
    @NonNull
    public static ActivityPartnerCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPartnerCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params can be derived from it, but false keeps
        // the inflater from attaching; attaching is done by hand below so both paths end in the
        // same bind call.
        android.view.View root = inflater.inflate(R.layout.activity_partner_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPartnerCenterBinding bind(@NonNull android.view.View view) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below; only when all
        // fourteen children are found does the return inside the block run.
        missingId: {
        // The lookups run in a fixed order and id is overwritten before each one, so after a break
        // it holds the id of the first child that was absent.
        id = R.id.iv_add;
        ImageView ivAdd = ViewBindings.findChildViewById(view, id);
        if (ivAdd == null) {
            break missingId;
        }
        id = R.id.iv_my_add;
        ImageView ivMyAdd = ViewBindings.findChildViewById(view, id);
        if (ivMyAdd == null) {
            break missingId;
        }
        id = R.id.iv_my_publish;
        ImageView ivMyPublish = ViewBindings.findChildViewById(view, id);
        if (ivMyPublish == null) {
            break missingId;
        }
        id = R.id.iv_team;
        ImageView ivTeam = ViewBindings.findChildViewById(view, id);
        if (ivTeam == null) {
            break missingId;
        }
        id = R.id.ll_my_add;
        RelativeLayout llMyAdd = ViewBindings.findChildViewById(view, id);
        if (llMyAdd == null) {
            break missingId;
        }
        id = R.id.ll_my_publish;
        RelativeLayout llMyPublish = ViewBindings.findChildViewById(view, id);
        if (llMyPublish == null) {
            break missingId;
        }
        id = R.id.ll_team;
        RelativeLayout llTeam = ViewBindings.findChildViewById(view, id);
        if (llTeam == null) {
            break missingId;
        }
        id = R.id.titleBar;
        TitleBar titleBar = ViewBindings.findChildViewById(view, id);
        if (titleBar == null) {
            break missingId;
        }
        id = R.id.tv_my_add;
        TextView tvMyAdd = ViewBindings.findChildViewById(view, id);
        if (tvMyAdd == null) {
            break missingId;
        }
        // For example, if the layout had no tv_my_msg_count, the nine lookups before it succeed,
        // id is left as R.id.tv_my_msg_count, and the exception names that resource instead of
        // failing later on a null field.
        id = R.id.tv_my_msg_count;
        ShapeTextView tvMyMsgCount = ViewBindings.findChildViewById(view, id);
        if (tvMyMsgCount == null) {
            break missingId;
        }
        id = R.id.tv_my_publish;
        TextView tvMyPublish = ViewBindings.findChildViewById(view, id);
        if (tvMyPublish == null) {
            break missingId;
        }
        id = R.id.tv_publish_msg_count;
        ShapeTextView tvPublishMsgCount = ViewBindings.findChildViewById(view, id);
        if (tvPublishMsgCount == null) {
            break missingId;
        }
        id = R.id.tv_team;
        TextView tvTeam = ViewBindings.findChildViewById(view, id);
        if (tvTeam == null) {
            break missingId;
        }
        id = R.id.view_page;
        ViewPager viewPage = ViewBindings.findChildViewById(view, id);
        if (viewPage == null) {
            break missingId;
        }

        // The root itself is cast, not looked up, so a layout whose top element is not a
        // LinearLayout fails here with ClassCastException rather than the missing-id exception.
        return new ActivityPartnerCenterBinding((LinearLayout) view, ivAdd, ivMyAdd,
                ivMyPublish, ivTeam, llMyAdd, llMyPublish, llTeam, titleBar, tvMyAdd,
                tvMyMsgCount, tvMyPublish, tvPublishMsgCount, tvTeam, viewPage);
        }
        // Resolves the numeric id left by the failed lookup to its resource name so the message
        // identifies which view was missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
