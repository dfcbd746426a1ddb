/*
 * Shows a single local drawable, given by the resource id that start() passes, and closes when the
 * image is tapped.
 */
package com.dratetia.mall.ui.common

import android.content.Context
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityBigLocalImagePreviewBinding

/**
 * 大图预览页面
 */
class BigLocalImagePreviewActivity : BaseActivity<ActivityBigLocalImagePreviewBinding>() {

    companion object {
        fun start(context: Context, resourceId: Int? = null) {
            Intent(context, BigLocalImagePreviewActivity::class.java).apply {
                // A null or missing id is read back as null.
                putExtra("RESOURCE_ID", resourceId)
                context.startActivity(this)
            }
        }
    }

    private val resourceId: Int? by lazy {
        // The value -999 marks an absent id, so a real id equal to -999 would also be read as
        // null; the nullable result is passed straight to Glide.
        intent?.getIntExtra("RESOURCE_ID",-999)?.takeIf { it != -999 }
    }

    private fun closeOnClick(v: View) {
        finish()
    }

    override fun initView() {
        super.initView()

        mViewBinding.apply {
            Glide.with(ivPhotoView).load(resourceId).into(ivPhotoView)
            ivPhotoView.setOnClickListener(::closeOnClick)

        }
    }
}
