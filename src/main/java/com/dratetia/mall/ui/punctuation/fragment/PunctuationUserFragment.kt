/*
 * Shows one user's punctuation posts in a paged list, 20 items per request, either unfiltered or
 * limited to a city picked from a dialog. initView wires the list, the two filter buttons,
 * pull-to-refresh, load-more and an observer on userPunctuationPage, then triggers the first load
 * through selectAll. Every request funnels into loadPage and reads the shared fields page and
 * city. The observer advances page when more data exists, and onPageLoadingStateChanged drives the
 * refresh spinner and the loading, empty and error views. EventBus registration lasts from
 * onCreate to onDestroy so that a PunctuationUserFragmentEvent can force a reload of page 1.
 */
package com.dratetia.mall.ui.punctuation.fragment

import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.ToastUtils
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.databinding.FragmentPunctuationUserBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.dialog.PersonalSelectCityDialog
import com.dratetia.mall.ui.punctuation.PunctuationDetailActivity
import com.dratetia.mall.ui.punctuation.PunctuationPublishActivity
import com.dratetia.mall.ui.punctuation.adapter.PunctuationUserAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration

import com.dratetia.mall.ui.dialog.pun.PunAuditFailedDialog

import com.dratetia.mall.event.PunctuationUserFragmentEvent

import log.Logger

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PunctuationUserFragment : BaseFragment<FragmentPunctuationUserBinding>(),
    OnLoadMoreListener{

    @get:ViewModel
    private val punctuationViewModel by lazy { ViewModelProvider(this).get(PunctuationViewModel::class.java) }
    private val userViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }

    /**
     * The adapter receives this list by reference and the observer mutates it in place, so it must
     * never be reassigned or the adapter would keep showing the old list.
     */
    private val dataList: MutableList<PunctuationDetailBean> = mutableListOf()
    /**
     * Built lazily because requireActivity() and the view models need the fragment attached, so
     * the first access must come no earlier than initView.
     */
    private val adapter: PunctuationUserAdapter by lazy {
        PunctuationUserAdapter(
            requireActivity(),
            dataList,
            userViewModel.getUserId(),
            punctuationViewModel
        )
    }
    /**
     * Holds the next page to request. It is reset to 1 on a filter change, refresh, retry or
     * event, and set to page.page + 1 only when the response reports hasNextPage.
     */
    private var page = 1
    /**
     * Read from the argument written by newInstance; if it is null, loadPage sends no request at
     * all.
     */
    private val userId by lazy {arguments?.getString("USERID")}

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            setupEmptyView()
            includeContent.rvList.addItemDecoration(LinearItemDecoration.Builder(requireContext()).setOrientation(RecyclerView.VERTICAL).setDividerHeight(AutoSizeUtils.pt2px(context, 2f)).build())
            btnCity.setOnClickListener {
                onCity()
            }
            btnAll.setOnClickListener {
                selectAll()
            }
            includeContent.pageStateSwitcher.showContentView()
            // Item status 0 from source 1 only shows a toast. The viewer's own item with source 1
            // and status 2 opens the audit-failed dialog. Any other item opens the detail screen,
            // with a flag saying whether the viewer owns it.
            adapter.setOnItemClickListener { adapter, view, position ->
                val item = dataList[position]
                if (item.status == 0 && item.source == 1) {
                    ToastUtils.toastShort(requireActivity(), getString(R.string.punctuation_user_shz))
                    return@setOnItemClickListener
                }
                // The isEmpty check keeps a null or empty userId from matching; equals on a null
                // String? would otherwise compare against item.userId.
                if (!TextUtils.isEmpty(userId) && userId.equals(item.userId) && item.source == 1 && item.status == 2) {
                    //显示原因
                    edit(item)
                    return@setOnItemClickListener
                }
                PunctuationDetailActivity.start(requireActivity(),  item.id, item.userId,  1, userId == item.userId)
            }
            includeContent.rvList.adapter = adapter
            includeContent.rvList.itemAnimator = null
            // Pull-to-refresh restarts from page 1 with refresh = false, unlike selectAll, the
            // retry button and the event, which pass true.
            includeContent.refreshLayout.setOnRefreshListenerCustom {
                reload()
            }
            adapter.loadMoreModule.setOnLoadMoreListener(this@PunctuationUserFragment)
            // Page 1 replaces the list and later pages append to it. Example: page 1 returns 20
            // items with hasNextPage, so page becomes 2 and load-more requests 2; if page 2 then
            // reports no next page, loadMoreEnd stops further load-more calls.
            punctuationViewModel.userPunctuationPage.observe(this@PunctuationUserFragment) { page ->
                if (page.page == 1) {
                    dataList.clear()
                }
                dataList.addAll(page.list)
                adapter.notifyDataSetChanged()
                if (page.hasNextPage) {
                    this@PunctuationUserFragment.page = page.page + 1
                    adapter.loadMoreModule.loadMoreComplete()
                }else{
                    adapter.loadMoreModule.loadMoreEnd()
                }
                // The empty check runs on the accumulated list, so an empty later page leaves
                // earlier items visible.
                if (dataList.isEmpty()) {
                    includeContent.pageStateSwitcher.showEmptyView()
                }else{
                    includeContent.pageStateSwitcher.showContentView()
                }
            }

            // The first load happens here, after the observer is registered, so the first response
            // is not missed.
            selectAll()
        }
    }

    private val colorWrite by lazy { requireActivity().resources.getColor(R.color.white) }
    private val colorBlack by lazy { requireActivity().resources.getColor(R.color.color_333333) }
    private val colorNor by lazy { requireActivity().resources.getColor(R.color.windowBackground) }
    private val colorCD by lazy { requireActivity().resources.getColor(R.color.color_CDCDCD) }

    /**
     * Null means no city filter; the current value is sent with every request, including
     * load-more.
     */
    private var city: String? = null
    /**
     * Restyles the buttons and calls applyCity() with no city, which clears the filter and reloads
     * page 1 with refresh = true.
     */
    private fun selectAll(){
        applyAllStyle()
        applyCity() // 全部
    }

    /**
     * Kept only so edit() can check isShowing and skip opening a second dialog while one is
     * visible.
     */
    private var dialog: PunAuditFailedDialog? = null
    private fun edit(punctuationDetail: PunctuationDetailBean?) {
        if (dialog?.isShowing == true) { //避免重复弹窗
            return
        }
        // When the dialog's action runs, it fetches the full detail by id, using -1 when the id is
        // missing, and opens the publish screen with the fetched bean.
        dialog =  PunAuditFailedDialog(requireActivity(), punctuationDetail?.reason) {
            val id = punctuationDetail?.id?:-1
            punctuationViewModel.fetchPunctuationDetail(id){punctuationDetailBean->
                PunctuationPublishActivity.start(requireContext(), punctuationDetailBean)
            }
        }
        dialog?.show()
    }

    /**
     * The city style is applied before the list of cities arrives; the data only changes once a
     * city is chosen in the dialog and passed to applyCity.
     */
    private fun onCity(){
        applyCityStyle()
        punctuationViewModel.loadImageList(userId) {
            PersonalSelectCityDialog(
                requireActivity(), it?.toMutableList()
            ) { city ->
                applyCity(city)
            }.show()
        }
    }

    /**
     * A null or empty city shows the default button label. Otherwise the button shows the city
     * name.
     */
    private fun applyCity(city: String? = null, refresh: Boolean = true){
        this.city = city
        if (TextUtils.isEmpty(this.city)) {
            mViewBinding.btnCity.text =getString(R.string.punctuation_user_city_look)
        }else{
            mViewBinding.btnCity.text = this.city
        }
        // loadPage is called without a page argument, so its default of 1 applies; the field is
        // reset here to keep it in step.
        page = 1
        loadPage(refresh = refresh)
    }

    private fun applyAllStyle(){
        mViewBinding.apply {
            btnAll.setTextColor(colorWrite)
            btnAll.shapeDrawableBuilder.setStrokeColor(colorBlack).setSolidColor(colorBlack).intoBackground()

            btnCity.shapeDrawableBuilder.setStrokeColor(colorCD).setSolidColor(colorNor).intoBackground()
            btnCity.setTextColor(colorBlack)
        }
    }
    private fun applyCityStyle(){
        mViewBinding.apply {
            btnCity.setTextColor(colorWrite)

            btnAll.setTextColor(colorBlack)
            btnAll.shapeDrawableBuilder.setStrokeColor(colorCD).setSolidColor(colorNor).intoBackground()
            btnCity.shapeDrawableBuilder.setStrokeColor(colorBlack).setSolidColor(colorBlack).intoBackground()
        }
    }

    /**
     * Requests the stored next page, for example 2 after a first page that reported more data.
     */
    override fun onLoadMore() {
        loadPage(page, false)
    }
    private fun reload(){
        page = 1
        loadPage(refresh = false)
    }

    /**
     * Does nothing when userId is null. The page parameter defaults to 1, and callers that pass
     * the field rely on it having been reset first.
     */
    private fun loadPage(page: Int = 1, refresh: Boolean){
        userId?.let {
            punctuationViewModel.loadUserPunctuations(
                it,
                page,
                20,
                refresh,
                city
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy so that events stop reaching the fragment once it is
        // destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PunctuationUserFragmentEvent) {
        Logger.log("PunctuationUserFragment Event CallBackRefresh ${event.isRefreshing}")
        // Only events with isRefreshing true trigger a reload; all others are just logged.
        if (event.isRefreshing){
            page = 1
            loadPage(page, true)
        }
    }
    /**
     * Both SUCCESS and FAILURE stop the pull-to-refresh spinner by hand.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.SUCCESS -> {
                //执行刷新的地方，需要手动关闭刷新
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                if (dataList.isEmpty()) {
                    mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.FAILURE -> {
                //执行刷新的地方，需要手动关闭刷新
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                //请求出错，首页显示错误界面，否则显示内容
                if (page == 1) {
                    mViewBinding.includeContent.pageStateSwitcher.showNetworkErrorView()
                }else{
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.LOADING -> {
                //请求数据开始时，显示页面加载中
                mViewBinding.includeContent.pageStateSwitcher.showLoadingView()
            }
            else -> {}
        }
    }


    /**
     * Sizes are given in pt and converted to pixels, so the empty view scales with the screen.
     */
    private fun setupEmptyView() = mViewBinding.includeContent.pageStateSwitcher.apply {
        val emptyTopMarginTop = AutoSizeUtils.pt2px(requireActivity(), 120f)
        val emptyImgWidth = AutoSizeUtils.pt2px(requireActivity(), 76f)
        val emptyImgHeight = AutoSizeUtils.pt2px(requireActivity(), 76f)
        setEmpty(
            emptyIcon = R.drawable.ic_user_punctuation_empty, text = getString(R.string.punctuation_user_list_empty), marginTop = emptyTopMarginTop, widthImg = emptyImgWidth, heightImg = emptyImgHeight,
            textColor = this@PunctuationUserFragment.resources.getColor(R.color.color_999999),
            textSize = AutoSizeUtils.pt2px(requireActivity(), 14f)
        )
        // The retry button on the error or empty view reloads page 1 with refresh = true.
        setOnRetryClickListener {
            page = 1
            loadPage(page, true)
        }
    }

    companion object{
        /**
         * Stores userId under "USERID", the same key that the lazy userId property reads back.
         */
        fun newInstance(userId: String?): PunctuationUserFragment {
            return PunctuationUserFragment().apply {
                arguments = Bundle().apply {
                    putString("USERID", userId)
                }
            }
        }
    }
}
