/*
 * A horizontal sort bar for a goods list with default, sales, price and new tabs plus a separate
 * "more" area. Each tab click rewrites the shared sort, order and new_ fields, restyles the tab
 * labels, redraws the two arrow icons through setSort and then notifies the listener. getSort
 * turns the same state into a short code string. The layout must be inflated before any lazy view
 * property is read.
 */
package com.dratetia.mall.widget.mall

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dratetia.mall.R

import log.Logger

/**
 * These raw values are what the listener receives in its sort and order arguments.
 */
private const val SORT_SALES = "soldNum"//排序 销量
private const val SORT_GOODS_PRICE = "price"//排序 价格
private const val ORDER_DESC = "DESC"//倒序
private const val ORDER_ASC = "ASC"//升序

class MallGoodsFilterView : LinearLayout {

    /**
     * Stays null until a sales or price click sets it, and goes back to null on default, new or
     * reset.
     */
    private var order: String? = null
    private var sort: String? = null
    /**
     * Only the new tab sets this to true; every other tab and resetAllCondition clear it, and the
     * new tab also clears sort.
     */
    private var new_: Boolean = false

    /**
     * Each lookup runs on first access, so reading it before the inflate call in the constructor
     * would find no view.
     */
    private val tvFilter by lazy { findViewById<TextView>(R.id.tvFilter) }
    private val llDefault by lazy { findViewById<LinearLayout>(R.id.llDefault) }
    private val tvDefault by lazy { findViewById<TextView>(R.id.tvDefault) }
    private val llSaleCount by lazy { findViewById<LinearLayout>(R.id.llSaleCount) }
    private val ivSaleCountSort by lazy { findViewById<ImageView>(R.id.ivSaleCountSort) }
    private val llPrice by lazy { findViewById<LinearLayout>(R.id.llPrice) }
    private val ivPriceSort by lazy { findViewById<ImageView>(R.id.ivPriceSort) }
    private val llMore by lazy { findViewById<LinearLayout>(R.id.ll_more) }
    private val llNew by lazy { findViewById<View>(R.id.ll_new) }
    private val tvNew by lazy { findViewById<TextView>(R.id.tv_new) }
    private val tvPrice by lazy { findViewById<TextView>(R.id.tv_price) }
    private val tvSale by lazy { findViewById<TextView>(R.id.tv_sale) }

    private var onFilterConditionChangeListener: OnFilterConditionChangeListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        // Must run before any of the lazy views below is touched, because their first access calls
        // findViewById on the inflated children.
        LayoutInflater.from(context).inflate(R.layout.widget_mall_goods_filter, this, true)

        setTextStyleSelectedStyle(tvDefault, true)
        llDefault.setOnClickListener {
            order = null
            sort = null
            new_ = false
            setTextStyleSelectedStyle(tvDefault, true)
            setTextStyleSelectedStyle(tvFilter, false)
            setTextStyleSelectedStyle(tvPrice, false)
            setTextStyleSelectedStyle(tvSale, false)
            setTextStyleSelectedStyle(tvNew, false)
            setSort(order, sort)
            callbackOnFilterConditionChanged();
        }

        llSaleCount.setOnClickListener {
            // Switching over from price clears the direction, so the sales column always starts at
            // descending instead of inheriting the price direction.
            sort?.let {
                if (it == SORT_GOODS_PRICE) {
                    sort = null
                    order = null
                }
            }
            sort = SORT_SALES

            // Cycles the direction: null becomes DESC, DESC becomes ASC, ASC becomes DESC. For
            // example, three sales clicks give DESC, ASC, then DESC.
            order = order?.run {
                when {
                    order == ORDER_DESC -> ORDER_ASC
                    order == ORDER_ASC -> ORDER_DESC
                    else -> ORDER_DESC
                }
            } ?: ORDER_DESC

            new_ = false
            setTextStyleSelectedStyle(tvNew, false)
            setTextStyleSelectedStyle(tvDefault, false)
            setTextStyleSelectedStyle(tvPrice, false)
            setTextStyleSelectedStyle(tvSale, true)

            setSort(order, sort);
            callbackOnFilterConditionChanged();
        }

        llPrice.setOnClickListener {
            // Coming from sales clears the direction, so the price column always starts at
            // descending.
            sort?.let {
                if (it == SORT_SALES) {
                    sort = null
                    order = null
                }
            }
            sort = SORT_GOODS_PRICE

            // Uses the same cycle as the sales tab: the first price click gives DESC and the
            // second gives ASC.
            order = order?.run {
                when {
                    order == ORDER_DESC -> ORDER_ASC
                    order == ORDER_ASC -> ORDER_DESC
                    else -> ORDER_DESC
                }
            } ?: ORDER_DESC

            new_ = false
            setTextStyleSelectedStyle(tvNew, false)
            setTextStyleSelectedStyle(tvDefault, false)
            setTextStyleSelectedStyle(tvPrice, true)
            setTextStyleSelectedStyle(tvSale, false)

            setSort(order, sort)
            callbackOnFilterConditionChanged()
        }

        // Clearing sort here makes getSort fall through to the new branch and return "1".
        llNew.setOnClickListener {
            order = null
            sort = null
            new_ = true
            setTextStyleSelectedStyle(tvDefault, false)
            setTextStyleSelectedStyle(tvFilter, false)
            setTextStyleSelectedStyle(tvPrice, false)
            setTextStyleSelectedStyle(tvSale, false)

            setSort(order, sort)
            callbackOnFilterConditionChanged()
            setTextStyleSelectedStyle(tvNew, true)
        }
    }

    /**
     * 过滤条件改变事件回调
     */
    private fun callbackOnFilterConditionChanged() {
        // Passes the raw field values, not the code returned by getSort.
        onFilterConditionChangeListener?.onFilterConditionChanged(sort, order, new_)
    }

    /**
     * 更新销量和价格的排序图标
     */
    private fun setSort(order: String?, sort: String?) {
        // An icon shows ascending only when its own column is active and order is ASC. Otherwise
        // it shows the descending icon.
        if (sort == SORT_SALES) {
            ivSaleCountSort.setImageResource(if (order == ORDER_ASC) R.drawable.ic_filter_asc else R.drawable.ic_filter_desc)
        } else {
            ivSaleCountSort.setImageResource(R.drawable.ic_filter_desc)
        }
        if (sort == SORT_GOODS_PRICE) {
            ivPriceSort.setImageResource(if (order == ORDER_ASC) R.drawable.ic_filter_asc else R.drawable.ic_filter_desc)
        } else {
            ivPriceSort.setImageResource(R.drawable.ic_filter_desc)
        }
    }

    private fun setTextStyleSelectedStyle(
        tvFilter: TextView,
        isSelected: Boolean
    ) {
        // A selected label is drawn darker and fake-bold, and an unselected one lighter and
        // regular.
        val colorRes = if (isSelected) "#333333" else "#666666"
        tvFilter.setTextColor(Color.parseColor(colorRes))
        tvFilter.paint.isFakeBoldText = isSelected
    }

    /**
     * 获取排序规则
     *
     */
    fun getSort(): String? {
        Logger.log("获取排序 sort:$sort order:$order new:$new_")
        // Price is checked before sales. Price DESC gives "4", and any other price order gives
        // "5". Sales DESC gives "2", and any other sales order gives "3". The new tab gives "1",
        // and the default state gives null.
        return when {
            sort == SORT_GOODS_PRICE -> if (order == ORDER_DESC) "4" else "5"
            sort == SORT_SALES -> if (order == ORDER_DESC) "2" else "3"
            new_ -> "1"
            else -> null
        }
    }


    /**
     * Restores the same state as the default tab but does not call the listener.
     */
    fun resetAllCondition(){
        order = null
        sort = null
        new_ = false
        setTextStyleSelectedStyle(tvDefault, true)
        setTextStyleSelectedStyle(tvFilter, false)
        setTextStyleSelectedStyle(tvPrice, false)
        setTextStyleSelectedStyle(tvSale, false)
        setTextStyleSelectedStyle(tvNew, false)
        setSort(order, sort)
    }

    /**
     * Only the "more" area is wired to this listener. It does not change the sort state.
     */
    fun setFilterOnClickListener(onClickListener: OnClickListener) {
        llMore.setOnClickListener(onClickListener)
    }

    /**
     * 设置筛选框是否显示
     */
    fun setMoreVisible(value: Int) {
        // Expects a View visibility constant such as VISIBLE or GONE.
        llMore.visibility = value
    }

    fun setNewVisible(value: Int) {
        llNew.visibility = value
    }

    /**
     * 设置商品过滤条件改变事件监听器
     */
    fun setOnFilterConditionChangeListener(onFilterConditionChangeListener: OnFilterConditionChangeListener? = null) {
        this.onFilterConditionChangeListener = onFilterConditionChangeListener
    }

    /**
     * 商品查询条件改变通知事件监听器
     */
    interface OnFilterConditionChangeListener {
        /**
         * 商品查询条件改变
         */
        fun onFilterConditionChanged(sort: String?, order: String?, new_: Boolean?)

    }


}
