package app.dialog2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import com.quaromex.klib.base.ViewBindingDialog;
import com.quaromex.klib.extension.ViewExtensionsKt;
import com.dratetia.mall.R;
import com.dratetia.mall.databinding.DialogPunAuthBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import me.jessyan.autosize.AutoSize;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

/**
 * Dialog whose text includes count. The submit button is shown only when count is above zero.
 */
public final class PunAuthDialog extends ViewBindingDialog<DialogPunAuthBinding> {

    public final int count;

    @Nullable
    public final Function0<Unit> onSubmit;

    // Default-argument constructor: bit 2 of the mask leaves onSubmit null
    public PunAuthDialog(Activity activity, int i10, Function0 function0, int i11, DefaultConstructorMarker defaultConstructorMarker) {
        this(activity, i10, (i11 & 4) != 0 ? null : function0);
    }

    public static final void onSubmitClick(PunAuthDialog punAuthDialog, View view) {
        Intrinsics.checkNotNullParameter(punAuthDialog, "this$0");
        Function0<Unit> function0 = punAuthDialog.onSubmit;
        if (function0 != null) {
            function0.invoke();
        }
        // The dialog dismisses after submit whether or not an onSubmit callback was supplied.
        punAuthDialog.dismiss();
    }

    public static final void onCloseClick(PunAuthDialog punAuthDialog, View view) {
        Intrinsics.checkNotNullParameter(punAuthDialog, "this$0");
        punAuthDialog.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        DialogPunAuthBinding mViewBinding = getMViewBinding();
        mViewBinding.btnSubmit.setOnClickListener(view -> onSubmitClick(this, view));
        mViewBinding.ivClose.setOnClickListener(view -> onCloseClick(this, view));
        // A zero or negative count hides the submit button, so the close icon is then the only
        // control that dismisses the dialog.
        if (this.count > 0) {
            ShapeTextView shapeTextView = mViewBinding.btnSubmit;
            Intrinsics.checkNotNullExpressionValue(shapeTextView, "btnSubmit");
            ViewExtensionsKt.visible(shapeTextView);
        } else {
            ShapeTextView shapeTextView2 = mViewBinding.btnSubmit;
            Intrinsics.checkNotNullExpressionValue(shapeTextView2, "btnSubmit");
            ViewExtensionsKt.gone(shapeTextView2);
        }
        // count goes through String.valueOf, so a negative value shows with its minus sign.
        mViewBinding.tvCon.setText(getContext().getString(R.string.pun_auth_dialog_con, String.valueOf(this.count)));
    }

    public PunAuthDialog(@NotNull Activity activity, int i10, @Nullable Function0<Unit> function0) {
        super(activity, R.style.Dialog_Normal);
        Intrinsics.checkNotNullParameter(activity, "context");
        this.count = i10;
        this.onSubmit = function0;
        // Density is adjusted from the activity here in the constructor, which always runs before
        // onCreate.
        AutoSize.autoConvertDensityOfGlobal(activity);
    }

    @Nullable
    public final Function0<Unit> getOnSubmit() {
        return this.onSubmit;
    }

    public final int getCount() {
        return this.count;
    }
}
