/*
 * Shows a modal dialog that reports a count and can offer a submit action. The constructor stores
 * the count and an optional callback, then applies AutoSize's global density conversion to the
 * activity. onCreate wires both buttons, shows the submit button only for a positive count, and
 * fills the message from a string resource formatted with that count. Submitting runs the callback
 * and then dismisses; closing only dismisses.
 */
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

public final class PunAuthDialog extends ViewBindingDialog<DialogPunAuthBinding> {

    /**
     * Read only in onCreate, where it sets the submit button's visibility and is inserted into the
     * message text.
     */
    public final int count;

    @Nullable
    public final Function0<Unit> onSubmit;

    // Default-argument constructor: bit 2 of the mask leaves onSubmit null
    public PunAuthDialog(Activity activity, int count, Function0 onSubmit, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only the 4 bit is tested. Mask 5 gives 5 & 4 = 4, so onSubmit becomes null; mask 3 gives
        // 0, so the passed callback is kept.
        this(activity, count, (mask & 4) != 0 ? null : onSubmit);
    }

    /**
     * The callback runs before dismiss, so it executes while the dialog is still showing. With no
     * callback, the button just closes the dialog.
     */
    public static final void onSubmitClick(PunAuthDialog punAuthDialog, View view) {
        Intrinsics.checkNotNullParameter(punAuthDialog, "this$0");
        Function0<Unit> onSubmit = punAuthDialog.onSubmit;
        if (onSubmit != null) {
            onSubmit.invoke();
        }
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
        // A count of 0 or below removes the submit button from the layout with gone; count 3, for
        // example, shows it.
        if (this.count > 0) {
            ShapeTextView btnSubmit = mViewBinding.btnSubmit;
            Intrinsics.checkNotNullExpressionValue(btnSubmit, "btnSubmit");
            ViewExtensionsKt.visible(btnSubmit);
        } else {
            ShapeTextView btnSubmit = mViewBinding.btnSubmit;
            Intrinsics.checkNotNullExpressionValue(btnSubmit, "btnSubmit");
            ViewExtensionsKt.gone(btnSubmit);
        }
        // The count is formatted as a decimal string, so count 0 still produces a message even
        // though no submit button is shown.
        mViewBinding.tvCon.setText(getContext().getString(R.string.pun_auth_dialog_con, String.valueOf(this.count)));
    }

    public PunAuthDialog(@NotNull Activity activity, int count, @Nullable Function0<Unit> onSubmit) {
        super(activity, R.style.Dialog_Normal);
        Intrinsics.checkNotNullParameter(activity, "context");
        this.count = count;
        this.onSubmit = onSubmit;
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
