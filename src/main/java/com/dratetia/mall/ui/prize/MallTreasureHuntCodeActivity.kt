/*
 * Shows one prize activity's title and cover, lets a logged-in user share it to WeChat as a
 * mini-program card, and shows the lottery number once one is reported. The intent extras are read
 * lazily. initView asks the view model for existing tickets. The share button loads the cover
 * bitmap with Glide, then sendShare marks PrizeShareSignal and launches the share. When the user
 * returns, onResume consumes the signal and, on success, asks the view model for a share ticket.
 * Both LiveData streams feed showTickets, which stores code and calls render.
 */
package com.dratetia.mall.ui.prize

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.prize.PrizeActivityMyTicketBean
import com.dratetia.mall.databinding.ActivityMallTreasureHuntCodeBinding
import com.dratetia.mall.event.PrizeShareSignal
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MallPrizeActivityViewModel
import com.dratetia.mall.ui.login.WechatLoginActivity
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.httpImg
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLEncoder

/**
 * 夺宝分享抽奖号页：展示抽奖号与记录入口
 */
class MallTreasureHuntCodeActivity : BaseActivity<ActivityMallTreasureHuntCodeBinding>() {

    companion object {
        private const val READY_TIP = "分享给好友后返回本页，会显示抽奖号。同一商品只发一个号"
        private const val HAVE_TIP = "再次分享不会新增抽奖号"

        /**
         * A null id is stored as -1, which every later check rejects because they all require an
         * id above zero.
         */
        fun gotoThis(context: Context, id: Int?, title: String?, url: String?) {
            context.startActivity(Intent(context, MallTreasureHuntCodeActivity::class.java).apply {
                putExtra("ID", id ?: -1)
                putExtra("TITLE", title)
                putExtra("URL", url)
            })
        }
    }

    @get:ViewModel
    private val viewModel: MallPrizeActivityViewModel by lazy {
        ViewModelProvider(this).get(MallPrizeActivityViewModel::class.java)
    }
    private val prizeActivityId: Int by lazy { intent.getIntExtra("ID", -1) }
    private val prizeName: String? by lazy { intent.getStringExtra("TITLE") }
    private val cover: String? by lazy { intent.getStringExtra("URL") }

    /**
     * Set only by showTickets and never cleared, so render only ever moves the page from the ready
     * state to the has-number state.
     */
    private var code: String? = null
    /**
     * True from a share tap until sendShare runs, so repeated taps are ignored while the cover
     * bitmap loads.
     */
    private var preparing = false

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setTitle("分享得抽奖号")
        mViewBinding.titleBar.setBackClick { finish() }
        mViewBinding.tvTitle.text = if (prizeName.isNullOrEmpty()) "0元抢夺品牌好物" else prizeName
        bindCover()
        mViewBinding.btnShare.setOnClickListener { shareToWechat() }
        mViewBinding.tvRecords.setOnClickListener {
            MallTreasureHuntMyNumberActivity.start(this, prizeActivityId)
        }

        viewModel.prizeActivityJoinUserListLiveData.observe(this) { showTickets(it) }
        viewModel.prizeShareTicketLiveData.observe(this) { showTickets(it) }
        viewModel.prizeShareFailLiveData.observe(this) { toastShort(it!!) }

        // render runs straight away so the ready tip shows before any ticket data arrives.
        if (prizeActivityId > 0) viewModel.prizeActivityMyTicket(prizeActivityId, false)
        render()
    }

    override fun onResume() {
        super.onResume()
        // true requests a ticket for the completed share, false reports a cancel, and null leaves
        // the page as it is.
        when (PrizeShareSignal.consume()) {
            true -> if (prizeActivityId > 0) viewModel.prizeActivityShare(prizeActivityId)
            false -> toastShort("已取消分享，未获得抽奖号")
            null -> {}
        }
    }

    private fun bindCover() {
        if (cover.isNullOrEmpty()) {
            mViewBinding.ivCover.gone()
            return
        }
        Glide.with(this).load(cover!!.httpImg())
            .error(R.drawable.ic_img_default_icon).into(mViewBinding.ivCover)
    }

    private fun showTickets(list: List<PrizeActivityMyTicketBean>?) {
        // Takes the first ticket with source 1 and a non-null joinNumber. For example, [{source 2,
        // 5}, {source 1, 17}] gives "17". A null list, an empty list or a list with no match
        // returns early and keeps any earlier number.
        val one = list?.firstOrNull { it.source == 1 && it.joinNumber != null }?.joinNumber ?: return
        code = one.toString()
        render()
    }

    private fun render() {
        val hasCode = !code.isNullOrEmpty()
        mViewBinding.tvSub.text = if (hasCode) "已获得抽奖号 $code，再次分享不会新增抽奖号" else READY_TIP
        // These views are only ever made visible here, never hidden, so their starting visibility
        // comes from the layout.
        if (hasCode) {
            mViewBinding.tvCode.visible()
            mViewBinding.tvCode.text = "抽奖号 $code"
            mViewBinding.tvRecords.visible()
        }
    }

    private fun shareToWechat() {
        // The login and id checks return before preparing is set, so those paths can never leave
        // the flag stuck at true.
        if (preparing) return
        if (!UserRepository.isLogin()) {
            goto(WechatLoginActivity::class.java)
            return
        }
        if (prizeActivityId <= 0) {
            toastShort("活动不存在")
            return
        }
        preparing = true
        if (cover.isNullOrEmpty()) {
            sendShare(fallbackThumb())
            return
        }
        // Loading runs asynchronously. Both the ready and the failed callbacks end in sendShare,
        // which resets preparing.
        Glide.with(this).asBitmap().load(cover!!.httpImg()).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                sendShare(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                sendShare(fallbackThumb())
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    private fun sendShare(thumb: Bitmap) {
        // Reset first so the early returns below, for a finishing page or a missing WeChat app,
        // still allow another tap.
        preparing = false
        if (isFinishing) return
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        if (!api.isWXAppInstalled) {
            toastShort(getString(R.string.share_wx_not))
            return
        }
        val user = UserRepository.getLoginUser()
        // Falls back to an empty string without a user id. For example, id 42 and user "u1" give
        // "pkg/spot/prize-detail?id=42&sharer=u1".
        val sharer = URLEncoder.encode(user?.userId ?: "", "UTF-8")
        val path = "pkg/spot/prize-detail?id=$prizeActivityId&sharer=$sharer"
        // Marked before launching, so the onResume that follows the return from WeChat has a
        // result to consume.
        PrizeShareSignal.begin()
        ThirdPartyManager.shareWxLaunchMini(
            this,
            path,
            mViewBinding.tvTitle.text?.toString() ?: "0元抢夺品牌好物",
            "分享得抽奖号",
            thumb,
        )
    }

    private fun fallbackThumb(): Bitmap {
        // If decoding returns null, a 200x200 bitmap filled with one color is made, so sendShare
        // always gets a thumbnail.
        return BitmapFactory.decodeResource(resources, R.drawable.fish_brand_logo)
            ?: Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
                .also { it.eraseColor(Color.parseColor("#8100A3")) }
    }
}
