/*
 * Shows a pull-to-refresh list of mall notices loaded through MallNewViewModel. initView sets up
 * the title bar, points the retry button and pull-to-refresh at loadNotices, observes the
 * ViewModel's notice LiveData and then starts the first load. Each result is copied into the list
 * that the adapter shares. Both the observer and the loading-state callback choose between the
 * empty view and the content view by checking whether that list is empty. The FAILURE state shows
 * the network error view instead.
 */
package com.dratetia.mall.ui.mall

import android.graphics.Typeface

import androidx.lifecycle.ViewModelProvider

import com.quaromex.klib.extension.setMargins
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.MallNoticeBean
import com.dratetia.mall.databinding.ActivityMallNoticeBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.adapter.MallNoticeAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.widget.decoration.LinearItemDecoration

import screen.ScreenUtils

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * @description :MallNoticeActivity
 * 商城-公告列表
 */
class MallNoticeActivity : BaseActivity<ActivityMallNoticeBinding>() {

    @get:ViewModel
    private val mallNewViewModel: MallNewViewModel by lazy { ViewModelProvider(this).get(MallNewViewModel::class.java)  }
    /**
     * The adapter is built on this same list instance, so results are changed in place with clear
     * and addAll. Assigning a new list here would leave the adapter showing old data.
     */
    private val notices = mutableListOf<MallNoticeBean>()
    private val adapter: MallNoticeAdapter by lazy{MallNoticeAdapter(notices)}

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setTitle(getString(R.string.mall_notice_title))
        mViewBinding.titleBar.transparentBg()
        mViewBinding.titleBar.setBackClick { onBackPressedDispatcher.onBackPressed() }
        val typeface: Typeface = typefaceAlimamaShuHeiTi(this)
        mViewBinding.titleBar.getTitleView().setTypeface(typeface)

        // The retry button on the error page and pull-to-refresh both end in loadNotices. A
        // refresh therefore sends the same request as the first load.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { loadNotices() }

        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(this).setDividerHeight(
                AutoSizeUtils.pt2px(this, 14f)
            ).build()
        )
        mViewBinding.rvList.adapter = adapter
        mViewBinding.refreshLayout.setOnRefreshListenerCustom {
            refreshNotices()
        }

        // Push the icon down below the status bar
        mViewBinding.ivIcon.setMargins(0, ScreenUtils.getStatusBarHeight(activity), 0, 0)

        // The observer is registered before the first loadNotices call at the end of initView. The
        // !! makes a null emission throw instead of being treated as an empty list.
        mallNewViewModel.getNotices().observe(this){
            notices.clear()
            notices.addAll(it!!)
            adapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.isRefreshing = false
            // A load that returns zero notices shows the empty view, not a blank list.
            if(notices.isEmpty()){
                mViewBinding.pageStateSwitcher.showEmptyView()
            }else{
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }

        loadNotices()
    }

    /**
     * Loading states other than the three handled here are ignored. FAILURE and SUCCESS both stop
     * the refresh spinner, so it also stops when no list arrives through the observer. SUCCESS
     * checks the empty state again against the current contents of notices.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if(notices.isEmpty()){
                    mViewBinding.pageStateSwitcher.showEmptyView()
                }else{
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }

            else -> {}
        }
    }

    /**
     * Every load, including a refresh, passes true to the ViewModel.
     */
    private fun loadNotices() {
        mallNewViewModel.loadNotices(true)
    }

    private fun refreshNotices(){
        loadNotices()
    }
}
