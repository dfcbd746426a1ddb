/*
 * Shows the user's points page: the current points total, fixed text on how to earn and use
 * points, and the first 20 point records. The total and the records are fetched by two separate
 * callbacks. Each callback saves its result in a field and then calls paint. paint rebuilds the
 * whole body from those fields, so the two results can arrive in either order. listReady decides
 * whether the records section shows a loading note. An 8-second delayed task sets it, so the
 * loading note does not stay forever if the records never come back.
 */
package com.dratetia.mall.ui.mine

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.mall.MallScoreBean
import com.dratetia.mall.bean.mall.MallScoreInfoBean
import com.dratetia.mall.databinding.ActivityMpShellBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel

/**
 * 我的积分：当前积分 + 获取方式 + 使用方式 + 积分明细。
 */
class MpPointsActivity : BaseActivity<ActivityMpShellBinding>() {

    companion object {
        /**
         * Looked up by a record's numeric source in recordTitle. A source outside these indices
         * falls back to a generic label.
         */
        private val SOURCES = arrayOf(
            "注册获赠积分", "订单获赠积分", "等级提升获赠积分", "签到获赠积分",
            "购物抵扣积分", "积分过期", "余额充值", "平台修改", "勋章积分", "赛事扣除",
            "潜越积分", "任务积分", "作弊扣除", "集市金币"
        )
        private val EARN = listOf(
            "完成任务" to "处理标点，或当天钓鱼时长达到任务要求。每天有次数上限，分值以任务设置为准。",
            "解锁成就" to "获得带积分奖励的勋章时，会加上对应积分。",
            "邀请好友" to "通过好友分享的邀请链接进入并完成注册，可获得积分。",
            "注册签到" to "新用户注册、商城积分签到可以获得积分。",
            "购物升级" to "在商城购物、会员等级提升时会增加积分。"
        )
        private val USE = listOf(
            "夺宝活动" to "活动进行中，用积分兑换抽奖号码，按该活动设定的积分扣除。",
            "发布二手" to "每个月第一条不扣积分，当月再次发布会扣除积分。",
            "集市金币" to "按兑换比例把积分换成集市金币。",
            "线上赛事" to "报名需要积分的赛事时，扣除相应积分。",
            "积分商城" to "用积分兑换商品。",
            "商城抵扣" to "下单时可用积分抵扣货款。到期未使用的积分会减少。"
        )

        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, MpPointsActivity::class.java))
        }
    }

    @ViewModel
    private val mallViewModel: MallNewViewModel by lazy { ViewModelProvider(this)[MallNewViewModel::class.java] }

    /**
     * Stays "0" until the points callback runs. A null score also becomes 0 through anyInt.
     */
    private var scoreText: String = "0"
    private var records: List<MallScoreBean> = emptyList()
    /**
     * Set by the records callback or by the timeout, whichever comes first. Nothing ever sets it
     * back to false.
     */
    private var listReady = false

    override fun initView() {
        super.initView()
        val host = this
        host.bindTitle("我的积分")
        host.showEmpty("加载中...")

        // 当前积分
        mallViewModel.loadSignInfo { bean: MallScoreInfoBean? ->
            scoreText = bean?.score.anyInt().toString()
            paint()
        }

        // 积分明细：mallViewModel.getScorePage()
        mallViewModel.getScorePage(1, Keys.PAGE_SIZE, false) { data: PageDataBean<MallScoreBean> ->
            records = try { data.list } catch (e: Exception) { emptyList() }
            listReady = true
            paint()
        }

        // 兜底：8 秒内明细仍未返回时结束“加载中”状态
        mViewBinding.root.postDelayed({
            // This check avoids a second repaint when the records have already arrived. If the
            // records arrive after the timeout, their callback still repaints with the real list.
            if (!listReady) {
                listReady = true
                paint()
            }
        }, 8000)
    }

    /**
     * Turns loose API values into an Int: 12 gives 12, "12.7" gives 12, while "abc" and null give
     * 0.
     */
    private fun Any?.anyInt(): Int = when (this) {
        is Number -> this.toInt()
        is String -> this.toDoubleOrNull()?.toInt() ?: 0
        else -> 0
    }

    /**
     * 签到类备注（如「sign-in 0 day」「签到第0天」）统一转换成「第N天签到」（原数值+1）；
     * 其它非空备注保留原文，空备注按来源取文案。
     */
    private fun recordTitle(it: MallScoreBean): String {
        val remark = it.remark.orEmpty()
        // The day number is shifted by one, so "sign-in 0 day" becomes "第1天签到".
        Regex("sign-in\\s+(\\d+)\\s+day", RegexOption.IGNORE_CASE).find(remark)?.let { m ->
            return "第${m.groupValues[1].toInt() + 1}天签到"
        }
        Regex("签到第(\\d+)天").find(remark)?.let { m ->
            return "第${m.groupValues[1].toInt() + 1}天签到"
        }
        // Only day 0 is rewritten here. A remark such as "第3天签到" falls through and is returned
        // unchanged.
        Regex("第(\\d+)天签到").find(remark)?.let { m ->
            if (m.groupValues[1].toInt() == 0) return "第1天签到"
        }
        if (remark.isNotBlank()) return remark
        val source = it.source.anyInt()
        // For example, source 3 gives "签到获赠积分", while 14 or -1 gives "积分变动".
        return if (source in SOURCES.indices) SOURCES[source] else "积分变动"
    }

    /**
     * Clears the body first, so calling this after each callback redraws the page instead of
     * appending a copy.
     */
    private fun paint() {
        val host = this
        host.clearBody()
        host.addHero("当前积分", scoreText, "积分可用于签到、兑换和商城抵扣")
        host.addSection("如何获得")
        EARN.forEach { (t, b) -> host.addPlain(t, b) }
        host.addSection("如何使用")
        USE.forEach { (t, b) -> host.addPlain(t, b) }
        host.addSection("积分明细")
        if (!listReady) {
            host.addNote("加载中...")
            return
        }
        if (records.isEmpty()) {
            host.addNote("暂无积分明细")
            return
        }
        records.forEach {
            // Only ioType 1 counts as income. The score's own sign is dropped, so a score of -5
            // with ioType 0 shows as "-5".
            val income = it.ioType.anyInt() == 1
            val delta = it.score.anyInt().let { v -> if (v < 0) -v else v }
            host.addCard(recordTitle(it), host.clock(it.createTime), tag = "${if (income) "+" else "-"}$delta")
        }
    }
}
