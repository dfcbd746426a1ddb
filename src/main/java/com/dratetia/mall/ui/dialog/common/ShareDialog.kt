/*
 * Bottom-sheet dialog that shares a ShareBean to WeChat (web link, compressed image or mini
 * program), copies a link, and shows extra menu items chosen by menuTypes. onContentChanged builds
 * the whole layout once from the current fields, so the setters only take effect if called before
 * the content is set. Tapping a share target stores the moment flag and starts a Glide bitmap load
 * with this dialog as the listener; onResourceReady then passes the bitmap to shareToPlatform,
 * which picks a ThirdPartyManager call by shareType, and dismisses. Other menu taps forward a type
 * code to onItemClick and dismiss.
 */
package com.dratetia.mall.ui.dialog.common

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
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.ShareBean
import com.dratetia.mall.databinding.DialogShareBinding
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.setWindow
import java.io.File
import com.quaromex.login.interceptor.setOnClickIfLogin
import me.jessyan.autosize.AutoSize
import log.Logger
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 分享页面
 */
class ShareDialog(
    private val activity: Activity,
    private var shareBean: ShareBean? = null,
    private var liked: Boolean = false, //是否点赞了
    private var menuTypes: Array<Int>? = null,
    private var showShare: Boolean? = true,
    private val onItemClick: ((type: Int) -> Unit)? = null
) : ViewBindingDialog<DialogShareBinding>(activity, R.style.Dialog_Bottom), RequestListener<Bitmap> {

    //是否分享到微信朋友圈
    private var shareToMoment = false
    /**
     * Only ever set to true, by the first menu type other than TYPE_IMAGE, so the cancel-to-close
     * swap in onContentChanged happens at most once per instance.
     */
    private var closeButtonShown = false//关闭按钮是否已显示


    /**
     * The click handlers in onContentChanged pass these same numbers as literals, so a changed
     * value here must also be changed there.
     */
    companion object {
        //编辑
        const val TYPE_EDIT = 0

        //删除
        const val TYPE_DELETE = 1

        //举报
        const val TYPE_REPORT = 2

        //点赞
        const val TYPE_LIKE = 3

        // 认证
        const val TYPE_AUTH = 4

        // 图片
        const val TYPE_IMAGE = 5

        // 显示举报
        const val TYPE_SHOW_REPORT = 6

        // 市场举报
        const val TYPE_MARKET_REPORT = 7
    }

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
        // setShareContent runs only for a bean given to the constructor; a bean set later through
        // setShareBean does not get this call.
        shareBean?.setShareContent()
    }

    /**
     * 分享的平台
     *
     * @param [thumb] 分享的缩略图
     */
    fun shareToPlatform(thumb: Bitmap?) {
        Logger.d("wechatShare:$thumb")
        // shareType 2 shares a compressed image, 3 a mini program, and any other value, null
        // included, a web link.
        when (shareBean?.shareType) {
            // 压缩后分享图片
            2 -> {
                // Luban compresses the file at shareImgUrl on its own schedule; files under the
                // 1024 threshold are passed through without compression. The sharing happens in
                // onSuccess, after onResourceReady may already have dismissed the dialog.
                Luban.with(activity)
                    .load(shareBean?.shareImgUrl)
                    .ignoreBy(1024)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onSuccess(source: String, compressFile: File) {
                            ThirdPartyManager.shareImage(
                                activity,
                                compressFile.absolutePath,
                                thumb,
                                shareToMoment
                            )
                        }

                        override fun onError(source: String, e: Throwable) {
                            // Failure only shows a toast through the activity; nothing is shared.
                            activity.toastShort(e.message ?: e.toString())
                        }

                        override fun onStart() {

                        }
                    }).launch()
            }
            // 小程序
            3 -> {
                // Missing path or title become empty strings; the fourth argument is always an
                // empty string.
                ThirdPartyManager.shareWxLaunchMini(
                    activity,
                    shareBean?.path ?: "",
                    shareBean?.title ?: "",
                    "",
                    thumb
                )
            }
            else -> {
                // The link comes from resolveShareUrl, so a web share needs a non-null shareUrl.
                ThirdPartyManager.shareWeb(
                    activity,
                    resolveShareUrl(),
                    shareBean?.title,
                    shareBean?.content,
                    thumb,
                    shareToMoment
                )
            }
        }
    }

    /**
     * 加载分享图
     *
     */
    fun loadShareImage() {
        // TextUtils.isEmpty treats both null and "" as no image. Bean type 3 falls back to the
        // launcher icon; otherwise shareIcon is loaded, or without it the share goes straight out
        // with no thumbnail, and on that path the dialog is not dismissed. Width and height both
        // use imgWidth, 300 by default, so the request is square.
        when {
            TextUtils.isEmpty(shareBean?.shareImgUrl) -> {
                if (shareBean?.type == 3) {
                    Glide.with(activity).asBitmap().load(R.mipmap.ic_launcher).addListener(this)
                        .submit(shareBean?.imgWidth ?: 300, shareBean?.imgWidth ?: 300)
                } else {
                    if (shareBean?.shareIcon == null) {
                        shareToPlatform(null)
                    } else {
                        Glide.with(activity).asBitmap().load(shareBean?.shareIcon).addListener(this)
                            .submit(shareBean?.imgWidth ?: 300, shareBean?.imgWidth ?: 300)
                    }
                }
                //分享图为空，直接分享

            }
            else -> {
                Glide.with(activity).asBitmap().load(shareBean?.shareImgUrl).addListener(this)
                    .submit(shareBean?.imgWidth ?: 300, shareBean?.imgWidth ?: 300)
                //加载分享的图片
            }
        }
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        shareToPlatform(resource)
        dismiss()
        // Returning true tells Glide the listener consumed the bitmap, so the target is not handed
        // it.
        return true
    }

    /**
     * A web share goes on without a thumbnail. Image and mini-program shares need one, so for them
     * nothing is shared and the dialog stays open.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        if (shareBean?.shareType != 2 && shareBean?.shareType != 3) {
            shareToPlatform(null)
            dismiss()
        }
        return false
    }


    override fun onContentChanged() {
        super.onContentChanged()

        setWindow()

        //隐藏所有布局、
        mViewBinding.llEdit.gone()
        mViewBinding.llDel.gone()
        mViewBinding.llReport.gone()
        mViewBinding.llLike.gone()
        mViewBinding.llAuth.gone()
        mViewBinding.llImg.gone()
        mViewBinding.llShowReport.gone()
        mViewBinding.llMarketReport.gone()

        mViewBinding.tvCancel.visible()
        mViewBinding.ivClose.gone()

        // Only an explicit false hides the share row; null leaves it visible.
        if (showShare == false) {
            mViewBinding.llShare.gone()
            mViewBinding.viewLine.gone()
        }
        // Cells split the screen width: on a 1080 px screen the default gives 360, mini-program
        // shares give 540 (two cells, since moment and image are hidden below), and a menu
        // containing TYPE_IMAGE gives 270 for four cells.
        var itemWidth = activity.getScreenWidth() / 3

        if (shareBean?.shareType == 3) {
            itemWidth = activity.getScreenWidth() / 2

        } else {
            if (!menuTypes.isNullOrEmpty() && menuTypes!!.contains(5)) {
                itemWidth = activity.getScreenWidth() / 4
            }
        }

        // The computed width is applied only when there are no menu items or the sole item is
        // TYPE_IMAGE; any other menu keeps the layout's own widths.
        if (menuTypes.isNullOrEmpty() || (menuTypes!!.size == 1 && menuTypes!![0] == 5)) {
            //没有增加其他显示项，等分分享的布局
            mViewBinding.llShareWechatMoment.layoutParams.width = itemWidth
            mViewBinding.llShareWechatFriend.layoutParams.width = itemWidth
            mViewBinding.llCopyLink.layoutParams.width = itemWidth
            mViewBinding.llImg.layoutParams.width = itemWidth
        }
        menuTypes?.forEach {
            if (it != TYPE_IMAGE) {
                if (!closeButtonShown) {
                    closeButtonShown = true
                    mViewBinding.tvCancel.gone()
                    mViewBinding.ivClose.visible()
                }
            }
            when (it) {
                TYPE_EDIT -> {
                    mViewBinding.llEdit.visible()
                }
                TYPE_DELETE -> {
                    mViewBinding.llDel.visible()
                }
                TYPE_REPORT -> {
                    mViewBinding.llReport.visible()
                }
                TYPE_LIKE -> {
                    mViewBinding.llLike.visible()
                    // The like row's icon follows the liked field as it stands when the layout is
                    // built.
                    updateLikeIcon(liked)
                }
                TYPE_AUTH -> {
                    mViewBinding.llAuth.visible()

                }
                TYPE_IMAGE -> {
                    mViewBinding.llImg.visible()
                }
                TYPE_SHOW_REPORT -> {
                    mViewBinding.llShowReport.visible()
                }
                TYPE_MARKET_REPORT -> {
                    mViewBinding.llMarketReport.visible()
                }
            }
        }

        // Bean type 2 swaps the report row's label text.
        if (shareBean?.type == 2) {
            mViewBinding.tvReport.text = activity.getString(R.string.share_dialog_pun_report)
        }

        // These rows go through setOnClickIfLogin, whereas auth, image, copy and share use a plain
        // listener.
        mViewBinding.llDel.setOnClickIfLogin(activity) {
            onItemClick?.invoke(1)
            dismiss()
        }

        mViewBinding.llEdit.setOnClickIfLogin(activity) {
            onItemClick?.invoke(0)
            dismiss()
        }

        mViewBinding.llReport.setOnClickIfLogin(activity) {
            onItemClick?.invoke(2)
            dismiss()
        }

        mViewBinding.llShowReport.setOnClickIfLogin(activity) {
            onItemClick?.invoke(6)
            dismiss()
        }

        mViewBinding.llLike.setOnClickIfLogin(activity) {
            onItemClick?.invoke(3)
            dismiss()
        }
        mViewBinding.llAuth.setOnClickListener {
            onItemClick?.invoke(4)
            dismiss()
        }

        mViewBinding.llMarketReport.setOnClickIfLogin(activity) {
            onItemClick?.invoke(7)
            dismiss()
        }

        mViewBinding.llCopyLink.setOnClickListener {
            // An empty copyText falls back to shareUrl, which must then be non-null; otherwise
            // copyText itself is copied.
            if (TextUtils.isEmpty(shareBean?.copyText)) {
                activity.copy(shareBean?.shareUrl!!)
            } else {
                activity.copy(shareBean?.copyText ?: "")
            }
            activity.toastShort(activity.getString(R.string.app_copy_success))
            dismiss()
        }

        mViewBinding.llShareWechatFriend.setOnClickListener {
            loadShareThumb(false)
        }
        mViewBinding.llShareWechatMoment.setOnClickListener {
            loadShareThumb(true)
        }

        mViewBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mViewBinding.llImg.setOnClickListener {
            onItemClick?.invoke(5)
            dismiss()

        }

        mViewBinding.tvCancel.setOnClickListener { dismiss() }

        // 分享图片时隐藏复制链接
        if (shareBean?.shareType == 2) {
            mViewBinding.llCopyLink.gone()
        }

        if (shareBean?.shareType == 3) {
            mViewBinding.llShareWechatMoment.gone()
            mViewBinding.llImg.gone()
        }

    }

    fun loadShareThumb(shareToMoment: Boolean) {
        // Stored for shareToPlatform, which reads it once the thumbnail load finishes.
        this.shareToMoment = shareToMoment

        // For shareType 2 the thumbnail is the share image itself, requested at 120 by default,
        // while shareToPlatform compresses the full file separately. shareType 4 starts no load,
        // so nothing is shared and the dialog stays open.
        when (shareBean?.shareType) {
            2 -> {
                Glide.with(activity).asBitmap().load(shareBean?.shareImgUrl).addListener(this)
                    .submit(shareBean?.imgWidth ?: 120, shareBean?.imgWidth ?: 120)
            }
            4 -> {
                // 不做处理
            }
            else -> {
                loadShareImage()
            }
        }

    }

    override fun show() {
        super.show()
    }

    /**
     * 点赞状态修改
     *
     * @param [like]
     */
    fun updateLikeIcon(like: Boolean) {
        // Only the icon changes; the liked field is left as it is.
        if (like) {
            mViewBinding.ivLike.setImageResource(R.drawable.ic_square_detail_collect_pre)
        } else {
            mViewBinding.ivLike.setImageResource(R.drawable.ic_like_nor)
        }
    }

    /**
     * Views are not refreshed here; the new bean is read by later clicks and loads, and by
     * onContentChanged only if it has not run yet.
     */
    fun setShareBean(shareBean: ShareBean?) {
        this.shareBean = shareBean
    }

    fun setLiked(liked: Boolean) {
        this.liked = liked
    }

    fun setMenuTypes(menu: Array<Int>?) {
        this.menuTypes = menu
    }

    fun isLiked() = liked

    fun getMenuTypes() = menuTypes

    fun getShareBean() = shareBean

    fun getShowShare() = showShare

    fun setShowShare(showShare: Boolean?) {
        this.showShare = showShare
    }

    /**
     * 解析分享Url
     */
    fun resolveShareUrl(): String {
        // Returns shareUrl unchanged; it throws if the bean or its shareUrl is null.
        return shareBean?.shareUrl!!
    }

    fun getActivity() = activity
}
