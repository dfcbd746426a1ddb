/*
 * A sort-and-filter bar for goods lists: the default, sales and price tabs set a sort key and
 * order, and the filter tab opens a condition dialog for price range, sub-category and tags. The
 * view holds all current values and passes the full set to one listener after each tab tap or
 * dialog confirm. The view registers itself as the dialog's listener, so confirmed choices come
 * back through onConfirmCondition. The dialog is either built by setGoodsTagCategory with a view
 * model or built empty on the first filter tap, and after that it is reused.
 */
package com.dratetia.mall.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.GoodsTagBean
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.ui.dialog.GoodsFilterConditionDialog

/**
 * The listener receives these strings as order and sort, and setSort compares against them to pick
 * icons.
 */
private const val ORDER_ASC = "ascending"
private const val ORDER_DESC = "descending"
private const val SORT_SALES = "sales"
private const val SORT_GOODS_PRICE = "goodsPrice"

class GoodsFilterView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr), GoodsFilterConditionDialog.GoodsFilterConditionDialogListener {

    private val llFilter: LinearLayout by lazy { findViewById(R.id.llFilter) }
    private val tvFilter: TextView by lazy { findViewById(R.id.tvFilter) }

    private val llDefault: LinearLayout by lazy { findViewById(R.id.llDefault) }
    private val tvDefault: TextView by lazy { findViewById(R.id.tvDefault) }

    private val llSaleCount: LinearLayout by lazy { findViewById(R.id.llSaleCount) }
    private val ivSaleCountSort: ImageView by lazy { findViewById(R.id.ivSaleCountSort) }

    private val llPrice: LinearLayout by lazy { findViewById(R.id.llPrice) }
    private val ivPriceSort: ImageView by lazy { findViewById(R.id.ivPriceSort) }

    private val llTvFilter: LinearLayout by lazy { findViewById(R.id.ll_tv_filter) }
    private val ivFilter: ImageView by lazy { findViewById(R.id.ivFilter) }


    /**
     * In the default state both order and sort are null; otherwise sort holds one of the two sort
     * keys, and the tab taps set order alongside it.
     */
    private var order: String? = null
    private var sort: String? = null
    private var minPrice: Int? = null
    private var maxPrice: Int? = null
    private var selectedTagList: List<GoodsTagBean>? = null
    private var selectedSubCategoryId: String? = null

    private var goodsFilterConditionDialog: GoodsFilterConditionDialog? = null

    private var onFilterConditionChangeListener: OnFilterConditionChangeListener? = null

    /**
     * Read only when the filter tap builds the dialog itself, so it must be set before the first
     * tap to have any effect.
     */
    private var isGoodsTagVisibility: Int = View.VISIBLE

    private var isDefault = true

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_goods_filter, this, true)

        // The default tab starts out highlighted.
        setTextStyleSelectedStyle(tvDefault, true)

        // The default tap clears the sort and every filter value, resets the dialog, puts both
        // icons back to descending and notifies the listener with nulls.
        llDefault.setOnClickListener {

            order = null
            sort = null
            isDefault = true
            setTextStyleSelectedStyle(tvDefault, true)
            setTextStyleSelectedStyle(tvFilter, false)


            minPrice = null
            maxPrice = null
            selectedTagList = null
            selectedSubCategoryId = null

            goodsFilterConditionDialog?.resetAll()

            setSort(order, sort)

            callbackOnFilterConditionChanged()
        }

        llSaleCount.setOnClickListener {
            isDefault = false
            // Moving over from price drops the old order, so sales always starts at descending
            // instead of toggling on from the price order.
            if (sort == SORT_GOODS_PRICE) {
                order = null
                sort = null
            }

            sort = SORT_SALES
            // Toggle: null becomes descending, descending becomes ascending and ascending becomes
            // descending, so taps go desc, asc, desc.
            order = if (order == null) {
                ORDER_DESC
            } else {
                if (order == ORDER_DESC) {
                    ORDER_ASC
                } else {
                    ORDER_DESC
                }
            }
            setTextStyleSelectedStyle(tvDefault, false)

            setSort(order, sort)
            callbackOnFilterConditionChanged()
        }

        // Same as the sales tap with the two sort keys swapped.
        llPrice.setOnClickListener {
            isDefault = false
            if (sort == SORT_SALES) {
                order = null
                sort = null
            }

            sort = SORT_GOODS_PRICE
            order = if (order == null) {
                ORDER_DESC
            } else {
                if (order == ORDER_DESC) {
                    ORDER_ASC
                } else {
                    ORDER_DESC
                }
            }
            setTextStyleSelectedStyle(tvDefault, false)
            setSort(order, sort)
            callbackOnFilterConditionChanged()
        }

        llFilter.setOnClickListener {

            // Built without a view model or category, then reused, so selections in it persist
            // between openings.
            if (goodsFilterConditionDialog == null) {
                goodsFilterConditionDialog = GoodsFilterConditionDialog(context, null, null, null, null, isGoodsTagVisibility != View.VISIBLE).apply {
                    setGoodsFilterConditionDialogListener(this@GoodsFilterView)
                }
            }


            goodsFilterConditionDialog?.show()
        }
    }

    /**
     * Replaces the dialog-opening listener set in init, so this tab no longer shows the built-in
     * dialog.
     */
    fun setFilterOnClickListener(onClickListener: OnClickListener) {
        llFilter.setOnClickListener(onClickListener)
    }

    fun setFilterVisible(visibility: Int, isIvFilter: Boolean = false) {
        // Passing false for isIvFilter leaves the label and icon as they were rather than
        // restoring the text label.
        llFilter.visibility = visibility
        if (isIvFilter) {
            ivFilter.visible()
            llTvFilter.gone()
        }
    }

    fun setFilterGoodsTagLayoutVisible(visibility: Int) {
        isGoodsTagVisibility = visibility
    }

    private fun setTextStyleSelectedStyle(tv: TextView, isSelected: Boolean) {
        // Selected text is darker and fake-bold.
        tv.setTextColor(Color.parseColor(if (isSelected) "#333333" else "#666666"))
        tv.paint.isFakeBoldText = isSelected
    }

    /**
     * 重置所有筛选条件
     */
    fun resetAllCondition() {
        // Unlike the default tap, this keeps minPrice and maxPrice, leaves label styles alone and
        // does not notify the listener.
        sort = null
        order = null
        selectedSubCategoryId = null
        selectedTagList = null

        setSort(order, sort)

        goodsFilterConditionDialog?.resetAll()
    }

    /**
     * 设置分类标签列表
     */
    fun setGoodsTagCategory(mallViewModel: MallViewModel, categoryId: String, subCategoryId: String? = null, tagSelectId: String? = null) {
        // Replaces any earlier dialog and its selections; it takes the current price bounds, so
        // setDefault must run first for them to appear.
        goodsFilterConditionDialog =
            GoodsFilterConditionDialog(context, mallViewModel, categoryId, subCategoryId, tagSelectId, maxPrice = maxPrice, minPrice = minPrice).apply {
                setGoodsFilterConditionDialogListener(this@GoodsFilterView)
            }
    }

    fun setDefault(sort: String?, order: String?, minPrice: Int?, maxPrice: Int?) {

        // Sort UI changes only when a sort or order is given, while the prices are always
        // overwritten; no listener call is made.
        if (sort != null || order != null) {
            this.sort = sort
            this.order = order
            setTextStyleSelectedStyle(tvDefault, false)
            setSort(order, sort)
        }
        this.minPrice = minPrice
        this.maxPrice = maxPrice
    }

    /**
     * 设置筛选条件改变监听
     */
    fun setOnFilterConditionChangeListener(listener: OnFilterConditionChangeListener? = null) {
        onFilterConditionChangeListener = listener
    }

    /**
     * 根据当前选中的排序方式，更改按钮UI
     */
    private fun setSort(order: String?, sort: String?) {
        // Only the active sort's icon shows its order and the other falls back to descending, e.g.
        // sort sales with ascending gives an ascending sales icon and a descending price icon.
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

    /**
     * 回调，通知筛选条件更改
     */
    private fun callbackOnFilterConditionChanged() {
        // Sends the whole current state, not just the part that changed.
        onFilterConditionChangeListener?.onFilterConditionChanged(sort, order, minPrice, maxPrice, selectedSubCategoryId, selectedTagList)
    }

    /**
     * 确定按钮回调，通知筛选条件是否有更改
     */
    override fun onConfirmCondition(minPrice: Int?, maxPrice: Int?, selectedSubCategoryId: String?, selectedTagList: List<GoodsTagBean>) {
        isDefault = false
        this.minPrice = minPrice
        this.maxPrice = maxPrice
        this.selectedTagList = selectedTagList
        this.selectedSubCategoryId = selectedSubCategoryId

        // E.g. min null, max 100, no tags and no sub-category give true, so the filter label turns
        // bold and the default label dims; if all are empty, only the filter label is restyled.
        val isSelected =
            (minPrice != null || maxPrice != null) || selectedTagList.isNotEmpty() || selectedSubCategoryId != null

        if (isSelected) {
            setTextStyleSelectedStyle(tvDefault, false)
        }
        setTextStyleSelectedStyle(tvFilter, isSelected)

        // Notifies even when the confirmed values equal the previous ones.
        callbackOnFilterConditionChanged()
    }

    /**
     * 筛选条件改变监听
     */
    interface OnFilterConditionChangeListener {
        /**
         * Sort and order are null in the default state; selectedTagList is null until a dialog
         * confirm, and a default tap sets it back to null.
         */
        fun onFilterConditionChanged(
            sort: String?,
            order: String?,
            minPrice: Int?,
            maxPrice: Int?,
            subCategoryId: String?,
            selectedTagList: List<GoodsTagBean>?
        )
    }
}
