/*
 * Shows a two-button dialog whose title, message, button labels and title visibility all come from
 * the constructor. The constructor only stores these values. Later, onCreate sizes the panel,
 * binds both buttons and writes each non-null text over the layout's own text. Either button runs
 * its optional callback and then dismisses the dialog, so the caller learns the user's choice only
 * through those callbacks.
 */
package app.dialog3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quaromex.klib.base.ViewBindingDialog;
import com.quaromex.klib.extension.AnyExtensionsKt;
import com.quaromex.klib.extension.ViewExtensionsKt;
import com.dratetia.mall.R;
import com.dratetia.mall.databinding.DialogCommonGoBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import me.jessyan.autosize.AutoSize;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

/**
 * 通用对话框
 * 支持自定义标题、内容、按钮文字和回调
 */
public final class CommonDialog extends ViewBindingDialog<DialogCommonGoBinding> {
    
    @Nullable
    public final String title;        // 标题
    @Nullable
    public final String content;      // 内容
    @Nullable
    public final String cancelText;   // 取消按钮文字
    @Nullable
    public final String confirmText;  // 确认按钮文字
    public final boolean hideTitle;   // 是否隐藏标题
    @Nullable
    public final Function0<Unit> onCancel;  // 取消回调
    @Nullable
    public final Function0<Unit> onConfirm; // 确认回调
    
    public CommonDialog(
        @NotNull Activity context,
        @Nullable String title,
        @Nullable String content,
        @Nullable String cancelText,
        @Nullable String confirmText,
        boolean hideTitle,
        @Nullable Function0<Unit> onCancel,
        @Nullable Function0<Unit> onConfirm
    ) {
        // Every instance uses the Dialog_Normal style; the fields stored below are read only
        // later, in onCreate.
        super(context, R.style.Dialog_Normal);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.hideTitle = hideTitle;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        // Applies AutoSize's global density conversion to the activity here at construction,
        // before onCreate runs.
        AutoSize.autoConvertDensityOfGlobal(context);
    }
    
    // 带默认参数的构造方法，mask 中置位的参数取默认值
    public CommonDialog(
        Activity context,
        String title,
        String content,
        String cancelText,
        String confirmText,
        boolean hideTitle,
        Function0<Unit> onCancel,
        Function0<Unit> onConfirm,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // Each set mask bit replaces one argument with its default: 2 title, 4 content, 8
        // cancelText, 0x10 confirmText, 0x20 hideTitle (false), 0x40 onCancel, 0x80 onConfirm. Bit
        // 1 is never read, so context always passes through; for example mask 0x24 gives a null
        // content and hideTitle false while keeping every other argument.
        this(context, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : content,
                (mask & 8) != 0 ? null : cancelText, (mask & 0x10) != 0 ? null : confirmText,
                (mask & 0x20) != 0 ? false : hideTitle, (mask & 0x40) != 0 ? null : onCancel,
                (mask & 0x80) == 0 ? onConfirm : null);
    }
    
    @Nullable
    public final String getTitle() { return title; }
    
    @Nullable
    public final String getContent() { return content; }
    
    @Nullable
    public final String getCancelText() { return cancelText; }
    
    @Nullable
    public final String getConfirmText() { return confirmText; }
    
    public final boolean isHideTitle() { return hideTitle; }
    
    @Nullable
    public final Function0<Unit> getOnCancel() { return onCancel; }
    
    @Nullable
    public final Function0<Unit> getOnConfirm() { return onConfirm; }
    
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 调整对话框宽度
        DialogCommonGoBinding bind = getMViewBinding();
        ShapeLinearLayout shapeLinearLayout = bind.llDialog;
        // The panel takes 73.6% of the screen width with wrap-content height; a screen width of
        // 1080 gives 794.88.
        double width = AnyExtensionsKt.getScreenWidth(bind) * 0.736;
        ViewExtensionsKt.setSize(shapeLinearLayout, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        
        // 设置按钮点击监听
        bind.includeBottom.btnSubmit.setOnClickListener(view -> onConfirmClicked(this, view));
        bind.includeBottom.btnCancel.setOnClickListener(view -> onCancelClicked(this, view));
        
        // 设置标题
        if (title != null) {
            // A null title leaves whatever title text the layout already has.
            TextView tvTitle = bind.tvTitle;
            tvTitle.setText(title);
        }
        if (hideTitle) {
            // The visibility check runs separately after the text is set, so hideTitle true
            // removes the title view even when a title was given.
            TextView tvTitle = bind.tvTitle;
            ViewExtensionsKt.gone(tvTitle);
        }
        
        // 设置内容
        if (content != null) {
            TextView tvContent = bind.tvContent;
            tvContent.setText(content);
        }
        
        // 设置取消按钮文字
        if (cancelText != null) {
            // A null label keeps the layout's default button text; the same holds for confirmText
            // below.
            bind.includeBottom.btnCancel.setText(cancelText);
        }
        
        // 设置确认按钮文字
        if (confirmText != null) {
            bind.includeBottom.btnSubmit.setText(confirmText);
        }
    }
    
    // 事件处理方法
    public static void onConfirmClicked(CommonDialog dialog, View view) {
        // The clicked view is not used; this helper only forwards to the dialog's private handler.
        dialog.onConfirmInternal();
    }
    
    public static void onCancelClicked(CommonDialog dialog, View view) {
        dialog.onCancelInternal();
    }
    
    private void onConfirmInternal() {
        if (onConfirm != null) {
            // The callback runs before dismiss(), so it executes while the dialog is still
            // showing; if it throws, dismiss() is not reached.
            onConfirm.invoke();
        }
        dismiss();
    }
    
    private void onCancelInternal() {
        if (onCancel != null) {
            onCancel.invoke();
        }
        // Cancel follows the same order: the optional callback first, then dismiss, whether or not
        // a callback was given.
        dismiss();
    }
}
