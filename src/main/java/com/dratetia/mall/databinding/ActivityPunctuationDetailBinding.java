/*
 * Binds the activity_punctuation_detail layout, whose root is a LinearLayout, into fourteen final
 * view fields. inflate creates the tree and hands its root to bind. bind checks each required ID
 * under that root in order and calls the private constructor only once all of them are found. The
 * fields mix platform widgets with ShapeTextView, MultipleStatusView and TitleBar, and bind relies
 * on each layout element being of its field's class or a subclass. A missing ID raises
 * NullPointerException instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityPunctuationDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The btn_submit element must be a ShapeTextView or subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ShapeTextView btnSubmit;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llCollect;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llReport;

    /**
     * Typed as MultipleStatusView, so the pageStateSwitcher element must be that widget for bind
     * to succeed.
     */
    @NonNull
    public final MultipleStatusView pageStateSwitcher;

    @NonNull
    public final TitleBar title;

    /**
     * Plain View type: any view class under the titleBar ID satisfies bind.
     */
    @NonNull
    public final View titleBar;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvComment;

    /**
     * Also a plain View, so only its presence under view_bottom is checked.
     */
    @NonNull
    public final View viewBottom;

    /**
     * Private; bind is the only caller and passes arguments it has already null-checked.
     */
    private ActivityPunctuationDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView btnSubmit, @NonNull FrameLayout flContainer,
            @NonNull ImageView ivCollect, @NonNull ImageView ivComment,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llCollect,
            @NonNull LinearLayout llComment, @NonNull LinearLayout llReport,
            @NonNull MultipleStatusView pageStateSwitcher, @NonNull TitleBar title,
            @NonNull View titleBar, @NonNull TextView tvCollect, @NonNull TextView tvComment,
            @NonNull View viewBottom) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.flContainer = flContainer;
        this.ivCollect = ivCollect;
        this.ivComment = ivComment;
        this.llBottom = llBottom;
        this.llCollect = llCollect;
        this.llComment = llComment;
        this.llReport = llReport;
        this.pageStateSwitcher = pageStateSwitcher;
        this.title = title;
        this.titleBar = titleBar;
        this.tvCollect = tvCollect;
        this.tvComment = tvComment;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same root instance on every call, typed as LinearLayout.
        return rootView;
    }

    @NonNull
    public static ActivityPunctuationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPunctuationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps inflate returning the layout root; attaching is left to the explicit addView
        // below.
        View root = inflater.inflate(R.layout.activity_punctuation_detail, parent, false);
        // Requires a non-null parent when true, because parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind sees the root after any attach, so a lookup failure leaves the root already added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPunctuationDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // The order of these lookups decides which ID is reported; with several missing,
            // btn_submit is named first if it is among them.
            id = R.id.btn_submit;
            ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_collect;
            LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
            if (llCollect == null) {
                break missingId;
            }

            id = R.id.ll_comment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.ll_report;
            LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
            if (llReport == null) {
                break missingId;
            }

            id = R.id.pageStateSwitcher;
            // A pageStateSwitcher element of another class fails here with ClassCastException
            // rather than the missing-view message.
            MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (pageStateSwitcher == null) {
                break missingId;
            }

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

            id = R.id.tv_collect;
            TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // Constructed only after all fourteen lookups pass; a root that is not a LinearLayout
            // still fails at this cast.
            return new ActivityPunctuationDetailBinding((LinearLayout) rootView, btnSubmit,
                    flContainer, ivCollect, ivComment, llBottom, llCollect, llComment, llReport,
                    pageStateSwitcher, title, titleBar, tvCollect, tvComment, viewBottom);
        }
        // Reports only the first missing ID, in full form such as "com.dratetia.mall:id/btn_submit".
        // Views later in the order are never checked once one is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
