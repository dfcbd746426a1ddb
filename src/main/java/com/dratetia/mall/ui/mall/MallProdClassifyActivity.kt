/*
 * Shows a two-column grid of products tied to the coupon id from the launching intent, loading
 * them page by page through MallNewViewModel. Each load starting at page 1 also fetches the
 * coupon, until one is held, and hands it to the header view. Pages arrive through the productPage
 * observer, which replaces the list on page 1 and appends otherwise. Both the loading-state
 * callback and that observer switch the status view between loading, error, empty and content.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.mall.MallCouponBean
import com.dratetia.mall.bean.mall.ProductBean
import com.dratetia.mall.databinding.ActivityMallProdClassifyBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.adapter.MallCommonAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom

//商品分类
class MallProdClassifyActivity : BaseActivity<ActivityMallProdClassifyBinding>(), OnLoadMoreListener {

    companion object Launcher {
        /**
         * When id is left out, the extra holds no int, so couponId reads back the default -1.
         */
        fun start(context: Context, id: Int? = null) {
            val intent = Intent(context, MallProdClassifyActivity::class.java).apply {
                putExtra("ID", id)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily once, then passed unchanged to both the coupon load and every records load.
     */
    private val couponId: Int by lazy { intent.getIntExtra("ID", -1) }
    private var coupon: MallCouponBean? = null

    private val products = mutableListOf<ProductBean>()
    private val goodsAdapter by lazy { MallCommonAdapter(this) }

    /**
     * Next page to request: refresh and reload set it to 1, and bindData moves it to bean.page + 1
     * only when more pages exist.
     */
    private var page = 1
    @get:ViewModel
    private val mallViewModel by lazy { ViewModelProvider(this)[MallNewViewModel::class.java] }

    /**
     * Once a coupon is cached, this call does nothing; after a load that set nothing, the next
     * page-1 load asks again.
     */
    private fun getCouponById() {
        if (coupon != null) {
            return
        }
        mallViewModel.loadCoupon(couponId) {
            coupon = it
            mViewBinding.mallProdClassifyView.setData(coupon)
        }
    }

    private fun setupStatusView() {
        mViewBinding.includeFragment.pageStateSwitcher.setEmpty(null, getString(R.string.empty_mall_goods))
        // Retry goes through refreshProducts, so it always restarts from page 1 with the refresh
        // flag set.
        mViewBinding.includeFragment.pageStateSwitcher.setOnRetryClickListener { refreshProducts() }
    }


    private fun loadProducts(refresh: Boolean) {
        if (page == 1) {
            getCouponById()
        }
        // The refresh flag is passed through as given: true from the first load and retry, false
        // from pull-to-refresh and load-more.
        mallViewModel.loadCouponRecords(couponId, page, Keys.PAGE_SIZE, refresh)
    }


    private fun refreshProducts() {
        page = 1
        loadProducts(true)
    }

    private fun reloadProducts() {
        page = 1
        loadProducts(false)
    }

    override fun initView() {
        super.initView()

        mViewBinding.titleBar.setTitle(getString(R.string.mall_prod_classify_title))
        mViewBinding.titleBar.setBackClick {
            onBackPressedDispatcher.onBackPressed()
        }

        mViewBinding.includeFragment.refreshLayout.setOnRefreshListenerCustom {
            reloadProducts()
        }

        // The adapter draws from this same list, so the clear and addAll in bindData change what
        // it shows before notifyDataSetChanged.
        goodsAdapter.setNewInstance(products as MutableList<CommonModuleBean>)
        goodsAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mViewBinding.includeFragment.rvList.adapter = goodsAdapter
        mViewBinding.includeFragment.rvList.layoutManager = GridLayoutManager(this, 2)

        setupStatusView()
        bindData()
        loadProducts(true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // A failure on the first page replaces the grid with the error view; on later
                // pages the items already loaded stay visible.
                if (page == 1) {
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // Empty or content is decided from the items held so far, not from the size of the
                // last page.
                if (products.isEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    private fun bindData() {
        mallViewModel.productPage.observe(this) { bean ->
            // A failed request posts null (a load-more or pull refresh reports no FAILURE state):
            // the items shown stay, and a failed next page can be asked for again from the footer.
            if (bean == null) {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                if (this.page > 1) goodsAdapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            // Page 1 clears first, so a refresh replaces the list instead of appending to it.
            if (this.page == 1) {
                this.products.clear()
            }
            this.products.addAll(bean.list)
            goodsAdapter.notifyDataSetChanged()
            mViewBinding.includeFragment.refreshLayout.isRefreshing = false

            // For example, a response for page 2 with more to come sets page to 3, and the next
            // onLoadMore asks for page 3.
            if (bean.hasNextPage) {
                this.page = bean.page + 1
                goodsAdapter.loadMoreModule.loadMoreComplete()
            } else {
                // Ends load-more, so the footer stops asking for further pages.
                goodsAdapter.loadMoreModule.loadMoreEnd()
            }
            if (this.products.size > 0) {
                mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            } else {
                mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
            }
        }
    }

    override fun onLoadMore() {
        // Requests the page already set by the last response, without resetting it.
        loadProducts(false)
    }
}
