/*
 * Holds typed references to the views of the dialog_msg layout, so callers can reach them without
 * repeated id lookups. Both inflate methods build the view tree and pass it to bind, and bind can
 * also wrap a tree that already exists. bind looks up each required id in a fixed order and builds
 * the instance only when every lookup finds a view; otherwise it throws with the name of the first
 * id that failed. All sixteen public fields are final and set once in the private constructor, so
 * a binding never changes after it is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.ScoreView;

public final class DialogMsgBinding implements ViewBinding {
    /**
     * Root of the tree, exposed only through getRoot; it is the same object that bind stores in
     * llContent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView btnConfirm;

    @NonNull
    public final ShapeEditText etContent;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivEmoj;

    @NonNull
    public final RoundedImageView ivImg;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout llCon;

    /**
     * This field is not found by id: bind assigns the root view itself here, so the layout's root
     * must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llDialog;

    @NonNull
    public final LinearLayout llScore;

    @NonNull
    public final RelativeLayout rlImg;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final ShapeLinearLayout tvSendMsg;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ShapeTextView tvUpload;

    @NonNull
    public final ScoreView viewScore;

    /**
     * Only bind calls this constructor, and only after every looked-up view has passed its null
     * check.
     */
    private DialogMsgBinding(
        @NonNull LinearLayout rootView,
        @NonNull ShapeTextView btnConfirm,
        @NonNull ShapeEditText etContent,
        @NonNull ImageView ivDelete,
        @NonNull ImageView ivEmoj,
        @NonNull RoundedImageView ivImg,
        @NonNull ImageView ivSelect,
        @NonNull LinearLayout llCon,
        @NonNull LinearLayout llContent,
        @NonNull LinearLayout llDialog,
        @NonNull LinearLayout llScore,
        @NonNull RelativeLayout rlImg,
        @NonNull RecyclerView rvList,
        @NonNull ShapeLinearLayout tvSendMsg,
        @NonNull TextView tvTitle,
        @NonNull ShapeTextView tvUpload,
        @NonNull ScoreView viewScore
    ) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etContent = etContent;
        this.ivDelete = ivDelete;
        this.ivEmoj = ivEmoj;
        this.ivImg = ivImg;
        this.ivSelect = ivSelect;
        this.llCon = llCon;
        this.llContent = llContent;
        this.llDialog = llDialog;
        this.llScore = llScore;
        this.rlImg = rlImg;
        this.rvList = rvList;
        this.tvSendMsg = tvSendMsg;
        this.tvTitle = tvTitle;
        this.tvUpload = tvUpload;
        this.viewScore = viewScore;
    }

    /**
     * Returns the layout root, which is the same LinearLayout as llContent; callers use it to
     * place or show the whole tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller places getRoot() itself.
     */
    @NonNull
    public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is always passed here, so the inflater returns the layout root and not the parent;
        // a non-null parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.dialog_msg, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps root pointing at the layout root, which bind needs
            // as its starting point.
            parent.addView(root);
        }
        // Both inflate paths end here, so the same missing-view checks apply whether the caller
        // inflates a new tree or binds an existing one.
        return bind(root);
    }

    @NonNull
    public static DialogMsgBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then names the view that was not found.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first absent id: with btn_confirm present
            // and etContent absent, the remaining ids are never searched and etContent is the one
            // reported.
            id = R.id.btn_confirm;
            ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.etContent;
            ShapeEditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_emoj;
            ImageView ivEmoj = ViewBindings.findChildViewById(rootView, id);
            if (ivEmoj == null) {
                break missingId;
            }

            id = R.id.iv_img;
            RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ll_con;
            LinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
            if (llCon == null) {
                break missingId;
            }

            // The root itself serves as llContent, so there is no lookup or null check; the cast
            // throws ClassCastException if the root is not a LinearLayout.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.ll_dialog;
            LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
            if (llDialog == null) {
                break missingId;
            }

            id = R.id.ll_score;
            LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
            if (llScore == null) {
                break missingId;
            }

            id = R.id.rl_img;
            RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
            if (rlImg == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_send_msg;
            ShapeLinearLayout tvSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvSendMsg == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_upload;
            ShapeTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvUpload == null) {
                break missingId;
            }

            id = R.id.view_score;
            ScoreView viewScore = ViewBindings.findChildViewById(rootView, id);
            if (viewScore == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups have returned views; the same root cast
            // supplies the private rootView.
            return new DialogMsgBinding((LinearLayout) rootView, btnConfirm, etContent, ivDelete,
                    ivEmoj, ivImg, ivSelect, llCon, llContent, llDialog, llScore, rlImg, rvList,
                    tvSendMsg, tvTitle, tvUpload, viewScore);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // text shows which layout entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException matches the @NonNull contract of the fields: a binding is never
        // built with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
