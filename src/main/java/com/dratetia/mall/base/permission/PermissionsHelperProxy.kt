/*
 * Wraps an EasyPermissions support helper, forwarding permission requests, rationale checks, the
 * context and the fragment manager to it, but replaces the library's rationale prompt with the
 * app's PermissionDialog.
 */
package com.dratetia.mall.base.permission

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.dratetia.mall.ui.dialog.common.PermissionDialog

import pub.devrel.easypermissions.helper.BaseSupportPermissionsHelper

/**
 * 权限申请受委托类
 */
class PermissionsHelperProxy<T>(permissionHelper: BaseSupportPermissionsHelper<T>) :
    BaseSupportPermissionsHelper<T>(permissionHelper.host!!
    ) {

    private val permissionHelper = permissionHelper

    companion object {
        /**
         * Held in the companion, so every proxy instance shares one dialog reference; while that
         * dialog is showing, any proxy returns early instead of creating another.
         */
        private var dialog: PermissionDialog? = null
    }

    override fun directRequestPermissions(requestCode: Int, vararg perms: String) {
        permissionHelper.directRequestPermissions(requestCode, *perms)
    }

    override fun shouldShowRequestPermissionRationale(perm: String): Boolean {
        return permissionHelper.shouldShowRequestPermissionRationale(perm)
    }

    override fun getContext(): Context {
        return permissionHelper.context
    }

    override fun getSupportFragmentManager(): FragmentManager {
        return permissionHelper.supportFragmentManager
    }

    /**
     * 要求响应权限理由对话框
     */
    override fun showRequestPermissionRationale(
        rationale: String,
        positiveButton: String,
        negativeButton: String,
        theme: Int,
        requestCode: Int,
        vararg perms: String
    ) {
        if (permissionHelper.context != null) {
            try {
                if (dialog != null && dialog!!.isShowing) {
                    return
                }
                // The rationale text must be a numeric dialog type, e.g. "2" gives type 2.
                // Non-numeric text, or a context that is not an Activity, throws and is silently
                // caught, so no dialog appears.
                val type = rationale.toInt()
                dialog =
                    PermissionDialog(permissionHelper.context as Activity, type = type)
                dialog!!.show()
            } catch (e: Exception) {
            }
        }
    }
}
