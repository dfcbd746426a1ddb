/*
 * Offers two ways to start recording a catch. The lens area and the shoot button both open the
 * fish-identifying scanner. The album button lets the user pick one picture and passes it straight
 * to FishAddActivity, along with the image file's last-modified time as the catch time.
 */
package com.dratetia.mall.ui.go

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quaromex.klib.extension.toastShort
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.utils.PictureFileUtils
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityFishCatchBinding
import com.dratetia.mall.ui.identifyfish.IdentifyFishScanActivity
import com.dratetia.mall.util.PictureUtils
import com.dratetia.mall.util.selectPicture
import java.io.File

/**
 * 仅拍照 + 相册两个入口。
 */
class FishCatchActivity : BaseActivity<ActivityFishCatchBinding>() {

    override fun initView() {
        super.initView()

        mViewBinding.titleBar.tvTitle.text = "拍照入护"
        mViewBinding.titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        mViewBinding.lens.setOnClickListener { shoot() }
        mViewBinding.btnShoot.setOnClickListener { shoot() }
        mViewBinding.btnAlbum.setOnClickListener { pickAlbum() }
    }

    private fun shoot() {
        // The lens area and the shoot button both call this, so either tap opens the scanner in
        // exactly the same way.
        IdentifyFishScanActivity.start(this, 13)
    }

    private fun pickAlbum() {
        selectPicture(
            this, false,
        ) { list ->
            val media = list.firstOrNull() ?: return@selectPicture
            val path = PictureUtils.getFilePath(media)
            if (path.isNullOrBlank()) {
                toastShort("没有读取到图片")
                return@selectPicture
            }
            // A content-scheme path is first resolved to a filesystem path, and a plain path is
            // used as it is. If the resulting file does not exist, lastModified() returns 0, and
            // that 0 is what gets passed on.
            val real: File = if (PictureMimeType.isContent(media.path)) {
                File(PictureFileUtils.getPath(this, Uri.parse(media.path)))
            } else {
                File(media.path)
            }
            // The image comes from PictureUtils.getFilePath, while the timestamp comes from
            // media.path, so the two are looked up separately.
            FishAddActivity.start(
                this,
                path = path,
                type = 2,
                time = real.lastModified(),
            )
        }
    }

    companion object {
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, FishCatchActivity::class.java))
        }
    }
}
