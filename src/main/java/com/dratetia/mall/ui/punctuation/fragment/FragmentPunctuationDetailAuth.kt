/*
 * Shows the detail of an authenticated spot: a map marker, warning type, distance, environment and
 * fish-type text, a score, the latest comments, and either an income list (when the spot belongs
 * to the logged-in user) or a grid of recommendations (when it does not). initView wires the views
 * and observers and binds any detail bean the host PunctuationDetailActivity already holds;
 * bindDetail stores the bean and starts the map, income and recommendation updates. The map loads
 * asynchronously, so the marker is placed only once both the detail and the loaded map are
 * present. One `page` counter is shared by income and recommendation paging, and the LiveData
 * observers in bindData update it. Map lifecycle calls are forwarded to MapAMapManager.
 */
package com.dratetia.mall.ui.punctuation.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.PunctuationParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.punctuation.PunEarningAmountBean
import com.dratetia.mall.bean.punctuation.PunctuationCommentBean
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.bean.punctuation.SuperviseBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.databinding.FragmentPunctuationDetailAuthBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.map.MapAMapManager
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.main.PunctuationMapFragment
import com.dratetia.mall.ui.punctuation.PunctuationCommentActivity
import com.dratetia.mall.ui.punctuation.PunctuationDetailActivity
import com.dratetia.mall.ui.punctuation.adapter.PunctuationAuthListAdapter
import com.dratetia.mall.ui.punctuation.adapter.PunctuationIncomeAdapter
import com.dratetia.mall.ui.punctuation.adapter.PunctuationMsgAdapter
import com.dratetia.mall.ui.show.ShowVideoActivity
import com.dratetia.mall.util.getAlpha
import com.dratetia.mall.util.initTTAdSdk
import com.dratetia.mall.widget.common.MyClassicsFooter
import com.dratetia.mall.widget.decoration.GridItemDecoration
import com.scwang.smart.refresh.header.MaterialHeader
import com.quaromex.login.interceptor.setOnClickIfLogin
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import com.dratetia.mall.ui.dialog.NavigationDialog
import screen.ScreenUtils

/**
 *  认证标点
 *
 */
class FragmentPunctuationDetailAuth: BaseFragment<FragmentPunctuationDetailAuthBinding>() {

    companion object {
        /**
         * USERID is always stored, but ID and NEED_FINISH are written only when non-null, so the
         * readers fall back to -1 and false.
         */
        fun newInstance(userId: String?, id : Int? = null, needFinish: Boolean ?): FragmentPunctuationDetailAuth {
            val bundle = Bundle()
            bundle.putString("USERID", userId)
            id?.let {
                bundle.putInt("ID", it)
            }
            needFinish?.let {
                bundle.putBoolean("NEED_FINISH", it)
            }
            val fragmentPunctuationDetailAuth =
                FragmentPunctuationDetailAuth()
            fragmentPunctuationDetailAuth.arguments = bundle
            return fragmentPunctuationDetailAuth
        }
    }

    /**
     * Holds a reference to detailList, so the punctuationPage observer changes that list in place
     * and then calls notifyDataSetChanged.
     */
    private val authAdapter: PunctuationAuthListAdapter by lazy {
        PunctuationAuthListAdapter(requireActivity(), detailList)
    }

    /**
     * The bean last passed to bindDetail; it stays null until then, and load-more checks it before
     * paging.
     */
    private  var detail : PunctuationDetailBean ?= null
    private  val needFinish by lazy { arguments?.getBoolean("NEED_FINISH", false) }


    private var mapManager: MapAMapManager? = null

    private val incomeAdapter:PunctuationIncomeAdapter by lazy {
        PunctuationIncomeAdapter(requireActivity(), incomeList)
    }
    private val commentAdapter: PunctuationMsgAdapter by lazy {
        PunctuationMsgAdapter(requireActivity(), commentList, needFinish)
    }

    /**
     * Ensures the auth marker is added once per view; onDestroyView resets it along with mapReady.
     */
    private var mapCentered = false
    private var mapReady = false
    private var userId: String ?= null

    private val detailList = mutableListOf<PunctuationDetailBean>()
    private val incomeList = mutableListOf<PunEarningAmountBean>()
    private val commentList = mutableListOf<PunctuationCommentBean>()
    /**
     * Next page to request. Example: a response with page 1 and hasNextPage sets it to 2, and the
     * next load-more requests page 2; a refresh resets it to 1.
     */
    private var page = 1
    private val argUserId by lazy { arguments?.getString("USERID")?:"" }
    /**
     * -1 when the ID argument was not supplied; null only when the fragment has no arguments at
     * all.
     */
    private val argId by lazy { arguments?.getInt("ID", -1) }

    /**
     * Built once and reused: loadRecommend only overwrites longitude, latitude and pageNum, so the
     * other fields keep their constructor values.
     */
    private val params by lazy {
        PunctuationParams(null, null, null, null, null, null, pageSize = Keys.PAGE_SIZE, 1, null, true, true)
    }
    @get:ViewModel
    private val viewModel: PunctuationViewModel by lazy {
        ViewModelProvider(this)[PunctuationViewModel::class.java]
    }

    /**
     * Pull-to-refresh handler: it asks the host activity to refresh its detail and reloads the
     * latest comments for argId.
     */
    private fun reloadDetail(){
        (requireActivity() as PunctuationDetailActivity).refreshDetail()
        viewModel.loadLatestComments(argId)
    }

    /**
     * Runs only when the spot's userId equals the current user's id. isRefresh true restarts at
     * page 1; false continues from the page set by the earningAmountPage observer.
     */
    private fun loadIncome(isRefresh: Boolean? = true){
        if(detail?.userId == UserRepository.determine()?.userId) {
            if (isRefresh == true) {
                page = 1
            }
            mViewBinding.llIncome.visible()
            mViewBinding.incomeInfo.visible()
            viewModel.loadEarningAmount(
                detail?.id,
                pageNum = page,
                pageSize = Keys.PAGE_SIZE
            )
        }

    }

    // mapReady表示地图Loaded的状态，Fragment的view被创建了但是地图没有Loaded的时候只是创建了本Fragment的状态，没有让地图移动
    private fun refreshMap( ) {
        // Reapplies the shared satellite setting on every call, so the map follows a mode that was
        // toggled elsewhere.
        mapManager?.setSatelliteMode(PunctuationMapFragment.isSatelliteMode())
        // Whichever comes last, bindDetail or the map-loaded callback, reaches this with both
        // ready and adds the marker once.
        if (detail!=null && !mapCentered && mapReady) {
            if(detail?.latitude != null && detail?.longitude!=null) {
                mapCentered = true
                mapManager?.addAuthMarker(
                    detail?.latitude!!.toDouble(),
                    detail?.longitude!!.toDouble()
                )
            }
        }
        // Runs even when the map is not ready; with a null manager nothing happens.
        moveMapToLocation()
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // Creates the manager once per view. onDestroyView nulls it, so a recreated view builds a
        // fresh one.
        if (mapManager == null) {

            mapManager = MapAMapManager(requireActivity(), childFragmentManager, mViewBinding.map, savedInstanceState, 18f)
            // mapReady becomes true only here, and refreshMap then places the marker if the detail
            // is already bound.
            mapManager?.setMapLoadedListener {
                mapReady = true
                refreshMap()
            }
            mapManager?.loadMap()
        }
    }

    /**
     * Recommendations appear only for authenticated spots not owned by the current user, which
     * excludes this case from the owner case in loadIncome.
     */
    private fun loadRecommend(isRefresh: Boolean? = true){
        if(detail?.userId != UserRepository.determine()?.userId ) {
            if (detail?.auth == true) {
                if (isRefresh == true) {
                    page = 1
                }
                mViewBinding.flRecommend.visible()
                //刷新 推荐数据
                LocationManager.currentLocation?.run {
                    params.longitude = LocationManager.currentLocation?.longitude.toString()
                    params.latitude = LocationManager.currentLocation?.latitude.toString()
                }

                params.pageNum = page
                viewModel.refreshPunctuationPage(params)
            }
        }
    }

    private fun showNavigation() {
        // Taps before a detail is bound are ignored.
        if (detail != null){
            NavigationDialog(
                requireActivity(),
                detail?.address,
                detail?.latitude,
                detail?.longitude
            ).show()
        }
    }

    private fun moveMapToLocation(){
        if(detail?.latitude != null && detail?.longitude!=null) {
            mapManager?.moveCamera(
                detail?.latitude!!.toDouble(),
                detail?.longitude!!.toDouble()
            )
        }
    }

    private fun toggleMapMode() {
        // The mode is stored through PunctuationMapFragment rather than in this fragment, and the
        // new value is then applied to this map.
        PunctuationMapFragment.setSatelliteMode(!PunctuationMapFragment.isSatelliteMode())
        mapManager?.setSatelliteMode(PunctuationMapFragment.isSatelliteMode())
    }



    /**
     * Called from initView with the activity's bean and public for other callers. The detail must
     * be stored first because refreshMap, loadIncome and loadRecommend all read it.
     */
    fun bindDetail(it: PunctuationDetailBean) {
        Logger.d("加载认证标点数据")
        detail = it
        pushIdToModel()
        val sb = StringBuffer()

        mViewBinding.tvWarnType.text =  SuperviseBean.getContent(requireContext(), detail?.warnType)
        mViewBinding.tvDistance.text = detail?.distance ?: ""
        detail?.environmentResults?.let { environmentResults ->
            if (environmentResults.isNotEmpty()){
                val count = environmentResults.size
                // Joins the items with single spaces and no trailing space. Example: contents "a",
                // "b", "c" give "a b c"; a null or empty list leaves the buffer empty and shows
                // punctuation_not.
                environmentResults.forEachIndexed { index, bean ->
                    sb.append(bean.content)
                    if (count - 1 > index )sb.append(" ")
                }
            }
        }
        mViewBinding.tvEnvironment.text = if(TextUtils.isEmpty(sb.toString())) getString(R.string.punctuation_not)else sb.toString()
        val sbFishType = StringBuffer()
        detail?.fingerlingResults?.let { fishBeans ->
            if (fishBeans.isNotEmpty()){
                val count = fishBeans.size
                // Same joining as the environment text. Example: contents "x" and "y" give "x y".
                fishBeans.forEachIndexed { index, bean ->
                    sbFishType.append(bean.content)
                    if (count - 1 > index )sbFishType.append(" ")
                }
            }
        }
        mViewBinding.tvFishType.text = if(TextUtils.isEmpty(sbFishType.toString())) getString(R.string.punctuation_not)else sbFishType.toString()
        // The score is set only when star is non-null; otherwise the previous score remains.
        detail?.star?.let {
            mViewBinding.scoreView.setScore(it)
        }
        refreshMap()
        loadIncome()
        loadRecommend()

    }
    
    override fun initView() {
        super.initView()
        // The top bar is the status-bar height plus 44pt.
        mViewBinding.topViewLine.layoutParams.height = ScreenUtils.getStatusBarHeight(requireContext()) + AutoSizeUtils.pt2px(requireContext(), 44.0f)
        //set refresh
        val header = MaterialHeader(requireContext())
        header.setColorSchemeResources(R.color.refresh_progress)
        header.setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg)
        mViewBinding.srRefresh.setRefreshHeader(header)
        mViewBinding.srRefresh.setRefreshFooter(MyClassicsFooter(requireActivity()))
        // Load-more starts disabled; the page observers turn it on only when a response has
        // hasNextPage.
        mViewBinding.srRefresh.setEnableAutoLoadMore(false)
        mViewBinding.srRefresh.setEnableLoadMore(false)
        mViewBinding.srRefresh.setEnableLoadMoreWhenContentNotFull(true)
        mViewBinding.srRefresh.setOnRefreshListener { reloadDetail() }
        mViewBinding.scoreView.setSrc(R.drawable.selector_punctuation_score)
        mViewBinding.topViewLine.setAlpha(0f)


        //针对滑动渐变，作动态调整
        val height = AutoSizeUtils.pt2px(requireContext(), 480.0f)
        mViewBinding.scrollView.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val alpha: Float = getAlpha(scrollY, height)
            (requireActivity() as PunctuationDetailActivity).setBackStyle(alpha > 0.5f)

        }
        mViewBinding.mapContainer.setScrollView(mViewBinding.scrollView)
        mViewBinding.srRefresh.setOnLoadMoreListener {
            // Before a detail is bound there is nothing to page, so the footer is simply closed.
            if(detail !=null) {
                loadIncome(false)
                loadRecommend(false)
            }else{
                mViewBinding.srRefresh.finishLoadMore()
            }

        }
        (requireActivity() as PunctuationDetailActivity).detailBean?.let {
            bindDetail(it)
        }
        mViewBinding.ivLocation.setOnClickListener {
            moveMapToLocation()
        }
        mViewBinding.ivReplace.setOnClickListener {

            toggleMapMode()

        }
        mViewBinding.ivNav.setOnClickListener {

            showNavigation()
        }
        // Loads the clicked show (by its showId, or "" when null) and opens ShowVideoActivity. The
        // 1-valued flags isUpvote, isFollow and isCollect become booleans, and commentNum becomes
        // an Int.
        authAdapter.setOnItemClickListener { adapter, view, position ->
            val data = detailList[position]
            viewModel.loadShowDetail(data.showId?: ""){
                ShowVideoActivity.startShowVideo(requireContext(), bean = ShowInfoBean(
                    showId  = it.showId.toString(),
                    content  = it.content,
                    imgPathList  = it.imgPathList,
                    userId  = it.userId,
                    nickname  = it.nickname,
                    avatar  = it.avatar,
                    upvoteCount  = it.upvoteNum,
                    alreadyUpvote  = it.isUpvote == 1,
                    null,
                    isFollow  = it.isFollow == 1,
                    collectorCount  = it.collectNum,
                    alreadyCollect  = it.isCollect == 1,
                    commentCount  = it.commentNum?.toInt(),
                    topicContent  = it.topicContent,
                    createDate  = it.createDate,
                    goodsId  = it.goodsId,
                    goodsList  = it.goodsList,
                    0,
                    isAuthentication  = it.isAuthentication,
                    badge  = it.badge,
                    title  = it.title,
                    video  = it.video,
                    createDateDb  = it.createDateDb,
                ))
            }


        }

        // A two-column grid with 5pt spacing in both directions.
        val decoration: GridItemDecoration = GridItemDecoration.Builder(activity)
            .horSize(AutoSizeUtils.pt2px(requireContext(), 5.0f))
            .verSize(AutoSizeUtils.pt2px(requireContext(), 5.0f))
            .build()
        mViewBinding.rvList.addItemDecoration(decoration)
        mViewBinding.rvList.layoutManager = GridLayoutManager(activity, 2)
        mViewBinding.rvList.adapter = authAdapter

        mViewBinding.rvList.itemAnimator = null
        // These lists sit inside a NestedScrollView, so nested scrolling is turned off and the
        // outer view does the scrolling.
        mViewBinding.rvList.isNestedScrollingEnabled = false
        mViewBinding.rvIncomeList.adapter = incomeAdapter
        mViewBinding.rvIncomeList.itemAnimator = null
        mViewBinding.rvIncomeList.isNestedScrollingEnabled = false

        // Opens the full comment list for argId.
        mViewBinding.tvCommentsAll.setOnClickIfLogin(requireActivity()){
            PunctuationCommentActivity.start(requireActivity(),argId)
        }
        // userId must be set before it is handed to commentAdapter.
        userId = argUserId
        commentAdapter.currentUserId = userId
        mViewBinding.rvCommentList.adapter = commentAdapter
        mViewBinding.rvCommentList.itemAnimator = null
        // Observers are registered last, after every adapter is attached.
        bindData()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // savedInstanceState is passed on so the map can restore the state written in
        // onSaveInstanceState.
        initMap(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTTAdSdk(requireContext())

    }


    private fun bindData(){
        // Page 1 replaces the grid contents and later pages append. Example: a page-2 response
        // with hasNextPage appends its items and sets page to 3.
        viewModel.punctuationPage.observe(this) {
            if (it.page == 1){
                detailList.clear()
            }
            detailList.addAll(it.list)
            authAdapter.notifyDataSetChanged()
            if (it.hasNextPage){
                page = it.page + 1
                mViewBinding.srRefresh.setEnableLoadMore(true)
            }else{
                mViewBinding.srRefresh.setEnableLoadMore(false)
            }
        }

        // Same paging rule as recommendations, after which the empty-income placeholder is
        // re-evaluated.
        viewModel.earningAmountPage.observe(this) {
            if (it.page == 1){
                incomeList.clear()
            }
            incomeList.addAll(it.list)
            incomeAdapter.notifyDataSetChanged()
            if (it.hasNextPage){
                page = it.page + 1
                mViewBinding.srRefresh.setEnableLoadMore(true)
            }else{
                mViewBinding.srRefresh.setEnableLoadMore(false)
            }
            updateIncomeEmpty()
        }

        // Comments are not paged: each result replaces the list, and the list view is hidden when
        // the result is null or empty.
        viewModel.commentPage.observe(this) {
            commentList.clear()
            commentList.addAll(it.list)
            commentAdapter.notifyDataSetChanged()
            if (it.list.isNullOrEmpty()){
                mViewBinding.rvCommentList.gone()
            }else{
                mViewBinding.rvCommentList.visible()
            }

        }
    }

    /**
     * The placeholder depends only on incomeList, so it also shows before any income has loaded.
     */
    private fun updateIncomeEmpty(){
        if (incomeList.isEmpty()) {
            mViewBinding.viewIncomeEmpty.visible()
        } else {
            mViewBinding.viewIncomeEmpty.gone()
        }
    }

    /**
     * Requests the latest comments for argId, so each bind of a detail refreshes them.
     */
    private fun pushIdToModel(){
        viewModel.loadLatestComments(argId)
    }

    /**
     * Public way for the host to stop the refresh indicator; any exception thrown while doing so
     * is ignored.
     */
    fun finishRefresh(){
        try {
            mViewBinding.srRefresh.finishRefresh()
        }catch (e : Exception){

        }

    }

    /**
     * Success and failure both close the refresh and load-more indicators. Success also
     * re-evaluates the income placeholder.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.SUCCESS -> {
                mViewBinding.srRefresh.finishRefresh()
                mViewBinding.srRefresh.finishLoadMore()
                updateIncomeEmpty()
            }
            LoadingState.FAILURE -> {
                mViewBinding.srRefresh.finishRefresh()
                mViewBinding.srRefresh.finishLoadMore()
            }
            else -> {}
        }

    }

    /**
     * The map view receives the fragment's resume and pause.
     */
    override fun onResume() {
        super.onResume()
        mapManager?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapManager?.onPause()
    }

    /**
     * The map is destroyed with the view, and both flags reset so a recreated view waits for a new
     * load before adding its marker.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mapManager?.destroy()
        mapManager = null
        mapReady = false
        mapCentered = false
    }

    /**
     * Adds the map's state to outState for initMap to restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapManager?.onSaveInstanceState(outState)
    }
}
