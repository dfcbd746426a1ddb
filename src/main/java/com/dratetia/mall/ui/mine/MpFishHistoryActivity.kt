/*
 * Shows the user's fishing records as cards, with a fallback message when nothing arrives.
 * initView sets the title and a loading placeholder, then requests page 1 with 20 rows. The
 * callback sets loaded before paint rebuilds the body. A delayed check posted on the root view
 * replaces the placeholder only if no response came within 8000 ms. paint clears the body before
 * adding cards, so each call replaces earlier content.
 */
package com.dratetia.mall.ui.mine

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.go.MyGoRecordBean
import com.dratetia.mall.databinding.ActivityMpShellBinding
import com.dratetia.mall.mvvm.viewmodel.GoViewModel

/**
 * 钓鱼记录：读取在线分页的第一页（20 条），每条记录显示为一张卡片。
 */
class MpFishHistoryActivity : BaseActivity<ActivityMpShellBinding>() {
    @get:ViewModel
    private val goViewModel: GoViewModel by lazy { ViewModelProvider(this).get(GoViewModel::class.java) }
    /**
     * Only the request callback sets this; the 8-second check reads it to decide whether to show
     * the empty message.
     */
    private var loaded = false

    override fun initView() {
        super.initView()
        bindTitle(this, "钓鱼记录")
        showEmpty(this, "加载中...")

        goViewModel.loadMyGoRecordPage(1, Keys.PAGE_SIZE, false) { page: PageDataBean<MyGoRecordBean> ->
            loaded = true
            paint(page.list)
        }

        // 8 秒内没有数据返回则显示空状态
        getMViewBinding().root.postDelayed({
            if (!loaded) showEmpty(this, "暂无钓鱼记录")
        }, 8000)
    }

    private fun paint(rows: List<MyGoRecordBean>) {
        // An empty page shows the empty message instead of clearing the body to nothing.
        if (rows.isEmpty()) {
            showEmpty(this, "暂无钓鱼记录")
            return
        }
        clearBody(this)
        for (r in rows) {
            // Missing fields get display defaults: name becomes "钓鱼", address becomes empty, a
            // blank duration becomes "--", and null counts become 0, so a null fishCatchCount
            // shows "0".
            val sub = r.name ?: "钓鱼"
            val time = clock(this, r.recodingTime)
            val place = r.address ?: ""
            val dur = if (r.duration.isNullOrBlank()) "--" else r.duration!!
            addCard(
                this, sub, place, null, time, null, null,
                listOf(
                    Pair(dur, "时长"),
                    Pair((r.fishCatchCount ?: 0).toString(), "钓获"),
                    Pair((r.releaseCount ?: 0).toString(), "放流")
                )
            )
        }
    }

    companion object {
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, MpFishHistoryActivity::class.java))
        }
    }
}
