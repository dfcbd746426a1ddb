/*
 * Shows two tabs: collected score items and the scores the user has given. tab stores the selected
 * index. switch redraws the tab bar, shows a loading state and requests page 1 (20 rows) for that
 * tab. Both LiveData observers stay registered the whole time. Each one paints only while its own
 * tab is selected, so a late response for the other tab is ignored. The paint methods clear the
 * body and add the tab bar again before adding the cards.
 */
package com.dratetia.mall.ui.mine

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.score.ScoreBean
import com.dratetia.mall.bean.score.ScoreOptionBean
import com.dratetia.mall.databinding.ActivityMpShellBinding
import com.dratetia.mall.mvvm.viewmodel.ScoreViewModel
import com.dratetia.mall.ui.score.ScoreDetailActivity

/**
 * 我的评分：标题「我的评分」，两个 Tab
 *   - 我收藏的：收藏的评分项目
 *   - 我的评分：我打过的分
 * 单条跳 ScoreDetailActivity。
 */
class MpScoreMineActivity : BaseActivity<ActivityMpShellBinding>() {

    companion object {
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, MpScoreMineActivity::class.java))
        }
    }

    @ViewModel
    private val scoreViewModel: ScoreViewModel by lazy { ViewModelProvider(this)[ScoreViewModel::class.java] }
    /**
     * 0 means collected items and 1 means the user's own scores.
     */
    private var tab = 0

    override fun initView() {
        super.initView()
        val host = this
        host.bindTitle("我的评分")

        scoreViewModel.scorePage.observe(host) { data ->
            if (tab == 0) paintCollect(data.list)
        }
        scoreViewModel.optionPage.observe(host) { data ->
            if (tab == 1) paintOptions(data.list)
        }
        // Called after both observers are registered, so the first response is not missed.
        switch(0)
    }

    private fun switch(t: Int) {
        val host = this
        tab = t
        // Tapping a tab calls switch again. Tapping the current tab also reloads it.
        host.setTabs(listOf("我收藏的", "我的评分"), tab) { switch(it) }
        host.showEmpty("加载中...")
        if (tab == 0) scoreViewModel.loadScores(1, Keys.PAGE_SIZE, false)
        else scoreViewModel.loadScoreOptions(1, Keys.PAGE_SIZE, false)
    }

    private fun paintCollect(rows: List<ScoreBean>) {
        val host = this
        // An empty list only shows the empty message. No cards or tab bar are rebuilt.
        if (rows.isEmpty()) { host.showEmpty("还没有收藏"); return }
        host.clearBody(); host.setTabs(listOf("我收藏的", "我的评分"), tab) { switch(it) }
        rows.forEach {
            host.addCard(
                it.title ?: "评分", it.description.orEmpty(), imageUrl = it.imgUrl,
                onClick = { ScoreDetailActivity.start(host, it.id, it.title) }
            )
        }
    }

    private fun paintOptions(rows: List<ScoreOptionBean>) {
        val host = this
        if (rows.isEmpty()) { host.showEmpty("还没有评分"); return }
        host.clearBody(); host.setTabs(listOf("我收藏的", "我的评分"), tab) { switch(it) }
        rows.forEach {
            host.addCard(
                it.title ?: "评分",
                it.description ?: (it.score?.let { s -> "得分 $s" } ?: ""),
                imageUrl = it.imgUrl,
                onClick = { ScoreDetailActivity.start(host, it.scoreId ?: it.id, it.title) }
            )
        }
    }
}
