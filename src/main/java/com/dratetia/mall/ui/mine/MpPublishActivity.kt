/*
 * Shows the signed-in user's content in three tabs: items they published, items they obtained, and
 * their sales. reload starts one or two view-model requests for the selected tab. LiveData
 * observers turn each response into Row lists and call arrive, which counts down pending; when it
 * reaches zero, finishLoad calls paint to rebuild the tabs, chips and cards. busy, queued and
 * loadTab make loads run one at a time: a refresh asked for during a load is replayed after it,
 * and a load whose tab no longer matches is thrown away. Filter chips only repaint and never start
 * a new request.
 */
package com.dratetia.mall.ui.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.api.params.professio.PunctuationProParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.professio.PunctuationProBuyBean
import com.dratetia.mall.bean.professio.PunctuationProDetailBean
import com.dratetia.mall.bean.professio.PunctuationProSoleBean
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.databinding.ActivityMpShellBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.PunctuationProViewModel
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.professio.PunctuationProAddActivity
import com.dratetia.mall.ui.professio.PunctuationProDetailActivity
import com.dratetia.mall.ui.punctuation.PunctuationDetailActivity
import com.dratetia.mall.ui.punctuation.PunctuationPublishActivity
import com.dratetia.mall.util.attachAppMainFooter

class MpPublishActivity : BaseActivity<ActivityMpShellBinding>() {
    @get:ViewModel
    private val punctuationViewModel by lazy {
        ViewModelProvider(this)[PunctuationViewModel::class.java]
    }
    @get:ViewModel
    private val proViewModel by lazy {
        ViewModelProvider(this)[PunctuationProViewModel::class.java]
    }

    /**
     * tab is what the user has selected, while loadTab is the tab whose requests are in flight.
     * Observers test loadTab, so a response is only used for the tab it was requested for.
     */
    private var tab = "mine"
    private var filter = "all"
    private var loadTab = "mine"
    /**
     * In the mine and got tabs, paint shows spots (markers from punctuationCenterPage) and roads
     * (from the pro lists) together. soldRows is used only by the sold tab.
     */
    private var spots = listOf<Row>()
    private var roads = listOf<Row>()
    private var soldRows = listOf<Row>()

    //加载状态：busy 时新的刷新请求只记入 queued，等当前一轮结束后再重新加载。
    private var busy = false
    private var queued = false
    /**
     * Responses still expected in the current round: 2 for mine and got, 1 for sold.
     */
    private var pending = 0
    /**
     * Increased by each reload, so only the timeout posted by the latest reload can end a load.
     */
    private var tokenGen = 0
    /**
     * Skips the first onResume, because initView has already called reload.
     */
    private var opened = false

    /**
     * One display record for every tab. The order, amount, income, pay time and refund fields are
     * filled only by mapSold and default to empty strings.
     */
    internal data class Row(
        val kind: String,
        val id: Int?,
        val title: String,
        val cover: String?,
        val sub: String,
        val price: String,
        val status: String,
        val writing: String?,
        val canReedit: Boolean,
        val canDelete: Boolean,
        val orderNo: String = "",
        val payAmount: String = "",
        val income: String = "",
        val payTime: String = "",
        val refund: String = "",
    )

    override fun initView() {
        super.initView()
        bindTitle("我的标点")
        attachAppMainFooter()
        setMore("发布") { publishSheet() }

        punctuationViewModel.userPunctuationPage.observe(this) {
            // Responses that arrive while no load is running, for example after the 8-second
            // timeout, are dropped.
            if (!busy || loadTab == "sold") return@observe
            // The same LiveData serves both mine and got. asGot decides whether the user's own
            // markers are kept or removed.
            spots = mapSpots(it.list, loadTab == "got")
            arrive()
        }
        proViewModel.detailPage.observe(this) {
            // Each pro list is accepted only for its own tab's load. A late response from an
            // earlier tab is ignored and does not count down pending.
            if (!busy || loadTab != "mine") return@observe
            roads = it.list.map { b -> mapRoad(b) }
            arrive()
        }
        proViewModel.buyPage.observe(this) {
            if (!busy || loadTab != "got") return@observe
            roads = it.list.mapNotNull { b -> mapBuy(b) }
            arrive()
        }
        proViewModel.solePage.observe(this) {
            if (!busy || loadTab != "sold") return@observe
            soldRows = it.list.map { b -> mapSold(b) }
            arrive()
        }
        reload()
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen, for example after publishing, editing or deleting, refreshes
        // the lists.
        if (opened) reload()
        opened = true
    }

    private fun reload() {
        if (busy) {
            queued = true
            return
        }
        busy = true
        queued = false
        // The tab is captured here. If the user switches tabs before the load finishes, finishLoad
        // sees that tab and loadTab differ and reloads.
        loadTab = tab
        pending = if (tab == "sold") 1 else 2
        bindBars()
        showEmpty("加载中...")
        // userId is an empty string when nobody is logged in.
        val userId = UserRepository.getLoginUser()?.userId ?: ""
        if (tab == "sold") {
            proViewModel.loadSolePage(1, 10, false)
        } else if (tab == "got") {
            // The got tab asks for 50 markers and the mine tab for 20. mapSpots then keeps only
            // markers owned by someone else (got) or by the user (mine).
            punctuationViewModel.loadUserPunctuations(userId, 1, 50, false)
            proViewModel.loadBuyPage(1, 10, false)
        } else {
            punctuationViewModel.loadUserPunctuations(userId, 1, 20, false)
            proViewModel.loadDetailPageList(
                PunctuationProParams(10, 1, queryUserId = userId),
                false,
            )
        }
        //兜底：某路请求未回调导致busy一直为true，8秒后强制收敛，保证UI不卡死。
        val token = ++tokenGen
        mViewBinding.root.postDelayed({
            // For example, reload A posts a timeout with token 1, and reload B then sets tokenGen
            // to 2. A's timeout sees 1 != 2 and does nothing, so it cannot cut B short.
            if (busy && token == tokenGen) finishLoad()
        }, 8000)
    }

    private fun arrive() {
        pending--
        if (pending > 0) return
        // This is reached once every expected observer has fired for this round.
        finishLoad()
    }

    private fun finishLoad() {
        // Stops a second finish when both the timeout and the last response arrive.
        if (!busy) return
        busy = false
        // Example: the user switches from mine to got during a load, so tab is "got" and loadTab
        // is "mine". The mine results are not painted; a got load starts instead.
        if (queued || tab != loadTab) {
            queued = false
            reload()
            return
        }
        paint()
    }

    private fun bindBars() {
        val active = when (tab) {
            "got" -> 1
            "sold" -> 2
            else -> 0
        }
        setTabs(
            listOf("我发布的", "我获取的", "我卖出的"),
            active,
        ) { index ->
            val next = listOf("mine", "got", "sold")[index]
            if (next == tab) return@setTabs
            tab = next
            // Switching tabs resets the chip filter to "all".
            filter = "all"
            reload()
        }
        //卖出记录不分类型，隐藏筛选芯片。
        if (tab == "sold") {
            setChips(emptyList(), 0) {}
            return
        }
        val labels = listOf("全部", "普通", "认证", "路书")
        val values = listOf("all", "normal", "auth", "road")
        // If filter is not found, indexOf returns -1, which is raised to 0 so the "全部" chip is
        // selected.
        setChips(labels, values.indexOf(filter).coerceAtLeast(0)) { index ->
            filter = values[index]
            // Filtering works only on rows already loaded, so a repaint is enough and no request
            // is sent.
            paint()
        }
    }

    private fun paint() {
        // The bars are rebuilt on every paint so the tab and chip selection match the current
        // state.
        bindBars()
        if (tab == "sold") {
            if (soldRows.isEmpty()) {
                showEmptyAction("暂无卖出记录", "有人购买你的路书后会出现在这里", null, null)
                return
            }
            clearBody()
            for (r in soldRows) {
                addSoldCard(
                    title = r.title,
                    cover = r.cover,
                    sub = r.sub,
                    statusText = r.status,
                    payAmount = r.payAmount,
                    income = r.income,
                    payTime = r.payTime,
                    orderNo = r.orderNo,
                    refund = r.refund,
                    onOpen = {
                        r.id?.let { PunctuationProDetailActivity.start(this, it) }
                    },
                    onCopy = if (r.orderNo.isNotBlank() && r.orderNo != "-") {
                        { copy(r.orderNo) }
                    } else null,
                )
            }
            return
        }
        // Example: with filter "road", only Row entries whose kind is "road" are kept; "all" keeps
        // every row.
        val list = (spots + roads).filter { filter == "all" || it.kind == filter }
        if (list.isEmpty()) {
            if (tab == "mine") {
                showEmptyAction("还没有发布内容", "可发布普通标点、认证标点或路书", "去发布") { publishSheet() }
            } else {
                showEmptyAction("还没有获取内容", "购买路书或收藏别人的标点后会出现在这里", "去发现") {
                    startActivity(
                        Intent(this, MainActivity::class.java).apply {
                            // MainActivity receives INDEX 1. The flags reuse an existing
                            // MainActivity and clear the activities above it.
                            putExtra("INDEX", 1)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        },
                    )
                }
            }
            return
        }
        clearBody()
        for (r in list) {
            // A badge is shown only for rows under review or rejected. Every other status gives an
            // empty badge.
            val badge = when (r.status) {
                "审核中", "审核不通过" -> r.status
                else -> ""
            }
            addSpotCard(
                title = r.title,
                cover = r.cover,
                kind = r.kind,
                kindText = when (r.kind) { "auth" -> "认证"; "road" -> "路书"; else -> "普通" },
                price = r.price,
                meta = r.sub,
                status = r.status,
                badge = badge,
                canReedit = r.canReedit,
                writing = r.writing,
                canDelete = r.canDelete,
                onOpen = { openRow(r) },
                onEdit = if (r.canReedit) {
                    { PunctuationProAddActivity.start(this, r.id) }
                } else null,
                onWriting = if (r.writing.isNullOrBlank()) null else {
                    {
                        AlertDialog.Builder(this)
                            .setTitle("审核不通过原因")
                            .setMessage(r.writing)
                            .setPositiveButton("知道了", null)
                            .show()
                    }
                },
                onDelete = if (r.canDelete) {
                    { confirmDelete(r.id) }
                } else null,
            )
        }
    }

    private fun openRow(r: Row) {
        // Rows without an id cannot be opened.
        val id = r.id ?: return
        // Road books open the pro detail screen; normal and certified markers open the marker
        // detail screen.
        if (r.kind == "road") {
            PunctuationProDetailActivity.start(this, id)
        } else {
            PunctuationDetailActivity.start(this, id)
        }
    }

    private fun confirmDelete(id: Int?) {
        AlertDialog.Builder(this)
            .setTitle("确认删除")
            .setMessage("确定要删除这条路书吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("删除") { _, _ ->
                proViewModel.deleteSale(id) {
                    // If the delete returns false, nothing happens. On success a toast is shown
                    // and the list reloads.
                    if (!it) return@deleteSale
                    Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show()
                    reload()
                }
            }
            .show()
    }

    private fun publishSheet() {
        AlertDialog.Builder(this)
            .setItems(arrayOf("发布路书", "发布普通标点", "发布认证标点")) { _, which ->
                when (which) {
                    0 -> PunctuationProAddActivity.start(this)
                    // The last argument is false for a normal marker and true for a certified one.
                    1 -> PunctuationPublishActivity.gotoThis(this, null, false)
                    else -> PunctuationPublishActivity.gotoThis(this, null, true)
                }
            }
            .show()
    }

    //卖出记录里点“复制”读这个订单号写进系统剪贴板。
    private fun copy(orderNo: String) {
        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("order", orderNo))
        Toast.makeText(this, "已复制", Toast.LENGTH_SHORT).show()
    }

    private fun mapSpots(
        list: List<PunctuationDetailBean>,
        asGot: Boolean,
    ): List<Row> {
        // me is an empty string when nobody is logged in.
        val me = UserRepository.getLoginUser()?.userId ?: ""
        return list.mapNotNull { item ->
            val mine = item.userId.isNullOrBlank() || item.userId == me
            if (asGot && mine) return@mapNotNull null
            if (!asGot && !mine) return@mapNotNull null
            var status = item.address ?: ""
            // Review status replaces the address only for the user's own markers with source 1.
            // Codes 0, 2 and 4 map to text; any other code keeps the address.
            if (!asGot && item.source == 1) {
                status = when (item.status) {
                    0 -> "审核中"
                    2 -> "审核不通过"
                    4 -> "禁渔"
                    else -> status
                }
            }
            // If there is no address and no mapped status, the text falls back to "已收藏" for got or
            // "已发布" for mine.
            if (status.isBlank()) status = if (asGot) "已收藏" else "已发布"
            Row(
                kind = if (item.auth == true) "auth" else "normal",
                id = item.id,
                title = item.name ?: item.alias ?: "标点",
                cover = item.imgList?.firstOrNull() ?: item.cover,
                sub = item.address ?: "",
                price = "",
                status = status,
                writing = null,
                canReedit = false,
                canDelete = false,
            )
        }
    }

    private fun mapRoad(item: PunctuationProDetailBean): Row {
        val status = when (item.status) {
            0 -> "审核中"
            // Status 1 with a null expirationDay shows as expired. With expirationDay 5 it shows
            // "剩余5天".
            1 -> if (item.expirationDay == null) "到期已下架" else "剩余${item.expirationDay}天"
            2 -> "审核不通过"
            3 -> "已下架"
            else -> "未知"
        }
        val privacy = if (item.privacy == true) " · 私密" else ""
        return Row(
            kind = "road",
            id = item.id,
            title = item.alias ?: item.title ?: "未命名路书",
            cover = coverOf(item.cover),
            sub = "${item.unlockCount ?: 0}人获取$privacy",
            price = "¥${MpText.money(item.price ?: 0)}",
            status = status,
            writing = if (item.status == 2) item.writing else null,
            canReedit = item.status == 2,
            canDelete = true,
        )
    }

    private fun mapBuy(item: PunctuationProBuyBean): Row? {
        // Orders with status null, 0 or 1 are kept. Any other status, for example 3, removes the
        // row from the got tab.
        if (item.orderStatus != null && item.orderStatus != 0 && item.orderStatus != 1) {
            return null
        }
        return Row(
            kind = "road",
            id = item.signPostId,
            title = item.signPostTitle ?: "路书",
            cover = coverOf(item.signPostCover),
            sub = if (item.payTime.isNullOrBlank()) {
                "已购买"
            } else {
                "购买于 ${clock(item.payTime)}"
            },
            price = if (item.actualAmount == null) {
                ""
            } else {
                "¥${MpText.money(item.actualAmount)}"
            },
            status = if (item.orderStatus == 1) "已获取" else "订单状态 ${item.orderStatus ?: "-"}",
            writing = null,
            canReedit = false,
            canDelete = false,
        )
    }

    //订单状态 0待支付 1已完成 2支付失败 3已取消 4退款中 5已退款；退款状态单独展示。
    private fun mapSold(item: PunctuationProSoleBean): Row {
        // The else branch covers null and any code not listed above.
        val status = when (item.orderStatus) {
            0 -> "待支付"
            1 -> "已完成"
            2 -> "支付失败"
            3 -> "已取消"
            4 -> "退款中"
            5 -> "已退款"
            else -> "已支付"
        }
        // A blank refundNo always gives "无", whatever the refundStatus is. An unknown or null
        // refundStatus with a refundNo gives "售后中".
        val refund = when {
            item.refundNo.isNullOrBlank() -> "无"
            item.refundStatus == 0 -> "处理中"
            item.refundStatus == 1 -> "审核通过"
            item.refundStatus == 2 -> "不支持退款"
            item.refundStatus == 3 -> "退款成功"
            item.refundStatus == 4 -> "退款失败"
            item.refundStatus == 5 -> "退款中"
            else -> "售后中"
        }
        //alias 为空或与 title 相同就不展示。
        val alias = item.signPostAlias?.takeIf {
            it.isNotBlank() && it != item.signPostTitle
        }
        return Row(
            kind = "road",
            id = item.signPostId?.toIntOrNull(),
            title = item.signPostTitle ?: "标点",
            cover = coverOf(item.signPostCover),
            sub = alias ?: "",
            price = "",
            status = status,
            writing = null,
            canReedit = false,
            canDelete = false,
            orderNo = item.orderNo ?: "",
            payAmount = MpText.money(item.actualAmount),
            income = MpText.money(item.commissionAmount),
            payTime = clock(item.payTime),
            refund = refund,
        )
    }

    companion object {
        /**
         * Opens this screen from any Context.
         */
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, MpPublishActivity::class.java))
        }
    }
}
