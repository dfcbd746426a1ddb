/*
 * Shows the detail screen of a share-for-reward prize activity. start serializes an optional
 * PrizeActivityBean to JSON under the PARAMS extra, and initView parses it back into prizeActivity
 * before filling the reward labels and the two styled instruction texts. Clicks copy fixed texts,
 * open a share dialog, call ThirdPartyManager.navDy, or open the submit and task-list dialogs,
 * which all receive the same prizeActivity and view models. Last, loadData asks the prize view
 * model for the rule text and renders it into flContainer as web-view rich text.
 */
package com.dratetia.mall.ui.prize

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import androidx.lifecycle.ViewModelProvider
import app.config.ServerConfig
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.ShareBean
import com.dratetia.mall.bean.prize.PrizeActivityBean
import com.dratetia.mall.databinding.ActivityMallTreasureHuntShareBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.MallPrizeActivityViewModel
import com.dratetia.mall.ui.common.BigLocalImagePreviewActivity
import com.dratetia.mall.ui.dialog.common.ShareDialog
import com.dratetia.mall.ui.dialog.mall.MallTreasureHuntShareDialog
import com.dratetia.mall.ui.dialog.mall.MallTreasureHuntShareListDialog
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.widget.CommonWebViewRichTextView
import me.jessyan.autosize.utils.AutoSizeUtils
import log.Logger

/**
 * @Desc 营销中心-有奖活动-晒图有奖（详情）
 */
class MallTreasureShareDetailActivity : BaseActivity<ActivityMallTreasureHuntShareBinding>() {

    /**
     * Created lazily with this activity as owner, so every access returns the same instance; only
     * the submit dialog uses it.
     */
    @ViewModel
    val commonVideModel: CommonVideModel by lazy { ViewModelProvider(this).get(CommonVideModel::class.java) }

    @ViewModel
    val prizeActivityViewModel: MallPrizeActivityViewModel by lazy { ViewModelProvider(this).get(MallPrizeActivityViewModel::class.java) }

    /**
     * Null when the screen was started without a bean, because start only puts the extra for a
     * non-null bean.
     */
    private val jsonParams: String? by lazy { intent.getStringExtra("PARAMS") }

    /**
     * Stays null when PARAMS is absent, empty or "{}"; every use copes with null by falling back
     * to 0 or passing null on.
     */
    private var prizeActivity: PrizeActivityBean? = null

    /**
     * Kept in a field so the rule view outlives showRichText; each rule load replaces it.
     */
    private var richTextView: CommonWebViewRichTextView? = null

    companion object {
        /**
         * With a null bean no extra is added, and the screen then shows 0 for both rewards.
         */
        fun start(context: Context, bean: PrizeActivityBean? = null) {
            context.startActivity(
                Intent(context, MallTreasureShareDetailActivity::class.java).apply {
                    bean?.also {
                        putExtra("PARAMS", JsonUtil.toJSONString(it))
                    }
                }
            )
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.setBackClick { onBackPressed() }
            titleBar.setTitle(getString(R.string.mall_treasure_share_detail_title))
            titleBar.transparentBg()
            titleBar.setMoreText(getString(R.string.mall_treasure_share_detail_mine)) {
                SingleClick.click { showShareListDialog() }
            }
            // pt2px already converts 14pt to pixels, so the size is set in raw pixels to avoid a
            // second scaling.
            titleBar.moreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(getActivity(), 14f).toFloat())
            titleBar.moreView.setTextColor(resources.getColor(R.color.color_0B27DF))
            //提交
            btnSubmit.setOnClickListener {
                SingleClick.click { showSubmitDialog() }
            }
            //复制-抖音
            tvCopyDy.setOnClickListener {
                copyDyContent()
            }
            //复制-微信
            tvCopyWx.setOnClickListener {
                copyWxContent()
            }
            //微信
            llWechat.setOnClickListener {
                shareApp()
            }
            //抖音
            llDy.setOnClickListener {
                navDy()
            }
            // Must run before the reward labels below, which read prizeActivity; both an empty
            // payload and the literal "{}" are skipped, leaving it null.
            if (!TextUtils.isEmpty(jsonParams) && !jsonParams.equals("{}")) {
                Logger.log("params:${jsonParams}")
                prizeActivity = JsonUtil.parseObject(jsonParams, PrizeActivityBean::class.java)
            }
            ivDy.setOnClickListener {
                BigLocalImagePreviewActivity.start(getActivity(), R.drawable.ic_mall_prize_share_dy)
            }
            ivWx.setOnClickListener {
                BigLocalImagePreviewActivity.start(getActivity(), R.drawable.ic_mall_prize_share_wx)
            }
            // A missing bean or reward falls back to 0, so the format string receives "0".
            tvDyNum.text = getString(R.string.mall_treasure_share_detail_dy, (prizeActivity?.dyShareReward ?: 0).toString())
            tvWechatNum.text = getString(R.string.mall_treasure_share_detail_wx, (prizeActivity?.wxShareReward ?: 0).toString())
            initWxContent()
            initDyContent()
        }
        // Runs after view setup because showRichText attaches into flContainer.
        loadData()
    }

    /**
     * 复制 抖音链接
     */
    private fun copyDyContent() {
        // Copies the same string resource that initDyContent shows in bold, so the copied text
        // matches what the user sees.
        getString(R.string.mall_treasure_hunt_share_dy_con).also {
            copy(it)
            toastShort(this.getString(R.string.app_is_copy, it))
        }
    }

    /**
     * 复制 微信链接
     */
    private fun copyWxContent() {
        // Uses a different resource from the bold part set by initWxContent.
        getString(R.string.mall_treasure_share_detail_copy_wx_con).also {
            copy(it)
            toastShort(this.getString(R.string.app_is_copy, it))
        }
    }

    /**
     * 打开 晒图有奖-提交
     */
    private fun showSubmitDialog() {
        // The callback opens the task list; when it fires is decided by
        // MallTreasureHuntShareDialog.
        MallTreasureHuntShareDialog(this, prizeActivity, commonVideModel, prizeActivityViewModel) {
            showShareListDialog()
        }.show()
    }

    /**
     * 打开 晒图有奖-我的晒图任务列表
     */
    private fun showShareListDialog() {
        // prizeActivityId may be null when no bean was passed; the dialog is shown before its
        // first page is requested.
        MallTreasureHuntShareListDialog(this, prizeActivity?.prizeActivityId, prizeActivityViewModel).apply {
            show()
            loadFirstPage()
        }
    }

    /**
     * 初始化抖音文案
     */
    private fun initDyContent() {
        SpannableStringBuilder().also { ssb ->
            ssb.append(getString(R.string.mall_treasure_share_detail_dy_con_1))
            // start marks where the bold part begins; the empty append adds nothing, so the spans
            // cover exactly the appended resource, e.g. a 10-char prefix and 8-char tail give
            // spans 10 to 18.
            val start = ssb.length
            ssb.append("")
            ssb.append(getString(R.string.mall_treasure_hunt_share_dy_con)).apply {
                // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge from taking the
                // bold or color style.
                setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(resources.getColor(R.color.black)), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mViewBinding.tvDyCon.text = ssb
        }
    }

    /**
     * 初始化微信文案
     */
    private fun initWxContent() {
        SpannableStringBuilder().also { ssb ->
            ssb.append(getString(R.string.mall_treasure_share_detail_wx_con_1))
            // Same offset scheme as initDyContent: the spans run from the end of the first string
            // to the builder's final length.
            val start = ssb.length
            ssb.append("")
            ssb.append(getString(R.string.mall_treasure_share_detail_wx_con_2)).apply {
                setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(resources.getColor(R.color.black)), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mViewBinding.tvWechatCon.text = ssb
        }
    }

    /**
     * 分享 微信
     */
    private fun shareApp() {
        // The share link is the server's www base URL with the fixed path appended.
        ShareDialog(getActivity(),
            ShareBean(title = getString(R.string.mall_treasure_share_detail_share_title),
                content = getString(R.string.mall_treasure_share_detail_share_con),
                shareUrl = ServerConfig.getWwwBaseUrl() + "prize-activity",
                shareIcon = R.drawable.ic_mall_tts_share_icon
            )
        ).show()
    }

    /**
     * 跳转 抖音
     */
    private fun navDy() {
        ThirdPartyManager.navDy(this)
    }

    /**
     * 加载规则
     */
    private fun loadData() {
        // The callback receives the rule text, and each call builds a new rich-text view.
        prizeActivityViewModel.loadRule {
            showRichText(it)
        }
    }


    private fun showRichText(richTextStr: String) {
        // The builder binds the view to flContainer with the given content; loadData then starts
        // rendering it.
        richTextView = CommonWebViewRichTextView.Builder(
            this,
            mViewBinding.flContainer,
            content = richTextStr
        ).build()
        richTextView?.loadData()
    }


}
