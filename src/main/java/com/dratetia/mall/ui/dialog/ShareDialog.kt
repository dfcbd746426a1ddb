/*
 * A bottom-sheet dialog that shows the action rows asked for in typeList (edit, delete, report,
 * collect) and rows for sharing the shareBean's link. Each action row passes its constant to the
 * callback through setOnClickIfLogin and then dismisses. The share rows either copy the URL or
 * call ThirdPartyManager.shareWeb for a friend or for a moment. When the bean has an image URL,
 * Glide loads a 300x300 bitmap first, with the dialog itself as the listener. isShareToMoment is
 * set by the click and read later by those listener methods, so the last share click decides the
 * target.
 */
package com.dratetia.mall.ui.dialog

import android.annotation.SuppressLint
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
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.ShareBean
import com.dratetia.mall.databinding.DialogShareBinding
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.ThirdPartyManager
import me.jessyan.autosize.AutoSize

@SuppressLint("CheckResult")
class ShareDialog(val context: Activity, var shareBean: ShareBean? = null, var isLiked: Boolean = false, var typeList: Array<Int>? = null, private val callback: ((Int) -> Unit)? = null) : ViewBindingDialog<DialogShareBinding>(context, R.style.Dialog_Bottom), RequestListener<Bitmap>{
    /**
     * Read asynchronously in onResourceReady and onLoadFailed, so it must be set before
     * getThumbImage starts a load.
     */
    private var isShareToMoment = false //默认分享到朋友

    /**
     * These values are the entries expected in typeList and the codes passed to callback; other
     * integers in typeList are ignored by the when.
     */
    companion object{
        const val EDIT = 0
        const val DEL = 1
        const val REPORT = 2
        const val COLLECT = 3
    }

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
        // Runs once at construction, so assigning shareBean afterwards does not run
        // setShareContent for the new bean.
        shareBean?.setShareContent()
    }

    override fun onContentChanged() {
        super.onContentChanged()
        setWindow()

        // Hiding every action row first means only rows named in typeList end up visible;
        // duplicate entries just make the same row visible again.
        mViewBinding.llEdit.gone()
        mViewBinding.llDel.gone()
        mViewBinding.llReport.gone()
        mViewBinding.llLike.gone()

        typeList?.forEach {
            when(it){
                EDIT -> {
                    mViewBinding.llEdit.visible()
                }
                DEL -> {
                    mViewBinding.llDel.visible()
                }
                REPORT -> {
                    mViewBinding.llReport.visible()
                }
                COLLECT -> {
                    mViewBinding.llLike.visible()
                    setCollect(isLiked)
                }
            }
        }
        // Only the report label changes for type 4; the row's visibility and callback code stay
        // the same.
        if (shareBean?.type == 4){
            mViewBinding.tvReport.text = "标点报错"
        }

        // The dialog dismisses only inside this lambda, so it stays open whenever
        // setOnClickIfLogin does not run the lambda.
        mViewBinding.llDel.setOnClickIfLogin(context) {
            callback?.invoke(DEL)
            dismiss()
        }

        mViewBinding.llEdit.setOnClickIfLogin(context) {
            callback?.invoke(EDIT)
            dismiss()
        }

        mViewBinding.llReport.setOnClickIfLogin(context) {
            callback?.invoke(REPORT)
            dismiss()
        }

        mViewBinding.llLike.setOnClickIfLogin(context) {
            callback?.invoke(COLLECT)
            dismiss()
        }

        mViewBinding.llCopyLink.setOnClickListener {
            // getShareUrl throws when shareBean or its shareUrl is null, so this needs a bean with
            // a URL.
            context.copy(getShareUrl())
            context.toastShort("复制成功")
            dismiss()
        }
        mViewBinding.llShareWechatFriend.setOnClickListener {
            isShareToMoment = false
            getThumbImage()
        }
        mViewBinding.llShareWechatMoment.setOnClickListener {
            isShareToMoment = true
            getThumbImage()
        }
        mViewBinding.ivClose.setOnClickListener {
            dismiss()
        }

    }

    @SuppressLint("CheckResult")
    private fun getThumbImage() {
        // isEmpty is true for null as well as "", so a null bean or image URL shares at once
        // without a thumbnail; this branch does not dismiss.
        if (TextUtils.isEmpty(shareBean?.shareImgUrl)) {
            ThirdPartyManager.shareWeb(context, getShareUrl(), shareBean?.title, shareBean?.content, null, isShareToMoment)
        } else {
            // The future from submit is dropped; the bitmap only comes back through this dialog's
            // listener methods.
            val builder = Glide.with(context).asBitmap()
            builder.load(shareBean?.shareImgUrl)
                .addListener(this)
                .submit(300, 300)
        }
    }

    private fun getShareUrl(): String{
        // Throws NullPointerException when shareBean or its shareUrl is null.
        return shareBean?.shareUrl!!
    }

    /**
     * Returning true tells Glide the bitmap was handled here, so it is not delivered to the
     * target.
     */
    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        ThirdPartyManager.shareWeb(context, getShareUrl(), shareBean?.title, shareBean?.content, resource, isShareToMoment)
        dismiss()
        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        // Sharing goes on without a thumbnail. Returning false lets Glide report the failure to
        // the target.
        ThirdPartyManager.shareWeb(context, getShareUrl(), shareBean?.title, shareBean?.content, null, isShareToMoment)
        dismiss()
        return false
    }

    /**
     * Picks the filled collect icon when liked and the outline like icon otherwise.
     */
    private fun setCollect(isLiked: Boolean){
        if (isLiked){
            mViewBinding.ivLike.setImageResource(R.drawable.ic_square_detail_collect_pre)
        }else{
            mViewBinding.ivLike.setImageResource(R.drawable.ic_like_nor)
        }
    }

    override fun show() {
        super.show()
    }
}
