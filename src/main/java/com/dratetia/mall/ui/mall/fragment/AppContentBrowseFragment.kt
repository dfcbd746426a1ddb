/*
 * Shows one browse history that merges goods and content records, fetched page by page through
 * AppBrowseViewModel and sorted newest first. load and onLoadMore both call request, which starts
 * up to two requests at once and ties them together with a token and shared counters. done waits
 * until every started request has answered, and then render rebuilds the adapter rows through
 * buildLines. applyQuery changes the type filter and keyword and restarts from page one. Row taps
 * go to open, and deletions go to delete, which trims the local lists and renders again without
 * fetching.
 */
package com.dratetia.mall.ui.mall.fragment

import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.browse.AppBrowseLine
import com.dratetia.mall.bean.browse.AppContentBrowseBean
import com.dratetia.mall.bean.mall.MallGoodsHistoryBean
import com.dratetia.mall.constants.ApiHttpResConfig
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.AppBrowseViewModel
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.ui.mall.MallWebActivity
import com.dratetia.mall.ui.mall.adapter.AppContentBrowseAdapter
import com.dratetia.mall.ui.punctuation.PunctuationDetailActivity
import com.dratetia.mall.ui.samecity.SameCityShopDetailActivity
import com.dratetia.mall.ui.show.SActivityDetailActivity
import com.dratetia.mall.ui.show.CalraRenDetailActivity
import com.dratetia.mall.ui.show.SKnowledgeDetailActivity
import com.dratetia.mall.ui.show.ShowDetailActivity
import com.dratetia.mall.util.setOnRefreshListenerCustom

class AppContentBrowseFragment : BaseFragment<FragmentListBinding>(),
    OnLoadMoreListener {

    @ViewModel
    private val viewModel by lazy { ViewModelProvider(this)[AppBrowseViewModel::class.java] }

    /**
     * The adapter holds this same list, so render refills it in place rather than replacing it.
     */
    private val lines = mutableListOf<AppBrowseLine>()
    val goods = mutableListOf<MallGoodsHistoryBean>()
    val contents = mutableListOf<AppContentBrowseBean>()
    private val adapter by lazy { AppContentBrowseAdapter(lines, ::open, ::delete) }
    /**
     * null loads both sources, "goods" loads only goods, and any other value loads only content.
     */
    private var bizType: String? = null
    private var keyword = ""
    var goodsPage = 1
    var contentPage = 1
    var goodsHasNext = false
    var contentHasNext = false
    /**
     * Raised on every request, so callbacks can tell whether a newer request has replaced theirs.
     */
    var requestToken = 0

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            rvList.adapter = adapter
            // Pull-to-refresh restarts at page one but keeps the current rows on screen instead of
            // showing the loading view.
            refreshLayout.setOnRefreshListenerCustom { load(true, false) }
            adapter.loadMoreModule.setOnLoadMoreListener(this@AppContentBrowseFragment)
            pageStateSwitcher.setEmpty(text = getString(R.string.mall_goods_browse_empty))
            pageStateSwitcher.setOnRetryClickListener { load(true, true) }
        }
        load(true, true)
    }

    fun applyQuery(type: String?, word: String) {
        bizType = type
        // The trimmed keyword is sent only with the content request, and buildLines also matches
        // it locally against goods and content titles.
        keyword = word.trim()
        load(true, true)
    }

    /**
     * Only sources that still report a next page are advanced. For example, with goodsHasNext
     * false and contentHasNext true, only contentPage becomes 2, and request(false, true, false)
     * appends to the existing lists.
     */
    override fun onLoadMore() {
        val moreGoods = needGoods() && goodsHasNext
        val moreContent = needContent() && contentHasNext
        if (!moreGoods && !moreContent) {
            adapter.loadMoreModule.loadMoreEnd()
            return
        }
        if (moreGoods) goodsPage++
        if (moreContent) contentPage++
        request(moreGoods, moreContent, false)
    }

    /**
     * reset only rewinds the page numbers; request is always called with reset true, so both lists
     * are cleared before the fetch.
     */
    private fun load(reset: Boolean, loading: Boolean) {
        if (reset) {
            goodsPage = 1
            contentPage = 1
        }
        if (loading) mViewBinding.pageStateSwitcher.showLoadingView()
        request(needGoods(), needContent(), true)
    }

    private fun request(goodsRequest: Boolean, contentRequest: Boolean, reset: Boolean) {
        // Each request gets a new token; responses carrying an older token are ignored.
        val token = ++requestToken
        if (reset) {
            goods.clear()
            contents.clear()
            goodsHasNext = false
            contentHasNext = false
        }
        // With bizType null both sources are needed and total is 2; with "goods" it is 1.
        val total = (if (goodsRequest) 1 else 0) + if (contentRequest) 1 else 0
        if (total == 0) {
            render(false)
            return
        }
        // One-element arrays let both callbacks of this call update the same counters.
        val failed = intArrayOf(0)
        val finished = intArrayOf(total)
        if (goodsRequest) {
            val requestedPage = goodsPage
            viewModel.loadGoods(
                requestedPage,
                20,
                { page ->
                    if (token != requestToken) return@loadGoods
                    goods.addAll(page.list)
                    goodsHasNext = page.hasNextPage
                    done(token, failed, finished, total, goodsRequest, contentRequest)
                },
                {
                    // Rolling the page back makes the next load-more ask for the same page again;
                    // page 1 is never lowered.
                    if (requestedPage > 1 && token == requestToken) goodsPage--
                    done(token, failed, finished, total, goodsRequest, contentRequest, false)
                },
            )
        }
        if (contentRequest) {
            val requestedPage = contentPage
            viewModel.loadContent(
                if (bizType == "goods") null else bizType,
                keyword,
                requestedPage,
                20,
                { page ->
                    if (token != requestToken) return@loadContent
                    contents.addAll(page.list)
                    contentHasNext = page.hasNextPage
                    done(token, failed, finished, total, goodsRequest, contentRequest)
                },
            ) {
                // Mirrors the goods failure path for the content page counter.
                if (requestedPage > 1 && token == requestToken) contentPage--
                done(token, failed, finished, total, goodsRequest, contentRequest, false)
            }
        }
    }

    // Renders once every pending part of the request has finished; shows the error view only if all parts failed.
    private fun done(
        token: Int,
        failed: IntArray,
        finished: IntArray,
        total: Int,
        goodsRequest: Boolean,
        contentRequest: Boolean,
        success: Boolean = true,
    ) {
        // Answers from a replaced request do not count toward the current one.
        if (token != requestToken) return
        if (!success) failed[0]++
        finished[0]--
        if (finished[0] > 0) return
        // The error view appears only when every part failed and nothing is left to show. For
        // example, with total 2, a failed goods request and a successful content request give
        // failed 1, so the list or the empty view is shown.
        render(failed[0] == total && goods.isEmpty() && contents.isEmpty())
    }

    /**
     * Rebuilds rows from goods and contents, settles the page state and the refresh spinner, then
     * sets load-more to continue or end.
     */
    private fun render(error: Boolean) {
        val data = buildLines()
        lines.clear()
        lines.addAll(data)
        mViewBinding.refreshLayout.isRefreshing = false
        if (lines.isEmpty()) {
            if (error) mViewBinding.pageStateSwitcher.showNetworkErrorView()
            else mViewBinding.pageStateSwitcher.showEmptyView()
        } else {
            mViewBinding.pageStateSwitcher.showContentView()
        }
        // Load-more stays open while any needed source still has a next page.
        if ((needGoods() && goodsHasNext) || (needContent() && contentHasNext)) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Each record becomes a row stamped with its browse or update time, falling back to its create
     * time. Records whose text does not match the keyword are filtered out.
     */
    private fun buildLines(): List<AppBrowseLine> {
        val result = mutableListOf<AppBrowseLine>()
        if (needGoods()) {
            result += goods.filter { it.prodName.matchKeyword() }.map { item ->
                val time = item.browseTime ?: item.createTime
                val ms = AppBrowseLine.millis(time)
                AppBrowseLine(
                    bizType = "goods",
                    typeName = AppBrowseLine.typeName("goods"),
                    title = item.prodName,
                    cover = item.pic,
                    dayText = AppBrowseLine.day(ms, time),
                    timeText = AppBrowseLine.clock(ms, time),
                    sortTime = ms,
                    prodBrowseLogId = item.prodBrowseLogId,
                    prodId = item.prodId,
                    prodType = item.prodType,
                )
            }
        }
        if (needContent()) {
            result += contents.filter { it.title.matchKeyword() || it.subTitle.matchKeyword() }.map { item ->
                val time = item.updateTime ?: item.createTime
                val ms = AppBrowseLine.millis(time)
                AppBrowseLine(
                    bizType = item.bizType.orEmpty(),
                    typeName = AppBrowseLine.typeName(item.bizType),
                    title = item.title,
                    cover = item.cover,
                    dayText = AppBrowseLine.day(ms, time),
                    timeText = AppBrowseLine.clock(ms, time),
                    sortTime = ms,
                    contentId = item.id,
                    bizId = item.bizId,
                )
            }
        }
        // Newer rows come first; rows with equal times are ordered by contentId or
        // prodBrowseLogId, highest first.
        return result.sortedWith(
            compareByDescending<AppBrowseLine> { it.sortTime }
                .thenByDescending { it.contentId ?: it.prodBrowseLogId?.toLong() ?: 0L },
        )
    }

    /**
     * A blank keyword matches every record, while a null field never matches a non-blank keyword.
     */
    private fun String?.matchKeyword(): Boolean =
        keyword.isBlank() || this?.contains(keyword, ignoreCase = true) == true

    private fun needGoods(): Boolean = bizType == null || bizType == "goods"

    private fun needContent(): Boolean = bizType == null || bizType != "goods"

    /**
     * After a successful server delete, the matching local records are removed and rows are
     * rebuilt; the page counters are left unchanged.
     */
    private fun delete(item: AppBrowseLine) {
        if (item.bizType == "goods") {
            viewModel.deleteGoods(item.prodBrowseLogId) {
                goods.removeAll { it.prodBrowseLogId == item.prodBrowseLogId }
                render(false)
            }
            return
        }
        viewModel.deleteContent(item.contentId) {
            contents.removeAll { it.id == item.contentId }
            render(false)
        }
    }

    private fun open(item: AppBrowseLine) {
        // Nothing opens if the fragment is not attached to an activity.
        val activity = getActivity() ?: return
        // Becomes null when bizId is missing or not a whole number.
        val id = item.bizId?.toIntOrNull()
        when (item.bizType) {
            "secondHand" -> CalraRenDetailActivity.start(activity, id)
            "knowledge" -> SKnowledgeDetailActivity.start(activity, id)
            "punctuation" -> PunctuationDetailActivity.start(activity, id)
            "sameCity" -> SameCityShopDetailActivity.start(activity, id)
            "activity" -> SActivityDetailActivity.start(activity, id)
            "show" -> ShowDetailActivity.start(activity, item.bizId)
            "goods" -> {
                // Goods with prodType 3 open as a web page whose address is H5_PROD followed by
                // prodId; other goods open the native detail screen. An unlisted bizType does
                // nothing.
                if (item.prodType == 3) {
                    MallWebActivity.start(activity, ApiHttpResConfig.H5_PROD + item.prodId)
                } else {
                    MallGoodDetailActivity.start(activity, item.prodId)
                }
            }
        }
    }
}
