/*
 * Wraps an existing EasyPermissions helper and forwards permission requests, rationale checks, the
 * context and the fragment manager to it. The rationale itself is replaced by a PermissionDialog
 * in settings mode. A companion field holds the last dialog created, so no second rationale opens
 * while it is showing. The field is cleared when the owning lifecycle is destroyed.
 */
package app.permission

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.dialog3.PermissionDialog
import pub.devrel.easypermissions.helper.BaseSupportPermissionsHelper

@SuppressLint("RestrictedApi")
class SupportPermissionHelper<T : Any>(private val permissionHelper:BaseSupportPermissionsHelper<T>) : BaseSupportPermissionsHelper<T>(permissionHelper.host!!) {
    companion object{
        @JvmField
        var sharedDialog :PermissionDialog? = null
    }
    override fun directRequestPermissions(requestCode: Int, vararg perms: String) {
        permissionHelper.directRequestPermissions(requestCode,*perms)
    }

    override fun shouldShowRequestPermissionRationale(perm: String): Boolean {
        return permissionHelper.shouldShowRequestPermissionRationale(perm)
    }

    override fun showRequestPermissionRationale(
        rationale: String,
        positiveButton: String,
        negativeButton: String,
        @StyleRes themeResId: Int,
        requestCode: Int,
        vararg perms: String
    ) {
        val ctx = permissionHelper.context
        var dialog : PermissionDialog?
        if(ctx != null){
            try {
                if (sharedDialog?.isShowing == true){
                    return
                }
                //rationale 中传入的是弹窗类型
                val type = rationale.toInt()
                dialog = PermissionDialog(permissionHelper.context as Activity, type = type, openSettings = true)
                sharedDialog = dialog
                val shown = dialog
                (ctx as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && sharedDialog === shown) sharedDialog = null
                })
                dialog.show()
            }catch (ex:Exception){}
        }
    }

    override fun getContext(): Context {
        return permissionHelper.context
    }

    override fun getSupportFragmentManager(): FragmentManager {
        return permissionHelper.supportFragmentManager
    }
}
