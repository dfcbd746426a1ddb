/*
 * Shows the group-buy list as cards. initView attaches an observer to the view model's live data
 * before asking for the first load. Each result makes paint rebuild the body: a banner, then one
 * card per row. Each card gets price texts, a group size and a status label from statusText, and
 * tapping it opens the detail for that row's prodId.
 */
package com.dratetia.mall.ui.mine

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.group.SuperGroupBean
import com.dratetia.mall.databinding.ActivityMpShellBinding
import com.dratetia.mall.mvvm.viewmodel.MallSuperGroupViewModel
import com.dratetia.mall.ui.mall.MallGoodDetailActivity

/**
 * Mine -> 超级拼团.
 *
 * Lists the super group-buy activities as cards showing the group size, prices,
 * the saving and a status label; tapping a card opens the product detail.
 */
class MpGroupActivity : BaseActivity<ActivityMpShellBinding>() {

    @ViewModel
    private val groupViewModel by lazy { ViewModelProvider(this)[MallSuperGroupViewModel::class.java] }

    override fun initView() {
        super.initView()
        bindTitle(this, "超级拼团")
        // The observer is attached before superGroup is called so that request's result reaches
        // paint, which then clears away the loading placeholder shown next.
        groupViewModel.pageDataLiveData.observe(this) { paint(it.list) }
        showEmpty(this, "加载中...")
        groupViewModel.loadSuperGroupPage(1, 10, null, false)
    }

    private fun paint(rows: List<SuperGroupBean>) {
        val activity = this
        clearBody(activity)
        addGroupBanner(activity)
        if (rows.isEmpty()) {
            addNote(activity, "暂无拼团活动")
            return
        }
        rows.forEach { item ->
            val origin = item.originPrice
            val price = item.price
            // A saving appears only when both prices exist and the original is higher. For
            // example, originPrice 100 and price 80 give 已省 plus MpText.money(20) plus 元, while
            // equal or missing prices leave it blank.
            val save = if (origin != null && price != null && origin > price) {
                "已省${MpText.money(origin - price)}元"
            } else ""
            val oldPrice = if (origin == null) "" else "¥${MpText.money(origin)}"
            val action = statusText(item)
            // Statuses -1, 1 and 7 are flagged on the card.
            val claimed = item.superGroupStatus == -1 || item.superGroupStatus == 1 || item.superGroupStatus == 7
            addGroupCard(
                activity,
                item.prodName ?: item.activityName ?: "拼团商品",
                item.pic ?: item.prodPic,
                "${item.groupNumber ?: 0}人团",
                if (price == null) "" else "¥${MpText.money(price)}",
                oldPrice,
                save,
                action,
                claimed,
                { MallGoodDetailActivity.start(this, item.prodId) }
            )
        }
    }

    private fun statusText(item: SuperGroupBean): String {
        // A finished group overrides any superGroupStatus, and unlisted statuses, including null
        // and -1, fall to 已结束.
        if (item.isFinished == true) return "拼团成功"
        return when (item.superGroupStatus) {
            1 -> "未开始"
            2, 5, 6 -> "马上抢"
            4 -> "去购买"
            7 -> "已抢完"
            else -> "已结束"
        }
    }

    companion object {
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, MpGroupActivity::class.java))
        }
    }
}
