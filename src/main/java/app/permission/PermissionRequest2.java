/*
 * Holds one permission request: the permission names, whether a permanently-denied dialog should
 * be shown, the denied and granted callbacks, and an integer type. Each instance also takes a
 * serial number from a shared static counter at construction. equals, hashCode, toString and copy
 * use only the five constructor values. The serial therefore distinguishes instances that
 * otherwise compare equal.
 */
package app.permission;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

/**
 * 权限请求模型
 * 用于存储权限请求的详细信息
 */
public final class PermissionRequest2 {
    
    /**
     * The companion holds no state or methods here.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    
    @NotNull
    public final List<String> permissions;        // 权限列表
    public final boolean showPermanentlyDeniedDialog; // 是否显示永久拒绝对话框
    @NotNull
    public final Function0<Unit> onDenied;       // 拒绝回调
    @NotNull
    public final Function0<Unit> onGranted;      // 授予回调
    public final int requestType;                // 请求类型
    /**
     * Assigned from instanceCount at construction and never part of equality, hashing, copying or
     * the string form.
     */
    public final int serial;                     // 序列号
    
    public PermissionRequest2(
        @NotNull List<String> permissions,
        boolean showPermanentlyDeniedDialog,
        @NotNull Function0<Unit> onDenied,
        @NotNull Function0<Unit> onGranted,
        int requestType
    ) {
        this.permissions = permissions;
        this.showPermanentlyDeniedDialog = showPermanentlyDeniedDialog;
        this.onDenied = onDenied;
        this.onGranted = onGranted;
        this.requestType = requestType;
        // Post-increment hands out the current counter value: the first request gets 20212 and
        // leaves the counter at 20213.
        this.serial = instanceCount++;
    }
    
    /**
     * 获取权限列表
     */
    @NotNull
    public final List<String> getPermissionList() {
        return permissions;
    }
    
    /**
     * 是否显示永久拒绝对话框
     */
    public final boolean isPermanentlyDenied() {
        // Returns the showPermanentlyDeniedDialog flag; despite the name, nothing here records
        // whether a permission was actually denied.
        return showPermanentlyDeniedDialog;
    }
    
    /**
     * 获取拒绝回调
     */
    @NotNull
    public final Function0<Unit> getDeniedCallback() {
        return onDenied;
    }
    
    /**
     * 获取授予回调
     */
    @NotNull
    public final Function0<Unit> getGrantedCallback() {
        return onGranted;
    }
    
    /**
     * 获取请求类型
     */
    public final int getType() {
        return requestType;
    }
    
    /**
     * 获取序列号
     */
    public final int getSerial() {
        return serial;
    }
    
    // 伴生对象
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            // Delegates to the no-argument constructor; the marker is ignored.
            this();
        }
        
        public Companion() {}
    }
    
    // 组件访问方法
    @NotNull
    public final List<String> getPermissions() { return permissions; }
    
    public final boolean isShowPermanentlyDeniedDialog() { return showPermanentlyDeniedDialog; }
    
    @NotNull
    public final Function0<Unit> getOnDenied() { return onDenied; }
    
    @NotNull
    public final Function0<Unit> getOnGranted() { return onGranted; }
    
    public final int getRequestType() { return requestType; }
    
    @NotNull
    public final PermissionRequest2 copy(
        @NotNull List<String> permissions,
        boolean showPermanentlyDeniedDialog,
        @NotNull Function0<Unit> onDenied,
        @NotNull Function0<Unit> onGranted,
        int requestType
    ) {
        // A copy is a new instance, so it draws a fresh serial rather than keeping this one.
        return new PermissionRequest2(permissions, showPermanentlyDeniedDialog, onDenied, onGranted, requestType);
    }
    
    public static PermissionRequest2 copy$default(
        PermissionRequest2 self,
        List<String> permissions,
        boolean showPermanentlyDeniedDialog,
        Function0<Unit> onDenied,
        Function0<Unit> onGranted,
        int requestType,
        int mask,
        Object unused
    ) {
        // Each set mask bit keeps this object's value: 1 permissions, 2
        // showPermanentlyDeniedDialog, 4 onDenied, 8 onGranted, 16 requestType. For example, mask
        // 0x1E replaces only the permission list; the last parameter is ignored.
        return self.copy(
            (mask & 1) != 0 ? self.permissions : permissions,
            (mask & 2) != 0 ? self.showPermanentlyDeniedDialog : showPermanentlyDeniedDialog,
            (mask & 4) != 0 ? self.onDenied : onDenied,
            (mask & 8) != 0 ? self.onGranted : onGranted,
            (mask & 16) != 0 ? self.requestType : requestType
        );
    }
    
    @Override
    @NotNull
    public String toString() {
        // The text is labelled PermissionRequestModel, prints requestType under the key type and
        // leaves out the serial.
        return "PermissionRequestModel(permissions=" + permissions + ", showPermanentlyDeniedDialog=" + showPermanentlyDeniedDialog + ", onDenied=" + onDenied + ", onGranted=" + onGranted + ", type=" + requestType + ")"; 
    }
    
    @Override
    public int hashCode() {
        // A 31-multiplier fold over the five values, with the boolean counted as 1 or 0; the
        // callbacks contribute their own hashCode values.
        int result = permissions.hashCode();
        result = 31 * result + (showPermanentlyDeniedDialog ? 1 : 0);
        result = 31 * result + onDenied.hashCode();
        result = 31 * result + onGranted.hashCode();
        result = 31 * result + requestType;
        return result;
    }
    
    @Override
    public boolean equals(@Nullable Object other) {
        // Compares the same five values that hashCode uses, so equal requests hash equally. Two
        // requests built separately from identical values are equal even though their serials
        // differ.
        if (this == other) return true;
        if (!(other instanceof PermissionRequest2)) return false;
        PermissionRequest2 that = (PermissionRequest2) other;
        if (!permissions.equals(that.permissions)) return false;
        if (showPermanentlyDeniedDialog != that.showPermanentlyDeniedDialog) return false;
        if (!onDenied.equals(that.onDenied)) return false;
        if (!onGranted.equals(that.onGranted)) return false;
        return requestType == that.requestType;
    }
    /**
     * Shared by every instance and advanced once per construction, including construction through
     * copy.
     */
    public static int instanceCount = 20212;
}
