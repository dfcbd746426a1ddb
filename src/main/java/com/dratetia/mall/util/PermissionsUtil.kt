/*
 * Wraps runtime permission requests for camera, video, images, files and location behind a
 * one-time explanatory PermissionDialog, and opens the picture picker or camera once access is
 * granted. Each public entry point builds a permission list and passes it, with a preference key,
 * to permissionsAlert. That function reads the key from ServerConfig.spStore to decide whether to
 * show the dialog first, then hands off to requestPermissions and PermissionHelpers. The
 * preference keys are shared state: storing 1 under a key suppresses its dialog on later calls,
 * and the video flow also sets the picture and file keys. Push prompts are limited to one per
 * calendar day by storing the date string.
 */
package com.dratetia.mall.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.just.agentweb.AgentWebUtils
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.util.DateUtils
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.PermissionConfig
import com.dratetia.mall.R
import com.dratetia.mall.base.permission.PermissionHelpers
import com.dratetia.mall.bean.event.CityEventBean
import app.config.ServerConfig
import app.dialog3.PermissionDialog
import app.dialog3.TipDialog
import log.Logger

private fun requestPermissions(
    activity: Activity,
    permissions: Array<String>,
    onSuccess: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null,
    type: Int //0: 拍照相关
) {
    // The failure lambda is passed before the success lambda, so the order of these two blocks
    // must match the parameter order of PermissionHelpers.requestPermissions.
    PermissionHelpers.requestPermissions(activity, permissions, true, {
        onFailure?.invoke()
    }, {
        Logger.info("权限申请成功")
        onSuccess?.invoke()
    }, type)
}

private fun permissionsAlert(
    context: Activity,
    permissions: Array<String>,
    dialogType: Int,
    type: String,
    onFailure: (() -> Unit)? = null,
    callBack: () -> Unit
) {
    //权限提示弹框只弹一次, 所以需要判断是否提示过
    val notSet = ServerConfig.spStore?.int(type, 0) == 0
    // If spStore is null, the comparison null == 0 is false, so the dialog is skipped and
    // permissions are requested directly. The key is set to 1 on both grant and denial, so the
    // dialog appears at most once per key.
    if (notSet) {
        //第一次弹
        PermissionDialog(context = context,
            okCallback = {
                //设置
                requestPermissions(context, permissions, {
                    //申请某个权限或所有权限成功后
                    ServerConfig.spStore?.put(type, 1)
                    callBack()
                }, {
                    //申请某个权限或所有权限失败后
                    ServerConfig.spStore?.put(type, 1)
                    // onFailure?.invoke() yields Unit when a handler exists, so the toast after ?:
                    // only appears when onFailure is null.
                    onFailure?.invoke() ?: context.toastShort(context.getString(R.string.dratetia_permission_error))
                }, dialogType)
            }, type = dialogType).show()
    } else {
        //不是第一次弹
        requestPermissions(context, permissions, callBack, {
            onFailure?.invoke() ?: context.toastShort(context.getString(R.string.dratetia_permission_error))
        }, dialogType)
    }
}


/**
 * 申请后台读取剪切板权限
 */
fun clipboardPermission(context: Activity) {
    try {
        Logger.info("打开剪切板权限")
        // The background clipboard permission is checked and requested only on API 23 and above,
        // with request code 0; any exception is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AgentWebUtils.hasPermission(context, "android.permission.READ_CLIPBOARD_IN_BACKGROUND")) {
                // 申请读取后台数据权限
                context.requestPermissions(arrayOf("android.permission.READ_CLIPBOARD_IN_BACKGROUND"), 0)
            }
        }
    } catch (e: Exception) {
        Logger.error(e.message)
    }
}

//默认地址: 北京
fun defaultLocation(context: Context): CityEventBean {
    return CityEventBean(
        context.getString(R.string.location_default_city),
        39.904179,
        116.407387
    )
}

/**
 * 请求推送通知权限提醒
 */
fun pushAlert(
    context: Activity,
    callBack: () -> Unit
) {
    // The yyyy-MM-dd string is both the stored marker and the comparison value, so a second call
    // on the same day returns before building the dialog, while a call on the next day shows it
    // again.
    val time = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")
    //判断今天是否弹出过推送通知弹窗
    if (time == ServerConfig.spStore?.string("KEY_PUSH_ALERT")) {
        return
    }
    val msg = context.getString(R.string.tip_dialog_push_alert)
    // Both dialog callbacks store today's date, so either choice suppresses the tip until the date
    // changes; only the second callback runs callBack.
    TipDialog(context, null, msg, {
        ServerConfig.spStore?.put("KEY_PUSH_ALERT", time)
    }, {
        //调用系统推送通知
        ServerConfig.spStore?.put("KEY_PUSH_ALERT", time)
        callBack()
    }).show()
}

/**
 * 拍照需要的权限申请
 */
fun permissionsCameraAlert(context: Activity, onFailure: (() -> Unit)? = null, callBack: () -> Unit) {
    val per = mutableListOf<String>()
    per.addAll(PermissionConfig.getReadPermissionArray(context, SelectMimeType.ofImage()))
    per.add(Manifest.permission.CAMERA)
    per.add(Manifest.permission.VIBRATE)
    // Dialog type 0 and KEY_PIC select the photo prompt, which is shared with selectPicture and
    // tackPicture, so granting in any of these flows suppresses the dialog for the others.
    permissionsAlert(context, per.toTypedArray(), 0, KEY_PIC, onFailure, callBack)
}

/**
 * 拍摄视频需要的权限申请
 */
fun permissionsVideoAlert(context: Activity, onFailure: (() -> Unit)? = null, callBack: () -> Unit) {
    val per = mutableListOf<String>()
    per.addAll(PermissionConfig.getReadPermissionArray(context, SelectMimeType.ofVideo()))
    per.add(Manifest.permission.CAMERA)
    per.add(Manifest.permission.VIBRATE)
    permissionsAlert(context, per.toTypedArray(), 0, KEY_VIDEO, onFailure) {
        // allPicAlertNotShow lives only in memory, so this block runs at most once per process. It
        // marks KEY_PIC and KEY_FILE as shown, so the photo and file flows skip their
        // PermissionDialog afterwards.
        if (!allPicAlertNotShow) {
            allPicAlertNotShow = true
            ServerConfig.spStore?.put(KEY_PIC, 1)
            ServerConfig.spStore?.put(KEY_FILE, 1)
        }
        callBack()
    }
}

/**
 * 使用文件和图片需要的权限申请
 */
fun fileAlert(context: Activity, dialogType: Int = 2, onFailure: (() -> Unit)? = null, callBack: () -> Unit) {
    val per = mutableListOf<String>()
    per.addAll(PermissionConfig.getReadPermissionArray(context, SelectMimeType.ofImage()))
    // File access requests only the image read permissions; dialogType defaults to 2, but callers
    // may pass another type.
    permissionsAlert(context, per.toTypedArray(), dialogType, KEY_FILE, onFailure, callBack)
}

/**
 * 地图获取地理位置需要的权限申请
 */
fun locationAlert(
    context: Activity,
    onCancel: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    onShowDialog: ((showDialog: Boolean) -> Unit)? = null,
    isShowDialog: Boolean? = null
) {
    Logger.info("isShowDialog:$isShowDialog")
    val per = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    //定位提示弹窗只在第一次时弹出
    val notSet = ServerConfig.spStore?.int(KEY_LOCATION, 0) == 0
    if (notSet) {
        // On a first call with isShowDialog true, the function returns without showing the dialog,
        // requesting anything or invoking any callback.
        if (isShowDialog == true) return
        //第一次弹
        val dialog = PermissionDialog(context = context, cancelCallback = onCancel, okCallback = {
            requestPermissions(context, per, {
                //申请某个权限或所有权限成功后
                onSuccess?.invoke()
                ServerConfig.spStore?.put(KEY_LOCATION, 1)
            }, {
                //申请某个权限或所有权限失败后
                context.toastShort(context.getString(R.string.dratetia_permission_error))
                // Denial still calls onSuccess after the toast, so callers proceed either way; the
                // key is set so the dialog is not shown again.
                onSuccess?.invoke()
                ServerConfig.spStore?.put(KEY_LOCATION, 1)
            }, 1)
        }, type = 1)
        //弹窗关闭时通知外部
        dialog.setOnDismissListener {
            onShowDialog?.invoke(false)
        }
        // onShowDialog(true) fires before show() and onShowDialog(false) fires on dismiss, so
        // callers can track whether the dialog is visible.
        onShowDialog?.invoke(true)
        dialog.show()
    } else {
        requestPermissions(context, per, onSuccess, {
            context.toastShort(context.getString(R.string.dratetia_permission_error))
            onSuccess?.invoke()
        }, 1)
        // onShowDialog(false) is reported right after the request call, since no PermissionDialog
        // is shown on this path.
        onShowDialog?.invoke(false)
    }
}


/**
 * Returns true as soon as any listed permission is not granted, and false when all are granted or
 * the list is empty.
 */
fun checkState(activity: FragmentActivity, permissionss: List<String>): Boolean {
    permissionss.forEach {
        val s = ContextCompat.checkSelfPermission(activity, it)
        if (s != PackageManager.PERMISSION_GRANTED) { // 有权限没有通过，需要申请
            return true
        }
    }
    return false
}


private var allPicAlertNotShow = false // 视频权限申请后, 是否已同步标记图片和文件权限提示
/**
 * These strings are the spStore keys; renaming one leaves previously stored flags unread, so the
 * matching dialogs would show again.
 */
const val KEY_PIC = "KEY_SHOW_PIC_PER"
const val KEY_VIDEO = "KEY_VIDEO"
const val KEY_FILE = "KEY_FILE"
const val KEY_LOCATION = "KEY_LOCATION"
const val KEY_PIC_WEB = "KEY_SHOW_PIC_PER_WEB"



/**
 * 打开选择图片的相册
 */
fun selectPicture(
    context: Activity,
    isMultiple: Boolean? = true, //是否多选
    max: Int? = null,
    isDisplayCamera: Boolean? = true,
    isCompress: Boolean? = true,
    callback: ((result: ArrayList<LocalMedia>) -> Unit)? = null
) {
    val per = mutableListOf<String>()
    per.addAll(PermissionConfig.getReadPermissionArray(context, SelectMimeType.ofImage()))
    per.add(Manifest.permission.CAMERA) // 拍照权限
    per.add(Manifest.permission.VIBRATE) // 拍照震动权限
    // KEY_PIC_WEB is stored as 1 whether permission is granted or denied; only a grant opens the
    // picker with the given options.
    permissionsAlert(context, per.toTypedArray(), 0, KEY_PIC, onFailure = {
        ServerConfig.spStore?.put(KEY_PIC_WEB, 1)
    }) {
        ServerConfig.spStore?.put(KEY_PIC_WEB, 1)
        PictureUtils.selectPic(context, isMultiple, max, isDisplayCamera, isCompress, callback)
    }

}

/**
 * 用本地的相机拍照
 */
fun tackPicture(
    context: Activity,
    isCompress: Boolean? = false,
    callback: ((result: ArrayList<LocalMedia>?) -> Unit)? = null
) {
    val per = mutableListOf<String>()
    per.addAll(PermissionConfig.getReadPermissionArray(context, SelectMimeType.ofImage()))
    per.add(Manifest.permission.CAMERA) // 拍照权限
    per.add(Manifest.permission.VIBRATE) // 拍照震动权限
    // No onFailure is passed, so a denial falls back to the permission error toast in
    // permissionsAlert.
    permissionsAlert(context, per.toTypedArray(), 0, KEY_PIC) {
        PictureUtils.tackPic(context, isCompress, callback)
    }


}
