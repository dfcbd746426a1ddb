/*
 * Asks the user to confirm a deletion in a two-button dialog. Texts come from the constructor and
 * are written over the layout's defaults in onCreate only when non-null. The delete action is
 * supplied separately through a listener that may be set or replaced any time before the click.
 * Confirm notifies that listener and dismisses; cancel only dismisses and notifies nobody.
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
import com.dratetia.mall.databinding.DialogDeleteConfirmBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import me.jessyan.autosize.AutoSize;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 删除确认对话框
 * 用于删除操作时的确认提示
 */
public final class DeleteConfirmDialog extends ViewBindingDialog<DialogDeleteConfirmBinding> {
    
    /**
     * 删除点击监听器
     */
    public interface OnDeleteClickListener {
        /**
         * Invoked once per confirm click, just before the dialog dismisses.
         */
        void onDeleteClick();
    }
    
    @Nullable
    public final String title;        // 标题
    @Nullable
    public final String content;      // 内容
    @Nullable
    public final String cancelText;   // 取消按钮文字
    @Nullable
    public final String confirmText;  // 确认按钮文字
    
    /**
     * Read at click time rather than in onCreate, so a listener set after the dialog is shown
     * still takes effect; null makes confirm a plain dismiss.
     */
    @Nullable
    public OnDeleteClickListener listener; // 删除点击监听器
    
    public DeleteConfirmDialog(
        @NotNull Activity context,
        @Nullable String title,
        @Nullable String content,
        @Nullable String cancelText,
        @Nullable String confirmText
    ) {
        super(context, R.style.Dialog_Normal);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        // Density conversion for the activity happens here at construction, ahead of onCreate.
        AutoSize.autoConvertDensityOfGlobal(context);
    }
    
    // 带默认参数的构造方法，mask 中置位的参数取默认值
    public DeleteConfirmDialog(
        Activity context,
        String title,
        String content,
        String cancelText,
        String confirmText,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // Set bits 2, 4, 8 and 0x10 null out title, content, cancelText and confirmText; for
        // instance, mask 0x18 keeps the layout's own labels on both buttons.
        this(context, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : content,
                (mask & 8) != 0 ? null : cancelText, (mask & 0x10) != 0 ? null : confirmText);
    }
    
    @NotNull
    public final DeleteConfirmDialog setOnDeleteClickListener(@Nullable OnDeleteClickListener listener) {
        // Returns this so the listener can be chained onto the constructor call.
        this.listener = listener;
        return this;
    }
    
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 调整对话框宽度
        DialogDeleteConfirmBinding bind = getMViewBinding();
        ShapeLinearLayout shapeLinearLayout = bind.llDialog;
        // 73.6% of the screen width, with wrap-content height; 720 px gives 529.92.
        double width = AnyExtensionsKt.getScreenWidth(bind) * 0.736;
        ViewExtensionsKt.setSize(shapeLinearLayout, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        
        // 设置按钮点击监听
        bind.llConfirm.setOnClickListener(view -> onConfirmClicked(this, view));
        bind.llCancel.setOnClickListener(view -> onCancelClicked(this, view));
        
        // 设置标题
        if (title != null) {
            // Each text below is applied only when non-null, so a null argument leaves the
            // layout's text in place.
            TextView tvTitle = bind.tvTitle;
            tvTitle.setText(title);
        }
        
        // 设置内容
        if (content != null) {
            TextView tvContent = bind.tvContent;
            tvContent.setText(content);
        }
        
        // 设置取消按钮文字
        if (cancelText != null) {
            bind.llCancel.setText(cancelText);
        }
        
        // 设置确认按钮文字
        if (confirmText != null) {
            bind.llConfirm.setText(confirmText);
        }
    }
    
    // 事件处理方法
    public static void onConfirmClicked(DeleteConfirmDialog dialog, View view) {
        // The view argument is ignored; this only forwards to the private handler.
        dialog.onConfirmInternal();
    }
    
    public static void onCancelClicked(DeleteConfirmDialog dialog, View view) {
        dialog.onCancelInternal();
    }
    
    private void onConfirmInternal() {
        // The listener is checked for null at click time and called before dismiss().
        if (listener != null) {
            listener.onDeleteClick();
        }
        dismiss();
    }
    
    private void onCancelInternal() {
        // Cancel does not call the listener; it only closes the dialog.
        dismiss();
    }
    
    public final String getTitle() { return title; }
    
    public final String getContent() { return content; }
    
    public final String getCancelText() { return cancelText; }
    
    public final String getConfirmText() { return confirmText; }
}
