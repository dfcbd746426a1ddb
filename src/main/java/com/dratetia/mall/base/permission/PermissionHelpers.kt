/*
 * Tracks pending runtime-permission requests and starts each one through EasyPermissions. Later,
 * it resolves each request when the hosting screen forwards the results. requestPermissions either
 * calls onGranted at once, or it stores a PermissionRequest2 and launches the system prompt, using
 * its serial as the request code. The handlers and cancelRequest look that code up, run onGranted
 * or onDenied, and remove the entry once it is resolved.
 */
package com.dratetia.mall.base.permission

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.dialog3.PermissionDialog
import app.permission.PermissionRequest2
import app.permission.SupportPermissionHelper
import com.quaromex.klib.util.ToastUtils
import com.dratetia.mall.R
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import pub.devrel.easypermissions.helper.BaseSupportPermissionsHelper

object PermissionHelpers {

    /**
     * Entries stay here until they are fully granted or denied, and lookups scan the list for a
     * matching serial.
     */
    private val pendingRequests = ArrayList<PermissionRequest2>()

    @SuppressLint("RestrictedApi")
    fun requestPermissions(
        activity: Activity,
        permissions: Array<String>,
        showPermanentlyDeniedDialog: Boolean,
        onDenied: (() -> Unit)?,
        onGranted: () -> Unit,
        requestType:Int
    ) {
        // When every permission is already held, nothing is stored and no prompt appears.
        if (EasyPermissions.hasPermissions(activity, *permissions)) {
            onGranted()
        } else {

            // A null onDenied is replaced by a short toast, so a denial still gives feedback.
            val request = PermissionRequest2(
                mutableListOf(*permissions),
                showPermanentlyDeniedDialog,
                onDenied ?: { showDeniedHint(activity) },
                onGranted,
                requestType
            )
            // The request is stored before launching, so that a result arriving for this serial
            // can be matched.
            addRequest(request)

            // The serial doubles as the request code, and the request type number is passed as the
            // rationale string.
            val easypermissionRequest =
                PermissionRequest.Builder(activity, request.serial, *permissions)
                    .setRationale(requestType.toString())
                    .setPositiveButtonText(activity.getString(R.string.app_ok))
                    .setNegativeButtonText(activity.getString(R.string.app_cancel))
                    .build()

            // Swap EasyPermissions' internal helper for the app's own wrapper
            try {
                // This uses reflection on the field mHelper; any exception is swallowed, and the
                // request then keeps its existing helper.
                val helperField = easypermissionRequest.javaClass.getDeclaredField("mHelper")
                helperField.isAccessible = true
                val currentHelper =  helperField.get(easypermissionRequest) as BaseSupportPermissionsHelper<AppCompatActivity>
                helperField.set(easypermissionRequest, SupportPermissionHelper(currentHelper))
            } catch (e: Exception) {

            }

            EasyPermissions.requestPermissions(easypermissionRequest)
        }
    }

    private fun addRequest(request: PermissionRequest2) {
        pendingRequests.add(request)
    }

    private fun showDeniedHint(context: Context?) {
        context?.let {
            ToastUtils.toastShort(
                context,
                context.getString(R.string.ardf_permission_default_denied_hint)
            )
        }
    }


    /**
     * Returns the first entry whose serial equals the code, or null if there is none.
     */
    private fun findRequest(requestCode: Int): PermissionRequest2? {
        for (request in pendingRequests) {
            if (request.serial == requestCode) {
                return request
            }
        }
        return null
    }



    // 当用户完成权限请求后调用
    fun handleActivityResult(context: Context, requestCode: Int, @Suppress("UNUSED_PARAMETER") resultCode: Int, @Suppress("UNUSED_PARAMETER")data: Intent?) {
        // Unknown codes are ignored; otherwise the current permission state decides between grant
        // and denial.
        findRequest(requestCode)?.let { request ->
            // 检查是否所有权限都已被授予
            if (EasyPermissions.hasPermissions(context, *request.permissions.toTypedArray())) {
                grantPermissions(requestCode, request.permissions)
            } else {
                denyRequest(requestCode)
            }
        }
    }

    /**
     * Runs onDenied and removes the entry, so later results for this code find nothing.
     */
    private fun denyRequest(requestCode: Int) {
        val request = findRequest(requestCode)
        if(request!=null){
            request.onDenied()
            pendingRequests.remove(request)
        }
    }

    private fun denyPermissions(requestCode: Int, perms: List<String>) {
        val request = findRequest(requestCode)
        if(request!=null){
            request.onDenied()
            pendingRequests.remove(request)
        }
    }

    fun grantPermissions(requestCode: Int, perms: List<String>) {
        val request = findRequest(requestCode)
        if(request!=null){
            // Granted names are subtracted, and onGranted fires only when none remain; for
            // example, [CAMERA, RECORD_AUDIO] granted [CAMERA] stays pending until RECORD_AUDIO
            // also arrives.
            request.permissions.removeAll(perms)
            if (request.permissions.isEmpty()) {
                request.onGranted()
                pendingRequests.remove(request)
            }
        }
    }

    // 当用户拒绝权限请求时调用
    fun handlePermissionDenial(activity:Activity, requestCode: Int, perms: List<String>) {
        // The dialog appears only when EasyPermissions reports a permanent denial among perms and
        // isPermanentlyDenied() is true; both branches then deny the request.
        val request = findRequest(requestCode)

        if(request!=null){
            // 检查权限是否被永久拒绝
            if (EasyPermissions.somePermissionPermanentlyDenied(
                    activity,perms
                )&&request.isPermanentlyDenied()
            ) {
                // 处理永久拒绝权限的情况
                val permissionDialog = PermissionDialog(
                    activity, null, null, null,
                    request.type,
                    true, null, null
                )
                permissionDialog.show()
                denyPermissions(requestCode, perms)
            } else {
                denyPermissions(requestCode, perms)
            }
        }

    }

    /**
     * The request's onDenied still runs when it is cancelled.
     */
    fun cancelRequest(requestCode: Int) {
        denyRequest(requestCode)
    }

}
