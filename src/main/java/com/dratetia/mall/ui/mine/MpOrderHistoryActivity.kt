/*
 * Shows the user's past orders as cards built in code, with a chip bar that narrows them to one
 * history state. load fetches orders through the view model, keeps only those that
 * MpText.historyState gives a label for, and stores them in rows. paint then filters rows against
 * the current filter and rebuilds llList from scratch with card, tag, layout and text.
 * switchFilter only repaints from the cached rows, while onResume triggers a fresh fetch on every
 * resume after the first.
 */
package com.dratetia.mall.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.MpMallOrderBean
import com.dratetia.mall.databinding.ActivityMpOrderHistoryBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.util.httpImg

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 我的 - 历史订单。
 */
class MpOrderHistoryActivity : BaseActivity<ActivityMpOrderHistoryBinding>() {

    companion object {
        private const val FILTER_ALL = "all"

        /**
         * Starts the screen with no extras, so it always opens on the all-orders filter.
         */
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, MpOrderHistoryActivity::class.java))
        }
    }

    /**
     * Becomes true after the first onResume, so later resumes reload the list.
     */
    private var opened = false
    /**
     * Holds either FILTER_ALL or one of the literal state labels. These labels must match what
     * historyState returns and what tag checks.
     */
    private var filter = FILTER_ALL
    /**
     * Orders from the last fetch that have a non-null history state. Changing the filter reads
     * this list without fetching again.
     */
    private var rows: List<MpMallOrderBean> = emptyList()

    @get:ViewModel
    private val mallViewModel by lazy { ViewModelProvider(this).get(MallNewViewModel::class.java) }

    /**
     * Wires the back button and the four chips, styles the chips for the starting filter, then
     * starts the first fetch.
     */
    override fun initView() {
        super.initView()
        mViewBinding.titleBar.tvTitle.text = "历史订单"
        mViewBinding.titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mViewBinding.filterAll.setOnClickListener { switchFilter(FILTER_ALL) }
        mViewBinding.filterSuccess.setOnClickListener { switchFilter("交易成功") }
        mViewBinding.filterCancel.setOnClickListener { switchFilter("已取消") }
        mViewBinding.filterRefund.setOnClickListener { switchFilter("已退款") }
        paintFilters()
        load()
    }

    /**
     * The first resume is skipped, so the load started by initView is the only fetch at start-up.
     * Each later resume, for example coming back from the detail screen, fetches again.
     */
    override fun onResume() {
        super.onResume()
        if (opened) load()
        opened = true
    }

    /** 切换状态筛选。 */
    private fun switchFilter(next: String) {
        // Tapping the chip that is already selected does not rebuild the list.
        if (filter == next) return
        filter = next
        paintFilters()
        paint()
    }

    /** 同步筛选条的选中样式。 */
    private fun paintFilters() {
        styleFilter(mViewBinding.filterAll, filter == FILTER_ALL)
        styleFilter(mViewBinding.filterSuccess, filter == "交易成功")
        styleFilter(mViewBinding.filterCancel, filter == "已取消")
        styleFilter(mViewBinding.filterRefund, filter == "已退款")
    }

    /**
     * Swaps both the background drawable and the text colour, so every chip has to be restyled
     * whenever the filter changes.
     */
    private fun styleFilter(view: TextView, active: Boolean) {
        view.setBackgroundResource(if (active) R.drawable.bg_mp_chip_on else R.drawable.bg_mp_chip)
        view.setTextColor(Color.parseColor(if (active) "#8100A3" else "#666666"))
    }

    /** 拉取历史订单，只保留有历史状态的订单。 */
    private fun load() {
        // Shows the loading text and clears old cards before the request, so stale rows are not
        // visible while waiting.
        mViewBinding.tvState.visible()
        mViewBinding.tvState.text = "加载中..."
        mViewBinding.llList.removeAllViews()
        mallViewModel.loadHistoryOrders { list ->
            if (isFinishing || isDestroyed) return@loadHistoryOrders
            // Pairs each order with its state and drops orders whose state is null, then keeps
            // only the orders. The label is recomputed later in paint.
            rows = list.mapNotNull { item ->
                val state = MpText.historyState(item.status, item.refundStatus) ?: return@mapNotNull null
                item to state
            }.map { it.first }
            paint()
        }
    }

    /** 按筛选渲染历史订单列表。 */
    private fun paint() {
        // With FILTER_ALL every cached row passes. Otherwise only rows whose state equals the
        // chosen label pass.
        val subset = rows.filter { item ->
            val state = MpText.historyState(item.status, item.refundStatus)
            state == filter || filter == FILTER_ALL
        }
        mViewBinding.llList.removeAllViews()
        // An empty subset reuses tvState to show a message that matches the chosen filter, then
        // stops before any cards are built.
        if (subset.isEmpty()) {
            mViewBinding.tvState.visible()
            mViewBinding.tvState.text = when (filter) {
                "交易成功" -> "暂无交易成功的订单"
                "已取消" -> "暂无已取消的订单"
                "已退款" -> "暂无已退款的订单"
                else -> "暂无历史订单"
            }
            return
        }
        mViewBinding.tvState.gone()
        subset.forEach { item ->
            val state = MpText.historyState(item.status, item.refundStatus) ?: return@forEach
            // Card fields prefer the first order item and fall back to order-level fields. The
            // count ends at 1 if neither source has one. For example, a null prodCount with
            // productNums 3 gives "x3".
            val detail = item.orderItemDtos?.firstOrNull()
            val shop = item.shopName ?: "示例店铺"
            val title = detail?.prodName ?: item.prodName ?: "商品"
            val cover = detail?.pic ?: item.pic
            val count = detail?.prodCount ?: item.productNums ?: 1
            val subline = "x$count"
            // Uses actualTotal, or refundAmount when that is null, and passes it through
            // MpText.money. If the result is blank, card leaves out the paid-amount label.
            val price = item.actualTotal ?: item.refundAmount
            val row = card(shop, state, title, cover, subline, MpText.money(price), clockText(item.createTime))
            // Prefers orderNumber over orderId. A card with neither is added but cannot be tapped.
            val number = item.orderNumber ?: item.orderId
            if (!number.isNullOrBlank()) {
                row.setOnClickListener { MpOrderDetailActivity.gotoThis(this, number) }
            }
            mViewBinding.llList.addView(row)
        }
    }

    /** 把时间戳(秒或毫秒)或日期字符串格式化到分钟，无法解析时返回空串。 */
    private fun clockText(raw: Any?): String {
        if (raw == null) return ""
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        return when (raw) {
            is Number -> {
                val ms = raw.toLong()
                // Values below 1_000_000_000_000 are treated as seconds and multiplied by 1000.
                // For example, 1_700_000_000 becomes 1_700_000_000_000 ms, while a 13-digit value
                // is used as milliseconds.
                if (ms <= 0) "" else fmt.format(Date(if (ms < 1_000_000_000_000L) ms * 1000 else ms))
            }
            else -> {
                val s = raw.toString().trim()
                // 纯数字串按时间戳处理
                val ms = s.toLongOrNull()
                if (ms != null) {
                    if (ms <= 0) "" else fmt.format(Date(if (ms < 1_000_000_000_000L) ms * 1000 else ms))
                } else {
                    // Each pattern is tried in order. Parse exceptions become null through
                    // runCatching, and the loop stops at the first positive time.
                    val patterns = arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss")
                    var parsed: Long? = null
                    for (p in patterns) {
                        parsed = runCatching { SimpleDateFormat(p, Locale.CHINA).parse(s)?.time }.getOrNull()
                        if (parsed != null && parsed > 0) break
                    }
                    if (parsed == null) return ""
                    fmt.format(Date(parsed))
                }
            }
        }
    }

    /** 历史订单卡片。 */
    private fun card(shop: String, state: String, title: String, cover: String?, sub: String, price: String, time: String): LinearLayout {
        // Builds four stacked parts: a header with shop and state, a body with cover and text, a
        // 1px divider, and a footer with time and price. Sizes are in pt, converted through
        // AutoSizeUtils.
        val p = AutoSizeUtils.pt2px(this, 12f)
        val root = layout(LinearLayout.VERTICAL).apply {
            setBackgroundResource(R.drawable.bg_order_card)
            setPadding(p, p, p, p)
            layoutParams = LinearLayout.LayoutParams(-1, -2).apply { topMargin = AutoSizeUtils.pt2px(this@MpOrderHistoryActivity, 8f) }
        }

        root.addView(layout(LinearLayout.HORIZONTAL, Gravity.CENTER_VERTICAL).apply {
            addView(TextView(context).apply {
                text = shop
                setTextColor(Color.parseColor("#0A0A0B"))
                textSize = 14f
                paint.isFakeBoldText = true
                // Width 0 with weight 1 lets the shop name take the spare width, which pushes the
                // state tag to the right edge.
                layoutParams = LinearLayout.LayoutParams(0, -2, 1f)
            })
            addView(this@MpOrderHistoryActivity.tag(state))
        })

        root.addView(layout(LinearLayout.HORIZONTAL).apply {
            setPadding(0, AutoSizeUtils.pt2px(context, 10f), 0, 0)
            val coverSize = AutoSizeUtils.pt2px(context, 84f)
            val pad = AutoSizeUtils.pt2px(context, 8f)
            addView(ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setBackgroundColor(Color.parseColor("#F4F5F7"))
                layoutParams = LinearLayout.LayoutParams(coverSize, coverSize)
                // A blank or null cover leaves the plain grey background. Otherwise the image is
                // loaded through httpImg with corners rounded by the 8pt pad value.
                cover?.takeIf { it.isNotBlank() }?.let {
                    Glide.with(this@MpOrderHistoryActivity).load(it.httpImg())
                        .transform(RoundedCorners(pad)).into(this)
                }
            })
            addView(layout(LinearLayout.VERTICAL).apply {
                // This column has the same fixed height as the cover. Its weighted empty View
                // below the title pushes the quantity line to the bottom of the image.
                layoutParams = LinearLayout.LayoutParams(0, coverSize, 1f).apply {
                    marginStart = AutoSizeUtils.pt2px(context, 10f)
                }
                addView(text(title, "#0A0A0B", 14f).apply { maxLines = 2 })
                addView(View(context), LinearLayout.LayoutParams(-1, 0, 1f))
                addView(text(sub, "#999999", 12f))
            })
        })

        root.addView(View(this).apply {
            setBackgroundColor(Color.parseColor("#F4F5F7"))
            layoutParams = LinearLayout.LayoutParams(-1, 1).apply {
                topMargin = AutoSizeUtils.pt2px(context, 10f)
            }
        })

        root.addView(layout(LinearLayout.HORIZONTAL, Gravity.CENTER_VERTICAL).apply {
            layoutParams = LinearLayout.LayoutParams(-1, -2).apply { topMargin = AutoSizeUtils.pt2px(context, 8f) }
            // The weighted time text fills the row, so the price label and amount stay
            // right-aligned.
            addView(text(time, "#999999", 12f).apply { layoutParams = LinearLayout.LayoutParams(0, -2, 1f) })
            if (price.isNotBlank()) {
                addView(text("实付", "#666666", 12f))
                addView(text("¥$price", "#8100A3", 16f, bold = true).apply {
                    layoutParams = LinearLayout.LayoutParams(-2, -2).apply { marginStart = AutoSizeUtils.pt2px(context, 4f) }
                })
            }
        })
        return root
    }

    /** 历史订单状态胶囊标(success浅绿/refunded浅橙/其余灰)。 */
    private fun tag(state: String): TextView {
        return TextView(this).apply {
            text = state
            // The pt size is converted to pixels and set in PX units, so the system does not scale
            // it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(context, 11f).toFloat())
            setPadding(AutoSizeUtils.pt2px(context, 8f), AutoSizeUtils.pt2px(context, 3f),
                AutoSizeUtils.pt2px(context, 8f), AutoSizeUtils.pt2px(context, 3f))
            setBackground(GradientDrawable().apply {
                cornerRadius = AutoSizeUtils.pt2px(context, 10f).toFloat()
                setColor(Color.parseColor(when (state) {
                    "交易成功" -> "#E8F7EE"
                    "已退款" -> "#FFF1E8"
                    else -> "#F4F5F7"
                }))
            })
            setTextColor(Color.parseColor(when (state) {
                "交易成功" -> "#1A9B4A"
                "已退款" -> "#E85D04"
                else -> "#999999"
            }))
        }
    }

    private fun layout(orientation: Int, gravity: Int = Gravity.START): LinearLayout {
        return LinearLayout(this).apply {
            this.orientation = orientation
            this.gravity = gravity
        }
    }

    /**
     * Shared text builder. The color argument must be a string that Color.parseColor accepts, or
     * it throws.
     */
    private fun text(value: String, color: String, sizePt: Float, bold: Boolean = false): TextView {
        return TextView(this).apply {
            text = value
            setTextColor(Color.parseColor(color))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(context, sizePt).toFloat())
            if (bold) paint.isFakeBoldText = true
        }
    }
}
