/*
 * Offers copy-link and friend or moments sharing for shareBean's link. Each share button records
 * its target in isShareToMoment. getThumbImage then either shares at once without an image or
 * loads shareImgUrl through Glide. This class is the Glide listener, so onResourceReady shares
 * with the bitmap and onLoadFailed shares without one, and both then dismiss. Every path reads
 * shareUrl, so shareBean and its shareUrl must be non-null before a button is tapped.
 */
package com.dratetia.mall.ui.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.ShareBean
import com.dratetia.mall.databinding.DialogGoodsShareBinding
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

class GoodsShareDialog(
    context: Activity,
    var shareBean: ShareBean? = null
) : ViewBindingDialog<DialogGoodsShareBinding>(context, R.style.Dialog_Bottom),
    RequestListener<Bitmap> {

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    /**
     * Set by the tapped button before getThumbImage, and read later in the async Glide callbacks
     * to choose the share target.
     */
    private var isShareToMoment = false

    /**
     * Runs after the first init and after isShareToMoment is initialised, in declaration order.
     */
    init {
        this.shareBean?.setShareContent()
    }

    override fun onContentChanged() {
        super.onContentChanged()
        setWindow()

        mViewBinding.apply {
            llCopyLink.setOnClickListener {
                context.copy(shareUrl)
                context.toastShort("复制成功")
                dismiss()
            }
            llShareWechatFriend.setOnClickListener {
                isShareToMoment = false
                getThumbImage()
            }
            llShareWechatMoment.setOnClickListener {
                isShareToMoment = true
                getThumbImage()
            }
            llCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun getThumbImage() {
        if (TextUtils.isEmpty(shareBean?.shareImgUrl)) {
            ThirdPartyManager.shareWeb(
                context,
                shareUrl,
                shareBean?.title,
                shareBean?.content,
                null,
                isShareToMoment
            )
            return
        }
        val builder = Glide.with(context).asBitmap()
        // submit(300, 300) loads asynchronously at 300x300 px, and the result arrives only through
        // this listener.
        builder.load(shareBean?.shareImgUrl)
            .addListener(this).submit(300, 300)
    }

    private val shareUrl: String
        get() {
            // Throws NullPointerException when shareBean or its shareUrl is null.
            return shareBean?.shareUrl!!
        }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        ThirdPartyManager.shareWeb(
            context,
            shareUrl,
            shareBean?.title,
            shareBean?.content,
            resource,
            isShareToMoment
        )
        dismiss()
        // True tells Glide the resource was handled, so the request's target is not given it.
        return true
    }

    override fun show() {
        super.show()
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        // Shares without a thumbnail; returning false lets Glide's normal failure handling run.
        ThirdPartyManager.shareWeb(
            context,
            shareUrl,
            shareBean?.title,
            shareBean?.content,
            null,
            isShareToMoment
        )
        dismiss()
        return false
    }

}
