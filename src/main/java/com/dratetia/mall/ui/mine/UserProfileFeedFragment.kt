/*
 * Shows one user's profile list of a single kind chosen by the fragment arguments: shows,
 * second-hand items, fish catches, or a merged list of roads and marks. load routes to a per-kind
 * loader. Each loader maps its beans into Row values and fills the shared rows list, and paint
 * then refreshes the adapter, the refresh spinner, the empty view and the “查看更多” footer. Every
 * request captures the current generation, and alive drops its callback once a newer fresh load
 * has started or the fragment is detached. Shows, hands and the two spot sources each track their
 * own next page and has-more flag, and footer taps advance them.
 */
/*
 * Top-level helpers for number and time text: a coordinate-like pattern, plus money and stamp,
 * which both fall back to zero on missing input.
 */
package com.dratetia.mall.ui.mine

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.R
import com.dratetia.mall.api.params.professio.PunctuationProParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.go.FishRecordBean
import com.dratetia.mall.bean.professio.PunctuationProDetailBean
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.bean.show.CalraRenBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.bean.show.ShowListParams
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.repository.GoRepository
import com.dratetia.mall.mvvm.repository.PunctuationProRepository
import com.dratetia.mall.mvvm.repository.PunctuationRepository
import com.dratetia.mall.mvvm.repository.ShowRepository
import com.dratetia.mall.ui.professio.PunctuationProDetailActivity
import com.dratetia.mall.ui.punctuation.PunctuationDetailActivity
import com.dratetia.mall.ui.show.CalraRenDetailActivity
import com.dratetia.mall.ui.show.ShowDetailActivity
import com.dratetia.mall.util.dragProfileHeader
import com.dratetia.mall.util.expandImageUrls
import com.dratetia.mall.util.setOnRefreshListenerCustom
import me.jessyan.autosize.utils.AutoSizeUtils
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

// 匹配坐标样式的数字（小数点后至少三位）
private val COORD_NAME = Regex("""\d+\.\d{3,}""")

// 数字转文本，去尾零；null 或空文本为 "0"
private fun money(value: Double?): String {
    if (value == null) return "0"
    // For example, 12.50 becomes "12.5". toPlainString keeps 100.0 as "100" rather than "1E+2".
    return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString().ifEmpty { "0" }
}

// 时间文本转毫秒戳，解析失败当 0
private fun stamp(value: String?): Long {
    if (value.isNullOrBlank()) return 0L
    // A T separator and any fractional seconds are removed before the patterns are tried in order.
    val text = value.replace('T', ' ').substringBefore('.')
    for (fmt in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")) {
        try {
            SimpleDateFormat(fmt, Locale.getDefault()).parse(text)?.time?.let { return it }
        } catch (e: Exception) {
        }
    }
    return 0L
}

/**
 * Profile feed list for one kind: shows, spots, second-hand items or fish catches.
 */
class UserProfileFeedFragment : BaseFragment<FragmentListBinding>() {
    /**
     * Read lazily from the arguments set by newInstance and may be null; the mark request turns
     * null into an empty string.
     */
    private val userId: String? by lazy { arguments?.getString("USERID") }
    /**
     * Falls back to SHOW when the argument is absent. Any unknown value is also loaded as shows by
     * load.
     */
    private val kind: String by lazy { arguments?.getString(ARG_KIND) ?: SHOW }

    /** Bumped on RE-load only (initial/pull-refresh). Pagination keeps appending to the existing rows. */
    private var generation = 0

    /**
     * Shared with the adapter as its backing list, so every change here must be followed by paint,
     * which calls notifyDataSetChanged.
     */
    private val rows = mutableListOf<Row>()
    private val adapter: FeedAdapter by lazy { FeedAdapter(rows) }
    /**
     * Next page to request on a footer tap. Each success sets it to the page just fetched plus
     * one, e.g. page 1 becomes 2.
     */
    private var showPage = 1
    private var handPage = 1
    /**
     * Copied from hasNextPage of the last show page; it decides whether the footer is visible.
     */
    private var showMore = false
    private var handMore = false

    /** SPOT merges roads + punctuations client-side (two independent APIs),
     *  so each source keeps its own page/“has more” state and the pair is re-sorted after every append. */
    private val roads = mutableListOf<Row>()
    /**
     * Marks are kept apart from roads and deduplicated by id and kind as pages arrive.
     */
    private val puns = mutableListOf<Row>()
    /**
     * Set back to 1, with both has-more flags set to true, at the start of each fresh spot load,
     * so both sources are requested again.
     */
    private var roadPage = 1
    private var punPage = 1
    private var roadMore = false
    private var punMore = false

    /** “查看更多” appears only when the current page reported another one, tapping it loads the next page. */
    private val moreView: TextView by lazy {
        TextView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            text = "查看更多"
            gravity = Gravity.CENTER
            // Same accent color the adapter uses for road and certified tags.
            setTextColor(0xFF8100A3.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(context, 13f).toFloat())
            val pad = AutoSizeUtils.pt2px(context, 8f)
            setPadding(0, pad, 0, pad)
            // A footer tap appends the next page without bumping generation, so callbacks of the
            // current pass stay valid.
            setOnClickListener { load(more = true) }
        }
    }

    override fun initView() {
        super.initView()
        val emptyRes = when (kind) {
            HAND -> "暂无二手"
            SPOT -> "暂无标点"
            FISH -> "暂无鱼获"
            else -> "暂无动态"
        }
        mViewBinding.pageStateSwitcher.showContentView()
        // The empty view is configured once with a kind-specific text; paint decides when it is
        // shown.
        mViewBinding.pageStateSwitcher.setEmpty(
            gravity = Gravity.CENTER,
            text = emptyRes,
            textColor = resources.getColor(R.color.color_999999)
        )
        // Side and bottom padding with clipToPadding off lets rows scroll through the padded area
        // while the card background stays inset.
        val pad = AutoSizeUtils.pt2px(requireContext(), 12f)
        mViewBinding.refreshLayout.setPadding(pad, 0, pad, pad)
        mViewBinding.refreshLayout.clipToPadding = false
        mViewBinding.rvList.setBackgroundResource(R.drawable.bg_profile_card)
        // Clips the rows to the outline of the card background.
        mViewBinding.rvList.clipToOutline = true
        mViewBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.rvList.adapter = adapter
        // The footer is added once and afterwards only toggled between gone and visible.
        adapter.addFooterView(moreView)
        moreView.gone()
        // Positions index rows directly because no header is added; getOrNull guards a position
        // past the end.
        adapter.setOnItemClickListener { _, _, position ->
            rows.getOrNull(position)?.let { open(it) }
        }
        // Pull-to-refresh starts a fresh pass, which bumps generation.
        mViewBinding.refreshLayout.setOnRefreshListenerCustom { load(more = false) }
        load(more = false)
    }

    /** Reloads from the first page while the fragment is attached. */
    fun reload() {
        // Skipped when detached, since paint and the view binding need an attached fragment.
        if (!isAdded) return
        load(more = false)
    }

    /** [more] = the footer “查看更多” tap: append the next page instead of replacing.
     * A fresh load bumps the generation so late callbacks of a stale pass are dropped instead of
     * appending onto (or finishing the spinner of) the wrong list. */
    private fun load(more: Boolean) {
        // Only fresh loads invalidate earlier callbacks. For example, generation 2 becomes 3, and
        // any callback captured with 2 is then ignored.
        if (!more) generation++
        when (kind) {
            HAND -> loadHands(more)
            // Fish has no paging, so the more flag is not passed on.
            FISH -> loadFish()
            SPOT -> loadSpot(more)
            else -> loadShows(more)
        }
    }

    private fun loadShows(more: Boolean) {
        // Captured before the request so the callback can tell whether a newer fresh load started
        // meanwhile.
        val snapshot = generation
        // A fresh load always starts at page 1, whatever next page is stored.
        val page = if (more) showPage else 1
        ShowRepository().getShowPlazaList(
            ShowListParams("person", userId, page, 10),
            object : ApiCallback<ApiResult<PageDataBean<ShowInfoBean>>> {
                override fun onSuccess(result: ApiResult<PageDataBean<ShowInfoBean>>?) {
                    if (!alive(snapshot)) return
                    val data = result?.data
                    val incoming = data?.list.orEmpty().map { show ->
                        // Without image paths, falls back to the cover and the list thumbnail.
                        val images = expandImageUrls(show.imgPathList).ifEmpty {
                            // listOfNotNull drops whichever of the two is null, so images can
                            // still end up empty, and the row then shows no thumbnail.
                            listOfNotNull(show.cover?.imgUrl, show.appShowListImageUrl)
                        }
                        // The title falls back from content to title to the fixed text. A missing
                        // showId becomes an empty id, which open ignores.
                        Row(
                            show.showId.orEmpty(),
                            SHOW,
                            show.content ?: show.title ?: "动态",
                            cover = images.firstOrNull(),
                            images = images
                        )
                    }
                    // Clearing inside the callback rather than before the request keeps the old
                    // rows visible until the new data arrives.
                    if (!more) rows.clear()
                    rows.addAll(incoming)
                    showPage = page + 1
                    // A null result or a missing flag counts as no next page, which hides the
                    // footer.
                    showMore = data?.hasNextPage == true
                    paint(showMore)
                }

                // On failure the previous rows and next page stay, but the spinner stops and the
                // footer or empty view is refreshed.
                override fun onFailure(result: ApiResult<PageDataBean<ShowInfoBean>>?) {
                    if (!alive(snapshot)) return
                    paint(showMore)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    if (!alive(snapshot)) return
                    paint(showMore)
                }
            }
        )
    }

    private fun loadHands(more: Boolean) {
        val snapshot = generation
        val page = if (more) handPage else 1
        ShowRepository().equipmentPage(
            page, 10,
            userId = userId, content = null, categoryId = null,
            object : ApiCallback<ApiResult<PageDataBean<CalraRenBean>>> {
                override fun onSuccess(result: ApiResult<PageDataBean<CalraRenBean>>?) {
                    if (!alive(snapshot)) return
                    val data = result?.data
                    val incoming = data?.list.orEmpty().map { hand ->
                        val images = expandImageUrls(hand.imgList)
                        // A null id yields an empty id. The price line is built by money with a
                        // yuan sign in front.
                        Row(
                            hand.id?.toString().orEmpty(), HAND,
                            hand.content ?: "二手",
                            sub = "￥" + money(hand.price),
                            cover = images.firstOrNull(),
                            images = images
                        )
                    }
                    if (!more) rows.clear()
                    rows.addAll(incoming)
                    handPage = page + 1
                    handMore = data?.hasNextPage == true
                    paint(handMore)
                }

                override fun onFailure(result: ApiResult<PageDataBean<CalraRenBean>>?) {
                    if (!alive(snapshot)) return
                    paint(handMore)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    if (!alive(snapshot)) return
                    paint(handMore)
                }
            }
        )
    }

    /** 鱼获 is a single fetch: caught slots only. The cover is the real image once unlocked,
     * otherwise the unlock image when there is one. */
    private fun loadFish() {
        val snapshot = generation
        GoRepository().goUserRecordFishBasket(userId, object : ApiCallback3<ApiResult<FishRecordBean>> {
            override fun onSuccess(result: ApiResult<FishRecordBean>?) {
                if (!alive(snapshot)) return
                // The whole list is rebuilt on each success because the basket arrives in one
                // response.
                rows.clear()
                // Entries with a null count are treated as 0 and skipped; a count of 3 shows as
                // 3条.
                result?.data?.fishCatchList?.filter { (it.catchCount ?: 0) > 0 }?.forEach { f ->
                    rows.add(
                        Row(
                            id = f.fingerlingId?.toString().orEmpty(),
                            kind = FISH,
                            title = f.content ?: f.alias ?: "鱼种",
                            sub = "${f.catchCount ?: 0}条",
                            cover = if (f.unlocked == true) f.img else (f.unlockImg ?: f.img)
                        )
                    )
                }
                paint(more = false /* full list in one shot */)
            }

            // On failure the previous rows stay, but the spinner stops and the footer or empty
            // view is refreshed.
            override fun onFailure(result: ApiResult<FishRecordBean>?) {
                if (!alive(snapshot)) return
                paint(more = false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                if (!alive(snapshot)) return
                paint(more = false)
            }
        })
    }

    /** Merges 路书 and 标点 pages; the rows are painted once both requests have finished. */
    private fun loadSpot(more: Boolean) {
        val snapshot = generation
        // A fresh pass resets both sources. Has-more starts true so that each source is requested
        // for page 1.
        if (!more) {
            roadPage = 1; punPage = 1
            roads.clear(); puns.clear()
            roadMore = true; punMore = true
        }
        // Counts the requests in flight. done decrements it and paints once it reaches zero, e.g.
        // 2 requests, then roads finish (1), then marks finish (0), then paintSpot runs.
        var pending = 0
        fun done() {
            pending--
            if (pending <= 0 && alive(snapshot)) paintSpot()
        }
        if (roadMore) pending++
        if (punMore) pending++
        if (pending == 0) {
            paintSpot()
            return
        }
        if (roadMore) {
            // The page is copied so the callback uses the page it asked for, even if roadPage
            // changes before it returns.
            val page = roadPage
            PunctuationProRepository().signPostInfoPage(
                PunctuationProParams(pageSize = 10, pageNum = page, queryUserId = userId),
                object : ApiCallback3<ApiResult<PageDataBean<PunctuationProDetailBean>>> {
                    override fun onSuccess(result: ApiResult<PageDataBean<PunctuationProDetailBean>>?) {
                        if (!alive(snapshot)) return
                        val data = result?.data
                        // Page 1 replaces the road list instead of appending to it.
                        if (page == 1) roads.clear()
                        roads.addAll(data?.list.orEmpty().map { roadRow(it) })
                        roadPage = page + 1
                        roadMore = data?.hasNextPage == true
                        done()
                    }

                    override fun onFailure(result: ApiResult<PageDataBean<PunctuationProDetailBean>>?) {
                        if (!alive(snapshot)) return
                        // A failed source counts as exhausted and is not requested again until the
                        // next fresh load. done still runs so the pending count reaches zero.
                        roadMore = false
                        done()
                    }

                    override fun onRequestFailure(throwable: Throwable) {
                        if (!alive(snapshot)) return
                        roadMore = false
                        done()
                    }
                }
            )
        }
        if (punMore) {
            val page = punPage
            // Marks are requested 20 per page, roads 10 per page.
            PunctuationRepository().punctuationCenterPage(
                userId.orEmpty(), page, Keys.PAGE_SIZE, null,
                object : ApiCallback3<ApiResult<PageDataBean<PunctuationDetailBean>>> {
                    override fun onSuccess(result: ApiResult<PageDataBean<PunctuationDetailBean>>?) {
                        if (!alive(snapshot)) return
                        val data = result?.data
                        /** Skips source=2 entries and marks that belong to another user. */
                        val incoming = data?.list.orEmpty().filter {
                            // Example: a mark with source 2 is dropped, and so is one whose userId
                            // is set to someone else; a blank userId is kept.
                            it.source != 2 && (it.userId.isNullOrEmpty() || it.userId == userId)
                        }.map { punRow(it) }
                        // Rows that repeat an id and kind already present are skipped, so
                        // overlapping pages do not repeat a mark.
                        if (page == 1) puns.clear()
                        incoming.forEach { row ->
                            if (puns.none { it.id == row.id && it.kind == row.kind }) puns.add(row)
                        }
                        val hasMore = data?.hasNextPage == true
                        punPage = page + 1
                        punMore = hasMore
                        /** While the 标点 section is still short (under 10 rows, before page 6),
                         * pull one more page before painting. */
                        if (hasMore && puns.size < 10 && page < 6) {
                            // The flag is held false while the extra page is in flight, and
                            // pullMorePuns sets the real value when it reports. done is deferred
                            // so pending still counts this source. Example: page 1 gives 4 usable
                            // marks with more available, so page 2 is pulled before painting.
                            punMore = false
                            pullMorePuns(snapshot) { done() }
                        } else {
                            punMore = hasMore
                            done()
                        }
                    }

                    override fun onFailure(result: ApiResult<PageDataBean<PunctuationDetailBean>>?) {
                        if (!alive(snapshot)) return
                        punMore = false
                        done()
                    }

                    override fun onRequestFailure(throwable: Throwable) {
                        if (!alive(snapshot)) return
                        punMore = false
                        done()
                    }
                }
            )
        }
    }

    /** Fetches the next 标点 page, adds the rows not yet present and then calls [done]. */
    private fun pullMorePuns(snapshot: Int, done: () -> Unit) {
        // punPage already points past the page just handled, so this requests the following page.
        val page = punPage
        PunctuationRepository().punctuationCenterPage(
            userId.orEmpty(), page, Keys.PAGE_SIZE, null,
            object : ApiCallback3<ApiResult<PageDataBean<PunctuationDetailBean>>> {
                override fun onSuccess(result: ApiResult<PageDataBean<PunctuationDetailBean>>?) {
                    // Unlike the first page, nothing is cleared here; rows are only added.
                    if (!alive(snapshot)) return
                    val data = result?.data
                    val incoming = data?.list.orEmpty().filter {
                        it.source != 2 && (it.userId.isNullOrEmpty() || it.userId == userId)
                    }.map { punRow(it) }
                    incoming.forEach { row ->
                        if (puns.none { it.id == row.id && it.kind == row.kind }) puns.add(row)
                    }
                    val hasMore = data?.hasNextPage == true
                    punPage = page + 1
                    punMore = hasMore
                    // Calls back without checking the row count again, so at most one extra page
                    // is pulled per pass.
                    done()
                }

                override fun onFailure(result: ApiResult<PageDataBean<PunctuationDetailBean>>?) {
                    if (!alive(snapshot)) return
                    punMore = false
                    done()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    if (!alive(snapshot)) return
                    punMore = false
                    done()
                }
            }
        )
    }

    private fun paintSpot() {
        rows.clear()
        // Road rows keep the default time 0, while marks carry stamp(createDate).
        // sortedByDescending is stable, so rows with equal time keep the roads-then-marks order
        // and their fetched order.
        rows.addAll((roads + puns).sortedByDescending { it.time })
        // The footer shows while either source has another page; a tap then requests only those
        // sources.
        paint(more = roadMore || punMore)
    }

    private fun paint(more: Boolean) {
        // Callbacks can arrive after detaching, when the binding must not be touched.
        if (!isAdded) return
        adapter.notifyDataSetChanged()
        // Stops the pull-to-refresh spinner on every paint, including after failures that call
        // paint.
        mViewBinding.refreshLayout.isRefreshing = false
        // An empty list hides the footer whatever the value of more.
        if (rows.isEmpty()) {
            moreView.gone()
            mViewBinding.pageStateSwitcher.showEmptyView()
            /** Hands the empty view over to the profile header drag handling. */
            mViewBinding.pageStateSwitcher.findViewById<View>(R.id.empty_view)?.let { emptyView ->
                emptyView.dragProfileHeader()
            }
        } else {
            mViewBinding.pageStateSwitcher.showContentView()
            if (more) moreView.visible() else moreView.gone()
        }
    }

    /** Opens the detail page matching the row's kind. */
    private fun open(row: Row) {
        // A host activity is needed to start the detail page; rows with an empty id are not
        // opened.
        val context = activity ?: return
        if (row.id.isEmpty()) return
        // Kinds pun and auth go to the same mark page, with auth set for certified marks. Fish
        // rows match no branch and do nothing.
        when (row.kind) {
            SHOW -> ShowDetailActivity.start(context, row.id, null, null, null, true)
            // Non-numeric ids become null through toIntOrNull and are passed on as null.
            HAND -> CalraRenDetailActivity.start(context, row.id.toIntOrNull(), true)
            "pun", "auth" -> PunctuationDetailActivity.start(
                context, row.id.toIntOrNull(), userId, 1, null, isAuth = row.kind == "auth"
            )

            "road" -> PunctuationProDetailActivity.start(context, row.id.toIntOrNull())
            else -> {}
        }
    }

    /**
     * Example: a callback captured at generation 2 returns after a pull-to-refresh has raised it
     * to 3, and it is dropped.
     */
    private fun alive(snapshot: Int): Boolean = isAdded && snapshot == generation

    private fun roadRow(item: PunctuationProDetailBean): Row {
        // Status 2, for example, appends “ · 审核不通过” to the price, while status 1 and unknown
        // values leave the price line alone.
        val statusText = when (item.status) {
            0 -> "审核中"
            2 -> "审核不通过"
            3 -> "已下架"
            else -> ""
        }
        val sub = "￥" + money(item.price) + if (statusText.isEmpty()) "" else " · $statusText"
        /** Images: cover first, then envImgList, then fishCatchImgList. */
        val images = expandImageUrls(
            listOfNotNull(item.cover) + (item.envImgList.orEmpty()) + (item.fishCatchImgList.orEmpty())
        )
        // Road rows set no time, so paintSpot sorts them by the default 0. The title falls back
        // from alias to title to the placeholder.
        return Row(
            item.id?.toString().orEmpty(), "road",
            item.alias ?: item.title ?: "未命名钓点", sub,
            cover = images.firstOrNull(), images = images, tag = "路书"
        )
    }

    private fun punRow(item: PunctuationDetailBean): Row {
        /** The fish names of the mark are the headline. */
        val fish = item.fingerlingResults.orEmpty().mapNotNull { it.content ?: it.alias }.filter { it.isNotBlank() }.joinToString(" ")
        /** A name that looks like a coordinate is not used as the title; the alias or the
         * address / “标点” placeholder is used instead. */
        val overReservedTitle = item.name.isNullOrEmpty() || item.name?.contains("经度") == true ||
            item.name?.contains("纬度") == true || COORD_NAME.containsMatchIn(item.name.orEmpty())
        // The title is taken in this order: fish names, then alias, then name unless it looks like
        // a coordinate, then address, then “标点”. With no fish, no alias and a name containing 经度,
        // the address is used.
        val title = (if (fish.isEmpty()) item.alias.orEmpty() else fish).ifEmpty {
            if (overReservedTitle) "" else item.name.orEmpty()
        }.ifEmpty { item.address ?: "标点" }
        // Status 4 shows 禁渔; status 1 and unknown values add nothing.
        val review = when (item.status) {
            0 -> "审核中"; 2 -> "未通过"; 4 -> "禁渔"; else -> ""
        }
        /** The gray line carries the address, with the review status appended after a separator. */
        val sub = listOf(item.address.orEmpty(), review).filter { it.isNotEmpty() }.joinToString(" · ")
        // Certified marks get kind auth, which picks the accent badge and opens the detail page in
        // auth mode.
        val isAuth = item.auth == true
        /** Images: cover first, then imgList. */
        val images = expandImageUrls(
            listOfNotNull(item.cover) + (item.imgList.orEmpty())
        )
        // The cover falls back to item.cover when expandImageUrls returns nothing.
        return Row(
            item.id?.toString().orEmpty(), if (isAuth) "auth" else "pun",
            title, sub, cover = images.firstOrNull() ?: item.cover,
            images = images, tag = if (isAuth) "认证" else "普通",
            time = stamp(item.createDate)
        )
    }

    /**
     * Flat row model shared by all kinds. kind decides the badge color and which detail page open
     * starts, and time only orders the spot rows.
     */
    private data class Row(
        val id: String,
        val kind: String,
        val title: String,
        val sub: String = "",
        val cover: String? = null,
        val images: List<String> = emptyList(),
        val tag: String = "",
        val time: Long = 0
    )

    /**
     * Binds Row values into the profile row layout. It holds the same list object as rows, so it
     * sees every change made there.
     */
    private class FeedAdapter(data: MutableList<Row>) :
        BaseQuickAdapter<Row, BaseViewHolder>(R.layout.item_profile_feed_row, data) {
        override fun convert(holder: BaseViewHolder, item: Row) {
            /** The divider line sits above every row except the first one. */
            holder.getView<View>(R.id.line).visibility =
                if (holder.bindingAdapterPosition == 0) View.GONE else View.VISIBLE
            holder.getView<TextView>(R.id.tv_title).text = item.title
            val sub = holder.getView<TextView>(R.id.tv_sub)
            // Empty sub text hides the view entirely. Both branches set the visibility because
            // view holders are reused.
            if (item.sub.isEmpty()) sub.gone() else {
                sub.visible()
                sub.text = item.sub
            }
            /** Roads and certified marks wear the accent badge, normal marks wear the blue one. */
            val accented = item.kind == "road" || item.kind == "auth"
            val tag = holder.getView<TextView>(R.id.tv_tag)
            if (item.tag.isEmpty()) tag.gone() else {
                tag.visible()
                tag.text = item.tag
                tag.setTextColor(if (accented) 0xFF8100A3.toInt() else 0xFF2F6BFF.toInt())
                tag.background = GradientDrawable().apply {
                    // Same hues as the text but with 0x1A alpha, giving a faint tint.
                    setColor(if (accented) 0x1A8100A3 else 0x1A2F6BFF)
                    cornerRadius = AutoSizeUtils.pt2px(context, 3f).toFloat()
                }
            }
            val cover = holder.getView<ImageView>(R.id.iv_cover)
            /** Thumbnail = first image, falling back to the cover. */
            val thumb = item.images.firstOrNull() ?: item.cover
            if (thumb.isNullOrEmpty()) cover.gone() else {
                cover.visible()
                // Glide shows the default icon when loading fails; rows without any image hide the
                // thumbnail view instead.
                Glide.with(context).load(thumb).error(R.drawable.ic_img_default_icon).into(cover)
            }
        }
    }

    companion object {
        const val SHOW = "show"
        const val SPOT = "spot"
        const val HAND = "hand"
        const val FISH = "fish"
        private const val ARG_KIND = "profile_feed_kind"

        /**
         * kind is expected to be SHOW, SPOT, HAND or FISH; any other value loads shows.
         */
        fun newInstance(userId: String?, kind: String): UserProfileFeedFragment =
            UserProfileFeedFragment().apply {
                arguments = Bundle().apply {
                    putString("USERID", userId)
                    putString(ARG_KIND, kind)
                }
            }
    }
}
