/*
 * Shows the user's favourites under three tabs: posts, knowledge items and goods. The `tab` field
 * is shared state. `switch` sets it, rebuilds the tab bar, shows a loading placeholder and
 * requests that tab's list. Three observers, registered once, each pass their list to a painter
 * only while their tab is selected. Each painter then repeats the check, so a response for a tab
 * the user has left cannot overwrite the current one. A painter either shows an empty message or
 * clears the body and adds cards that open the matching detail screen.
 */
package com.dratetia.mall.ui.mine

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.knowledge.KnowledgeBean
import com.dratetia.mall.bean.mall.ProductBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.bean.show.ShowListParams
import com.dratetia.mall.databinding.ActivityMpShellBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.ui.show.SKnowledgeDetailActivity
import com.dratetia.mall.ui.show.ShowDetailActivity

class MpFavActivity : BaseActivity<ActivityMpShellBinding>() {
    @get:ViewModel private val showViewModel by lazy { ViewModelProvider(this)[ShowViewModel::class.java] }
    @get:ViewModel private val mallViewModel by lazy { ViewModelProvider(this)[MallNewViewModel::class.java] }

    /**
     * Holds 0 for posts, 1 for knowledge and 2 for goods. Any other value still requests goods
     * through `else`, but no painter would draw the result.
     */
    private var tab = 0

    companion object {
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, MpFavActivity::class.java))
        }
    }

    override fun initView() {
        super.initView()
        bindTitle("我的收藏")
        showViewModel.showInfoPage.observe(this) { if (tab == 0) paintShows(it.list) }
        showViewModel.knowledgePage.observe(this) { if (tab == 1) paintKnowledge(it.list) }
        // A null goods page becomes an empty list, so the empty-state message is shown.
        mallViewModel.goodsListLiveData.observe(this) { if (tab == 2) paintGoods(it?.list ?: emptyList()) }
        switch(0)
    }

    private fun switch(index: Int) {
        tab = index
        // The tab bar is rebuilt on every switch with the new selection. Its callback calls
        // `switch` again, so tapping even the current tab reloads it.
        setTabs(listOf("帖子", "知识", "商品"), tab) { switch(it) }
        showEmpty("加载中...")
        // Each tab loads only its first page, with 20 items for posts and knowledge and 30 for
        // goods.
        when (tab) {
            0 -> showViewModel.loadShowPage(
                ShowListParams(type = "collect", pageNum = 1, pageSize = Keys.PAGE_SIZE),
                false
            )
            1 -> showViewModel.loadKnowledgePage(1, Keys.PAGE_SIZE, false)
            else -> mallViewModel.userCollectionProds(1, 30, false)
        }
    }

    private fun paintShows(rows: List<ShowInfoBean>) {
        // Repeats the observer's tab check so this painter draws only while the posts tab is
        // selected.
        if (tab != 0) return
        if (rows.isEmpty()) { showEmpty("还没有收藏帖子"); return }
        clearBody()
        rows.forEach { s ->
            val img = s.cover?.imgUrl ?: s.imgPathList?.firstOrNull()
            addCard(
                title = s.title ?: s.content ?: "帖子",
                subtitle = s.nickname ?: "",
                imageUrl = img,
                onClick = { ShowDetailActivity.start(this@MpFavActivity, s.showId) }
            )
        }
    }

    private fun paintKnowledge(rows: List<KnowledgeBean>) {
        if (tab != 1) return
        if (rows.isEmpty()) { showEmpty("还没有收藏知识"); return }
        clearBody()
        rows.forEach { k ->
            addCard(
                title = k.title ?: "知识",
                subtitle = k.overview ?: "",
                imageUrl = k.cover,
                onClick = { SKnowledgeDetailActivity.start(this@MpFavActivity, k.id) }
            )
        }
    }

    /**
     * A price such as 12.5 passes through `MpText.money` and gets a "¥" prefix, while a null price
     * shows an empty string.
     */
    private fun paintGoods(rows: List<ProductBean>) {
        if (tab != 2) return
        if (rows.isEmpty()) { showEmpty("还没有收藏商品"); return }
        clearBody()
        rows.forEach { g ->
            addCard(
                title = g.prodName ?: "商品",
                imageUrl = g.pic,
                price = g.price?.let { "¥" + MpText.money(it) } ?: "",
                onClick = { MallGoodDetailActivity.start(this@MpFavActivity, g.prodId) }
            )
        }
    }
}
