/*
 * Binds the dialog_release_certificate_input layout to seven typed child views: a submit button, a
 * name text field, a title, and two layout-and-image pairs, ll_man with iv_man and ll_woman with
 * iv_woman. inflate creates the tree and hands it to bind, which resolves every id in a fixed
 * order. The binding is built only when all seven views exist; otherwise bind throws naming the
 * first missing one.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogReleaseCertificateInputBinding implements ViewBinding {
@NonNull
private final ShapeLinearLayout rootView;

@NonNull
public final ShapeTextView btnSubmit;

@NonNull
public final EditText etName;

@NonNull
public final ImageView ivMan;

@NonNull
public final ImageView ivWoman;

/**
 * Holds the same layout pair as iv_man; the ll_woman layout and iv_woman image form the matching
 * pair.
 */
@NonNull
public final LinearLayout llMan;

@NonNull
public final LinearLayout llWoman;

@NonNull
public final TextView tvTitle;

private DialogReleaseCertificateInputBinding(@NonNull ShapeLinearLayout rootView,
        @NonNull ShapeTextView btnSubmit, @NonNull EditText etName, @NonNull ImageView ivMan,
        @NonNull ImageView ivWoman, @NonNull LinearLayout llMan, @NonNull LinearLayout llWoman,
        @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.llMan = llMan;
    this.llWoman = llWoman;
    this.tvTitle = tvTitle;
}

@Override
@NonNull
public ShapeLinearLayout getRoot() {
    return rootView;
}

@NonNull
public static DialogReleaseCertificateInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
}

@NonNull
public static DialogReleaseCertificateInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it provide layout params while false keeps the inflater from
    // attaching. The if below attaches instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_release_certificate_input, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogReleaseCertificateInputBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
        id = R.id.btn_submit;
        ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
            break missingId;
        }

        id = R.id.et_name;
        // The field is declared as EditText, so the view with et_name must be an EditText or a
        // subclass of it.
        EditText etName = ViewBindings.findChildViewById(rootView, id);
        if (etName == null) {
            break missingId;
        }

        id = R.id.iv_man;
        ImageView ivMan = ViewBindings.findChildViewById(rootView, id);
        if (ivMan == null) {
            break missingId;
        }

        id = R.id.iv_woman;
        ImageView ivWoman = ViewBindings.findChildViewById(rootView, id);
        if (ivWoman == null) {
            break missingId;
        }

        // The layout ids are checked after both image ids, so if iv_woman and ll_man are both
        // missing, iv_woman is reported.
        id = R.id.ll_man;
        LinearLayout llMan = ViewBindings.findChildViewById(rootView, id);
        if (llMan == null) {
            break missingId;
        }

        id = R.id.ll_woman;
        LinearLayout llWoman = ViewBindings.findChildViewById(rootView, id);
        if (llWoman == null) {
            break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }

        // The root is cast to ShapeLinearLayout; a layout with another root type throws
        // ClassCastException rather than the missing-view exception.
        return new DialogReleaseCertificateInputBinding((ShapeLinearLayout) rootView, btnSubmit, etName,
                ivMan, ivWoman, llMan, llWoman, tvTitle);
    }
    // Only the first missing id is reported. After fixing it, bind may throw again for a later
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
