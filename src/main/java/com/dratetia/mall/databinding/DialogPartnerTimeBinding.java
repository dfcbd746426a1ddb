/*
 * Binds dialog_partner_time, a ShapeLinearLayout root with a submit button, two RecyclerViews and
 * an included title layout. inflate creates the tree and calls bind. bind checks each id in field
 * order, throws with the resource name of the first missing one, and otherwise builds the binding
 * once. The included title is not kept as a raw view: it is wrapped in its own
 * LayoutBottomDialogTitleBinding, so callers reach its children through includeTitle.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogPartnerTimeBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeTextView btnSubmit;

    /**
     * A nested binding for the included layout rather than a View; the included views are reached
     * through its own fields.
     */
    @NonNull
    public final LayoutBottomDialogTitleBinding includeTitle;

    @NonNull
    public final ShapeLinearLayout rlContent;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvListLeft;

    private DialogPartnerTimeBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeTextView btnSubmit, @NonNull LayoutBottomDialogTitleBinding includeTitle,
            @NonNull ShapeLinearLayout rlContent, @NonNull RecyclerView rvList,
            @NonNull RecyclerView rvListLeft) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.includeTitle = includeTitle;
        this.rlContent = rlContent;
        this.rvList = rvList;
        this.rvListLeft = rvListLeft;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPartnerTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPartnerTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the layout root is returned; it is added to the parent only on request,
        // on the next lines.
        View root = inflater.inflate(R.layout.dialog_partner_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPartnerTimeBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then names the view that was not found.
        int id;
        missingId: {
            id = R.id.btn_submit;
            ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.include_title;
            // Looked up as a plain View because this step only checks that the include is present;
            // its typed children are resolved by the nested bind on the next line.
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // Runs only after the include was found, so the nested bind always receives a non-null
            // view; what it checks inside the included layout is defined by that class.
            LayoutBottomDialogTitleBinding binding_includeTitle = LayoutBottomDialogTitleBinding.bind(includeTitle);

            // The root itself doubles as rlContent, so getRoot() and rlContent are the same view
            // and no id lookup applies.
            ShapeLinearLayout rlContent = (ShapeLinearLayout) rootView;

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.rv_list_left;
            RecyclerView rvListLeft = ViewBindings.findChildViewById(rootView, id);
            if (rvListLeft == null) {
                break missingId;
            }

            // The constructor receives the nested binding, not the include's View; the cast
            // requires the bound root to be a ShapeLinearLayout.
            return new DialogPartnerTimeBinding((ShapeLinearLayout) rootView, btnSubmit,
                    binding_includeTitle, rlContent, rvList, rvListLeft);
        }
        // Reached only through a break: if rv_list_left is absent after the other ids were found,
        // id still holds R.id.rv_list_left for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
