/*
 * Displays a fish detail as a shareable card with a QR code, built from a FishDetailBean passed as
 * JSON in the "PARAMS" extra. loadData parses the JSON, asks GoViewModel for a QR code of the
 * bean's shareUrl, then fills fishDetailShare with both. A tap on the card closes the activity. A
 * long press goes through fileAlert, writes the card's bitmap to a fixed file, and opens a
 * ShareDialog whose only menu entry saves the image to the gallery.
 */
package com.dratetia.mall.ui.go

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.ShareBean
import com.dratetia.mall.bean.go.FishDetailBean
import com.dratetia.mall.databinding.ActivityMyFishImgBinding
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.dialog.common.ShareDialog
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.fileAlert
import com.dratetia.mall.util.saveBitmapFile
import com.dratetia.mall.util.saveBitmapToGallery
import app.config.ServerConfig
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils

class MyFishImgActivity : BaseActivity<ActivityMyFishImgBinding>() {
    companion object{
        fun start(context: Context, params:String) {
            Intent(context, MyFishImgActivity::class.java).apply {
                putExtra("PARAMS", params)
                context.startActivity(this)
            }
        }
    }

    private val params by  lazy { intent.getStringExtra("PARAMS") }

    @get:ViewModel
    private val viewModel by lazy { ViewModelProvider(this)[GoViewModel::class.java] }

    override fun initView() {
        super.initView()

        mViewBinding.rlCon.setOnLongClickListener {
            onSubmit()
            true
        }
        mViewBinding.rlCon.setOnClickListener {
            finish()
        }
        loadData()
    }

    private fun loadData() {
        JsonUtil.parseObject(params, FishDetailBean::class.java).apply {
            // A missing bean or shareUrl requests a QR code for an empty string; the size is 50pt
            // converted to pixels for the current screen.
            viewModel.generateQrCode(this?.shareUrl ?:"", AutoSizeUtils.pt2px(this@MyFishImgActivity, 50f)){
                mViewBinding.fishDetailShare.setData(this!!,it)
            }
        }
    }

    /**
     * 保存到本地
     */
    private fun onSubmit() {
        fileAlert(this) {
            Logger.log("权限申请成功，开始存储文件")
            mViewBinding.fishDetailShare.bitmap.let { bitmap ->
                // 保存到本地
                val shareBitmapFile =
                    saveBitmapFile(bitmap, ServerConfig.getExternalDir() + "share_img_fish.png")
                // When the file cannot be written, a toast is shown and the dialog is not opened.
                if (shareBitmapFile == null) {
                    toastShort(getString(R.string.file_input_local_error))
                    return@let
                }
                // The dialog gets the saved file's path for sharing, while its gallery option
                // (type 5) saves the in-memory bitmap rather than that file.
                ShareDialog(
                    this,
                    shareBean = ShareBean(shareImgUrl = shareBitmapFile.absolutePath, shareType = 2),
                    menuTypes = arrayOf(5),
                    onItemClick = { type ->
                        if (type == 5) {
                            loadingDialog.show()
                            saveBitmapToGallery(this, bitmap)
                            loadingDialog.dismiss()
                        }
                    }
                ).show()
            }
        }
    }
}
