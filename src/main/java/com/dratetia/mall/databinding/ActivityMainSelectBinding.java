/*
 * Turns the activity_main_select layout into an object whose fields hold its views. inflate builds
 * the tree unattached, optionally adds it to the parent, and passes it to bind. bind looks up
 * nineteen required children by id in a fixed order and stops at the first one not found, throwing
 * NullPointerException that names it. Only when all are found does it build the binding. The root
 * must be a RelativeLayout, since bind casts it.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

public final class ActivityMainSelectBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reached by callers through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llGo;

    @NonNull
    public final ShapeLinearLayout llIdentify;

    @NonNull
    public final LinearLayout llMyFish;

    @NonNull
    public final LinearLayout llOption;

    @NonNull
    public final ShapeLinearLayout llPunctuation;

    /**
     * Filled from the layout id ll_s_hand, not from an id matching the field name.
     */
    @NonNull
    public final ShapeLinearLayout llCalraRen;

    @NonNull
    public final LinearLayout llShow;

    @NonNull
    public final ShapeRelativeLayout rlClose;

    @NonNull
    public final ShapeRelativeLayout rlGo;

    @NonNull
    public final ShapeRelativeLayout rlMyFish;

    @NonNull
    public final ShapeRelativeLayout rlShow;

    @NonNull
    public final LinearLayout titleBar;

    @NonNull
    public final TextView tvGo;

    @NonNull
    public final TextView tvIdentify;

    @NonNull
    public final TextView tvMyFish;

    @NonNull
    public final TextView tvPunctuation;

    /**
     * Filled from the layout id tv_s_hand; like llCalraRen, its name does not follow its id.
     */
    @NonNull
    public final TextView tvCalraRen;

    @NonNull
    public final TextView tvShow;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after every view has been found, so no argument is null. The parameter
     * order must match the call in bind, because several parameters share a type and a swap would
     * still compile.
     */
    private ActivityMainSelectBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llGo, @NonNull ShapeLinearLayout llIdentify, @NonNull LinearLayout llMyFish, @NonNull LinearLayout llOption, @NonNull ShapeLinearLayout llPunctuation, @NonNull ShapeLinearLayout llCalraRen, @NonNull LinearLayout llShow, @NonNull ShapeRelativeLayout rlClose, @NonNull ShapeRelativeLayout rlGo, @NonNull ShapeRelativeLayout rlMyFish, @NonNull ShapeRelativeLayout rlShow, @NonNull LinearLayout titleBar, @NonNull TextView tvGo, @NonNull TextView tvIdentify, @NonNull TextView tvMyFish, @NonNull TextView tvPunctuation, @NonNull TextView tvCalraRen, @NonNull TextView tvShow, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llGo = llGo;
        this.llIdentify = llIdentify;
        this.llMyFish = llMyFish;
        this.llOption = llOption;
        this.llPunctuation = llPunctuation;
        this.llCalraRen = llCalraRen;
        this.llShow = llShow;
        this.rlClose = rlClose;
        this.rlGo = rlGo;
        this.rlMyFish = rlMyFish;
        this.rlShow = rlShow;
        this.titleBar = titleBar;
        this.tvGo = tvGo;
        this.tvIdentify = tvIdentify;
        this.tvMyFish = tvMyFish;
        this.tvPunctuation = tvPunctuation;
        this.tvCalraRen = tvCalraRen;
        this.tvShow = tvShow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so nothing is attached and the root's XML layout params
        // have no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; the view is added by hand below, so parent only supplies
        // layout params. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_main_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainSelectBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id left at the missing view.
        // For example, if the first seven views exist and rl_close does not, id stays
        // R.id.rl_close and the remaining eleven ids are never checked.
        missingId:
        {
            // The lookup order fixes which id is reported when several views are missing: it is
            // always the first one in this sequence.
            id = R.id.ll_go;
            LinearLayout llGo = ViewBindings.findChildViewById(rootView, id);
            if (llGo == null) {
                break missingId;
            }

            id = R.id.ll_identify;
            ShapeLinearLayout llIdentify = ViewBindings.findChildViewById(rootView, id);
            if (llIdentify == null) {
                break missingId;
            }

            id = R.id.ll_my_fish;
            LinearLayout llMyFish = ViewBindings.findChildViewById(rootView, id);
            if (llMyFish == null) {
                break missingId;
            }

            id = R.id.ll_option;
            LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
            if (llOption == null) {
                break missingId;
            }

            id = R.id.ll_punctuation;
            ShapeLinearLayout llPunctuation = ViewBindings.findChildViewById(rootView, id);
            if (llPunctuation == null) {
                break missingId;
            }

            // Looked up as ll_s_hand but stored in llCalraRen, so a missing-view message for this
            // step names ll_s_hand.
            id = R.id.ll_s_hand;
            ShapeLinearLayout llCalraRen = ViewBindings.findChildViewById(rootView, id);
            if (llCalraRen == null) {
                break missingId;
            }

            id = R.id.ll_show;
            LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
            if (llShow == null) {
                break missingId;
            }

            id = R.id.rl_close;
            ShapeRelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
            if (rlClose == null) {
                break missingId;
            }

            id = R.id.rl_go;
            ShapeRelativeLayout rlGo = ViewBindings.findChildViewById(rootView, id);
            if (rlGo == null) {
                break missingId;
            }

            id = R.id.rl_my_fish;
            ShapeRelativeLayout rlMyFish = ViewBindings.findChildViewById(rootView, id);
            if (rlMyFish == null) {
                break missingId;
            }

            id = R.id.rl_show;
            ShapeRelativeLayout rlShow = ViewBindings.findChildViewById(rootView, id);
            if (rlShow == null) {
                break missingId;
            }

            id = R.id.titleBar;
            LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_go;
            TextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            id = R.id.tv_identify;
            TextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentify == null) {
                break missingId;
            }

            id = R.id.tv_my_fish;
            TextView tvMyFish = ViewBindings.findChildViewById(rootView, id);
            if (tvMyFish == null) {
                break missingId;
            }

            id = R.id.tv_punctuation;
            TextView tvPunctuation = ViewBindings.findChildViewById(rootView, id);
            if (tvPunctuation == null) {
                break missingId;
            }

            // As with ll_s_hand, an error at this step names tv_s_hand, not tvCalraRen.
            id = R.id.tv_s_hand;
            TextView tvCalraRen = ViewBindings.findChildViewById(rootView, id);
            if (tvCalraRen == null) {
                break missingId;
            }

            id = R.id.tv_show;
            TextView tvShow = ViewBindings.findChildViewById(rootView, id);
            if (tvShow == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes a RelativeLayout root. Any other root type throws
            // ClassCastException here rather than the missing-id error, and only after all
            // nineteen lookups have passed.
            return new ActivityMainSelectBinding((RelativeLayout) rootView, llGo, llIdentify, llMyFish, llOption, llPunctuation, llCalraRen, llShow, rlClose, rlGo, rlMyFish, rlShow, titleBar, tvGo, tvIdentify, tvMyFish, tvPunctuation, tvCalraRen, tvShow, tvTitle);
        }
        // getResourceName converts the numeric id into its package:type/entry name, so the message
        // identifies the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is the same whichever view is missing, so callers can tell cases
        // apart only by the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
