/*
 * Shows a paged goods list for one category, optional sub-category and optional tag, all read
 * lazily from the arguments that newInstance stores. Every request reuses one RequestParams
 * instance; loadData resets it to page 1 and copies the sort, order and price filters from the
 * host MallSecondListActivity. The goodsLiveData observer either replaces or appends to goodsList
 * and drives the adapter's load-more state, while onPageLoadingStateChanged switches between
 * loading, error, empty and content views. Picking a goods fetches its details, opens a model
 * dialog, posts a SelectGoodsEvent on the confirmed choice and finishes the host activity.
 */
package com.dratetia.mall.ui.mall.fragment

import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.RequestParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.show.PublishGoodsBean
import com.dratetia.mall.databinding.FragmentMallSecondBinding
import com.dratetia.mall.event.SelectGoodsEvent
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.ui.common.adapter.CommonAdapter
import com.dratetia.mall.ui.common.adapter.provider.GoodsSelectCallback
import com.dratetia.mall.ui.dialog.DialogSelectGoodsTypeDialog
import com.dratetia.mall.ui.mall.MallSecondListActivity
import com.dratetia.mall.widget.MultipleStatusView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * 商城tab对应的页面
 */
class MallSecondFragment : BaseFragment<FragmentMallSecondBinding>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * categoryId是一级分类，subCategoryId是二级分类，tagId是tag标签id
     */
    companion object {
        /**
         * The bundle keys must match the lazy getters below; leaving tagId null means no tag
         * filter is added in initView.
         */
        fun newInstance(categoryId: String, subCategoryId: String?, tagId: String? = null): MallSecondFragment {
            val bundle = Bundle()
            bundle.putString("CATEGORY", categoryId)
            bundle.putString("SUB_CATEGORY_ID", subCategoryId)
            bundle.putString("ID", tagId)
            val fragment = MallSecondFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @ViewModel
    private val mallViewModel: MallViewModel by lazy { ViewModelProvider(this).get(MallViewModel::class.java) }
    private val categoryId: String? by lazy {
        arguments?.getString("CATEGORY")
    }
    private val subCategoryId: String? by lazy {
        arguments?.getString("SUB_CATEGORY_ID")
    }
    private val tagId: String? by lazy {
        arguments?.getString("ID")
    }

    /**
     * This same list object is handed to the adapter in initView, so it is mutated in place and
     * never reassigned.
     */
    private val goodsList: MutableList<GoodsBean> = arrayListOf()
    private val goodsAdapter = CommonAdapter(isPublish = false, object : GoodsSelectCallback {
        override fun onSelect(item: GoodsBean) {
            onSelectGoods(item)
        }
    })

    /**
     * Holds the next page to request; it is reset to 1 by loadData and onRefresh, and advanced by
     * the observer from the response's page.
     */
    private var pageNum = 1
    var isHasShow = false

    /**
     * Built once on first access, so pageNum here only seeds it; every request therefore sets
     * pageNum explicitly, and fields such as tagIdList stay set for all later requests.
     */
    private val mallGoodsRequestParams: RequestParams by lazy {
        RequestParams(
            pageNum = pageNum, pageSize = Keys.PAGE_SIZE,
            categoryId = categoryId, subCategoryId = subCategoryId
        )
    }

    override fun initView() {
        super.initView()
        getMViewBinding().apply {
            pageStateSwitcher.setEmpty(null, getString(R.string.empty_goods))
            pageStateSwitcher.setOnRetryClickListener { loadData() }
            refreshLayout.setOnRefreshListener(this@MallSecondFragment)

            // The cast is unchecked because generics are erased, so the adapter ends up holding
            // the very list that the observer fills.
            goodsAdapter.setNewInstance(goodsList as MutableList<CommonModuleBean>)
            goodsAdapter.loadMoreModule.setOnLoadMoreListener(this@MallSecondFragment)
            rvGoodsList.adapter = goodsAdapter


            // Page 1 clears first so a reload replaces the list, while later pages append: a first
            // page of 20 items with hasNextPage set leaves pageNum at 2 for the next onLoadMore.
            mallViewModel.goodsLiveData.observe(viewLifecycleOwner) {
                if (pageNum == 1) {
                    goodsList.clear()
                }
                goodsList.addAll(it.list)
                goodsAdapter.notifyDataSetChanged()
                getMViewBinding().refreshLayout.isRefreshing = false

                if (it.hasNextPage) {
                    pageNum = it.page + 1
                    goodsAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    // When there is no next page, load-more is ended and pageNum is left
                    // unchanged.
                    goodsAdapter.loadMoreModule.loadMoreEnd()
                }
                if (goodsList.size > 0) {
                    getMViewBinding().pageStateSwitcher.showContentView()
                } else {
                    getMViewBinding().pageStateSwitcher.showEmptyView()
                }
            }
            // The tag filter is set before the first loadData below, so the initial request is
            // already restricted to that single tag.
            if (tagId != null && !TextUtils.isEmpty(tagId)) {
                val list = ArrayList<String>()
                tagId?.let {
                    list.add(it)
                }
                mallGoodsRequestParams.tagIdList = list.toTypedArray()
            }
        }
        loadData()
    }

    fun loadData() {
        stopScroll()
        pageNum = 1
        mallGoodsRequestParams.pageNum = pageNum
        // The as-cast throws if the host is not a MallSecondListActivity; when its params are
        // null, all four filters are cleared.
        val listActivity = activity as MallSecondListActivity
        val match = listActivity.mallGoodsRequestParams
        mallGoodsRequestParams.sort = match?.sort
        mallGoodsRequestParams.order = match?.order
        mallGoodsRequestParams.lowestPrice = match?.lowestPrice
        mallGoodsRequestParams.highestPrice = match?.highestPrice
        mallViewModel.getMallGoodsList(mallGoodsRequestParams, true)
    }

    /**
     * A failure on page 1 shows the full-screen network error, while a failure on a later page
     * keeps the loaded goods and marks load-more as failed.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                getMViewBinding().pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                getMViewBinding().refreshLayout.isRefreshing = false
                if (pageNum == 1) {
                    getMViewBinding().pageStateSwitcher.showNetworkErrorView()
                } else {
                    getMViewBinding().pageStateSwitcher.showContentView()
                    goodsAdapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                getMViewBinding().refreshLayout.isRefreshing = false
                if (goodsList.isEmpty()) {
                    getMViewBinding().pageStateSwitcher.showEmptyView()
                } else {
                    getMViewBinding().pageStateSwitcher.showContentView()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Unlike loadData, this does not re-copy the host activity's filters, so it reuses the last
     * ones that were copied.
     */
    override fun onRefresh() {
        pageNum = 1
        mallGoodsRequestParams.pageNum = pageNum
        mallViewModel.getMallGoodsList(mallGoodsRequestParams, false)
    }

    /**
     * Uses the pageNum already advanced by the observer after the previous page.
     */
    override fun onLoadMore() {
        mallGoodsRequestParams.pageNum = pageNum
        mallViewModel.getMallGoodsList(mallGoodsRequestParams, false)
    }

    fun stopScroll() {
        // Brings the list back to the top with a smooth scroll before a reload starts from page 1.
        getMViewBinding().rvGoodsList.smoothScrollToPosition(0)
        Timber.i("停止滚动")
    }

    /**
     * 商品被选中
     */
    private fun onSelectGoods(item: GoodsBean) {
        // A missing goodsId is sent as an empty string, and the dialog is built from the returned
        // detail's modelNumberMap.
        mallViewModel.getGoodsDetail(item.goodsId ?: "") {
            DialogSelectGoodsTypeDialog(requireActivity(), it.modelNumberMap).apply {
                setOnConfirmDialogListener { modelNumer ->
                    EventBus.getDefault().apply {
                        // goodsId is parsed with toInt, which throws if the id is not numeric; the
                        // event is posted before the host activity is finished.
                        post(
                            SelectGoodsEvent(
                                PublishGoodsBean(
                                    item.goodsId?.toInt(),
                                    item.mediaPath,
                                    item.goodsName,
                                    item.goodsPrice.toString(),
                                    modelNumer
                                )
                            )
                        )
                    }
                    activity?.finish()
                }
                show()
            }
        }
    }


}
