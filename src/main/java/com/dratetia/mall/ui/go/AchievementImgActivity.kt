/*
 * Displays a shareable badge image and lets the user save it to the gallery. start serializes a
 * BadgeDetailBean into the PARAMS extra, along with a title and a flag. initView wires the buttons
 * and then calls loadData. loadData parses the bean back and asks GoViewModel for a QR code of its
 * share URL. The bean, the QR result and the flag then go to shareView, and saving captures
 * shareView's bitmap and closes the screen.
 */
package com.dratetia.mall.ui.go

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.go.BadgeDetailBean
import com.dratetia.mall.databinding.ActivityAchievementImgBinding
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.saveBitmapToGallery
import me.jessyan.autosize.utils.AutoSizeUtils
import log.Logger

/**
 * 分享图片
 */

class AchievementImgActivity : BaseActivity<ActivityAchievementImgBinding>() {

    /**
     * Read lazily from the launching Intent, so it is null when start was called without a bean.
     */
    val jsonParams by lazy { intent.getStringExtra(PARAMS) }

    /**
     * Set only by loadData, so it stays null when the payload is missing, empty or "{}".
     */
    private var shareBean: BadgeDetailBean? = null
    val titleText by lazy { intent.getStringExtra(TITLE) }
    /**
     * Handed unchanged to shareView.setData as its third argument.
     */
    private val type by lazy { intent.getStringExtra(FLAG) }

    @get:ViewModel
    val viewModel by lazy { ViewModelProvider(this)[GoViewModel::class.java] }

    override fun initView() {
        super.initView()
        with(mViewBinding) {
            titleBar.ivBack.setOnClickListener(::onBackClicked)
            btnSubmit.setOnClickListener(::onSubmitClicked)
            // Tapping rlCon closes the screen with finish, bypassing the back dispatcher.
            rlCon.setOnClickListener(::onCloseClicked)
        }
        loadData()
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    //保存图片
    private fun onSubmitClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        saveShareImage()
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

    private fun loadData() {
        // An absent, empty or "{}" payload returns here, so no QR code is requested and shareView
        // gets no data.
        if (TextUtils.isEmpty(jsonParams) || jsonParams == "{}") return
        Logger.d("params:$jsonParams")
        shareBean = JsonUtil.parseObject(
            jsonParams, BadgeDetailBean::class.java
        )


        // 50pt converted to pixels for the current screen, used as the QR code width.
        val width = AutoSizeUtils.pt2px(this, 50f
        )
        // shareView is filled only inside this callback, after the ViewModel delivers the
        // generated code.
        viewModel.generateQrCode(shareBean?.shareUrl ?: "", width) {
            mViewBinding.shareView.setData(shareBean, it, type)
        }
    }

    private fun saveShareImage() {
        loadingDialog.show()
        // The bitmap is whatever shareView shows at this moment, and the screen finishes as soon
        // as the call returns.
        saveBitmapToGallery(this, mViewBinding.shareView.getBitmap())
        loadingDialog.dismiss()
        finish()
    }

    companion object {
        const val PARAMS = "PARAMS"
        const val TITLE = "TITLE"
        const val FLAG = "FLAG"


        /**
         * A null bean leaves PARAMS out, while FLAG and TITLE are always put, possibly as null.
         */
        fun start(context: Context, bean: BadgeDetailBean? = null, title: String? = null, imageFlag: String? = null) {
            val intent = Intent(context, AchievementImgActivity::class.java)
            if (bean != null) {
                intent.putExtra(PARAMS, JsonUtil.toJSONString(bean))
            }
            intent.putExtra(FLAG, imageFlag)
            intent.putExtra(TITLE, title)
            context.startActivity(intent)
        }
    }
}
