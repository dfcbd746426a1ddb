/*
 * Sets up a fish-identification screen: buttons take a photo or pick one from the gallery, a
 * title-bar link opens history, and a count loaded on each resume is shown with thousands
 * grouping. A picked image's path is stored in filePath and sent to identifyFishModel.identify.
 * The identifyResult observer, registered once in initView through bindData, reads that stored
 * path to open the result screen. Taking a photo first asks for camera permission, then moves to
 * the scan screen.
 */
package com.dratetia.mall.ui.identifyfish

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityIdentifyFishBinding
import com.dratetia.mall.mvvm.viewmodel.IdentifyFishModel
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.util.PictureUtils
import com.dratetia.mall.util.permissionsCameraAlert
import com.dratetia.mall.util.selectPicture
import com.quaromex.login.interceptor.setOnClickIfLogin
import log.Logger
import java.text.DecimalFormat
import java.util.ArrayList

class IdentifyFishActivity : BaseActivity<ActivityIdentifyFishBinding>() {

    @get:ViewModel
    private val identifyFishModel: IdentifyFishModel by lazy { ViewModelProvider(this)[IdentifyFishModel::class.java] }
    /**
     * Path of the most recently picked image; the result observer reads it when an identification
     * result arrives.
     */
    private var filePath: String? = null

    /**
     * Parses the text as a double and groups thousands in the default locale, e.g. "1234567" gives
     * "1,234,567". Text that is not a number throws NumberFormatException.
     */
    fun formatNumber(str: String): String {
        val df = DecimalFormat().apply {
            applyPattern("#,###")
        }
        return df.format(str.toDouble())
    }

    private fun selectPicture() {
        com.dratetia.mall.util.selectPicture(
            this
        ) { result: ArrayList<LocalMedia> ->
            for (media in result) {
                this.filePath = PictureUtils.getFilePath(media)
                // A request is sent for every item in the selection, and filePath is overwritten
                // each time.
                identifyFishModel.identify(
                    path = filePath,
                    type = 2,
                )
            }


        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.tvRight.visible()
            titleBar.tvRight.text = getString(R.string.identify_fish_history)
            titleBar.tvRight.setOnClickIfLogin(this@IdentifyFishActivity) {
                goto(IdentifyFishHistoryActivity::class.java)
            }

            titleBar.ivBack.setOnClickListener { onBackPressed() }

            btnTack.setOnClickIfLogin(this@IdentifyFishActivity) { checkCameraPermission() }
            btnSelect.setOnClickIfLogin(this@IdentifyFishActivity) { selectPicture() }
        }
        // The observer is registered here, once per view setup, so each result emission opens one
        // result screen.
        bindData()

        val str1=getString(R.string.identify_fish_scan_con_1)
        val str2=getString(R.string.identify_fish_scan_con_2)
        val str3=getString(R.string.identify_fish_scan_con_3)
        val str4=getString(R.string.identify_fish_scan_con_4)
        val str5=getString(R.string.identify_fish_scan_con_5)
        val sb=StringBuffer()
        sb.append(str1).append(str2).append(str3).append(str4).append(str5)
        val s=sb.toString()
        // The second and fourth parts are shown in bold
        val  spannableString = SpannableString(s)
        // indexOf finds the first match, so if str2 also appears inside str1, the earlier copy is
        // bolded instead.
        spannableString.setSpan(
            StyleSpan(android.graphics.Typeface.BOLD),s.indexOf(str2),
            s.indexOf(str2) + str2.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(android.graphics.Typeface.BOLD),s.indexOf(str4),
            s.indexOf(str4) + str4.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        mViewBinding.tvContent.text = spannableString

        // The loading dialog cannot be dismissed by the user while a request runs.
        loadingDialog.setCancelable(false)


    }

    fun bindData() {
        identifyFishModel.identifyResult.observe(this) {
            IdentifyFishResultActivity.start(
                context = this,
                url = filePath,
                params = it.result
            )

        }
    }

    /**
     * When AppManager.size() is 1, MainActivity is started before the default back handling
     * finishes this screen.
     */
    override fun onBackPressed() {
        if (AppManager.size() == 1) {
            goto(MainActivity::class.java)
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the count shown in tvNum refreshes after returning from other
        // screens.
        loadData()
    }

    private fun roundToFourDecimals(data: Double?): Double {
        val df = DecimalFormat("0.000000")
        return df.format(data).toDouble()
    }

    private fun loadData() {
        identifyFishModel.loadKey { payload ->
            mViewBinding.tvNum.text = formatNumber(payload)
        }
    }

    /**
     * If permission is granted, the scan screen opens; if not, a short toast shows the permission
     * error.
     */
    private fun checkCameraPermission() {
        permissionsCameraAlert(
            this, onFailure = {
                toastShort(getString(R.string.dratetia_permission_error))
            }
        ) {
            Logger.log("摄像头权限开启成功")
            goto(IdentifyFishScanActivity::class.java)

        }
    }
}
