/*
 * Binds activity_s_hand_user, whose LinearLayout root must contain a FrameLayout container and a
 * TitleBar. inflate hands the new tree to bind, which finds both children before calling the
 * private constructor, so neither field is ever null on a built instance.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityCalraRenUserBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout flContainer;
    public final TitleBar titleBar;

    private ActivityCalraRenUserBinding(@NonNull LinearLayout rootView,
                                     @NonNull FrameLayout flContainer,
                                     @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left unattached.
     */
    @NonNull
    public static ActivityCalraRenUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout root itself. addView then
     * attaches it when requested, which requires parent to be non-null.
     */
    @NonNull
    public static ActivityCalraRenUserBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_s_hand_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * fl_container is checked first, so if both views are missing the exception names
     * fl_container. If only titleBar is missing, id has moved on to R.id.titleBar and that name is
     * reported.
     */
    @NonNull
    public static ActivityCalraRenUserBinding bind(@NonNull View rootView) {
        int id = R.id.fl_container;
        FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
        if (flContainer != null) {
            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar != null) {
                return new ActivityCalraRenUserBinding((LinearLayout) rootView, flContainer, titleBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
