/*
 * Shows the user's browsing history as one flat list grouped by date, where each group shows its
 * first three goods and hides the rest behind an expand/collapse control. loadData asks
 * UserViewModel for the history, rebuilds goodsListGroupList by bucketing goods on historyDate,
 * then refreshes the adapter. The adapter keeps no row list of its own: getItemCount and getGoods
 * both walk the shared group list the same way, so their counting must stay in step. The loading,
 * error and content views follow the view model's LoadingState, and the retry button calls
 * loadData again.
 */
package com.dratetia.mall.ui.mine

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.databinding.ActivityHistoryBrowseBinding
import com.dratetia.mall.databinding.ItemHistoryBrowseGoodsBinding
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.mall.GoodsDetailActivity

class HistoryBrowseActivity : BaseActivity<ActivityHistoryBrowseBinding>() {

    /**
     * Built on first use, which is the loadData call made from initView.
     */
    @ViewModel
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    private val historyBrowseAdapter = HistoryBrowseAdapter()
    /**
     * Written only by loadData and read by the adapter on every count and bind. Groups keep the
     * order in which their date first appears in the history.
     */
    private val goodsListGroupList = mutableListOf<GoodsListGroup>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        mViewBinding.run {
            titleBar.tvTitle.text = "历史浏览"
            titleBar.ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            rvHistoryBrowse.adapter = historyBrowseAdapter

            // Retry repeats the full load; the callback clears the groups first, so repeated loads
            // do not duplicate rows.
            pageStateSwitcher.setOnRetryClickListener {
                loadData()
            }

            loadData()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadData() {
        userViewModel.getBrowseHistory{
            // Without this clear, a second callback would add the same goods to the existing
            // groups again.
            goodsListGroupList.clear()
            it.forEach { goodsBean ->
                val goodsListGroup = goodsListGroupList.firstOrNull { g-> g.date == goodsBean.historyDate }
                if(goodsListGroup == null){
                    val newGoodsListGroup = GoodsListGroup()
                    newGoodsListGroup.date = goodsBean.historyDate
                    goodsListGroupList.add(newGoodsListGroup)
                    newGoodsListGroup.addGoods(goodsBean)
                }else{
                    goodsListGroup.addGoods(goodsBean)
                }
            }

            // A full refresh is needed because every row position depends on the sizes of all
            // groups.
            historyBrowseAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Any other state is ignored and leaves the current view in place.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }

            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }

            else -> {

            }
        }
    }

    private inner class HistoryBrowseAdapter : RecyclerView.Adapter<HistoryBrowseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryBrowseViewHolder {
            val binding =
                ItemHistoryBrowseGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HistoryBrowseViewHolder(binding)
        }

        override fun getItemCount(): Int {
            // Collapsed groups count only their shown goods, which is at most three. Example: a
            // collapsed group of 5 and a group of 2 give 3 + 2 = 5 rows, and expanding the first
            // gives 5 + 2 = 7.
            return goodsListGroupList.sumOf { goodsListGroup ->
                // 组装可显示的数据列表( 如果收起来的话，可显示数量就等于小于3的数量, 否则就等于列表大小)
                val sum: Int = goodsListGroup.showGoodsList.size + if (goodsListGroup.isExpanded) {
                    // 要显示剩余的部分
                    val other = goodsListGroup.hideGoodsList
                    other.size
                } else 0
                sum
            }
        }

        override fun onBindViewHolder(holder: HistoryBrowseViewHolder, position: Int) {
            // The !! holds while position is below getItemCount, because both methods count rows
            // the same way.
            val (goodsListGroup, goods) = getGoods(position)!!
            holder.bind(goods, goodsListGroup, this)
        }


        /**
         * index is a running row number across groups. Example: with a collapsed group of 5
         * followed by a group of 2, positions 0–2 map to the first group and position 3 maps to
         * the second group's first item.
         */
        private fun getGoods(position: Int): Pair<GoodsListGroup, GoodsBean>? {
            var index = 0
            goodsListGroupList.forEach { goodsListGroup ->
                for (goods in goodsListGroup.showGoodsList) {
                    // 三条以内不论是不是展开都会显示
                    if (index == position) {
                        return Pair(goodsListGroup, goods)
                    }
                    index++
                }

                if (goodsListGroup.isExpanded) {
                    // 要显示剩余的部分
                    val other = goodsListGroup.hideGoodsList
                    for (goods in other) {
                        if (index == position) {
                            return Pair(goodsListGroup, goods)
                        }
                        index++
                    }
                }
            }

            // This is reached only when position is past the last visible row.
            return null
        }
    }


    private inner class HistoryBrowseViewHolder(val binding: ItemHistoryBrowseGoodsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(
            goods: GoodsBean,
            goodsListGroup: GoodsListGroup,
            adapter: HistoryBrowseAdapter
        ) {
            // Both checks compare with ==, so they depend on GoodsBean's equals.
            val first = goodsListGroup.isFirst(goods)
            val last = goodsListGroup.isLast(goods)
            binding.run {
                Glide.with(ivGoods).load(goods.goodsImg).into(ivGoods)

                if (first) {
                    tvDate.text = goods.historyDate

                    tvDate.visible()
                } else {
                    tvDate.gone()
                }


                this.llGoods.setOnClickListener {
                    // A null goodsId is passed on as an empty string.
                    GoodsDetailActivity.gotoThis(activity, goods.goodsId ?: "")
                }

                // The control appears only on a group's last visible row, and only when the group
                // has goods to hide. A group of exactly 3 never shows it.
                if (last && goodsListGroup.getGoodsListSize() > 3) {
                    llBottomControl.visible()

                    // 展开或者收起交互
                    if (goodsListGroup.isExpanded) {
                        tvBottomControl.text = "收起"
                        ivBottomControl.setImageResource(R.drawable.ic_history_browse_collapse)
                    } else {
                        tvBottomControl.text = "展开"
                        ivBottomControl.setImageResource(R.drawable.ic_history_browse_expand)
                    }

                    llBottomControl.setOnClickListener {
                        goodsListGroup.isExpanded = !goodsListGroup.isExpanded
                        // The row count changes, so the whole list is redrawn and getItemCount is
                        // recomputed.
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    llBottomControl.gone()
                }

                tvGoodsName.text = goods.goodsName
                tvGoodsPrice.text = goods.displayPrice
            }

        }
    }

    /**
     * goodsList holds every good in order, split into showGoodsList followed by hideGoodsList.
     */
    private data class GoodsListGroup(var isExpanded: Boolean = false) {
        // 商品列表
        private val goodsList: MutableList<GoodsBean> = mutableListOf()
        // 最大显示到三条数据
        val showGoodsList = mutableListOf<GoodsBean>()
        // 剩余商品列表(第4条起的数据)
        var hideGoodsList: MutableList<GoodsBean> = mutableListOf()
        var date = ""

        fun getGoodsListSize() = goodsList.size
        /**
         * addGoods is the only place that fills the lists, and it keeps goodsList equal to
         * showGoodsList followed by hideGoodsList. Example: the fourth good goes into
         * hideGoodsList.
         */
        fun addGoods(goods: GoodsBean) {
            goodsList.add(goods)
            if (showGoodsList.size < 3) {
                showGoodsList.add(goods)
            } else {
                hideGoodsList.add(goods)
            }
        }

        /**
         * first() would throw on an empty group, but loadData adds a good to each group right
         * after creating it.
         */
        fun isFirst(goodsBean: GoodsBean) = goodsList.first() == goodsBean

        /**
         * When expanded, the last row is the group's final good. When collapsed, it is the third
         * good, or the final one if the group has fewer than three.
         */
        fun isLast(goodsBean: GoodsBean): Boolean {
            return if (isExpanded) {
                goodsList.last() == goodsBean
            } else {
                showGoodsList.last() == goodsBean
            }
        }
    }
}
