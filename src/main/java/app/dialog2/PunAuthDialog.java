package app.dialog2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import com.quaromex.klib.base.ViewBindingDialog;
import com.quaromex.klib.extension.ViewExtensionsKt;
import com.dratetia.mall.R;
import com.dratetia.mall.databinding.DialogPunAuthBinding;

import et.k;
import et.l_2;

import me.jessyan.autosize.AutoSize;

import oo.a_2;

import po.f0;
import po.u;

import qn.x1_2;

/**
 * Dialog whose text includes count. The submit button is shown only when count is above zero.
 */
public final class PunAuthDialog extends ViewBindingDialog<DialogPunAuthBinding> {

    public final int count;

    @l_2
    public final a_2<x1_2> onSubmit;

    // Default-argument constructor: bit 2 of the mask leaves onSubmit null
    public PunAuthDialog(Activity activity, int i10, a_2 function0, int i11, u defaultConstructorMarker) {
        this(activity, i10, (i11 & 4) != 0 ? null : function0);
    }

    public static final void onSubmitClick(PunAuthDialog punAuthDialog, View view) {
        f0.p(punAuthDialog, "this$0");
        a_2<x1_2> function0 = punAuthDialog.onSubmit;
        if (function0 != null) {
            function0.invoke();
        }
        // The dialog dismisses after submit whether or not an onSubmit callback was supplied.
        punAuthDialog.dismiss();
    }

    public static final void onCloseClick(PunAuthDialog punAuthDialog, View view) {
        f0.p(punAuthDialog, "this$0");
        punAuthDialog.dismiss();
    }

    @Override
    public void onCreate(@l_2 Bundle bundle) {
        super.onCreate(bundle);
        DialogPunAuthBinding mViewBinding = getMViewBinding();
        mViewBinding.btnSubmit.setOnClickListener(view -> onSubmitClick(this, view));
        mViewBinding.ivClose.setOnClickListener(view -> onCloseClick(this, view));
        // A zero or negative count hides the submit button, so the close icon is then the only
        // control that dismisses the dialog.
        if (this.count > 0) {
            ShapeTextView shapeTextView = mViewBinding.btnSubmit;
            f0.o(shapeTextView, "btnSubmit");
            ViewExtensionsKt.visible(shapeTextView);
        } else {
            ShapeTextView shapeTextView2 = mViewBinding.btnSubmit;
            f0.o(shapeTextView2, "btnSubmit");
            ViewExtensionsKt.gone(shapeTextView2);
        }
        // count goes through String.valueOf, so a negative value shows with its minus sign.
        mViewBinding.tvCon.setText(getContext().getString(R.string.pun_auth_dialog_con, String.valueOf(this.count)));
    }

    public PunAuthDialog(@k Activity activity, int i10, @l_2 a_2<x1_2> function0) {
        f0.p(activity, "context");
        super(activity, R.style.Dialog_Normal);
        this.count = i10;
        this.onSubmit = function0;
        // Density is adjusted from the activity here in the constructor, which always runs before
        // onCreate.
        AutoSize.autoConvertDensityOfGlobal(activity);
    }

    @l_2
    public final a_2<x1_2> getOnSubmit() {
        return this.onSubmit;
    }

    public final int getCount() {
        return this.count;
    }
}
