/*
 * Binds dialog_partner_team_add, whose ShapeLinearLayout root holds two TextViews used as buttons,
 * a title TextView and a FrameLayout container. The two inflate methods create the layout and
 * delegate to bind. bind checks four ids in field order and either builds the binding or throws,
 * naming the first id it did not find. The root is exposed twice, as getRoot() and as rlContent,
 * and both refer to the same view.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class DialogPartnerTeamAddBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * Same object as the private root; bind takes it from the root cast, not from an id lookup.
     */
    @NonNull
    public final ShapeLinearLayout rlContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Callable only from bind, after each looked-up view has been checked for null.
     */
    private DialogPartnerTeamAddBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnSubmit,
            @NonNull FrameLayout flContainer, @NonNull ShapeLinearLayout rlContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.flContainer = flContainer;
        this.rlContent = rlContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPartnerTeamAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPartnerTeamAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back unattached; a non-null parent only shapes its layout params, and
        // attaching, if requested, happens on the next lines.
        View root = inflater.inflate(R.layout.dialog_partner_team_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPartnerTeamAddBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then names the view that was not found.
        int id;
        missingId: {
            // The first failed lookup stops the chain: if btn_cancel is present and btn_submit is
            // absent, later ids are never searched and btn_submit is the one reported.
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            // There is no lookup and no null check here because the root is used directly; this
            // cast throws ClassCastException when bind is given a root of another type.
            ShapeLinearLayout rlContent = (ShapeLinearLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogPartnerTeamAddBinding((ShapeLinearLayout) rootView, btnCancel, btnSubmit,
                    flContainer, rlContent, tvTitle);
        }
        // Resolving the id to its resource name makes the message readable; the exception type
        // matches the @NonNull contract of the fields.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
