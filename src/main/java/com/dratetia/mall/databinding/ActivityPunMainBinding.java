/*
 * Builds and holds typed references to the views of the activity_pun_main layout, so callers read
 * fields instead of looking views up by ID. Either inflate overload creates the view tree and
 * passes its root to bind. bind finds each of sixteen required views under that root in a fixed
 * order and hands them all to the private constructor. If a view is missing, the lookup stops and
 * NullPointerException names its ID, so no half-filled binding is ever returned. All fields are
 * final and set once, so the binding is read-only after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ActivityPunMainBinding implements ViewBinding {
    /**
     * Root of the tree that bind received; kept private and exposed through getRoot with its
     * concrete LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivMap;

    @NonNull
    public final ImageView ivOption;

    @NonNull
    public final ImageView ivPunMoney;

    @NonNull
    public final ImageView ivSquare;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llMap;

    /**
     * Typed as RelativeLayout, so the llMine element in the layout must be that class or a
     * subclass; any other class makes the assignment in bind throw ClassCastException instead of
     * reaching its null check.
     */
    @NonNull
    public final RelativeLayout llMine;

    @NonNull
    public final LinearLayout llOption;

    @NonNull
    public final LinearLayout llPunMoney;

    @NonNull
    public final LinearLayout llSquare;

    @NonNull
    public final TextView tvMap;

    @NonNull
    public final TextView tvOption;

    @NonNull
    public final TextView tvPunMoney;

    @NonNull
    public final TextView tvSquare;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityPunMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
            @NonNull ImageView ivAdd, @NonNull ImageView ivMap, @NonNull ImageView ivOption,
            @NonNull ImageView ivPunMoney, @NonNull ImageView ivSquare,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llMap,
            @NonNull RelativeLayout llMine, @NonNull LinearLayout llOption,
            @NonNull LinearLayout llPunMoney, @NonNull LinearLayout llSquare, @NonNull TextView tvMap,
            @NonNull TextView tvOption, @NonNull TextView tvPunMoney, @NonNull TextView tvSquare) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivAdd = ivAdd;
        this.ivMap = ivMap;
        this.ivOption = ivOption;
        this.ivPunMoney = ivPunMoney;
        this.ivSquare = ivSquare;
        this.llBottom = llBottom;
        this.llMap = llMap;
        this.llMine = llMine;
        this.llOption = llOption;
        this.llPunMoney = llPunMoney;
        this.llSquare = llSquare;
        this.tvMap = tvMap;
        this.tvOption = tvOption;
        this.tvPunMoney = tvPunMoney;
        this.tvSquare = tvSquare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPunMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to build LayoutParams
        // from, and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPunMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so inflate returns the layout's own root rather
        // than parent; parent, when given, still decides the LayoutParams type of that root.
        View root = inflater.inflate(R.layout.activity_pun_main, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing the exception is thrown
        // while root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPunMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Each ID is stored in id before its lookup, so when the block is left id already
            // holds the ID that failed; moving an assignment after its lookup would report the
            // wrong view.
            id = R.id.flContent;
            // The search covers views below rootView, so an ID carried only by rootView itself is
            // not found here.
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_map;
            ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            id = R.id.iv_option;
            ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
            if (ivOption == null) {
                break missingId;
            }

            id = R.id.iv_pun_money;
            ImageView ivPunMoney = ViewBindings.findChildViewById(rootView, id);
            if (ivPunMoney == null) {
                break missingId;
            }

            id = R.id.iv_square;
            ImageView ivSquare = ViewBindings.findChildViewById(rootView, id);
            if (ivSquare == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_map;
            LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
            if (llMap == null) {
                break missingId;
            }

            id = R.id.llMine;
            RelativeLayout llMine = ViewBindings.findChildViewById(rootView, id);
            if (llMine == null) {
                break missingId;
            }

            id = R.id.llOption;
            LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
            if (llOption == null) {
                break missingId;
            }

            id = R.id.ll_pun_money;
            LinearLayout llPunMoney = ViewBindings.findChildViewById(rootView, id);
            if (llPunMoney == null) {
                break missingId;
            }

            id = R.id.llSquare;
            LinearLayout llSquare = ViewBindings.findChildViewById(rootView, id);
            if (llSquare == null) {
                break missingId;
            }

            id = R.id.tv_map;
            TextView tvMap = ViewBindings.findChildViewById(rootView, id);
            if (tvMap == null) {
                break missingId;
            }

            id = R.id.tvOption;
            TextView tvOption = ViewBindings.findChildViewById(rootView, id);
            if (tvOption == null) {
                break missingId;
            }

            id = R.id.tv_pun_money;
            TextView tvPunMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvPunMoney == null) {
                break missingId;
            }

            id = R.id.tv_square;
            TextView tvSquare = ViewBindings.findChildViewById(rootView, id);
            if (tvSquare == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; a root of another class passes every lookup
            // and then fails here with ClassCastException.
            return new ActivityPunMainBinding((LinearLayout) rootView, flContent, ivAdd, ivMap,
                    ivOption, ivPunMoney, ivSquare, llBottom, llMap, llMine, llOption, llPunMoney,
                    llSquare, tvMap, tvOption, tvPunMoney, tvSquare);
        }
        // getResourceName returns the full resource name, so the message reads, for example,
        // "Missing required view with ID: com.dratetia.mall:id/iv_map". Only the first missing ID in
        // lookup order is reported, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
