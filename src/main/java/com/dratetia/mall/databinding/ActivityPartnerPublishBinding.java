/*
 * Gives typed access to the partner publish form's views: a title bar, a content EditText with a
 * title label and a count label, address and time rows built from ShapeLinearLayout with their
 * text views, and a ShapeTextView submit button. The inflate overloads create the layout and
 * delegate to bind, which resolves all nine children by id before building the object. If any one
 * is absent, bind throws a NullPointerException naming that id, so a returned binding never holds
 * an unset view.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

// Binding for activity_partner_publish.xml
public final class ActivityPartnerPublishBinding implements ViewBinding {
    /**
     * Returned by getRoot; set from the view given to bind after a cast, so it is the layout's top
     * element, not a child found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView btnSubmit;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ShapeLinearLayout llAddress;

    @NonNull
    public final ShapeLinearLayout llTime;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvConNum;

    @NonNull
    public final TextView tvConTitle;

    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this, after every lookup has succeeded; parameters of equal type such as the
     * four TextViews must be passed in this exact order or fields would point at the wrong views.
     */
    private ActivityPartnerPublishBinding(@NonNull LinearLayout rootView,
                                         @NonNull ShapeTextView btnSubmit, @NonNull EditText etContent,
                                         @NonNull ShapeLinearLayout llAddress, @NonNull ShapeLinearLayout llTime,
                                         @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
                                         @NonNull TextView tvConNum, @NonNull TextView tvConTitle,
                                         @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etContent = etContent;
        this.llAddress = llAddress;
        this.llTime = llTime;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvConNum = tvConNum;
        this.tvConTitle = tvConTitle;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for the common case of no parent, equivalent to inflate(inflater, null,
     * false).
     */
    @NonNull
    public static ActivityPartnerPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPartnerPublishBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; when attachToParent is true the root is added to parent
        // afterwards, so the parent's layout params still apply either way.
        android.view.View root = inflater.inflate(R.layout.activity_partner_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPartnerPublishBinding bind(@NonNull android.view.View view) {
        int id;
        // Breaking out of this labeled block skips the constructor call and lands on the error
        // path with id still set to the lookup that failed.
        missingId: {
        id = R.id.btn_submit;
        ShapeTextView btnSubmit = ViewBindings.findChildViewById(view, id);
        if (btnSubmit == null) {
            break missingId;
        }
        id = R.id.et_content;
        EditText etContent = ViewBindings.findChildViewById(view, id);
        if (etContent == null) {
            break missingId;
        }
        id = R.id.ll_address;
        ShapeLinearLayout llAddress = ViewBindings.findChildViewById(view, id);
        if (llAddress == null) {
            break missingId;
        }
        id = R.id.ll_time;
        ShapeLinearLayout llTime = ViewBindings.findChildViewById(view, id);
        if (llTime == null) {
            break missingId;
        }
        id = R.id.titleBar;
        TitleBar titleBar = ViewBindings.findChildViewById(view, id);
        if (titleBar == null) {
            break missingId;
        }
        id = R.id.tv_address;
        TextView tvAddress = ViewBindings.findChildViewById(view, id);
        if (tvAddress == null) {
            break missingId;
        }
        // For instance, a layout lacking tv_con_num passes the first six lookups, then breaks with
        // id equal to R.id.tv_con_num, and the thrown message ends with that resource's full name.
        id = R.id.tv_con_num;
        TextView tvConNum = ViewBindings.findChildViewById(view, id);
        if (tvConNum == null) {
            break missingId;
        }
        id = R.id.tv_con_title;
        TextView tvConTitle = ViewBindings.findChildViewById(view, id);
        if (tvConTitle == null) {
            break missingId;
        }
        id = R.id.tv_time;
        TextView tvTime = ViewBindings.findChildViewById(view, id);
        if (tvTime == null) {
            break missingId;
        }

        // Reached only when all nine lookups returned non-null; the root cast throws
        // ClassCastException if the top element is not a LinearLayout.
        return new ActivityPartnerPublishBinding((LinearLayout) view, btnSubmit, etContent,
                llAddress, llTime, titleBar, tvAddress, tvConNum, tvConTitle, tvTime);
        }
        // getResourceName turns the stored integer id into the package, type and entry name so the
        // failure message is readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
