/*
 * Shows the current user's own PunctuationPro entries in a paged list with pull-to-refresh,
 * load-more, edit and delete. initView wires the list and callbacks, subscribes to the view
 * model's page data, then requests page 1. Every request goes through loadData, which resets the
 * shared params page number on refresh and passes that same params object to the view model. The
 * observer merges each page into detailList and advances params.pageNum when more pages exist,
 * while onPageLoadingStateChanged picks the loading, error, empty or content view.
 */
package com.dratetia.mall.ui.professio

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.dialog3.DeleteConfirmDialog
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.professio.PunctuationProParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.professio.PunctuationProDetailBean
import com.dratetia.mall.databinding.ActivityPunctuationProMyBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.PunctuationProViewModel
import com.dratetia.mall.ui.professio.adapter.PunctuationProMyAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class PunctuationProMyActivity : BaseActivity<ActivityPunctuationProMyBinding>() , OnLoadMoreListener{
    @get:ViewModel
    private  val viewModel: PunctuationProViewModel by lazy {
        ViewModelProvider(this).get(PunctuationProViewModel::class.java) }

    /**
     * Backing list handed to the adapter; the page observer mutates it in place and then calls
     * notifyDataSetChanged.
     */
    private val detailList=ArrayList<PunctuationProDetailBean>()
    private val adapter by lazy {
        PunctuationProMyAdapter(this,detailList,{
            showDeleteDialog(it)
        },{
            openEdit(it)
        })
    }

    /**
     * Built once on first use and reused by every request, so the pageNum written here persists
     * between calls; queryUserId is read from the user info at that moment (null if there is none)
     * and is not updated afterwards.
     */
    private val params by lazy {
        val userInfo = UserRepository.userInfo
        PunctuationProParams(
            20,
            1,
            queryUserId=userInfo?.userId
        )
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setTitle(getString(R.string.pun_road_publish))
        mViewBinding.titleBar.setBackClick {
            finish()
        }

        setupPageState()
        setupAdapter()
        mViewBinding.includeFragment.rvList.addItemDecoration(
            LinearItemDecoration.Builder(this)
                .setOrientation(1)
                .setDividerHeight(AutoSizeUtils.pt2px(this, 12f))
                .isShowLastDivider(false)
                .build()
        )
        // Pull-to-refresh reloads page 1 without the full-page loading view.
        mViewBinding.includeFragment.refreshLayout.setOnRefreshListenerCustom {
            onRefresh()
        }
        adapter.addHeaderView(SpaceView(this))
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        // The page observer is registered before the first request is sent.
        bindData()

        loadData(true,true)
    }

    private fun setupPageState() {
        mViewBinding.includeFragment.pageStateSwitcher.setEmpty(17)
        mViewBinding.includeFragment.pageStateSwitcher.setOnRetryClickListener(View.OnClickListener {
            onRetryClick(it)
        })
    }

    private fun setupAdapter() {
        mViewBinding.includeFragment.rvList.adapter = this.adapter
    }

    private fun onRefresh() {
        refreshData()
    }

    private fun onRetryClick(v: View?) {
        loadData(true,true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING->{
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }
            // On failure, pageNum 1 means the first page failed, so the whole page shows the
            // network error view; otherwise existing rows stay visible and load-more is marked
            // failed so it can be retried.
            LoadingState.FAILURE->{
                mViewBinding.includeFragment.refreshLayout.isRefreshing=false
                if(params.pageNum ==1){
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                }else{
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS->{
                mViewBinding.includeFragment.refreshLayout.isRefreshing=false
                if(detailList.isEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                }else{
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }
            else->{

            }
        }
    }

    private fun bindData(){
        viewModel.detailPage.observe(this, Observer{
            // Page 1 replaces the list and later pages append to it, e.g. page 1 with 20 rows
            // followed by page 2 with 5 rows gives 25 rows.
            if(it.page==1){
                detailList.clear()
            }
            detailList.addAll(it.list)
            if(detailList.isEmpty()) {
                mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
            }else{
                mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            }
            mViewBinding.includeFragment.refreshLayout.isRefreshing=false
            // When more pages exist, the next page number is stored in params, so the next
            // onLoadMore asks for it, e.g. page 2 sets pageNum to 3; otherwise load-more is ended.
            if(it.hasNextPage){
                params.pageNum = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            }else{
                adapter.loadMoreModule.loadMoreEnd()
            }
            adapter.notifyDataSetChanged()
        })
    }


    /**
     * 刷新
     */
    private fun refreshData(){
        loadData(false,true)
    }

    /**
     * isRefresh defaults to false, so a plain call keeps the pageNum the observer last advanced;
     * only true forces page 1.
     */
    private fun loadData(isShowPageLoading: Boolean,isRefresh:Boolean?=false) {
        if(isRefresh==true){
            params.pageNum=1
        }
        viewModel.loadDetailPageList(params,isShowPageLoading)
    }

    /**
     * Requests whatever page the observer stored in params.pageNum, without the full-page loading
     * view.
     */
    override fun onLoadMore() {
        loadData(false)
    }


    /**
     * 打开相应的activity
     */
    private fun openEdit(id: Int?){
        PunctuationProAddActivity.start(this,id)
    }

    /**
     * 删除弹框
     */
    private fun showDeleteDialog(id: Int?) {
        val dialog = DeleteConfirmDialog(this, null, null, null, null)
        dialog.setOnDeleteClickListener(object : DeleteConfirmDialog.OnDeleteClickListener{
            override fun onDeleteClick() {
                // Only a successful delete shows the toast and reloads from page 1 with the
                // loading view; a false result leaves the list unchanged.
                viewModel.deleteSale(id){
                    if(it){
                        toastShort(getString(R.string.app_del_success))
                        params.pageNum=1
                        loadData(true,true)
                    }
                }
            }

        })
        dialog.show()
    }
}
