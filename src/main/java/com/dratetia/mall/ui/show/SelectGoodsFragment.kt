/*
 * Shows one category's goods in a paged, refreshable grid, filtered by a horizontal row of brand
 * tiles, so the user can pick one goods item for a post. On start it loads the brand list, and
 * only then the first goods page. Each goods result arrives through the view model's live data and
 * is merged into goodsList by page number. One RequestParams object holds the current brand and
 * page, so every request sees the latest change. Tapping "选择" on an item posts a SelectGoodsEvent
 * and closes the host activity.
 */
package com.dratetia.mall.ui.show

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.setSize
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.api.params.RequestParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.brand.GoodsBrandBean
import com.dratetia.mall.bean.show.PublishGoodsBean
import com.dratetia.mall.databinding.FragmentSelectGoodsBinding
import com.dratetia.mall.databinding.ItemMallIndexGoodsBrandBinding
import com.dratetia.mall.event.SelectGoodsEvent
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.ui.mall.GoodsBrandListActivity
import com.dratetia.mall.ui.mall.GoodsDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import org.greenrobot.eventbus.EventBus

class SelectGoodsFragment : BaseFragment<FragmentSelectGoodsBinding>(), OnRefreshListener,
    OnLoadMoreListener {
    @ViewModel
    private val mallViewModel by lazy { ViewModelProvider(this)[MallViewModel::class.java] }
    // First and last entries are null placeholders for the "all" and "brand list" items
    private val goodsBrandList = mutableListOf<GoodsBrandBean?>()
    private val goodsBrandAdapter = GoodsBrandAdapter()
    private val goodsList = mutableListOf<GoodsBean>()
    private val goodsListAdapter = GoodsListAdapter()
    /**
     * Set by newInstance under the "ID" key; an empty string is used when the fragment was built
     * without arguments.
     */
    private val categoryId by lazy { arguments?.getString("ID") ?: "" }
    /**
     * Holds the last page the view model reported. It advances only when a response arrives, not
     * when a request is sent.
     */
    private var pageNum: Int = 1

    /**
     * Built on first access, so it takes pageNum as it stands then. Later changes to brand or page
     * write straight into this shared object.
     */
    private val mallGoodsRequestParams by lazy {
        RequestParams(
            categoryId = categoryId,
            pageNum = pageNum,
            pageSize = Keys.PAGE_SIZE
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        mViewBinding.apply {
            refreshLayout.setOnRefreshListener(this@SelectGoodsFragment)
            rvBrand.adapter = goodsBrandAdapter
            rvGoodsList.addItemDecoration(GridSpacingItemDecoration(spacing = dp2px(7f)))
            rvGoodsList.adapter = goodsListAdapter
            goodsListAdapter.loadMoreModule.setOnLoadMoreListener(this@SelectGoodsFragment)

            // A page number of 1 means a fresh list from a refresh or a brand change, so earlier
            // pages are dropped before the new items are appended.
            mallViewModel.goodsLiveData.observe(this@SelectGoodsFragment) {
                pageNum = it.page

                if (pageNum == 1) {
                    goodsList.clear()
                }

                // Marks the item whose id matches the one already chosen on the publish screen, so
                // a reopened picker shows it as selected.
                it.list.forEach {bean->
                    bean.isSelected = bean.goodsId == PublishShowActivity.publicShowSelectGoodsId
                }

                goodsList.addAll(it.list)
                goodsListAdapter.notifyDataSetChanged()
                refreshLayout.finishRefresh()
                // With more pages, the load-more footer returns to idle; otherwise it shows the
                // end state and stays visible.
                if (it.hasNextPage) {
                    goodsListAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    goodsListAdapter.loadMoreModule.loadMoreEnd(gone = false)
                }
            }

            // Goods are requested only inside this callback, after the brand row is built. An
            // empty brand result leaves the list and row unchanged.
            mallViewModel.getGoodsBrandList {
                if (it.isNotEmpty()) {
                    goodsBrandList.clear()
                    goodsBrandList.add(null)
                    goodsBrandList.addAll(it)
                    goodsBrandList.add(null)
                    goodsBrandAdapter.notifyDataSetChanged()
                }

                // When the list has entries its first one is the null "all" placeholder, so the
                // first page is requested without a brand filter.
                mallGoodsRequestParams.brandId = goodsBrandList.firstOrNull()?.id
                mallViewModel.getMallGoodsList(mallGoodsRequestParams, true)

            }
        }
    }

    /**
     * Maps loading state onto the page switcher; any other state leaves the current view as it is.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }


    /**
     * Resetting to page 1 makes the observer replace the list when the response returns.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mallGoodsRequestParams.pageNum = pageNum
        mallViewModel.getMallGoodsList(mallGoodsRequestParams, false)
    }

    override fun onLoadMore() {
        // Requests the next page without touching pageNum, which the observer updates from the
        // response.
        mallGoodsRequestParams.pageNum = pageNum + 1
        mallViewModel.getMallGoodsList(mallGoodsRequestParams, false)
    }

    /**
     * Half the screen width after 31dp of margins and spacing. For example, a 1080px screen where
     * 31dp is 93px gives 493.5px square images.
     */
    private val imageWidth = (getScreenWidth() - dp2px(31f)) / 2f

    private inner class GoodsListAdapter :
        BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_select_goods, goodsList),
        LoadMoreModule {
        private fun updateSelectStatusText(tvSelect: TextView, isSelected: Boolean) {
            tvSelect.text = if (isSelected) "已选择" else "选择"
        }

        override fun convert(holder: BaseViewHolder, item: GoodsBean) {
            val llGoods = holder.getView<LinearLayout>(R.id.llGoods)
            val ivGoods = holder.getView<RoundedImageView>(R.id.ivGoods)
            val tvGoodsName = holder.getView<TextView>(R.id.tvGoodsName)
            val tvGoodsPrice = holder.getView<TextView>(R.id.tvGoodsPrice)
            val tvSelect = holder.getView<TextView>(R.id.tvSelect)

            ivGoods.setSize(width = imageWidth, height = imageWidth)
            Glide.with(ivGoods).load(item.mediaPath).into(ivGoods)
            tvGoodsName.text = item.goodsName
            tvGoodsPrice.text = item.displayPrice

            llGoods.setOnClickListener {
                GoodsDetailActivity.gotoThis(context, item.goodsId ?: "")
            }

            tvSelect.isSelected = item.isSelected
            updateSelectStatusText(tvSelect,item.isSelected)

            // Clears the flag on every other item, then toggles this one. Only a change to
            // selected sends the choice back and finishes the activity.
            tvSelect.setOnClickListener {
                goodsList.forEach{goodsInfo->
                    if(goodsInfo != item){
                        goodsInfo.isSelected  = false
                    }

                    updateSelectStatusText(tvSelect, item.isSelected)
                }

                item.isSelected = !item.isSelected
                notifyDataSetChanged()


                if(item.isSelected){
                    // The goods id is parsed as an Int and the price is turned into a String to
                    // fit PublishGoodsBean.
                    EventBus.getDefault().post(SelectGoodsEvent(PublishGoodsBean(item.goodsId?.toInt(), item.mediaPath, item.goodsName, item.goodsPrice.toString())))
                    activity?.finish()
                }
            }
        }
    }

    private inner class GoodsBrandAdapter : RecyclerView.Adapter<GoodsBrandViewHolder>() {
        /**
         * Index 0 is the "all" tile, so no brand filter is highlighted at first.
         */
        private var selectedIndex = 0
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsBrandViewHolder {
            val binding = ItemMallIndexGoodsBrandBinding.inflate(LayoutInflater.from(parent.context))
            return GoodsBrandViewHolder(binding)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun updateSelectedIndex(index: Int) {
            selectedIndex = index
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
        override fun onBindViewHolder(holder: GoodsBrandViewHolder, position: Int) {
            val item = goodsBrandList[position]
            // The selected tile is disabled, so tapping the current brand again fires no request.
            holder.binding.llGoodsBrand.isEnabled = selectedIndex != position
            holder.binding.llGoodsBrand.setOnClickListener {
                // The trailing placeholder opens the brand picker instead of filtering. Its
                // listener is replaced further down.
                if (position == goodsBrandList.lastIndex) return@setOnClickListener

                selectedIndex = position
                notifyDataSetChanged()
                // The "all" placeholder is null, so choosing it clears brandId and removes the
                // filter.
                mallGoodsRequestParams.brandId = item?.id
                mallGoodsRequestParams.pageNum = 1
                mallViewModel.getMallGoodsList(mallGoodsRequestParams, true)
            }

            // Null entries at the two ends are the fixed "all" and "brand list" tiles. Every other
            // position shows a real brand.
            if (position == 0 && item == null) {
                holder.binding.ivBrand.setImageResource(R.drawable.ic_mall_index_all_brand)
                holder.binding.tvBrandName.text = "全部"
            } else if (position == goodsBrandList.lastIndex && item == null) {
                holder.binding.ivBrand.setImageResource(R.drawable.ic_mall_index_brand_list)
                holder.binding.tvBrandName.text = "品牌列表"
                holder.binding.llGoodsBrand.setOnClickListener {
                    selectBrandLauncher.launch(Unit)
                }
            } else {
                Glide.with(requireActivity()).load(item?.brandLogo)
                    .into(holder.binding.ivBrand)
                holder.binding.tvBrandName.text = item?.brandName
            }

        }

        override fun getItemCount(): Int {
            return goodsBrandList.size
        }
    }

    /**
     * Created as a property initializer, so registration happens while the fragment is being
     * constructed, before it is started, as the Activity Result API requires.
     */
    val selectBrandLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(object : ActivityResultContract<Unit, String>() {
            override fun createIntent(context: Context, input: Unit): Intent {
                return Intent(context, GoodsBrandListActivity::class.java)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): String {
                if (resultCode == RESULT_OK) {
                    // A successful result must carry the picked brand id under "ID". Any other
                    // result code becomes an empty string.
                    return intent!!.getStringExtra("ID")!!
                }
                return ""
            }
        }, {
            // An empty string means the picker was cancelled, so the current filter and list stay
            // as they are.
            if (it.isEmpty()) return@registerForActivityResult
            // If the picked id is not among the shown brands, indexOfFirst gives -1 and no tile is
            // highlighted, while goods are still filtered by that id.
            val index = goodsBrandList.indexOfFirst { item ->
                item?.id == it
            }
            goodsBrandAdapter.updateSelectedIndex(index)
            mallGoodsRequestParams.brandId = it
            mallGoodsRequestParams.pageNum = 1
            mallViewModel.getMallGoodsList(mallGoodsRequestParams, true)
        })

    private inner class GoodsBrandViewHolder(val binding: ItemMallIndexGoodsBrandBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        // Stores the category id under "ID", the key that categoryId reads back.
        fun newInstance(categoryId: String): SelectGoodsFragment {
            val bundle = Bundle()
            bundle.putString("ID", categoryId)
            val fragment = SelectGoodsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
