/*
 * Shows a two-column, paged grid of punctuation entries filtered by city, fish and environment,
 * and opens the linked show video when an entry is tapped. The first filters come either from a
 * JSON "PARAMS" argument or from the device location. Later filters arrive as CityEventState
 * events posted on the EventBus. Every filter change goes through refreshLabels, which copies the
 * selections into the shared params object, updates the three labels and resets pageNum to 1;
 * loadPage then asks the view model for a page. bindData observes the returned pages, replaces the
 * list on page 1, appends otherwise, and advances pageNum while more pages exist.
 */
package com.dratetia.mall.ui.punctuation.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.PunctuationParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.event.CityEventBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.bean.punctuation.FishBean
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.databinding.ActivityPunctuationAuthListBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.common.CityActivity
import com.dratetia.mall.ui.punctuation.SelectEnvironmentActivity
import com.dratetia.mall.ui.punctuation.SelectFishActivity
import com.dratetia.mall.ui.punctuation.adapter.PunctuationAuthListAdapter
import com.dratetia.mall.ui.show.ShowVideoActivity
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.defaultLocation
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.loadmore.GlobalTextLoadMoreView
import com.dratetia.mall.widget.decoration.GridItemDecoration
import event.CityEventState
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import log.Logger

/**
 * The adapter's load-more module calls onLoadMore through this listener when the list reaches its
 * end.
 */
class PunctuationAuthListFragment : BaseFragment<ActivityPunctuationAuthListBinding>(), OnLoadMoreListener {

    @get:ViewModel
    private val viewModel: PunctuationViewModel by lazy { ViewModelProvider(this).get(PunctuationViewModel::class.java)}

    /**
     * The adapter holds this same list instance. bindData mutates it and then notifies the
     * adapter, and the item click handler indexes into it by position.
     */
    private val detailList = ArrayList<PunctuationDetailBean>()


    private val adapter:PunctuationAuthListAdapter by lazy { PunctuationAuthListAdapter(requireActivity(),detailList)  }

    /**
     * This is the next page to request. refreshLabels, reload, retry and refresh events reset it
     * to 1, and bindData sets it to page + 1 only when the server reports a next page.
     * onPageLoadingStateChanged also reads it to tell a first-page failure from a load-more
     * failure.
     */
    private var pageNum: Int = 1



    /**
     * Each value's id feeds params.fingerlingIds and its content feeds the fish label; an empty
     * map sends null ids.
     */
    private var selectedFish: HashMap<Int, FishBean> = HashMap()
    private var selectedEnvironment: EnvironmentBean? = null
    /**
     * This is the city used for filtering; a city with neither a name nor a province shows the
     * placeholder label.
     */
    private var selectedCity: CityEventBean? = null
    private var locationManager: LocationManager? = null
    private var locationCity: CityEventBean? = null



    /**
     * The object is built once, on first use, with 20 per page and the city, province and pageNum
     * of that moment. After that, refreshLabels and loadPage overwrite its fields in place, so
     * this single instance carries all filter state into every request.
     */
    private val params by lazy { PunctuationParams(selectedCity?.cityName,null,null,null,null,null,20,pageNum,selectedCity?.province,true) }


    /**
     * This holds a CityEventState as JSON; when present it supplies the initial filters and stops
     * initLocation's callbacks from loading.
     */
    private val jsonParams  by lazy { arguments?.getString("PARAMS") }


    /**
     * Registering here and unregistering in onDestroy keeps onSelect receiving events while a
     * selection screen is in front of this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        super.initView()
        mViewBinding.title.setTitle(getString(R.string.punctuation_auth_title))
        mViewBinding.title.transparentBg()
        mViewBinding.title.setBackClick { requireActivity().finish() }

        // Each selection screen receives 39, and the fish screen also receives the current
        // selection as JSON; their results come back through onSelect.
        mViewBinding.btnCity.setOnClickListener { CityActivity.start(requireContext(),39,false) }
        mViewBinding.btnEnvironment.setOnClickListener { SelectEnvironmentActivity.start(requireContext(),39,selectedEnvironment?.id) }
        mViewBinding.btnFish.setOnClickListener { SelectFishActivity.start(requireContext(),39, JsonUtil.toJSONString(selectedFish.values)) }

        setupEmptyView()
        val itemDecoration = GridItemDecoration.Builder(activity).horSize(AutoSizeUtils.pt2px(requireActivity(),5f)).verSize(AutoSizeUtils.pt2px(requireActivity(),5f)).build()

        mViewBinding.includeContent.rvList.addItemDecoration(itemDecoration)
        mViewBinding.includeContent.rvList.layoutManager = GridLayoutManager(activity,2)
        mViewBinding.includeContent.pageStateSwitcher.showContentView()
        mViewBinding.includeContent.rvList.adapter = adapter
        // With no item animator, notifyDataSetChanged redraws the grid without change animations.
        mViewBinding.includeContent.rvList.itemAnimator = null

        mViewBinding.includeContent.refreshLayout.setOnRefreshListenerCustom {
            reload()
        }

        adapter.loadMoreModule.loadMoreView = GlobalTextLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener(this)


        // The handler loads the tapped entry's show detail by showId, passing an empty string when
        // it is null, and maps the result into a ShowInfoBean for the video screen.
        adapter.setOnItemClickListener { _, _, position ->
            val item = detailList[position]

            viewModel.loadShowDetail(item.showId?:""){
                val data  = it

                // The nullable Int flags become true only when they equal 1, so null and any other
                // value give false. The entry's own id is passed last, after the show's fields.
                val showInfo = ShowInfoBean(data.showId.toString(),
                                            data.content,
                                            data.imgPathList,
                                            data.userId,
                                            data.nickname,
                                            data.avatar,
                                            data.upvoteNum,
                                            if(data.isUpvote == null){false}else{data.isUpvote == 1},
                                            null,
                                            if (data.isFollow == null){false}else{data.isFollow == 1},
                                            data.collectNum,
                                            if (data.isCollect == null){false}else{data.isCollect == 1},
                                            data.commentNum?.toInt(),
                                            data.topicContent,
                                            data.createDate,
                                            data.goodsId,
                                            data.goodsList,
                                            0,
                                            data.isAuthentication,
                                            data.badge,
                                            data.title,
                                            data.video,
                                            data.createDateDb,item.id)
                ShowVideoActivity.startShowVideo(requireContext(),null,showInfo)
            }
        }

        // The observer is attached before any of the loads below start.
        bindData()

        // This runs before the arguments are parsed, but its callbacks check jsonParams, so when
        // arguments exist it only locates and never loads.
        initLocation()


        // When the arguments carry filters, they are restored and page 1 loads with the dialog
        // shown.
        if(!TextUtils.isEmpty(jsonParams)){
            Logger.log("已选择的数据"+jsonParams)
            val jsonObject = JsonUtil.parseObject(jsonParams,CityEventState::class.java)
            selectedEnvironment = jsonObject?.getEnvironment()
            selectedCity = jsonObject?.getCityEvent()
            locationCity = jsonObject?.getLastCityEvent()
            jsonObject?.getFishes()?.let { selectedFish = it }


            refreshLabels()
            loadPage(pageNum,true)
        }else{
            // Without arguments the fragment starts from the default location. If a current
            // location already has a province, initLocationCity replaces that default at once and
            // loads; otherwise loading waits for the initLocation callbacks.
            locationCity = defaultLocation(requireContext())
            selectedCity = locationCity

            if(!TextUtils.isEmpty(LocationManager.getCurrentLocation()?.province)){
                initLocationCity()
            }
        }
    }


    // 接收城市、鱼种、环境的选择结果以及刷新通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelect(event: CityEventState) {
        Logger.log("标点列表 接收Event刷新回调")
        // Each non-null part of the event updates its selection, refreshes the labels (which
        // resets pageNum to 1) and loads page 1 with the dialog. An event carrying several parts
        // therefore starts one load per part.
        if(event.cityEvent != null){
            Logger.log("接收到选择城市通知 province:"+event.cityEvent?.province+" cityName:"+event.cityEvent?.cityName+" latitude:"+event.cityEvent?.latitude+" longitude:"+event.cityEvent?.longitude)

            selectedCity = event.cityEvent
            refreshLabels()
            loadPage(pageNum,true)
        }
        if(event.fishes != null){
            selectedFish = event.fishes!!
            refreshLabels()
            loadPage(pageNum,true)
        }
        if(event.environment != null){
            // An environment with a null id clears the filter, so params.environmentId becomes
            // null and the label returns to the placeholder.
            if(event.environment?.id == null){
                selectedEnvironment = null
            }else{
                selectedEnvironment = event.environment
            }
            refreshLabels()
            loadPage(pageNum,true)
        }
        // A refresh event reloads page 1 without the dialog and keeps the current filters.
        if(event.isEnabled){
            Logger.log("接收到刷新通知")
            pageNum = 1
            loadPage(1,false)
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING -> {
                mViewBinding.includeContent.pageStateSwitcher.showLoadingView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                if (detailList.isEmpty()) {
                    mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.FAILURE -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                // pageNum can still be 1 here only if no page has advanced it, so the full-screen
                // error appears just for a first-page failure. A later page failure is marked on
                // the footer and the loaded content stays visible.
                if (pageNum == 1) {
                    mViewBinding.includeContent.pageStateSwitcher.showNetworkErrorView()
                }else{
                    adapter.loadMoreModule.loadMoreFail()
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }


    /**
     * The value 17 is passed as given. The retry action restarts from page 1 with the dialog.
     */
    private fun setupEmptyView() {
        mViewBinding.includeContent.pageStateSwitcher.setEmpty(
            17,
            emptyIcon = R.drawable.ic_user_punctuation_empty,
            widthImg = AutoSizeUtils.pt2px(requireContext(), 76f),
            heightImg = AutoSizeUtils.pt2px(requireContext(), 76f),
            text = getString(R.string.punctuation_user_list_empty),
            textColor = resources.getColor(R.color.color_999999)
        )
        mViewBinding.includeContent.pageStateSwitcher.setOnRetryClickListener {
            pageNum = 1
            loadPage(pageNum,true)
        }
    }


    private fun initLocation() {

        // The manager is created and locateOnce is registered only on the first call. Without
        // arguments, a located city leads to initLocationCity; otherwise the current selection is
        // kept and only the labels are refreshed before the load.
        if (locationManager == null) {
            locationManager = LocationManager(requireContext())
            locationManager?.locateOnce {
                if (TextUtils.isEmpty(jsonParams)) {
                    if(LocationManager.getCurrentLocation() != null){
                        if(!TextUtils.isEmpty(LocationManager.getCurrentLocation()?.city)){
                            initLocationCity()
                        }else{
                            refreshLabels()
                        }
                    }else{
                        refreshLabels()
                    }
                    loadPage(pageNum, true)
                }
            }
        }


        // This part runs on every call. Its callback reloads page 1 with the current selection,
        // again only when no arguments were given.
        locationManager?.startLocationCheckPermission(requireActivity()) {
            if (TextUtils.isEmpty(jsonParams)) {
                refreshLabels()
                loadPage(pageNum, true)
            }
        }
    }

    /**
     * Both cities take only the coordinates and the province, so cityName stays null. The label
     * then shows the province, params.city is set to null, and filtering is by province.
     */
    private fun initLocationCity(){
        val location = LocationManager.getCurrentLocation()
        selectedCity = CityEventBean(latitude = location?.latitude,longitude = location?.longitude,province = location?.province)
        locationCity = CityEventBean(latitude = location?.latitude,longitude = location?.longitude,province = location?.province)
        refreshLabels()
        loadPage(pageNum,true)
    }




    private fun refreshLabels() {
        // For example, two selected fish with contents "A" and "B" give the label "A B ", with a
        // trailing space.
        val builder = StringBuffer()


        //城市
        params.city = selectedCity?.cityName
        params.province = selectedCity?.province
        if (selectedFish.size > 0) {
            val ids = ArrayList<Int>()
            selectedFish.forEach {
                it.value.id?.let { id -> ids.add(id) }
                builder.append(it.value.content).append(" ")
            }
            params.fingerlingIds = ids
        } else {
            params.fingerlingIds = null
        }
        params.environmentId = selectedEnvironment?.id
        // The label shows the city name first, then the province, and otherwise the placeholder.
        if(TextUtils.isEmpty(selectedCity?.cityName) && TextUtils.isEmpty(selectedCity?.province)){
            mViewBinding.tvCity.text = getString(R.string.select_city_title)
        }else if(TextUtils.isEmpty(selectedCity?.cityName)){
            mViewBinding.tvCity.text = selectedCity?.province
        }else{
            mViewBinding.tvCity.text = selectedCity?.cityName
        }

        if (!TextUtils.isEmpty(builder)) {
            mViewBinding.tvFish.text = builder.toString()
        } else {
            mViewBinding.tvFish.text = getString(R.string.select_fish_title)
        }
        if (!TextUtils.isEmpty(selectedEnvironment?.content)) {
            mViewBinding.tvEnvironment.text = selectedEnvironment?.content
        } else {
            mViewBinding.tvEnvironment.text = getString(R.string.select_environment_title)
        }
        // Every caller passes pageNum straight to loadPage after this, so the next request is page
        // 1.
        pageNum = 1
    }


    /**
     * The page number is always set. The coordinates are copied as strings only when the current
     * location has a latitude; otherwise the values already in params are sent again.
     */
    private fun loadPage(page:Int,isDialog : Boolean){
        params.pageNum =  page
        if(LocationManager.getCurrentLocation()?.latitude != null){
            params.longitude = "${LocationManager.getCurrentLocation()?.longitude}"
            params.latitude = "${LocationManager.getCurrentLocation()?.latitude}"
        }
        viewModel.loadPunctuationPage(params,isDialog)
    }


    /**
     * This uses the pageNum that bindData already advanced, and shows no dialog.
     */
    override fun onLoadMore() {
        loadPage(pageNum,false)
    }



    private fun reload() {
        pageNum = 1
        loadPage(pageNum,true)
    }

    private fun bindData(){
        // The observer is tied to the fragment's lifecycle. For example, page 2 arriving with
        // hasNextPage gives pageNum 3, and without a next page loadMoreEnd stops further
        // onLoadMore calls.
        viewModel.punctuationPage.observe(this, Observer {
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
            // The empty view appears only when no page has added entries since the last page-1
            // result.
            if (detailList.isEmpty()) {
                mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeContent.pageStateSwitcher.showContentView()
            }
        })
    }
}
