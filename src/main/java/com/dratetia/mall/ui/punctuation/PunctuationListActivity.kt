/*
 * Shows a paged two-column grid of punctuation entries, filtered by city, environment and a set of
 * fish, and keeps the filter labels and the request parameters in step. Filters come from a JSON
 * string passed through start, from the device location, or from PunctuationListEvent messages
 * received on EventBus. A filter change goes through refreshFilterLabels, which copies the
 * selection into the shared params object and resets pageNum to 1; loadData then sends params to
 * the view model. Results come back through the punctuationPage observer, which fills the list,
 * advances pageNum and switches between the content and empty views.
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
import com.dratetia.mall.databinding.ActivityPunctuationListBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.common.CityActivity
import com.dratetia.mall.ui.punctuation.adapter.PunctuationListAdapter
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.defaultLocation
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.GridItemDecoration

import me.jessyan.autosize.utils.AutoSizeUtils

import log.Logger
import com.dratetia.mall.event.PunctuationListEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PunctuationListActivity: BaseActivity<ActivityPunctuationListBinding>(), OnLoadMoreListener {
    @get:ViewModel
    private val viewModel : PunctuationViewModel by lazy {
        ViewModelProvider(this).get(PunctuationViewModel::class.java)
    }

    /**
     * Current environment filter; a null value leaves environmentId null in the request and shows
     * the selection prompt.
     */
    private var selectedEnvironment : EnvironmentBean? = null
    private var selectedCity : CityEventBean? = null
    /**
     * City from the JSON params or from location; onClearClick falls back to it when resetCity is
     * null.
     */
    private var defaultCity : CityEventBean? = null
    /**
     * City passed in through the JSON params; onClearClick restores it in preference to
     * defaultCity.
     */
    private var resetCity : CityEventBean? = null

    private val dataList = mutableListOf<PunctuationDetailBean>()
    private val adapter : PunctuationListAdapter  by lazy {
        PunctuationListAdapter(this, dataList)
    }
    /**
     * Next page to request: reset to 1 by refreshFilterLabels, retry and refresh, and set to page
     * + 1 by the observer while more pages exist.
     */
    private var pageNum = 1
    /**
     * Each value's id feeds fingerlingIds and its content feeds the fish label; whole maps from
     * the JSON params or an event replace this one.
     */
    private var selectedFishes = HashMap<Int, FishBean>()

    /**
     * Built once from selectedCity at first access, so later filter changes reach it only through
     * refreshFilterLabels and loadData.
     */
    private val params : PunctuationParams by lazy {
        PunctuationParams(city = selectedCity?.cityName, pageSize = Keys.PAGE_SIZE, pageNum = pageNum, province = selectedCity?.province)
    }

    /**
     * A non-empty value means the screen opened with an earlier selection; it also stops the
     * location callbacks in initLocation from loading.
     */
    private val jsonParams : String? by lazy {
        intent?.getStringExtra("PARAMS")
    }

    companion object{
        /**
         * The string is stored under the same "PARAMS" key that jsonParams reads.
         */
        fun start(context: Context, params : String?){
            val intent = Intent(context, PunctuationListActivity::class.java)
            intent.putExtra("PARAMS", params)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.tvTitle.text = getString(R.string.punctuation_list_title)
        mViewBinding.titleBar.ivBack.setOnClickListener(this::onBackClick)
        mViewBinding.btnCity.setOnClickListener(this::onCityClick)
        mViewBinding.btnEnvironment.setOnClickListener(this::onEnvironmentClick)
        mViewBinding.btnFish.setOnClickListener(this::onFishClick)
        mViewBinding.ivClear.setOnClickListener(this::onClearClick)

        initEmptyView()

        val itemDecoration = GridItemDecoration.Builder(getActivity())
            .horSize(AutoSizeUtils.pt2px(this, 5f)) //水平分割线的宽度，单位px
            .verSize(AutoSizeUtils.pt2px(this, 5f)) //垂直分割线的宽度，单位px
            .build()
        mViewBinding.includeContent.rvList.addItemDecoration(itemDecoration)
        mViewBinding.includeContent.rvList.layoutManager = GridLayoutManager(getActivity(), 2)
        mViewBinding.includeContent.pageStateSwitcher.showContentView()
        mViewBinding.includeContent.rvList.adapter = adapter
        mViewBinding.includeContent.rvList.itemAnimator = null
        mViewBinding.includeContent.refreshLayout.setOnRefreshListenerCustom(this::onRefreshRequested)
        // Load-more calls onLoadMore, which requests the pageNum the observer advanced.
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        // Page 1 replaces the list and later pages append. Example: page 1 with hasNextPage true
        // fills the grid and sets pageNum to 2, and the next load-more requests page 2. When
        // hasNextPage is false, loadMoreEnd stops further load-more.
        viewModel.punctuationPage.observe(this){
            if(it.page == 1){
                dataList.clear()
            }
            dataList.addAll(it.list)
            adapter.notifyDataSetChanged()
            mViewBinding.includeContent.refreshLayout.isRefreshing = false
            if(it.hasNextPage){
                pageNum = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            }else{
                adapter.loadMoreModule.loadMoreEnd()
            }
            if(dataList.isEmpty()){
                mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
            }else{
                mViewBinding.includeContent.pageStateSwitcher.showContentView()
            }
        }
        //这里是定位 定默认城市 定为具体地址
        initLocation()
        // Location is set up even here, but its callbacks skip loading because jsonParams is
        // non-empty, so this branch makes the first load itself.
        if(!TextUtils.isEmpty(jsonParams)){
            Logger.log("已选择的数据${jsonParams}")
            //有列表数据传过来的自己选择过的，这里优先赋值
            val data = JsonUtil.parseObject(jsonParams, PunctuationListEvent::class.java)
            selectedEnvironment = data?.environmentEventBean
            selectedCity = data?.cityBean
            resetCity = data?.cityBean
            defaultCity = data?.locationCity
            // The whole map is replaced, so fish chosen earlier on this screen are dropped.
            if (data?.fishBean != null) {
                selectedFishes = data?.fishBean!!
            }
            refreshFilterLabels()
            loadData(pageNum, true)
        }else{
            // 其他地方跳转来的，要不【未选择】 要不【定位】
            defaultCity = defaultLocation(this)
            selectedCity = defaultCity
            if(!TextUtils.isEmpty(LocationManager.getCurrentLocation()?.province)){
                applyLocatedCity()
            }
        }
    }

    private fun initEmptyView(){
        mViewBinding.includeContent.pageStateSwitcher.setEmpty(Gravity.CENTER, getString(R.string.punctuation_user_list_empty), emptyIcon = R.drawable.ic_user_punctuation_empty, textColor = resources.getColor(R.color.color_999999), widthImg = AutoSizeUtils.pt2px(this, 14f), heightImg = AutoSizeUtils.pt2px(this, 76f), marginTop = AutoSizeUtils.pt2px(this, 76f))
        mViewBinding.includeContent.pageStateSwitcher.setOnRetryClickListener(this::onRetryClick)
    }

    private fun onRetryClick(v: View){
        pageNum = 1
        loadData(pageNum, true)
    }

    /**
     * Creates the LocationManager only once. When a location arrives without a known city, the
     * current selection is kept; otherwise applyLocatedCity replaces it with the located province.
     */
    private fun initLocation(){
        if(locationManager == null){
            locationManager = LocationManager(this)
            locationManager?.setOnLocationListener{
                if(TextUtils.isEmpty(jsonParams)){
                    if(LocationManager.getCurrentLocation()?.city.isNullOrEmpty()){
                        refreshFilterLabels()
                    }else{
                        applyLocatedCity()
                    }
                    loadData(pageNum, true)
                }
            }
        }
        // This callback reloads with the current selection, again only when no params were passed
        // in.
        locationManager?.startLocationCheckPermission(this){
            if(TextUtils.isEmpty(jsonParams)){
                refreshFilterLabels()
                loadData(pageNum, true)
            }
        }
    }

    /**
     * Created in initLocation and kept, so later calls reuse the same manager and listener.
     */
    private var locationManager : LocationManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the activity receives PunctuationListEvent only
        // while it exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelect(event: PunctuationListEvent){
        Logger.log("标点列表 接收Event刷新回调")
        if(event.cityBean != null){
            selectedCity = event.cityBean
            refreshFilterLabels()
            loadData(pageNum, true)
        }
        if(event.fishBean != null){
            selectedFishes = event.fishBean!!
            refreshFilterLabels()
            loadData(pageNum, true)
        }
        if(event.environmentEventBean != null){
            selectedEnvironment = event.environmentEventBean
            refreshFilterLabels()
            loadData(pageNum, true)
        }
        // A refresh notice reloads page 1 with the current filters, passing false as
        // repeatedCalls.
        if(event.isRefreshing){
            Logger.log("接收到刷新通知")
            pageNum = 1
            loadData(pageNum, false)
        }

    }

    /**
     * Example: two fish with contents A and B give the label "A B " and the ids of both as
     * fingerlingIds. Fish with a null id add to the label but not to the ids. An empty map leaves
     * fingerlingIds null and shows the fish prompt.
     */
    private fun refreshFilterLabels(){
        var fishes = StringBuffer()
        var position : MutableList<Int>? = null
        if(selectedFishes.size > 0){
            position = mutableListOf<Int>()
            for (entry in selectedFishes) {
                entry.value.id?.let { position.add(it.toInt()) }
                fishes.append(entry.value.content)
                fishes.append(" ")
            }
        }

        params.city = selectedCity?.cityName
        params.province = selectedCity?.province
        params.fingerlingIds = position
        params.environmentId = selectedEnvironmentId

        // The city label uses cityName, then province, then the prompt. A located city has only a
        // province, so its province is shown.
        if(TextUtils.isEmpty(selectedCity?.cityName) && TextUtils.isEmpty(selectedCity?.province)){
            mViewBinding.tvCity.text = getString(R.string.select_city_title)
        }else if(TextUtils.isEmpty(selectedCity?.cityName)) {
            mViewBinding.tvCity.text = selectedCity?.province
        }else{
            mViewBinding.tvCity.text = selectedCity?.cityName
        }
        if(!TextUtils.isEmpty(fishes)){
            mViewBinding.tvFish.text = fishes
        }else{
            mViewBinding.tvFish.text = getString(R.string.select_fish_title)
        }
        if(!TextUtils.isEmpty(selectedEnvironment?.content)){
            mViewBinding.tvEnvironment.text = selectedEnvironment?.content
        }else{
            mViewBinding.tvEnvironment.text = getString(R.string.select_environment_title)
        }
        // Resetting here makes the next loadData start from the first page.
        pageNum = 1
    }

    /**
     * Pull-to-refresh stops on success and on failure. A failure on page 1 shows the network error
     * view, whose retry reloads page 1; on later pages the existing content stays.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING->{
                mViewBinding.includeContent.pageStateSwitcher.showLoadingView()
            }
            LoadingState.SUCCESS->{
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                if(dataList.isEmpty()){
                    mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
                }else{
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.FAILURE->{
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                if(pageNum == 1){
                    mViewBinding.includeContent.pageStateSwitcher.showNetworkErrorView()
                }else{
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
            else->{}
        }
    }

    private val selectedEnvironmentId : Int?  get() = selectedEnvironment?.id

    /**
     * Coordinates are copied only when the current location has a latitude; otherwise params keep
     * whatever coordinates they last held.
     */
    private fun loadData(pageNum: Int, repeatedCalls : Boolean){
        params.pageNum = pageNum
        val currentLocation = LocationManager.getCurrentLocation()
        if(currentLocation?.latitude != null){
            params.longitude = currentLocation.longitude.toString()
            params.latitude = currentLocation.latitude.toString()
        }
        viewModel.loadPunctuationPage(params, repeatedCalls)
    }

    private fun reloadFirstPage(){
        pageNum = 1
        loadData(pageNum, true)
    }

    private fun applyLocatedCity(){
        val location = LocationManager.getCurrentLocation()
        // Only coordinates and province are set, with no cityName. selectedCity and defaultCity
        // get separate objects.
        selectedCity = CityEventBean(latitude = location?.latitude, longitude = location?.longitude, province = location?.province)
        defaultCity = CityEventBean(latitude = location?.latitude, longitude = location?.longitude, province = location?.province)
        refreshFilterLabels()
        loadData(pageNum, true)
    }

    private fun onRefreshRequested(){
        reloadFirstPage()
    }

    private fun onBackClick(view: View){
        onBackPressed()
    }

    private fun onCityClick(view: View){
        CityActivity.start(this, 1, false)
    }

    private fun onEnvironmentClick(view: View){
        SelectEnvironmentActivity.start(this, 1, selectedEnvironmentId)
    }

    private fun onFishClick(view: View){
        SelectFishActivity.start(this, 1, JsonUtil.toJSONString(selectedFishes.values))
    }

    /**
     * Clearing restores the passed-in city if any, else the default one, and drops the environment
     * and fish; refreshFilterLabels resets pageNum so the load starts at page 1.
     */
    private fun onClearClick(view: View){
        // 未手动选择城市的情况下，赋予默认城市
        selectedCity = if (resetCity == null) defaultCity else resetCity
        selectedEnvironment = null
        selectedFishes.clear()
        refreshFilterLabels()
        loadData(pageNum, true)
    }

    /**
     * Requests the page the observer set as next, passing false as repeatedCalls.
     */
    override fun onLoadMore() {
        loadData(pageNum, false)
    }
}
