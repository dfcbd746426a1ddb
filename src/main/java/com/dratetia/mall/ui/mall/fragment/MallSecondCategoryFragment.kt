/*
 * Shows a paged product list for one category and sub-category, using the filters passed in
 * through newInstance. initView wires the refresh, retry and load-more triggers, starts observing
 * productPage and asks for the first page. Every trigger ends in requestPage, which copies pageNum
 * into the one shared ProductRequestParams before calling the view model. observeData receives
 * each response, replaces or appends to goods, moves pageNum forward and sets the footer state,
 * while onPageLoadingStateChanged switches between the loading, error, empty and content views.
 * pageNum is the shared state here: reloads reset it to 1, and only a response that reports a next
 * page advances it.
 */
package com.dratetia.mall.ui.mall.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.ProductRequestParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.mall.ProductBean
import com.dratetia.mall.databinding.FragmentMallSecondBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.MallSecondCategoryActivity
import com.dratetia.mall.ui.mall.adapter.MallCommonAdapter
import com.dratetia.mall.ui.prodfeedback.ProdFeedbackAddActivity
import com.dratetia.mall.util.setOnRefreshListenerCustom
import log.Logger

/**
 * 二级分类Tab
 */
class MallSecondCategoryFragment : BaseFragment<FragmentMallSecondBinding>(), OnLoadMoreListener {
    /**
     * The view model is scoped to this fragment, so each tab instance keeps its own productPage
     * data.
     */
    @get:ViewModel private val mallViewModel: MallNewViewModel by lazy {
        ViewModelProvider(this).get(MallNewViewModel::class.java)
    }
    /**
     * This is the list handed to the adapter; observeData edits it in place and then notifies the
     * adapter, so it must stay the same object that initView passed in.
     */
    private val goods = ArrayList<ProductBean>()
    private val categoryId: String? by lazy { arguments?.getString("CATEGORY") }
    private val subCategoryId: String? by lazy { arguments?.getString("SUB_CATEGORY_ID") }
    private val tagId: String? by lazy { arguments?.getString("ID") }
    private val branchId: String? by lazy { arguments?.getString("BRAND_ID") }
    /**
     * Reads -1 when newInstance stored a null publish; it is null only if the fragment has no
     * arguments at all.
     */
    private val publish: Int? by lazy { arguments?.getInt("PUBLISH", -1) }
    /**
     * Built once on first use and reused each time the empty state is shown; its button opens the
     * feedback form with no preset product.
     */
    private val emptyView: View by lazy {
        View.inflate(requireContext(), R.layout.layout_mall_empty_view, null).apply {
            findViewById<View>(R.id.tv_next).setOnClickListener {
                SingleClick.click {
                    ProdFeedbackAddActivity.start(requireContext(), null)
                }
            }
        }
    }
    private val layoutParams: RelativeLayout.LayoutParams by lazy {
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
    }

    private val goodsAdapter: MallCommonAdapter by lazy {
        MallCommonAdapter(
            requireActivity(),
            publish,
            mallViewMode = mallViewModel
        )
    }
    private var pageNum = 1
    /**
     * Created once with page size 20 and the category, sub-category and brand filters; later calls
     * change only pageNum and sort on this same object.
     */
    private val requestParams: ProductRequestParams by lazy {
        ProductRequestParams(
            pageNum,
            20,
            categoryId = categoryId,
            secondaryCategoryId = subCategoryId,
            brandIds = branchId
        )
    }

    /**
     * 请求数据
     */
    private fun requestPage(autoRequest: Boolean) {
        // The copy is needed because the lazy params took pageNum's value when they were created,
        // and do not track later changes to the variable.
        requestParams.pageNum = pageNum
        mallViewModel.loadRecordsByParams(requestParams, autoRequest)
    }

    /**
     * 跟随排序修改刷新数据
     */
    fun reloadWithSort() {
        scrollToTop()
        pageNum = 1
        // Takes the sort from the host activity, so the fragment must be hosted by
        // MallSecondCategoryActivity or this cast throws ClassCastException.
        requestParams.sort = (activity as MallSecondCategoryActivity).sort().getSort()
        requestPage(true)
    }

    /** 清零页码重新加载数据 */
    fun reloadFirstPage() {
        // Unlike reloadWithSort, this keeps the current sort and scroll position and passes false
        // for autoRequest.
        pageNum = 1
        requestPage(false)
    }

    private fun scrollToTop(){
        mViewBinding.rvGoodsList.smoothScrollToPosition(0)
        Logger.log("停止滚动")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        // Runs once, before the first request is sent.
        requestParams.checkPageAndAggregation(publish)
        mViewBinding.apply {
            pageStateSwitcher.setOnRetryClickListener {
                reloadWithSort()
            }
            refreshLayout.setOnRefreshListenerCustom {
                reloadFirstPage()
            }
            // The cast lets the adapter show this same goods list.
            goodsAdapter.setNewInstance(goods as MutableList<CommonModuleBean>)
            goodsAdapter.loadMoreModule.setOnLoadMoreListener(this@MallSecondCategoryFragment)
            rvGoodsList.adapter = goodsAdapter
        }

        observeData()

        requestPage(true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // Only a failed first page replaces the list with the error view; a failed later
                // page keeps the loaded goods on screen.
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (goods.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView(emptyView, layoutParams)
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    /**
     * Requests whatever pageNum the last response left; for example, once page 1 reports a next
     * page, pageNum is 2 and this asks for page 2.
     */
    override fun onLoadMore() {
        requestPage(false)
    }

    private fun observeData() {
        mallViewModel.productPage.observe(this, {
            // A failed request posts null: the goods shown stay, and a failed next page can be
            // asked for again from the footer.
            if (it == null) {
                mViewBinding.refreshLayout.isRefreshing = false
                if (pageNum > 1) goodsAdapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            // A first-page response from the initial load, a refresh, a retry or a sort change
            // replaces the list; later pages are appended.
            if (pageNum == 1) {
                goods.clear()
            }
            goods.addAll(it.list)
            goodsAdapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.isRefreshing = false

            if (it.hasNextPage) {
                // Advances from the page the response reports, so page 3 with more to come sets
                // pageNum to 4. When there is no next page, pageNum stays put and the footer shows
                // the end.
                pageNum = it.page + 1
                goodsAdapter.loadMoreModule.loadMoreComplete()
            } else {
                goodsAdapter.loadMoreModule.loadMoreEnd()
            }
            if (goods.size > 0) {
                mViewBinding.pageStateSwitcher.showContentView()
            } else {
                mViewBinding.pageStateSwitcher.showEmptyView(emptyView, layoutParams)
            }
        })
    }

    companion object {
        fun newInstance(
            categoryId: String,
            subCategoryId: String,
            tagId: String? = null,
            branchId: String? = null,
            publish: Int? = null,
        ): MallSecondCategoryFragment {
            val bundle = Bundle()
            bundle.putString("CATEGORY", categoryId)
            bundle.putString("SUB_CATEGORY_ID", subCategoryId)
            bundle.putString("ID", tagId)
            bundle.putString("BRAND_ID", branchId)
            // A Bundle has no null Int, so a missing publish is saved as -1, the same default that
            // the publish property reads back.
            bundle.putInt("PUBLISH", publish ?: -1)
            // The arguments are set before the fragment is attached, so the lazy properties can
            // read them later.
            return MallSecondCategoryFragment().apply {
                arguments = bundle
            }
        }
    }
}
