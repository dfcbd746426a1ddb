/*
 * Shows a paged, pull-to-refresh list of equipment for the user id passed in the fragment
 * arguments. initView wires the list, refresh, load-more and status views, observes the view
 * model's page data, then starts the first load. Each response either replaces or extends
 * equipmentList, which the adapter reads by reference. The next page number is kept in page.
 * Loading-state callbacks and EventBus events switch the status view or reload from page 1.
 */
package com.dratetia.mall.ui.equipment.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.equipment.EquipmentBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.EquipmentViewModel
import com.dratetia.mall.ui.equipment.EquipmentAddActivity
import com.dratetia.mall.ui.equipment.adapter.EquipmentAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dratetia.mall.event.equipment.EquipmentEvent

class EquipmentFragment:BaseFragment<FragmentListBinding>(),OnLoadMoreListener{
    companion object{
        /**
         * The user id is stored under "USER", the same key targetUserId reads; a null user is
         * passed on unchanged to loadEquipmentPage.
         */
        fun newInstance(user:String?):EquipmentFragment{
            val bundle=Bundle()
            bundle.putString("USER",user)
            return EquipmentFragment().apply {
                arguments=bundle
            }
        }
    }

    @ViewModel
    val viewModel:EquipmentViewModel by lazy {
        ViewModelProvider(this).get(EquipmentViewModel::class.java)
    }
    /**
     * This is the next page to request. It is reset to 1 on refresh and advanced only when a
     * response reports hasNextPage.
     */
    private var page=1
    /**
     * The adapter holds this same list instance, so clearing or appending here followed by
     * notifyDataSetChanged updates what is shown.
     */
    private val equipmentList= mutableListOf<EquipmentBean>()
    private val targetUserId by lazy {
        arguments?.getString("USER")
    }
    private val adapter by lazy { EquipmentAdapter(requireActivity(),equipmentList) }

    override fun initView() {
        super.initView()
        mViewBinding.run {
            setupRecyclerView()
            adapter.userId=targetUserId
            refreshLayout.setOnRefreshListenerCustom { this@EquipmentFragment.refresh() }
            adapter.loadMoreModule.setOnLoadMoreListener(this@EquipmentFragment)
            setupStatusView()
        }

        // A response for page 1 replaces the list, while any later page appends; for example, page
        // 2 with hasNextPage true appends its items and sets page to 3.
        viewModel.equipmentPageLiveData.observe(this, FunctionObserver {

            mViewBinding.refreshLayout.isRefreshing=false
            if (it.page==1){
                equipmentList.clear()
            }

            equipmentList.addAll(it.list)
            adapter.notifyDataSetChanged()
            if(it.hasNextPage){
                page=it.page+1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                // loadMoreEnd stops further onLoadMore calls until a refresh re-enables loading.
                adapter.loadMoreModule.loadMoreEnd()
            }
            if (equipmentList.isEmpty()){
                mViewBinding.pageStateSwitcher.showEmptyView()
            }else{
                mViewBinding.pageStateSwitcher.showContentView()
            }
        })

        // The first load starts at page 1 and shows the full-page loading view.
        loadData(true,true)
    }
    private fun setupRecyclerView(){
        mViewBinding.rvList.run {
            addItemDecoration(
                LinearItemDecoration.Builder(activity)
                    .setDividerHeight(AutoSizeUtils.pt2px(activity,12f))
                    .isShowLastDivider(false)
                    .setOrientation(RecyclerView.VERTICAL)
                    .build()
            )
            this@EquipmentFragment.adapter.setOnItemClickListener { _, _, position ->
                val isMe=targetUserId.equals(UserRepository.getCurrentUser()?.userId)
                EquipmentAddActivity.start(requireContext(),false,if (isMe) 1 else 2,equipmentList[position])
            }
            this.adapter=this@EquipmentFragment.adapter
            itemAnimator=null
        }
    }

    private fun setupStatusView(){
        mViewBinding.run {
            pageStateSwitcher.setEmpty(null,null,AutoSizeUtils.pt2px(requireContext(),110f))
            pageStateSwitcher.setOnRetryClickListener{
                // Retry restarts from page 1 with the full-page loading view.
                this@EquipmentFragment.loadData(true,true)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration in onCreate is paired with unregistration in onDestroy, so events arrive
        // for the fragment's whole lifetime, on the main thread.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EquipmentEvent) {
        when (event.isRefresh) {
            true -> {
                loadData(false, true)
            }
            else -> {}
        }
        if (event.isDelId != null) {
            loadData(false,true)
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING-> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.SUCCESS->{
                mViewBinding.refreshLayout.isRefreshing=false
                if (equipmentList.isEmpty()){
                    mViewBinding.pageStateSwitcher.showEmptyView()
                }else{
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.FAILURE->{
                mViewBinding.refreshLayout.isRefreshing=false
                // A failure while page is still 1 leaves nothing to show, so the network error
                // view appears. Otherwise existing items stay visible and load-more is marked
                // failed so it can be retried.
                if (page==1){
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                }else{
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            else->{}
        }
    }
    /**
     * Only an explicit true resets page, so null and false both continue from the page set by the
     * last response that had a next page.
     */
    fun loadData(isShowPageLoading:Boolean?=false,isRefresh:Boolean?=false){
        if (isRefresh==true){
            page=1
        }
        viewModel.loadEquipmentPage(page,Keys.PAGE_SIZE,null,null,targetUserId,null,isShowPageLoading)
    }
    override fun onLoadMore() {
       // This requests the stored page without resetting it or showing the page loading view.
       loadData(false)
    }
     fun refresh(){
        // Pull-to-refresh reloads page 1 without the full-page loading view, leaving only the
        // refresh spinner.
        this@EquipmentFragment.loadData(isRefresh = true)
    }
}
