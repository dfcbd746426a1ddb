/*
 * Turns the activity_init_user_info layout into an object whose fields hold its views. inflate
 * builds the tree unattached, optionally adds it to the parent, and passes it to bind. bind looks
 * up nine required children by id, stops at the first missing one and throws NullPointerException
 * naming it. The root must be a FrameLayout: it is cast twice, once as the root and once as
 * flParent.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ActivityInitUserInfoBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reached by callers through getRoot from the ViewBinding
     * interface.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText etNickName;

    /**
     * Holds the same view object as rootView rather than a child found by id.
     */
    @NonNull
    public final FrameLayout flParent;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ShapeTextView llSexOptionMan;

    @NonNull
    public final ShapeTextView llSexOptionWomen;

    @NonNull
    public final LinearLayout llSkip;

    @NonNull
    public final ShapeTextView llStart;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvSkip;

    private ActivityInitUserInfoBinding(@NonNull FrameLayout rootView, @NonNull EditText etNickName, @NonNull FrameLayout flParent, @NonNull RoundedImageView ivAvatar, @NonNull ShapeTextView llSexOptionMan, @NonNull ShapeTextView llSexOptionWomen, @NonNull LinearLayout llSkip, @NonNull ShapeTextView llStart, @NonNull RelativeLayout titleBar, @NonNull TextView tvBirthday, @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.etNickName = etNickName;
        this.flParent = flParent;
        this.ivAvatar = ivAvatar;
        this.llSexOptionMan = llSexOptionMan;
        this.llSexOptionWomen = llSexOptionWomen;
        this.llSkip = llSkip;
        this.llStart = llStart;
        this.titleBar = titleBar;
        this.tvBirthday = tvBirthday;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInitUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so nothing is attached and the root's XML layout params
        // have no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInitUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the view is added by hand below; attachToParent true
        // with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_init_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInitUserInfoBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block with id left at the view that was
        // missing. For example, if llSkip is absent, id stays R.id.llSkip and the later ids are
        // never checked.
        missingId:
        {
            id = R.id.etNickName;
            EditText etNickName = ViewBindings.findChildViewById(rootView, id);
            if (etNickName == null) {
                break missingId;
            }

            // The root is taken by cast, not by lookup; a root that is not a FrameLayout throws
            // ClassCastException here instead of the missing-id error.
            FrameLayout flParent = (FrameLayout) rootView;

            id = R.id.ivAvatar;
            RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.llSexOptionMan;
            ShapeTextView llSexOptionMan = ViewBindings.findChildViewById(rootView, id);
            if (llSexOptionMan == null) {
                break missingId;
            }

            id = R.id.llSexOptionWomen;
            ShapeTextView llSexOptionWomen = ViewBindings.findChildViewById(rootView, id);
            if (llSexOptionWomen == null) {
                break missingId;
            }

            id = R.id.llSkip;
            LinearLayout llSkip = ViewBindings.findChildViewById(rootView, id);
            if (llSkip == null) {
                break missingId;
            }

            id = R.id.llStart;
            ShapeTextView llStart = ViewBindings.findChildViewById(rootView, id);
            if (llStart == null) {
                break missingId;
            }

            id = R.id.titleBar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvBirthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tvSkip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            // Reaching this line means all nine lookups succeeded, so every public field of the
            // new binding is non-null.
            return new ActivityInitUserInfoBinding((FrameLayout) rootView, etNickName, flParent, ivAvatar,
                    llSexOptionMan, llSexOptionWomen, llSkip, llStart, titleBar, tvBirthday, tvSkip);
        }
        // getResourceName converts the numeric id into its package:type/entry name, so the message
        // says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
