/*
 * Shows a paged list of one merchant's goods or courses for a single status, with row actions to
 * delete an item, clear its group-order settings, or set its audit status to 1 or 0, and it opens
 * a publish screen for editable rows. The arguments written by newInstance fix the status, product
 * type and merchant number. loadData asks BusinessViewModel for 20 rows, and the goodsPageLiveData
 * observer merges each result into the goods list that the adapter displays. The page field holds
 * the next page to fetch: refresh, retry and reload reset it to 1, and the observer advances it
 * only when another page exists.
 */
package com.dratetia.mall.ui.business.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.ToastUtils
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.business.BusinessGoodsBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.ui.business.BusinessCoursePublishActivity
import com.dratetia.mall.ui.business.BusinessGoodsPublishActivity
import com.dratetia.mall.ui.business.adapter.BusinessGoodsAdapter
import com.dratetia.mall.util.JsonUtil
import log.Logger

class BusinessGoodsFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {

    @ViewModel
    private val businessViewModel by lazy { ViewModelProvider(this).get(BusinessViewModel::class.java) }

    /**
     * Null when the fragment has no arguments. Only the value 0 makes rows clickable, and the
     * adapter also receives it as pageType.
     */
    private val status by lazy { arguments?.getInt("STATUS") }

    /**
     * Stored under the "FLAG" key. It is sent as a list filter and chooses which publish screen a
     * click opens.
     */
    private val productType by lazy { arguments?.getInt("FLAG") }

    private val merchantNo by lazy { arguments?.getString("MERCHANT_NO") }

    /**
     * The adapter shares this list instance, so each mutation here must be followed by a notify
     * call. Positions from adapter callbacks index straight into this list.
     */
    private val goods = mutableListOf<BusinessGoodsBean>()
    /**
     * Lazy so that requireActivity runs only once the view is being set up. Each callback looks up
     * the bean at the clicked position when it fires.
     */
    private val adapter by lazy {
        BusinessGoodsAdapter(requireActivity(), goods, {
            //删除商品
            deleteGoods(it, goods[it])
        }, {
            //删除拼单设置
            deleteGroupSetting(it, goods[it])
        }, {
            //上传商品
            uploadGoods(it, goods[it])
        }, {
            //下架商品
            uploadDownGoods(it, goods[it])
        })
    }

    /**
     * Sends a partial bean carrying only the two keys and delete = true. On success the row is
     * removed locally instead of reloading the page.
     */
    private fun deleteGoods(position: Int, bean: BusinessGoodsBean) {
        businessViewModel.updateGoods(BusinessGoodsBean(merchantNo = bean.merchantNo, productNo = bean.productNo, delete = true)) {
            ToastUtils.toastShort(requireActivity(), getString(R.string.del_success))
            goods.removeAt(position)
            adapter.notifyItemRemoved(position)
        }
    }

    /**
     * Clears the group-order fields on the server and then mirrors that change on the local row.
     * notifyDataSetChanged redraws every row, not just this one.
     */
    private fun deleteGroupSetting(position: Int, bean: BusinessGoodsBean) {
        businessViewModel.updateGoods(BusinessGoodsBean(merchantNo = bean.merchantNo, productNo = bean.productNo, groupOrderStatus = false, groupOrderConf = null)) {
            ToastUtils.toastShort(requireActivity(), getString(R.string.business_del_setting_success))
            goods[position].groupOrderConf = null
            goods[position].groupOrderStatus = false
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * One-based index of the next page to request.
     */
    private var page = 1


    /**
     * Pull-to-refresh passes isRefresh = false, while reload and the retry button keep the default
     * true.
     */
    private fun refreshData() {
        page = 1
        loadData(page = 1, isRefresh = false)
    }

    /**
     * Sets auditStatus to 1 and, on success, drops the row from this list.
     */
    private fun uploadGoods(position: Int, bean: BusinessGoodsBean) {
        businessViewModel.updateGoods(BusinessGoodsBean(merchantNo = bean.merchantNo, productNo = bean.productNo, auditStatus = 1)) {
            ToastUtils.toastShort(requireActivity(), getString(R.string.bussiness_upload_success))
            goods.removeAt(position)
            adapter.notifyItemRemoved(position)
        }
    }

    /**
     * Same as uploadGoods, but with auditStatus 0.
     */
    private fun uploadDownGoods(position: Int, bean: BusinessGoodsBean) {
        businessViewModel.updateGoods(BusinessGoodsBean(merchantNo = bean.merchantNo, productNo = bean.productNo, auditStatus = 0)) {
            ToastUtils.toastShort(requireActivity(), getString(R.string.bussiness_upload_down_success))
            goods.removeAt(position)
            adapter.notifyItemRemoved(position)
        }
    }


    override fun initView() {
        super.initView()
        mViewBinding.apply {
            initStateView()
            mViewBinding.pageStateSwitcher.showContentView()
            adapter.pageType = status
            adapter.contentType = productType
            adapter.setOnItemClickListener { _, view, position ->
                val bean = goods[position]
                // Clicks act only in the status 0 list and only on rows whose auditStatus is 1 or
                // 2. All other rows ignore clicks. A JSON copy of the bean and its position go to
                // the publish screen.
                when (status) {
                    0 -> {
                        if ((bean.auditStatus == 1 || bean.auditStatus == 2)) {
                            when (productType) {
                                // 商品类型 1:商品 2:课程
                                1 -> BusinessGoodsPublishActivity.start(
                                    requireContext(),
                                    bean.merchantNo,
                                    bean.businessNo,
                                    JsonUtil.toJSONString(bean),
                                    position
                                )
                                2 -> BusinessCoursePublishActivity.start(
                                    requireContext(),
                                    bean.merchantNo,
                                    bean.businessNo,
                                    JsonUtil.toJSONString(bean),
                                    position
                                )
                            }
                        }
                    }
                }
            }
            rvList.adapter = adapter
            // Turns off the RecyclerView item animations for inserts, removals and changes.
            rvList.itemAnimator = null
            refreshLayout.setColorSchemeResources(R.color.refresh_progress)
            refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg)
            refreshLayout.setOnRefreshListener {
                refreshData()
            }
            //上拉加载
            adapter.loadMoreModule.setOnLoadMoreListener(this@BusinessGoodsFragment)
        }
        // Page 1 clears the list first, so a first page replaces the old rows and later pages
        // append. The list!! call throws if the response has no list.
        businessViewModel.goodsPageLiveData.observe(this) {
            if (it.page == 1) {
                goods.clear()
            }
            goods.addAll(it.list!!)
            adapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.isRefreshing = false
            // Example: when page 2 arrives with hasNextPage, the next fetch becomes page 3.
            // Without a next page, load-more is marked as ended.
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            if (goods.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
        loadData(page = page)
    }

    /**
     * Patches one row after an edit and does nothing if position or bean is null. With isEditGroup
     * true it copies only the group-order fields; otherwise it copies the content fields, and
     * auditStatus only when the new value is non-null.
     */
    fun updateGoods(position: Int?, bean: BusinessGoodsBean?, isEditGroup: Boolean? = false) {
        if (null != position && null != bean) {
            if (true == isEditGroup) {
                Logger.log("刷新拼单设置")
                goods[position].groupOrderStatus = bean.groupOrderStatus
                goods[position].groupOrderConf = bean.groupOrderConf
            } else {
                Logger.log("刷新内容数据")
                goods[position].title = bean.title
                goods[position].currentPrice = bean.currentPrice
                goods[position].originalPrice = bean.originalPrice
                goods[position].mediaAddress = bean.mediaAddress
                if (null != bean.auditStatus) {
                    goods[position].auditStatus = bean.auditStatus
                }
            }

            adapter.notifyDataSetChanged()
        }
    }

    /**
     * On failure, the full error view appears only while page is still 1. Later load-more failures
     * keep the rows already loaded on screen.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (goods.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    /**
     * Retry restarts from page 1 so that the observer clears the old rows.
     */
    private fun initStateView() {
        mViewBinding.apply {
            pageStateSwitcher.setEmpty(
                marginTop = resources.getDimensionPixelSize(com.dratetia.mall.R.dimen.dimen_knowledge_empty_top)
            )
            pageStateSwitcher.setOnRetryClickListener {
                page = 1
                loadData(page = 1)
            }
        }
    }

    /**
     * Page size is fixed at 20. The nullable merchant number, type and status are passed through
     * unchanged.
     */
    private fun loadData(page: Int, isRefresh: Boolean = true) {
        businessViewModel.goodsList(
            merchantNo,
            productType,
            this.status,
            page,
            20,
            isRefresh
        )
    }

    /**
     * Public entry for a full reload from the first page.
     */
    fun reload() {
        page = 1
        loadData(page = 1)
    }

    /**
     * Asks for the page the observer stored, which is the last received page plus 1.
     */
    override fun onLoadMore() {
        loadData(page, false)
    }

    companion object {
        /**
         * Writes the values under the keys that the lazy fields above read back, with status and
         * type stored as ints.
         */
        fun newInstance(status: Int, productType: Int, merchantNo: String?): BusinessGoodsFragment {
            Logger.log("merchantNo:${merchantNo}")
            return BusinessGoodsFragment().apply {
                arguments = Bundle().apply {
                    putInt("STATUS", status)
                    putInt("FLAG", productType)
                    putString("MERCHANT_NO", merchantNo)
                }
            }
        }
    }
}
