/*
 * Shows a paged list of shop notices with pull-to-refresh, load-more, and a state switcher for
 * loading, empty and error views. initView wires the list and then requests page 1. Each page the
 * view model publishes through shopNoticePage either replaces the list (page 1) or is appended to
 * it. pageNumber moves forward only when the result reports a next page. Tapping a row loads that
 * notice by id and shows its content in a dialog.
 */
package com.dratetia.mall.ui.mallbiz

import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mallbiz.ShopNoticeBean
import com.dratetia.mall.databinding.ActivityMallBizNoticeBinding
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.mallbiz.adapter.MallBizNoticeAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils
import app.samecity.PartnerDialog

/**
 * 商城管理-通知公告
 */
class MallBizNoticeActivity : BaseActivity<ActivityMallBizNoticeBinding>(),OnLoadMoreListener {

    @get:ViewModel
    private val viewModel:MallBizViewModel by lazy { ViewModelProvider(this).get(MallBizViewModel::class.java) }

    /**
     * Page to request next. loadData resets it to 1 on refresh, and it becomes page + 1 only when
     * a next page exists. The failure branch also reads it to choose between the full-screen error
     * and the load-more failure.
     */
    private var pageNumber = 1
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private val notices = mutableListOf<ShopNoticeBean>()
    private val adapter by lazy { MallBizNoticeAdapter(notices) }

    override fun initView() {
        super.initView()

        mViewBinding.titleBar.setBackClick(::onBackPressed)
        mViewBinding.titleBar.setTitle(getString(R.string.mall_biz_notice_title))

        initStateSwitcher()
        initRecyclerView()

        val padding = AutoSizeUtils.pt2px(this, 12f)
        mViewBinding.includeContent.rvList.setPadding(padding,0,padding,0)
        mViewBinding.includeContent.refreshLayout.setOnRefreshListenerCustom {
            refreshNotices()
        }

        adapter.setOnItemClickListener { _, _, position ->
            val id = notices[position].id
            // The callback receives the loaded notice, and only its content is shown in the
            // dialog.
            viewModel.loadShopNotice(id){
                PartnerDialog(this,getString(R.string.mall_biz_notice_dialog_title),it.content).show()
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        viewModel.shopNoticePage.observe(this){
            mViewBinding.includeContent.refreshLayout.isRefreshing = false
            // A page 1 result comes from a first load or a refresh, so old rows are dropped first.
            // For example, 30 loaded rows followed by a 10-row page 1 leaves 10 rows.
            if(it.page == 1){
                notices.clear()
            }
            notices.addAll(it.list)
            adapter.notifyDataSetChanged()
            // After page 2 arrives with more pages available, pageNumber becomes 3 for the next
            // onLoadMore.
            if(it.hasNextPage){
                pageNumber = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            }else{
                adapter.loadMoreModule.loadMoreEnd()
            }
            if(notices.isEmpty()){
                mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
            }else mViewBinding.includeContent.pageStateSwitcher.showContentView()
        }

        // The first load shows the full-page loading view and starts from page 1.
        loadData(true,true)
    }

    private fun refreshNotices(){
        loadData(false,true)
    }

    /**
     * isRefresh is nullable, and only true resets the page. Both null and false keep the current
     * pageNumber.
     */
    private fun loadData(isShowPageLoading:Boolean,isRefresh: Boolean? = false){
        if(isRefresh == true){
            pageNumber = 1
        }
        viewModel.loadShopNotices(pageNumber,Keys.PAGE_SIZE,isShowPageLoading)
    }

    private fun initStateSwitcher(){
        mViewBinding.includeContent.pageStateSwitcher.apply {
            setEmpty(17)
            setOnRetryClickListener {
                loadData(true,true)
            }
        }
    }

    private fun initRecyclerView() {
        mViewBinding.includeContent.rvList.apply {
            addItemDecoration(
                LinearItemDecoration.Builder(this@MallBizNoticeActivity)
                    .setDividerHeight(AutoSizeUtils.pt2px(this@MallBizNoticeActivity, 0.5f))
                    .setDividerColor(R.color.color_D8D8D8)
                    .isShowLastDivider(false)
                    .build()
            )
            adapter = this@MallBizNoticeActivity.adapter
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING ->{
                mViewBinding.includeContent.pageStateSwitcher.showLoadingView()
            }
            LoadingState.SUCCESS ->{
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                if(notices.isEmpty()){
                    mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
                }else mViewBinding.includeContent.pageStateSwitcher.showContentView()
            }
            LoadingState.FAILURE ->{
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                // loadData resets pageNumber to 1 before a first load or a refresh, so either
                // failure shows the full-page error view. A failed load-more keeps the rows
                // visible and marks the footer as failed.
                if(pageNumber == 1){
                    mViewBinding.includeContent.pageStateSwitcher.showNetworkErrorView()
                }else{
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            else ->{}
        }
    }

    override fun onLoadMore() {
        // Requests the current pageNumber with no reset and no full-page loading view.
        loadData(false)
    }
}
