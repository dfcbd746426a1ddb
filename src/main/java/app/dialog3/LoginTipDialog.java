/*
 * Shows a login prompt with a single login button and no caller-supplied text. Clicking the button
 * notifies an optional listener, which is set fluently after construction, and then dismisses the
 * dialog. AutoSize density conversion at construction is optional and needs an Activity context.
 */
package app.dialog3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quaromex.klib.base.ViewBindingDialog;
import com.quaromex.klib.extension.AnyExtensionsKt;
import com.quaromex.klib.extension.ViewExtensionsKt;
import com.dratetia.mall.R;
import com.dratetia.mall.databinding.DialogLoginTipBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import me.jessyan.autosize.AutoSize;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 登录提示对话框
 * 用于提示用户需要登录的对话框
 */
public final class LoginTipDialog extends ViewBindingDialog<DialogLoginTipBinding> {
    
    /**
     * 登录点击监听器
     */
    public interface OnClickLoginListener {
        void onClickLogin();
    }
    
    @Nullable
    public OnClickLoginListener listener; // 登录点击监听器
    
    public LoginTipDialog(
        @NotNull Context context,
        @Nullable Boolean autoConvertDensity
    ) {
        // Takes a plain Context, so the density step below must check for an Activity before
        // converting.
        super(context, R.style.Dialog_Normal);
        // 如果设置了自适应屏幕密度且context是Activity，则进行密度转换
        if (autoConvertDensity != null && autoConvertDensity && context instanceof Activity) {
            // Conversion runs only when autoConvertDensity is Boolean.TRUE and the context is an
            // Activity; null, false or a non-Activity context all skip it.
            AutoSize.autoConvertDensityOfGlobal((Activity) context);
        }
    }
    
    // 带默认参数的构造方法，mask 中置位的参数取默认值
    public LoginTipDialog(Context context, Boolean autoConvertDensity, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 substitutes Boolean.TRUE, so leaving the argument out enables conversion,
        // whereas passing null explicitly disables it.
        this(context, (mask & 2) != 0 ? Boolean.TRUE : autoConvertDensity);
    }
    
    @NotNull
    public final LoginTipDialog setOnClickLoginListener(@Nullable OnClickLoginListener listener) {
        // Returns this for chaining; the listener is read only when the button is clicked.
        this.listener = listener;
        return this;
    }
    
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 调整对话框宽度
        DialogLoginTipBinding bind = getMViewBinding();
        ShapeLinearLayout shapeLinearLayout = bind.llDialog;
        // 73.6% of the screen width, with wrap-content height.
        double width = AnyExtensionsKt.getScreenWidth(bind) * 0.736;
        ViewExtensionsKt.setSize(shapeLinearLayout, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        
        // 设置登录按钮点击监听
        bind.llLogin.setOnClickListener(view -> onLoginClicked(this, view));
    }
    
    // 事件处理方法
    public static void onLoginClicked(LoginTipDialog dialog, View view) {
        // The clicked view is unused; only the dialog is needed to reach its handler.
        dialog.onLoginInternal();
    }
    
    private void onLoginInternal() {
        // The listener, if any, runs before dismiss(), which happens even when no listener was
        // set.
        if (listener != null) {
            listener.onClickLogin();
        }
        dismiss();
    }
}
