/*
 * Shows the user's exploration records as a list of cards in the shared shell layout. `initView`
 * subscribes to the view model's exploration list and then requests it, showing a loading
 * placeholder meanwhile. Each delivered list goes to `paint`, which either shows an empty message
 * or rebuilds the body with one card per record.
 */
package com.dratetia.mall.ui.mine

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.punctuation.ExplorationRecordBean
import com.dratetia.mall.databinding.ActivityMpShellBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.punctuation.PunctuationCommentActivity

class MpExploreRecordActivity : BaseActivity<ActivityMpShellBinding>() {
    @get:ViewModel
    private val punctuationViewModel by lazy {
        ViewModelProvider(this)[PunctuationViewModel::class.java]
    }

    companion object {
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, MpExploreRecordActivity::class.java))
        }
    }

    override fun initView() {
        super.initView()
        bindTitle("探钓记录")
        // The observer is registered before the request, so the response repaints the body when it
        // arrives.
        punctuationViewModel.explorationRecordPage.observe(this) { paint(it.list) }
        showEmpty("加载中...")
        // Only the first page of 20 records is ever requested.
        punctuationViewModel.loadExplorationRecords(1, Keys.PAGE_SIZE, false)
    }

    private fun paint(rows: List<ExplorationRecordBean>) {
        // An empty result replaces the loading placeholder with an empty-state message.
        if (rows.isEmpty()) {
            showEmpty("暂无探钓记录")
            return
        }
        clearBody()
        // Null fields get fallbacks: a missing alias uses a default title, a missing duration
        // shows as "0", and a null `evaluated` counts as not evaluated. A card whose `punId` is
        // null does nothing on click.
        rows.forEach { r ->
            addCard(
                title = r.alias ?: "探钓",
                subtitle = clock(r.recodingTime),
                meta = if (r.evaluated == true) "已评价" else "未评价",
                chips = listOf((r.duration ?: 0).toString() to "分钟"),
                onClick = {
                    r.punId?.let { PunctuationCommentActivity.start(this@MpExploreRecordActivity, it) }
                }
            )
        }
    }
}
