/*
 * Shows an update prompt built from a VersionBean and, once the user confirms, swaps its content
 * for a progress view while FileDownloader fetches the APK to one fixed path. On completion it
 * launches the system installer and dismisses. On Android 8.0+ without install-unknown-apps
 * permission it opens the settings screen with request code 100, so the host activity must pass
 * that code on to onInstallPermissionResult to install the file already downloaded. The companion
 * decides from shared preferences whether to check for updates at all, and saveCheckTime records
 * the check that the daily gate reads.
 */
package com.dratetia.mall.ui.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.FileProvider
import app.config.ServerConfig
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.util.DateUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.VersionBean
import com.dratetia.mall.databinding.DialogVersionBinding
import com.dratetia.mall.util.fileAlert
import me.jessyan.autosize.AutoSize
import log.Logger
import java.io.File

/**
 * 版本dialog
 */
class VersionDialog(context: Activity, private val versionBean: VersionBean?) : ViewBindingDialog<DialogVersionBinding>(context, R.style.Dialog_Normal){

    /**
     * Kept as an Activity because installApk needs startActivityForResult, not just a Context.
     */
    private val activity = context
    /**
     * Scales the downloaded fraction to a percent and is also the value forced onto the bar when
     * the download completes.
     */
    private val maxProgress = 100

    /**
     * Every download is written to the same file name under the downloader's root, so a new
     * download overwrites the old one, and onInstallPermissionResult can find the file again by
     * this path alone.
     */
    private val mSinglePath: String by lazy {
        """${FileDownloadUtils.getDefaultSaveRootPath()}/dratetia.apk"""
    }

    // apk下载任务id
    private var downloadTaskId = 0
    // 是否可关闭对话框
    private var closable = true

    init {
        // 重新适配全局屏幕密度
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun initView() {
        super.initView()

        // 点击更新按钮，申请权限后下载apk
        mViewBinding.tvOk.setOnClickListener { requestPermissionAndDownload() }
        mViewBinding.ivClose.setOnClickListener { dismiss() }

        // Falls back to an empty version string when the bean or its version is null.
        mViewBinding.tvTitle.text = activity.getString(R.string.version_dialog_title, versionBean?.version ?: "")
        mViewBinding.tvContent.text = versionBean?.context

        mViewBinding.llProgress.gone()
        mViewBinding.svContent.visible()
        // 更新类型为2时不显示关闭按钮
        if(versionBean?.updateType == 2){
            // Besides hiding the close button now, this flag keeps error() from showing it again.
            closable = false
        }

        if(closable){
            mViewBinding.ivClose.visible()
        }else{
            mViewBinding.ivClose.gone()
        }
        // Back presses and outside touches never dismiss the dialog, so the close button or a
        // finished install are the ways out.
        setCancelable(false)

    }

    /**
     * 请求文件权限，并开始下载
     */
    private fun requestPermissionAndDownload() {
        // The download UI starts only from the lambda handed to fileAlert, so nothing is
        // downloaded unless that callback runs.
        fileAlert(activity, 3){
            startDownloadUi()
        }
    }

    /**
     * 安装apk
     */
    private fun installApk(activity: Activity, path: String, isDown: Boolean = false) {
        val installIntent = Intent(Intent.ACTION_VIEW)
        installIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //适配安卓版本7.0以上
            val contentUri = FileProvider.getUriForFile(activity, "com.dratetia.mall.fileprovider", File(path))
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive")
            // Only the post-download path checks this; the retry from onInstallPermissionResult
            // passes isDown false and goes straight to the installer instead of reopening
            // settings.
            if (isDown && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val hasInstallPermission = activity.packageManager.canRequestPackageInstalls()
                if (!hasInstallPermission) {
                    //支持8.0+未允许安装未知来源应用时，打开设置页允许
                    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                    // Code 100 is what onInstallPermissionResult matches; returning here means the
                    // installer is not started yet.
                    activity.startActivityForResult(intent, 100)
                    return
                }
            }
        } else {
            installIntent.setDataAndType(Uri.fromFile(File(path)), "application/vnd.android.package-archive")
        }

        activity.startActivity(installIntent)
    }

    /**
     * 安装并关闭对象框
     * @param path String
     */
    private fun installAndDismiss(path: String){
        installApk(activity, path, true)
        // Runs even when installApk only opened the settings screen, so the dialog is gone by the
        // time the permission result arrives.
        dismiss()
    }

    /**
     * 得到回调权限处理的结果
     * @param requestCode Int 请求码，为100时安装已下载的apk
     */
    fun onInstallPermissionResult(requestCode: Int){
        // Only the request code is checked, so the install is attempted whenever code 100 comes
        // back, whether or not permission was granted.
        if(requestCode == 100){
            if(!TextUtils.isEmpty(mSinglePath)) {
                installApk(activity, mSinglePath)
            }
        }
    }

    private fun downloadApk(url: String?) {
        deleteTempFile()
        downloadTaskId = FileDownloader.getImpl().create(url)
            .setPath(mSinglePath) // 设置文件下载路线
            .setCallbackProgressTimes(300) // 配置下载回调过程中回调progress的频率
            .setMinIntervalUpdateSpeed(400) // 下载速度更新的最小间隔
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    // Skips updates while the total size is unknown, which also avoids dividing by
                    // zero.
                    if (totalBytes <= 0) return
                    // Float division keeps small fractions, e.g. 2,500,000 of 10,000,000 bytes
                    // gives 0.25 × 100 = 25, shown as "25%".
                    val percent: Int = (soFarBytes.toFloat() / totalBytes * maxProgress).toInt()
                    Logger.logd("下载${percent}")
                    mViewBinding.tvProgress.text = "$percent%"
                    mViewBinding.progressBar.progress = percent

                }

                override fun completed(task: BaseDownloadTask) {
                    Logger.logd("下载成功，安装apk")
                    // The last progress callback may stop short of the total, so the bar is set to
                    // full here.
                    mViewBinding.progressBar.progress = maxProgress
                    mViewBinding.tvProgress.text = "100%"
                    mViewBinding.ivClose.visible()
                    mViewBinding.tvTitle.text = activity.getString(R.string.version_dialog_down_ok)
                    activity.toastShort(activity.getString(R.string.version_dialog_down_path, mSinglePath))
                    installAndDismiss(mSinglePath)

                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    Logger.loge("error:${e.message}")
                    // tvOk comes back labelled as a reload button but keeps its original listener,
                    // so a retry goes through the permission prompt and startDownloadUi again.
                    if(closable){
                        mViewBinding.ivClose.visible()
                    }

                    mViewBinding.tvTitle.text = activity.getString(R.string.version_dialog_down_error)
                    mViewBinding.tvOk.visible()
                    mViewBinding.tvOk.text = activity.getString(R.string.version_dialog_down_reload)

                }

                override fun warn(task: BaseDownloadTask) {
                }
            }).start()
    }

    /**
     * 开启下载ui
     */
    private fun startDownloadUi(){
        // Hiding close and OK stops the user from dismissing the dialog or starting a second
        // download while one runs.
        mViewBinding.tvTitle.text = activity.getString(R.string.version_dialog_down)

        mViewBinding.progressBar.progress = 0
        mViewBinding.llProgress.visible()
        mViewBinding.svContent.gone()
        mViewBinding.ivClose.gone()
        mViewBinding.tvOk.gone()
        mViewBinding.tvProgress.text = "0%"
        downloadApk(versionBean?.updateUrl)
    }

    private fun deleteTempFile() {
        // Clears the downloader's temp file under ServerConfig.externalDir before each new task.
        File(FileDownloadUtils.getTempPath(ServerConfig.externalDir)).delete()
    }

    fun getVersionBean(): VersionBean? = versionBean

    companion object{
        // 是否需要检查更新key
         const val versionCheckKey = "KEY_VERSION_CHECK"
        // 已检查更新的时间key
        const val versionCheckTimeKey = "KEY_VERSION_CHECK_TIME"

        /**
         * 是否需要检查版本更新，首次调用时只记录标记，不检查
         * @param isCheckTime Boolean 为true时当天已检查过则不再检查
         * @return Boolean
         */
        fun shouldCheckVersion(isCheckTime: Boolean = false): Boolean {
            // The int read defaults to 0 when unset, so the first call ever stores 1 and returns
            // false: the first launch never checks. If spStore is null, versionCheck is null
            // rather than 0 and the method goes on.
            val versionCheck = ServerConfig.spStore?.int(versionCheckKey, 0)
            if(versionCheck == 0){
                ServerConfig.spStore?.put(versionCheckKey, 1)
                return false
            }

            if(isCheckTime){
                val lastVersionCheckTime = ServerConfig.spStore?.long(versionCheckTimeKey)
                // With no stored time or no store, the day test is skipped and the method returns
                // true.
                if(lastVersionCheckTime != null) {
                    // Compares calendar days, not elapsed time: a check at 23:50 followed by one
                    // at 00:10 gives different days, so it returns true.
                    val currentDay = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")
                    val lastCheckDay = DateUtils.format(lastVersionCheckTime, "yyyy-MM-dd")
                    if (currentDay == lastCheckDay) {
                        return false
                    }
                }
            }

            return true
        }
    }

    /**
     * shouldCheckVersion never writes this time itself, so the daily limit only works if callers
     * call this after a check.
     */
    fun saveCheckTime(){
        ServerConfig.spStore?.put(versionCheckTimeKey, System.currentTimeMillis())
    }
}
