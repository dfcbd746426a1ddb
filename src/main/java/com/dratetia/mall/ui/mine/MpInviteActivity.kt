/*
 * Shows the logged-in user's invite code and invited count, and lets the user copy the code or
 * share it. The code starts as the login user's userId and is replaced by the value from
 * getInviteCode when that value is non-blank. With the share title, sharing becomes a mini-program
 * card chain: shareAppCard fetches recommended posts, firstCommunityPhoto and communityPhotoUrl
 * pick a cover URL, loadCommunityCover downloads it through Glide, and deliverShare crops it and
 * hands it to ThirdPartyManager. Every failure branch falls back to appShareCover, and the sharing
 * flag lets only one chain run and deliver at a time.
 */
package com.dratetia.mall.ui.mine

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.bean.show.ShowListParams
import com.dratetia.mall.databinding.ActivityMpInviteBinding
import com.dratetia.mall.mvvm.repository.ShowRepository
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.expandImageUrls
import com.dratetia.mall.util.httpImg
import java.net.URLEncoder
import java.util.Locale

/** 邀请好友：展示邀请码与邀请人数，支持复制、分享，以及"资深鱼友"说明。 */
class MpInviteActivity : BaseActivity<ActivityMpInviteBinding>() {

    @get:ViewModel
    private val mallViewModel by lazy { ViewModelProvider(this).get(MallNewViewModel::class.java) }
    /**
     * Current invite code; an empty string means none and is checked by copyCode, the share text
     * and appShareMiniPath.
     */
    private var code: String = ""
    /**
     * Set at the start of shareAppCard and cleared by deliverShare or the early exit in
     * loadCommunityCover; it blocks re-entry and repeated delivery.
     */
    private var sharing = false

    override fun initView() {
        super.initView()
        // The same title extra also picks the share mode in share().
        mViewBinding.titleBar.tvTitle.text = intent.getStringExtra(EXTRA_TITLE) ?: "邀请好友"
        mViewBinding.titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // 当前登录用户的 userId 即邀请码
        code = UserRepository.getLoginUser()?.userId ?: ""
        // A dash placeholder is shown while no code is known.
        mViewBinding.tvCode.text = code.ifBlank { "—" }

        mViewBinding.btnCopy.setOnClickListener { copyCode() }
        mViewBinding.btnShare.setOnClickListener { share() }
        mViewBinding.btnSenior.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("资深鱼友")
                .setMessage("满足下面任意一项即可：有鱼获、解锁过鱼种、有计时垂钓、有放流、有识鱼、有勋章、参加过赛事、解锁过标点、累计登录满 2 天、有过购物。")
                .setPositiveButton("知道了", null).show()
        }

        // 拉取邀请码与邀请人数（拿不到就用登录用户的 userId 兜底）
        mallViewModel.getInviteCode { bean ->
            if (isFinishing || isDestroyed) return@getInviteCode
            // Blank server codes are ignored, so the userId fallback stays in place.
            bean.invitedCode?.takeIf { it.isNotBlank() }?.let { code = it; mViewBinding.tvCode.text = it }
            // A missing count is shown as 0.
            mViewBinding.tvCount.text = "${bean.invitedCount ?: 0} 人"
        }
    }

    private fun copyCode() {
        if (code.isBlank()) { toastShort("暂无邀请码"); return }
        copy(code)
        toastShort("已复制")
    }

    private fun share() {
        // "分享"入口：分享小程序卡片，封面取社区推荐动态中的首张可用图片。
        if (intent.getStringExtra("title") == "分享") {
            shareAppCard()
            return
        }
        val content = if (code.isBlank()) "邀请你一起用潜越" else "邀请你一起用潜越，邀请码：$code"
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, content)
        }
        startActivity(Intent.createChooser(intent, "分享给好友"))
    }

    /** 取社区推荐动态中的首张可用图片做分享卡片封面；拿不到再回落本地封面。 */
    private fun shareAppCard() {
        // Taps while a card share is still pending are ignored.
        if (sharing) return
        sharing = true
        loadingDialog.show()
        // Asks for the first page of 10 recommended posts; a success with no usable photo, a
        // business failure and a network failure all end in the local cover.
        ShowRepository().getShowPlazaList(
            ShowListParams(type = "recommend", pageNum = 1, pageSize = 10),
            object : ApiCallback3<ApiResult<PageDataBean<ShowInfoBean>>> {
                override fun onSuccess(t: ApiResult<PageDataBean<ShowInfoBean>>?) {
                    val cover = firstCommunityPhoto(t?.data?.list)
                    if (cover.isNullOrBlank()) deliverShare(appShareCover()) else loadCommunityCover(cover)
                }
                override fun onFailure(t: ApiResult<PageDataBean<ShowInfoBean>>?) {
                    deliverShare(appShareCover())
                }
                override fun onRequestFailure(throwable: Throwable) = deliverShare(appShareCover())
            }
        )
    }

    /**
     * Each post offers its cover image, then its expanded imgPathList, then its list image; posts
     * are checked in order and lazily, so the search stops at the first URL that communityPhotoUrl
     * accepts.
     */
    private fun firstCommunityPhoto(posts: List<ShowInfoBean>?): String? = posts.orEmpty()
        .asSequence()
        .flatMap { post ->
            buildList {
                post.cover?.imgUrl?.takeIf { it.isNotBlank() }?.let { add(it) }
                addAll(expandImageUrls(post.imgPathList))
                post.appShowListImageUrl?.takeIf { it.isNotBlank() }?.let { add(it) }
            }.asSequence()
        }
        .mapNotNull { communityPhotoUrl(it) }
        .firstOrNull()

    private fun communityPhotoUrl(raw: String?): String? {
        val url = raw?.trim().orEmpty().takeIf { it.isNotEmpty() }?.httpImg() ?: return null
        val normalized = if (url.startsWith("http://")) "https://" + url.removePrefix("http://") else url
        val base = normalized.substringBefore('#').substringBefore('?')
        val path = base.lowercase(Locale.ROOT)
        // Video files are rejected so that only still images become covers.
        if (path.endsWith(".mp4") || path.endsWith(".mov") || path.endsWith(".m4v") || path.endsWith(".webm")) {
            return null
        }
        // For these host patterns, a query asking the host for a 500x400 centre-cropped JPEG is
        // appended; other URLs return the bare base.
        return if (path.contains("media.cdn-host.example") || path.contains("myqcloud.com") || path.contains(".cos.")) {
            "$base?imageMogr2/thumbnail/!500x400r/gravity/center/crop/500x400/format/jpg"
        } else {
            base
        }
    }

    private fun loadCommunityCover(url: String?) {
        // When the screen is closing, state is reset here because deliverShare would never be
        // reached.
        if (isFinishing || isDestroyed) {
            sharing = false
            hideShareLoading()
            return
        }
        Glide.with(this)
            .asBitmap()
            .load(url)
            .addListener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                    deliverShare(appShareCover())
                    // Returning true marks the event as handled, so Glide does not pass it on to
                    // the target.
                    return true
                }

                override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    deliverShare(resource ?: appShareCover())
                    return true
                }
            })
            .submit(500, 400)
    }

    private fun deliverShare(cover: Bitmap) {
        // Only the first delivery of a share counts; later callbacks are dropped.
        if (!sharing) return
        sharing = false
        hideShareLoading()
        // The flag and dialog are cleared before this check, so a closed screen never leaves them
        // stuck.
        if (isFinishing || isDestroyed) return
        // If cropping throws, the uncropped cover is shared.
        val shareBitmap = try { cropCover(cover) } catch (_: Exception) { cover }
        ThirdPartyManager.shareWxLaunchMini(
            this,
            path = appShareMiniPath(),
            title = "找真实标点上潜越App",
            content = "找真实标点上潜越",
            bitmap = shareBitmap
        )
    }

    /** 分享卡片打开的小程序路径，有邀请码时附带 invite 参数。 */
    private fun appShareMiniPath(): String =
        if (code.isBlank()) "pages/home/home?from=share"
        else "pages/home/home?from=share&invite=${URLEncoder.encode(code, "UTF-8")}"

    /**
     * Errors from dismissing the dialog are swallowed.
     */
    private fun hideShareLoading() {
        try {
            if (loadingDialog.isShowing) loadingDialog.dismiss()
        } catch (_: Exception) {
        }
    }

    /** 把封面居中裁成 500×400（横版 5:4）。封面本身是 500×400 时原样返回。 */
    private fun cropCover(src: Bitmap): Bitmap {
        val targetW = 500
        val targetH = 400
        if (src.width <= 0 || src.height <= 0) return src
        // The larger ratio makes the image cover both sides; for example, 1000x400 gives max(0.5,
        // 1.0) = 1.0, so it stays 1000x400, x = 250, y = 0, and a 500x400 centre region is cut.
        val scale = maxOf(targetW.toFloat() / src.width, targetH.toFloat() / src.height)
        // coerceAtLeast keeps float truncation from leaving a side one pixel short of the target.
        val scaledW = (src.width * scale).toInt().coerceAtLeast(targetW)
        val scaledH = (src.height * scale).toInt().coerceAtLeast(targetH)
        val scaled = if (scaledW != src.width || scaledH != src.height) {
            Bitmap.createScaledBitmap(src, scaledW, scaledH, true)
        } else src
        val x = ((scaled.width - targetW) / 2).coerceAtLeast(0)
        val y = ((scaled.height - targetH) / 2).coerceAtLeast(0)
        // Clamping keeps the crop rectangle inside the scaled bitmap.
        val w = targetW.coerceAtMost(scaled.width - x)
        val h = targetH.coerceAtMost(scaled.height - y)
        return if (w > 0 && h > 0) Bitmap.createBitmap(scaled, x, y, w, h) else scaled
    }

    private fun appShareCover(): Bitmap {
        // If the resource decodes to null, a solid-colour 500x400 bitmap is used instead.
        return BitmapFactory.decodeResource(resources, R.drawable.share_cover) ?: Bitmap.createBitmap(500, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.parseColor("#8100A3")) }
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        /**
         * The title passed here is also what share() compares against 分享 to choose card mode.
         */
        fun gotoThis(context: Context, title: String) {
            context.startActivity(Intent(context, MpInviteActivity::class.java).putExtra(EXTRA_TITLE, title))
        }
    }
}
