/*
 * Shows a two-button tip dialog with a title, a message, and optional cancel and confirm
 * callbacks. Unlike a text override that applies only when a value is present, onCreate always
 * writes both texts. A missing title falls back to a string resource resolved through the stored
 * activity, and the content is set exactly as given. Each button runs its callback, if present,
 * and then dismisses.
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
import com.dratetia.mall.databinding.DialogTipBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import me.jessyan.autosize.AutoSize;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

/**
 * 提示对话框
 * 通用的提示信息对话框，支持自定义标题、内容和回调
 */
public final class TipDialog extends ViewBindingDialog<DialogTipBinding> {
    
    /**
     * Kept so onCreate can resolve the fallback title string; getHostActivity returns this same
     * activity.
     */
    @NotNull
    public final Activity context;    // 上下文
    @Nullable
    public final String title;        // 标题
    @Nullable
    public final String content;      // 内容
    @Nullable
    public final Function0<Unit> onCancel;    // 取消回调
    @Nullable
    public final Function0<Unit> onConfirm;   // 确认回调
    
    public TipDialog(
        @NotNull Activity context,
        @Nullable String title,
        @Nullable String content,
        @Nullable Function0<Unit> onCancel,
        @Nullable Function0<Unit> onConfirm
    ) {
        super(context, R.style.Dialog_Normal);
        this.context = context;
        this.title = title;
        this.content = content;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        // Density conversion for this activity runs at construction, before onCreate.
        AutoSize.autoConvertDensityOfGlobal(context);
    }
    
    // 带默认参数的构造方法，mask 中置位的参数取默认值
    public TipDialog(
        Activity context,
        String title,
        String content,
        Function0<Unit> onCancel,
        Function0<Unit> onConfirm,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // Set bits 2, 4, 8 and 0x10 null out title, content, onCancel and onConfirm; mask 0x02
        // therefore yields the resource title in onCreate.
        this(context, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : content,
                (mask & 8) != 0 ? null : onCancel, (mask & 0x10) != 0 ? null : onConfirm);
    }
    
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 调整对话框宽度
        DialogTipBinding bind = getMViewBinding();
        ShapeLinearLayout shapeLinearLayout = bind.llDialog;
        // 73.6% of the screen width, with wrap-content height.
        double width = AnyExtensionsKt.getScreenWidth(bind) * 0.736;
        ViewExtensionsKt.setSize(shapeLinearLayout, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        
        // 设置标题（标题为空时使用默认提示标题）
        String titleText = title;
        if (titleText == null) {
            // Only null triggers the fallback; an empty title is shown as it is, leaving the title
            // blank.
            titleText = context.getString(R.string.app_tip_title);
        }
        TextView tvDialogTitle = bind.tvDialogTitle;
        tvDialogTitle.setText(titleText);
        
        // 设置内容
        TextView tvDialogContent = bind.tvDialogContent;
        // Set even when null, so a null content replaces the layout's text with empty text.
        tvDialogContent.setText(content);
        
        // 设置按钮点击监听
        bind.llCancel.setOnClickListener(view -> onCancelClicked(this, view));
        bind.llConfirm.setOnClickListener(view -> onConfirmClicked(this, view));
    }
    
    // 事件处理方法
    public static void onCancelClicked(TipDialog dialog, View view) {
        dialog.onCancelInternal();
    }
    
    public static void onConfirmClicked(TipDialog dialog, View view) {
        dialog.onConfirmInternal();
    }
    
    private void onCancelInternal() {
        // Callback first, then dismiss; with no callback the button just closes the dialog.
        if (onCancel != null) {
            onCancel.invoke();
        }
        dismiss();
    }
    
    private void onConfirmInternal() {
        // Confirm mirrors cancel: the optional callback runs while the dialog is still showing,
        // then dismiss() closes it.
        if (onConfirm != null) {
            onConfirm.invoke();
        }
        dismiss();
    }
    
    @Nullable
    public final String getTitle() { return title; }
    
    @Nullable
    public final String getContent() { return content; }
    
    @Nullable
    public final Function0<Unit> getOnCancel() { return onCancel; }
    
    @Nullable
    public final Function0<Unit> getOnConfirm() { return onConfirm; }
    
    @NotNull
    public final Activity getHostActivity() { return context; }
}
