/*
 * Shows a paged two-column grid of punctuation entries limited to authenticated ones, filtered by
 * city, environment and fish, and opens a video page when an entry is tapped. The first filters
 * come from a JSON extra when one is given, otherwise from the device location or a default
 * location. Later filter changes arrive as CityEventState events on EventBus. Every filter path
 * runs updateSelectionViews to copy the selection into the shared params and labels, then calls
 * loadPage. The ViewModel's page results come back through observeData, which fills the list
 * shared with the adapter and advances pageNum for load-more.
 */
package com.dratetia.mall.ui.punctuation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.PunctuationParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.event.CityEventBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.bean.punctuation.FishBean
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.databinding.ActivityPunctuationAuthListBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.go.GoCityActivity
import com.dratetia.mall.ui.punctuation.adapter.PunctuationAuthListAdapter
import com.dratetia.mall.ui.show.ShowVideoActivity
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.map.LocationManager.Companion.mMapLocation
import com.dratetia.mall.util.defaultLocation
import com.dratetia.mall.widget.MultipleStatusView
import com.dratetia.mall.widget.decoration.GridItemDecoration
import filter.SelectedData
import me.jessyan.autosize.utils.AutoSizeUtils
import event.CityEventState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import log.Logger

/**
 * Registered as the adapter's load-more listener in initView, so onLoadMore runs when the grid
 * scrolls to its end.
 */
class PunctuationAuthListActivity : BaseActivity<ActivityPunctuationAuthListBinding>(),
    OnLoadMoreListener {

    /**
     * A null value means no environment filter, and updateSelectionViews then sends a null
     * environmentId.
     */
    var environment: EnvironmentBean? = null
    var city: CityEventBean? = null
    var locationCity: CityEventBean? = null//定位城市
    var locationManager: LocationManager? = null

    @ViewModel
    private val viewModel: PunctuationViewModel by lazy {
        ViewModelProvider(this).get(PunctuationViewModel::class.java)
    }

    /**
     * The adapter is built on this same list instance, so observeData changes the list in place
     * and then calls notifyDataSetChanged.
     */
    private val detailList: MutableList<PunctuationDetailBean> = ArrayList()

    private val adapter: PunctuationAuthListAdapter by lazy {
        PunctuationAuthListAdapter(this, detailList)
    }

    /**
     * Holds the next page to request. observeData sets it to the returned page plus one while more
     * pages exist, and every filter change, retry or refresh resets it to 1.
     * onPageLoadingStateChanged reads it to choose between the full error view and a load-more
     * failure.
     */
    private var pageNum = 1

    /**
     * Each value gives one fish id for the request and one label word for tvFish.
     */
    private var fishMap: HashMap<Int, FishBean> = hashMapOf()

    //请求参数
    private val params: PunctuationParams by lazy {
        // This object is built lazily, so it only captures city and pageNum as they are on first
        // access. This is why updateSelectionViews and loadPage write city, province and pageNum
        // back into it before each request.
        PunctuationParams(
            city = city?.cityName,
            province = city?.province,
            pageNum = pageNum,
            pageSize = Keys.PAGE_SIZE,
            auth = true
        )
    }

    companion object {
        private const val REQUEST_FISH_ALL = 39

        private const val PARAMS = "PARAMS"
        /**
         * A null or empty jsonParams means no preselected filters, and the screen then starts from
         * location data.
         */
        fun start(context: Context, jsonParams: String?) {
            val intent = Intent(context, PunctuationAuthListActivity::class.java)
            intent.putExtra(PARAMS, jsonParams)
            context.startActivity(intent)
        }
    }

    /**
     * Being empty or not decides which start-up path runs, both in initView and inside the
     * location callbacks.
     */
    private val jsonParams: String? by lazy {
        intent?.getStringExtra(PARAMS)
    }

    /**
     * Sets up the empty view's text, icon and sizes. Retry goes through onRetry, which restarts at
     * page 1.
     */
    private fun initStateView() {
        mViewBinding.includeContent.pageStateSwitcher.setEmpty(
            Gravity.CENTER,
            getString(R.string.punctuation_user_list_empty),
            null,
            R.drawable.ic_user_punctuation_empty,
            null,
            false,
            null,
            this.resources.getColor(R.color.color_999999),
            null,
            null,
            AutoSizeUtils.pt2px(this, 76f),
            AutoSizeUtils.pt2px(this, 76f),
            null,
            null,
            AutoSizeUtils.pt2px(this, 14f)
        )
        mViewBinding.includeContent.pageStateSwitcher.setOnRetryClickListener(View.OnClickListener {
            onRetry(it)
        })
    }

    //初始化地理位置数据
    private fun initLocation() {
        // The manager and its listener are created only once. Later calls only restart the
        // permission check.
        if (locationManager == null) {
            locationManager = LocationManager(this)
            // The listener only acts when no JSON selection was passed, so a restored selection is
            // never replaced by location. It uses the located city only when mMapLocation has a
            // non-empty city name.
            locationManager!!.setLocationListener { bdLocation ->
                if (TextUtils.isEmpty(jsonParams)) {
                    if (mMapLocation != null && !TextUtils.isEmpty(mMapLocation?.city)) {
                        useLocationCity()
                    } else {
                        updateSelectionViews()
                    }
                    loadPage(pageNum, true)
                }
            }
        }
        // The lambda runs when location permission is denied. The list is then loaded with
        // whatever city is already set.
        locationManager?.startLocationCheckPermission(this) {
            //拒绝定位后回调
            if (TextUtils.isEmpty(jsonParams)) {
                updateSelectionViews()
                loadPage(pageNum, true)
            }
        }
    }

    /**
     * Copies city, fish and environment into params and refreshes the three labels, without
     * sending any request. It also resets pageNum to 1, so the caller's following
     * loadPage(pageNum, ...) always asks for the first page.
     */
    private fun updateSelectionViews() {
        params.city = city?.cityName
        params.province = city?.province

        //拼接鱼数据
        val buffer = StringBuffer()
        // For example, two entries with ids 12 and 7 and contents "Carp" and "Bass" give
        // fingerlingIds [12, 7] and the label "Carp Bass " with a trailing space. The order
        // follows HashMap iteration order. An entry whose id is null still adds its label but no
        // id.
        val fishStrings = if (fishMap.size > 0) {
            val ids = mutableListOf<Int>()
            fishMap.entries.forEach {
                it.value.id?.let { id ->
                    ids.add(id.toInt())
                }
                buffer.append(it.value.content).append(" ")
            }
            params.fingerlingIds = ids
            buffer.toString()
        } else {
            params.fingerlingIds = null
            ""
        }
        params.environmentId = environment?.id
        // If both city name and province are empty, including when city is null, the prompt is
        // shown. If only the province is set, as after useLocationCity, the province is shown.
        // Otherwise the city name is shown.
        when {
            TextUtils.isEmpty(city?.cityName) && TextUtils.isEmpty(city?.province) -> {
                mViewBinding.tvCity.text = getString(R.string.select_city_title)
            }
            TextUtils.isEmpty(city?.cityName) -> {
                mViewBinding.tvCity.text = city?.province
            }
            else -> {
                mViewBinding.tvCity.text = city?.cityName
            }
        }
        fishStrings.let {
            if (!TextUtils.isEmpty(it)) {
                mViewBinding.tvFish.text = it
            } else {
                mViewBinding.tvFish.text = getString(R.string.select_fish_title)
            }
        }
        if (!TextUtils.isEmpty(environment?.content)) {
            mViewBinding.tvEnvironment.text = environment?.content
        } else {
            mViewBinding.tvEnvironment.text = getString(R.string.select_environment_title)
        }
        pageNum = 1
    }

    /**
     * Coordinates are only overwritten when a location exists. Without one, params keeps any
     * earlier values or its defaults. The refresh flag is passed on to the ViewModel unchanged.
     */
    private fun loadPage(page: Int, refresh: Boolean) {
        params.pageNum = page
        if (mMapLocation != null) {
            params.longitude = mMapLocation?.longitude.toString()
            params.latitude = mMapLocation?.latitude.toString()
        }
        viewModel.loadPunctuationPage(params, refresh)
    }

    //重新加载首页
    private fun reloadFirstPage() {
        pageNum = 1
        loadPage(pageNum, true)
    }

    /**
     * Both beans carry only coordinates and the province, with no city name, so the city label
     * shows the province. Two separate instances are built so that a later city event can replace
     * city while locationCity keeps the located one.
     */
    private fun useLocationCity() {
        city = CityEventBean(
            latitude = mMapLocation?.latitude,
            longitude = mMapLocation?.longitude,
            province = mMapLocation?.province,
        )
        locationCity = CityEventBean(
            latitude = mMapLocation?.latitude,
            longitude = mMapLocation?.longitude,
            province = mMapLocation?.province,
        )
        updateSelectionViews()
        loadPage(pageNum, true)
    }

    /**
     * observeData is registered before any loadPage call, and initLocation runs before the JSON
     * branch. A JSON selection therefore loads right away, while the location callbacks skip it.
     */
    override fun initView() {
        super.initView()
        mViewBinding.title.setTitle(getString(R.string.punctuation_auth_title))
        mViewBinding.title.transparentBg()
        mViewBinding.title.setBackClick { onBackPressed() }
        mViewBinding.btnCity.setOnClickListener {
            onCityClick(it)
        }
        mViewBinding.btnEnvironment.setOnClickListener {
            onEnvironmentClick(it)
        }
        mViewBinding.btnFish.setOnClickListener {
            onFishClick(it)
        }
        //状态view
        initStateView()
        //设置Item间隔
        val dividerItemDecoration = GridItemDecoration.Builder(getActivity())
            .horSize(AutoSizeUtils.pt2px(this, 5f))
            .verSize(AutoSizeUtils.pt2px(this, 5f))
            .build()
        mViewBinding.includeContent.rvList.addItemDecoration(dividerItemDecoration)
        // Two columns, matching the 5pt horizontal and vertical spacing set above.
        mViewBinding.includeContent.rvList.layoutManager = GridLayoutManager(getActivity(), 2)
        mViewBinding.includeContent.pageStateSwitcher.showContentView()
        mViewBinding.includeContent.rvList.adapter = adapter
        //去掉闪烁效果
        mViewBinding.includeContent.rvList.itemAnimator = null
        //初始化下拉刷新布局
        mViewBinding.includeContent.refreshLayout.setColorSchemeResources(R.color.refresh_progress) //设置下拉刷新按钮的颜色
        mViewBinding.includeContent.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg)
        mViewBinding.includeContent.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        adapter.setOnItemClickListener { baseAdapter, view, i ->
            onItemClick(baseAdapter, view, i)
        }
        //ViewModel 分页查询数据回调
        observeData()
        //初始化位置相关设置
        initLocation()
        // The saved selection is applied as a whole. fishMap keeps its empty default when the JSON
        // has no fish map.
        if (!TextUtils.isEmpty(jsonParams)) {
            Logger.logger.log("已选择的数据" + jsonParams)
            // 解析 JSON 字符串
            val selectedDate = JsonUtil.parseObject(
                jsonParams,
                SelectedData::class.java
            )
            environment = selectedDate?.environment
            city = selectedDate?.city
            locationCity = selectedDate?.locationCity
            if (selectedDate?.fishMap != null) {
                fishMap = selectedDate?.fishMap!!
            }
            updateSelectionViews()
            loadPage(pageNum, true)
        } else {
            // Starts from the default location. If the device location already has a province,
            // that replaces it and loads at once. Otherwise the first load waits for the location
            // listener or the permission-denied callback.
            locationCity = defaultLocation(this)
            city = locationCity
            if (!TextUtils.isEmpty(mMapLocation?.province)) {
                useLocationCity()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so onSelect only gets events while this
        // activity exists.
        EventBus.getDefault().register(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    //页面加载状态监听回调
    override fun onPageLoadingStateChanged(state: LoadingState) {
        // A failure on page 1 replaces the grid with the network error view. A later page keeps
        // the grid and only marks load-more as failed, so the user can retry that page.
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeContent.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                if (pageNum == 1) {
                    mViewBinding.includeContent.pageStateSwitcher
                        .showNetworkErrorView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher
                        .showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                // This success check repeats observeData's empty check, so the empty view also
                // appears when a state change comes after the data.
                if (detailList.isEmpty()) {
                    mViewBinding.includeContent.pageStateSwitcher
                        .showEmptyView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher
                        .showContentView()
                }
            }
            else -> {
            }
        }
    }

    /**
     * 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelect(event: CityEventState) {
        // One event can carry several fields. Each non-null field triggers its own label update
        // and page-1 request, so an event with both a city and fish sends two requests.
        Logger.logger.log("标点列表 接收Event刷新回调")
        //收到选择城市回调
        if (event.cityEvent != null) {
            Logger.logger.log(
                "接收到选择城市通知 province:" + event.cityEvent?.province + " cityName:" +
                        event.cityEvent?.cityName + " latitude:" + event.cityEvent?.latitude + " longitude:" + event.cityEvent?.longitude
            )
            city = event.cityEvent
            updateSelectionViews()
            //重新刷新数据
            loadPage(pageNum, true)
        }
        //收到选择的鱼的回调
        if (event.fishes != null) {
            fishMap = event.fishes ?: hashMapOf()
            updateSelectionViews()
            //重新刷新数据
            loadPage(pageNum, true)
        }
        //收到选择环境回调
        if (event.environment != null) {
            // An environment with a null id clears the environment filter instead of being stored.
            environment = if (event.environment?.id == null) {
                null
            } else {
                event.environment
            }
            updateSelectionViews()
            //重新刷新数据
            loadPage(pageNum, true)
        }
        //收到刷新通知
        if (event.isEnabled) {
            Logger.logger.log("接收到刷新通知")
            pageNum = 1
            // Reloads page 1 with refresh set to false, unlike the filter changes above.
            loadPage(pageNum, false)
        }
    }

    //监听数据查询返回
    private fun observeData() {
        // A result for page 1 replaces the list, and any other page is appended. For example, page
        // 2 with hasNextPage makes pageNum 3, and the next onLoadMore asks for page 3.
        viewModel.punctuationPage.observe(this) {
            if (it.page == 1) {
                detailList.clear()
            }
            detailList.addAll(it.list)
            adapter.notifyDataSetChanged()
            mViewBinding.includeContent.refreshLayout.isRefreshing = false
            if (it.hasNextPage) {
                pageNum = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            //空视图状态展示
            if (detailList.isEmpty()) {
                mViewBinding.includeContent.pageStateSwitcher
                    .showEmptyView()
            } else {
                mViewBinding.includeContent.pageStateSwitcher
                    .showContentView()
            }
        }
    }


    //重试回调
    private fun onRetry(view: View?) {
        // Always restarts from page 1, even when the failure happened on a later page.
        pageNum = 1
        loadPage(pageNum, true)
    }

    /**
     * Result delivery for this picker is described in the comment below.
     */
    private fun onCityClick(view: View?) {
        // All three pickers share one request code. Their results come back through CityEventState on
        // EventBus, not through the code.
        GoCityActivity.start(context = this, intentId = REQUEST_FISH_ALL, false)
    }


    private fun onEnvironmentClick(view: View?) {
        // Passes the current environment id, which is null when none is selected.
        SelectEnvironmentActivity.start(
            context = this,
            squareSelectType = REQUEST_FISH_ALL,
            selectId = environment?.id
        )
    }

    private fun onFishClick(view: View?) {
        // Sends the current fish selection as a JSON array of FishBean values. The new selection
        // comes back in an event as a fresh map.
        SelectFishActivity.start(
            context = this, selectType = REQUEST_FISH_ALL,
            jsonParams = JsonUtil.toJSONString(fishMap.values)
        )
    }

    //下拉刷新回调
    private fun onRefresh() {
        reloadFirstPage()
    }

    //加载更多回调
    override fun onLoadMore() {
        // Uses the pageNum that observeData already moved past the last page received.
        loadPage(pageNum, false)
    }


    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The detail is looked up by adapter position in the shared list. A missing showId is sent
        // as an empty string. Inside the callback, each 0/1 flag becomes true only when it equals
        // 1, so null also gives false. top is always 0.
        val detail = detailList[position]
        viewModel.loadShowDetail(detail.showId ?: "", callback = {
            val showInfoBean = ShowInfoBean(
                showId = it.showId.toString(),
                content = it.content,
                imgPathList = it.imgPathList,
                userId = it.userId,
                nickname = it.nickname,
                avatar = it.avatar,
                upvoteCount = it.upvoteNum,
                alreadyUpvote = it.isUpvote != null && it.isUpvote == 1,
                isFollow = it.isFollow != null && it.isFollow == 1,
                collectorCount = it.collectNum,
                alreadyCollect = it.isCollect != null && it.isCollect == 1,
                commentCount = it.commentNum?.toInt(),
                topicContent = it.topicContent,
                createDate = it.createDate,
                goodsId = it.goodsId,
                goodsList = it.goodsList,
                top = 0,
                isAuthentication = it.isAuthentication,
                badge = it.badge,
                title = it.title,
                video = it.video,
                createDateDb = it.createDateDb,
            )
            ShowVideoActivity.startShowVideo(this, bean = showInfoBean)
        })
    }
}
