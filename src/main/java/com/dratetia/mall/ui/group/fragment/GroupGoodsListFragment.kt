/*
 * Shows a paged, filterable list of group-buying merchants fed by BusinessViewModel. Every filter
 * (city, sort order, fish pond, fish type, keyword and the argument-driven tab flags) writes into
 * one shared searchParams object, and loadPage sends that object with a page number. Results
 * return through groupGoodsPageLiveData, which replaces or appends goodsList and drives the
 * adapter's load-more state, while onPageLoadingStateChanged switches between loading, empty,
 * error and content views. The first load waits for a LocationManager result or a default
 * position. City changes also arrive as EventBus events unless the flag is 10.
 */
package com.dratetia.mall.ui.group.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.extension.gone
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.ToastUtils
import com.dratetia.mall.R
import com.dratetia.mall.api.params.GroupGoodsSearchParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.business.GroupGoodsBusinessBean
import com.dratetia.mall.bean.business.GroupGoodsListParamsBean
import com.dratetia.mall.bean.event.CityEventBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.databinding.FragmentGroupGoodsBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.ui.dialog.group.GroupGoodsFishPondDialog
import com.dratetia.mall.ui.dialog.group.GroupGoodsSortDialog
import com.dratetia.mall.ui.group.GroupGoodsDetailActivity
import com.dratetia.mall.ui.group.adapter.GroupGoodsListAdapter
import com.dratetia.mall.ui.punctuation.SelectCityActivity
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.util.defaultLocation
import com.dratetia.mall.event.group.GroupGoodsListEvent
import com.dratetia.mall.event.group.GroupGoodsMainEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow

/**
 * Behaviour branches on the FLAG argument: 10 skips EventBus, leaves searchParams.city to the JSON
 * params and never initialises sorting; 4 turns SORT_TYPE into one boolean filter; 17 makes the
 * filter backgrounds transparent and skips starting location.
 */
class GroupGoodsListFragment : BaseFragment<FragmentGroupGoodsBinding>(), OnLoadMoreListener {
    /**
     * Position from the location listener or the JSON params, compared with selectedCity to decide
     * whether the city label shows the "current city" string.
     */
    var location: CityEventBean? = null
    var selectedCity: CityEventBean? = null
    /**
     * Stays null for flag 10, which makes showSortDialog return at once; every other flag gets 1
     * in initView.
     */
    private var sortType:Int? = null
    private var locationManager: LocationManager? = null;//用户定位管理
    @get:ViewModel
    private val businessViewModel : BusinessViewModel by lazy{ ViewModelProvider(this).get(BusinessViewModel::class.java) }
    private val goodsList = mutableListOf<GroupGoodsBusinessBean>()//商品列表
    private var keyword = "";//搜索关键词
    private val fishTypeOptions = mutableListOf<EnvironmentBean>()//鱼种可选列表
    private val fishPondOptions = mutableListOf<EnvironmentBean>()//鱼塘可选列表
    private var selectedFishTypes = hashMapOf<Int,EnvironmentBean>();// 已选择的鱼种类型
    private var selectedFishPonds = hashMapOf<Int,EnvironmentBean>();// 已选择的鱼塘类型
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when arguments itself is
     * null; a flag-4 fragment created without a sort type behaves as type 0.
     */
    private val sortTypeArg: Int? by lazy {arguments?.getInt("SORT_TYPE")  }//排序方式参数
    private val flagArg: Int? by lazy { arguments?.getInt("FLAG") }//标记参数
    private val hideSelectArg: Boolean? by lazy { arguments?.getBoolean("STATUS", false) }//隐藏筛选区域参数
    private val searchKeywordArg: String? by lazy { arguments?.getString("KEYWORD") }//搜索关键词参数
    private val jsonParamsArg: String? by lazy {
        arguments?.getString("PARAMS")
    }//加载数据参数
    /**
     * Lets applyCity start the list only on the first location callback; later callbacks just
     * update searchParams for the next load.
     */
    private var firstLoad = true//是否首次加载
    /**
     * Next page to request: reset to 1 by refreshes and filter changes, advanced to page + 1 by
     * the page observer so onLoadMore asks for the following page.
     */
    private var pageNum:Int = 1
    /**
     * Single mutable request shared by every filter method; loadPage only overwrites pageNum, so
     * any filter set earlier stays in force until it is explicitly cleared.
     */
    private val searchParams = GroupGoodsSearchParams(pageNum = 1, pageSize = Keys.PAGE_SIZE)
    /**
     * The adapter holds goodsList itself, so the page observer mutates that list and calls
     * notifyDataSetChanged instead of handing over a new one.
     */
    private val adapter: GroupGoodsListAdapter by lazy {
        GroupGoodsListAdapter(requireActivity(),goodsList, flagArg)
    }

    /**
     * 合并选项内容
     */
    private fun joinContents(mSelect : HashMap<Int,EnvironmentBean>) :String{
        // Joins each selected option's content with spaces, in HashMap iteration order; the final
        // trim drops the trailing space, so entries "A" and "B" give "A B". An empty map returns
        // "".
        val buffer = StringBuffer()
        if(mSelect.size > 0){
            val ids = mutableListOf<Int>()
            mSelect.forEach {
                it.value.id?.let { id -> ids.add(id) }
                buffer.append(it.value.content)
                buffer.append(" ")
            }
            return buffer.trim().toString()
        }
        return ""
    }

    /**
     * 更新空视图
     */
    private fun updateEmptyView() {
        var emptyHint = "暂无商品"
        var iconRes = R.drawable.ic_group_good_video_empty
        // Flag 10 gets a generic "no results" text; flag 4 picks its text from SORT_TYPE using the
        // same 0–3 values as the TYPE_ constants.
        if (flagArg != null && flagArg == 10) {
            emptyHint = "暂无结果"
            iconRes = R.drawable.ic_group_goods_empty
        }else if (flagArg != null && flagArg == 4) {
            iconRes = R.drawable.ic_group_goods_empty
            if (sortTypeArg != null && sortTypeArg == 1) {
                emptyHint = "暂无拼单团购"
            } else if (sortTypeArg != null && sortTypeArg == 2) {
                emptyHint = "暂无推荐商家"
            } else if (sortTypeArg != null && sortTypeArg == 3) {
                emptyHint="您还未添加想去商家"
            }  else if (sortTypeArg != null&& sortTypeArg == 0) {
                emptyHint = "暂无最新放鱼"
            }
        }
        mViewBinding.includeContent.pageStateSwitcher.setEmpty(
            text = emptyHint,
            emptyIcon = iconRes,
            widthImg = AutoSizeUtils.pt2px(requireActivity(), 80f),
            heightImg = AutoSizeUtils.pt2px(requireActivity(), 80f)
        )
        // Retry always restarts from page 1 with the loading overlay, whatever page failed.
        mViewBinding.includeContent.pageStateSwitcher.setOnRetryClickListener {
            pageNum = 1
            loadPage(pageNum, true)
        }
    }
    /**
     * 初始化定位
     */
    private fun initLocation(){
        // Created once in onCreate; startLocation does nothing until this has run.
        if(locationManager == null){
            locationManager = LocationManager(requireActivity())
            locationManager?.setLocationListener {
                //未开启定位
                if (it != null) {
                    // A real fix becomes location and goes through applyCity, which sets
                    // coordinates and the city label.
                    location = CityEventBean(it.city,it.latitude,it.longitude,it.area)
                    applyCity(location)
                } else {
                    // Without a fix, default coordinates go only into searchParams; location stays
                    // null, so applyCity(null) skips the city update and only triggers the first
                    // load.
                    if(location == null){
                        useDefaultLocation()
                    }
                    applyCity(location)
                }
            }
        }
    }

    /**
     * 加载JSon参数
     */
    private fun applyJsonParams(){
        Logger.log("加载条件："+jsonParamsArg)
        if(!jsonParamsArg.isNullOrEmpty()){
            // An empty JSON object means "no preset", leaving the search on location and default
            // filters.
            if(jsonParamsArg.equals("{}")){
                return
            }
            val params = JsonUtil.parseObject(jsonParamsArg, GroupGoodsListParamsBean::class.java)
            location = params?.locationBean;
            searchParams.latitude = location?.latitude
            searchParams.longitude = location?.longitude
            // For flag 10 the city filter comes from the parsed params' cityName, and only when
            // the location bean carries a city name; updateCityText never writes the city for this
            // flag.
            if(flagArg != null && flagArg == 10 ){
                if(!location?.cityName.isNullOrEmpty()){
                    searchParams.city = params?.cityName
                }
            }
            updateCityText(location)
        }
    }

    /**
     * 加载数据
     */
    private fun loadPage(num:Int, showLoading: Boolean){
        Logger.log("json:"+searchParams)
        // pageNum is written into the shared request just before sending, so the same object
        // serves both refreshes and load-more.
        searchParams.pageNum = num
        businessViewModel.loadGroupGoods(searchParams,showLoading)
    }

    /**
     * 刷新回调
     */
    private fun refreshList() {
        // Pull-to-refresh reloads page 1 without the loading overlay, since the refresh spinner
        // already shows progress.
        pageNum = 1
        loadPage(pageNum, false )
    }

    /**
     * 使用默认定位
     */
    private fun useDefaultLocation(){
        // Coordinates already present from JSON params or a location fix are kept; the default is
        // used only when latitude is still null.
        if(searchParams.latitude == null){
            val location : CityEventBean = defaultLocation(requireContext());
            searchParams.latitude = location.latitude
            searchParams.longitude = location.longitude
        }
    }

    /**
     * 更新城市数据
     */
    private fun updateCityText(city: CityEventBean?){
        if(city != null){
            selectedCity = city
            if(!selectedCity?.cityName.isNullOrEmpty()){
                // For flag 10 the search city is owned by applyJsonParams, so only the label is
                // updated here.
                if(flagArg == null || flagArg != 10 ){
                    searchParams.city = selectedCity?.cityName
                }
                //优先显示当前城市
                if (location?.cityName.equals(city.cityName)) {
                    mViewBinding.includeSelect.tvCity.text = getString(R.string.group_goods_city)
                } else {
                    mViewBinding.includeSelect.tvCity.text = city.cityName
                }
            }else{
                if(flagArg == null || flagArg != 10 ){
                    searchParams.city = null
                }
                // A city without a name clears the city filter and shows "all".
                mViewBinding.includeSelect.tvCity.text = "全部"
            }
        }else{
            if(flagArg == null || flagArg != 10 ){
                searchParams.city = null
            }
            mViewBinding.includeSelect.tvCity.text = "全部"
        }
    }

    /**
     * 展示鱼塘dialog
     */
    private fun showFishPondDialog(){
        // The label and arrow are highlighted while the popup is open and restored by the dismiss
        // listener.
        mViewBinding.includeSelect.tvFishPone.setTextColor(resources.getColor(R.color.color_CC8100A3));
        mViewBinding.includeSelect.ivFishPone.setImageResource(R.drawable.ic_group_goods_select_pre);
        // Confirming the dialog stores the new selection and reloads from page 1 with the overlay.
        GroupGoodsFishPondDialog(requireActivity(), {
            applyFishPondFilter(it)
            pageNum = 1
            loadPage(pageNum,true)
        }, fishPondOptions,selectedFishPonds)
            .setOnDismissListener(object : BasePopupWindow.OnDismissListener (){
                override fun onDismiss() {
                    mViewBinding.includeSelect.tvFishPone.setTextColor(resources.getColor(R.color.color_333333));
                    mViewBinding.includeSelect.ivFishPone.setImageResource(R.drawable.ic_group_goods_select_nor);
                }
            })
            .showPopupWindow(mViewBinding.flSelect);
    }

    /**
     * 展示鱼种dialog
     */
    private fun showFishTypeDialog(){
        mViewBinding.includeSelect.tvFishType.setTextColor(resources.getColor(R.color.color_CC8100A3));
        mViewBinding.includeSelect.ivFishType.setImageResource(R.drawable.ic_group_goods_select_pre);
        GroupGoodsFishPondDialog(requireActivity(), {
            applyFishTypeFilter(it)
            pageNum = 1
            loadPage(pageNum,true)
        }, fishTypeOptions,selectedFishTypes)
            .setOnDismissListener(object : BasePopupWindow.OnDismissListener (){
                override fun onDismiss() {
                    mViewBinding.includeSelect.tvFishType.setTextColor(resources.getColor(R.color.color_333333));
                    mViewBinding.includeSelect.ivFishType.setImageResource(R.drawable.ic_group_goods_select_nor);
                }
            })
            .showPopupWindow(mViewBinding.flSelect);
    }

    /**
     * 点击展示养鱼环境
     */
    private fun handleFishPondClick(){
        // Options are loaded lazily: an empty list requests them, and the environmentsLiveData
        // observer then fills the list and opens the dialog itself.
        if(fishPondOptions.size > 0){
            showFishPondDialog()
        }else{
            //获取异常重新加载
            businessViewModel.loadEnvironments(true)
        }
    }

    /**
     * 点击展示鱼类型
     */
    private fun handleFishTypeClick(){
        // Same lazy pattern; the otherEnvironmentsLiveData observer fills fishTypeOptions and
        // opens the dialog.
        if(fishTypeOptions.size > 0){
            showFishTypeDialog()
        }else{
            //获取异常重新加载
            businessViewModel.loadUserEnvironments(true)
        }
    }

    /**
     * 打开城市选择页
     */
    private fun openCitySelect(){
        SelectCityActivity.start(requireActivity(), flagArg)
    }

    /**
     * 更新排序
     */
    private fun updateSortText(){
        // Maps sortType to label and server order key: 1 clears the order, 2/3 price
        // ascending/descending, 4 comment score, 5 distance. Any other value leaves both
        // unchanged.
        if(sortType == 1){
            mViewBinding.includeSelect.tvSort.text = getString(R.string.group_goods_all_sort)
            searchParams.order = null
        }else if(sortType == 4){
            mViewBinding.includeSelect.tvSort.text = getString(R.string.sort_comment_high)
            searchParams.order = "sourceDesc"
        }else if (sortType == 5){
            mViewBinding.includeSelect.tvSort.text = getString(R.string.sort_distance)
            searchParams.order = "distanceAsc"
        }else if(sortType == 2){
            mViewBinding.includeSelect.tvSort.text = getString(R.string.sort_low_price)
            searchParams.order = "priceAsc"
        }else if(sortType == 3){
            mViewBinding.includeSelect.tvSort.text = getString(R.string.sort_high_price)
            searchParams.order = "priceDesc"
        }
    }

    /**
     * 展示排序
     */
    private fun showSortDialog(){
        if(sortType == null){
            return;
        }
        mViewBinding.includeSelect.tvSort.setTextColor(resources.getColor(R.color.color_CC8100A3))
        mViewBinding.includeSelect.ivSort.setImageResource(R.drawable.ic_group_goods_select_pre)
        // A chosen sort is stored, written into searchParams and the list restarts from page 1.
        GroupGoodsSortDialog(requireActivity(),{
            sortType = it
            updateSortText()
            pageNum = 1
            loadPage(pageNum, true )
        },sortType!!).setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                mViewBinding.includeSelect.tvSort.setTextColor(resources.getColor(R.color.color_333333))
                mViewBinding.includeSelect.ivSort.setImageResource(R.drawable.ic_group_goods_select_nor)
            }
        }).showPopupWindow(mViewBinding.flSelect)
    }

    /**
     * 搜索数据
     */
    fun search(keyword:String){
        // Public entry for an enclosing screen: the keyword becomes the merchantName filter and
        // the list restarts from page 1.
        this.keyword = keyword;
        searchParams.merchantName = this.keyword
        pageNum = 1
        loadPage(pageNum, true)
    }


    /**
     * 开启定位
     */
    fun startLocation(){
        if (locationManager!=null){
            locationManager?.startLocationCheckPermission(requireActivity()){
                // Loads with default coordinates only when neither a location nor JSON coordinates
                // exist; otherwise the location listener's applyCity handles the first load.
                if(location == null && searchParams.latitude == null){
                    useDefaultLocation()
                    pageNum = 1
                    loadPage(pageNum, true)
                }
            }
        }
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        super.initView()
        // Flag 17 repaints all four filter chips with a transparent fill; intoBackground applies
        // the built drawable.
        if(flagArg != null && flagArg == 17 ){
            val color = resources.getColor(R.color.color_transparent)
            mViewBinding.includeSelect.rlCity.shapeDrawableBuilder.solidColor =  color
            mViewBinding.includeSelect.rlSort.shapeDrawableBuilder.solidColor = color
            mViewBinding.includeSelect.rlFishPond.shapeDrawableBuilder.solidColor = color
            mViewBinding.includeSelect.rlFishType.shapeDrawableBuilder.solidColor = color
            mViewBinding.includeSelect.rlCity.shapeDrawableBuilder.intoBackground()
            mViewBinding.includeSelect.rlSort.shapeDrawableBuilder.intoBackground()
            mViewBinding.includeSelect.rlFishPond.shapeDrawableBuilder.intoBackground()
            mViewBinding.includeSelect.rlFishType.shapeDrawableBuilder.intoBackground()
        }
        if(hideSelectArg == true){
            mViewBinding.flSelect.gone()
        }else{
            mViewBinding.includeSelect.tvCity.text = "全部"
        }
        if(!searchKeywordArg.isNullOrEmpty()){
            keyword = searchKeywordArg!!
            searchParams.merchantName = keyword
        }

        // Flag 4 turns the tab's SORT_TYPE into exactly one boolean filter; for example, 2 sets
        // qualityMerchant and leaves the other three unset.
        if(flagArg!=null&&flagArg==4&&sortTypeArg!=null){
            if(sortTypeArg==1){
                // 拼单团购状态：true=开启，false=关闭
                searchParams.groupOrderStatus=true
            }else if(sortTypeArg==2){
                // true=优质商家，false=普通商家
                searchParams.qualityMerchant=true
            }else if(sortTypeArg==3){
                // 是否收藏：true=收藏，false=非收藏
                searchParams.favorite=true
            }else if(sortTypeArg==0){
                // 是否最新：true=最新，false=非最新
                searchParams.latestUploaded=true
            }
        }

        updateEmptyView()
        if(flagArg == 4){
            mViewBinding.flSelect.setBackgroundColor(Color.WHITE)

        }
        // Content view is shown first; the page observer and loading-state callback switch it
        // afterwards.
        mViewBinding.includeContent.pageStateSwitcher.showContentView()
        //设置列表数据
        adapter.setOnItemClickListener { _, v, position ->
            GroupGoodsDetailActivity.start(requireActivity(), goodsList[position].merchantNo)
        }
        mViewBinding.includeContent.rvList.adapter = adapter
        // Without an item animator, notifyDataSetChanged redraws rows without change animations.
        mViewBinding.includeContent.rvList.itemAnimator = null
        mViewBinding.includeContent.refreshLayout.setColorSchemeResources(R.color.refresh_progress)
        mViewBinding.includeContent.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg)
        mViewBinding.includeContent.refreshLayout.setOnRefreshListener(this::refreshList)
        // The fragment itself is the load-more listener, so onLoadMore is called when the list
        // nears its end.
        adapter.loadMoreModule.setOnLoadMoreListener(this)

        mViewBinding.includeSelect.rlCity.setOnClickListener { openCitySelect() }
        mViewBinding.includeSelect.rlFishPond.setOnClickListener { handleFishPondClick() }
        mViewBinding.includeSelect.rlFishType.setOnClickListener { handleFishTypeClick() }
        mViewBinding.includeSelect.rlSort.setOnClickListener { showSortDialog() }

        // Observers use the fragment as lifecycle owner. A null result shows a toast, and the
        // option list stays empty so the next click retries.
        businessViewModel.environmentsLiveData.observe(this){
            if(it != null){
                fishPondOptions.clear()
                fishPondOptions.addAll(it)
                showFishPondDialog()
            }else {
                ToastUtils.toastShort(
                    requireActivity(),getString(R.string.get_data_error))
            }
        }

        businessViewModel.otherEnvironmentsLiveData.observe(this){
            if(it != null){
                fishTypeOptions.clear()
                fishTypeOptions.addAll(it)
                showFishTypeDialog()
            }else {
                ToastUtils.toastShort(
                    requireActivity(),getString(R.string.get_data_error))
            }
        }

        // Page 1 replaces the list and later pages append. For example, receiving page 2 with
        // hasNextPage sets pageNum to 3 for the next onLoadMore.
        businessViewModel.groupGoodsPageLiveData.observe(this) { it: PageDataBean<GroupGoodsBusinessBean> ->
            if (it.page == 1) {
                goodsList.clear()
            }
            goodsList.addAll(it.list)
            adapter.notifyDataSetChanged()
            mViewBinding.includeContent.refreshLayout.isRefreshing = false
            if (it.hasNextPage) {
                pageNum = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()

            }
            if (goodsList.isEmpty()) {
                mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeContent.pageStateSwitcher.showContentView()
            }
        }

        // JSON params are applied before sorting and location start, so their coordinates are in
        // searchParams before any load is sent.
        applyJsonParams()
        if(flagArg == null || flagArg != 10 ){
            if(sortType == null){
                sortType = 1;
            }
            updateSortText()
        }
        if(flagArg == null || flagArg != 17 ){
            //开启定位
            startLocation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration uses the same flag test as onDestroy, keeping register and unregister
        // paired.
        if(flagArg == null || flagArg != 10 ){
            EventBus.getDefault().register(this)
        }
        // Creates the location manager before initView, so startLocation at the end of initView
        // finds it.
        initLocation()
    }

    /**
     * 清理定位
     */
    override fun onDestroy() {
        super.onDestroy()
        // Releases the location manager before unregistering from EventBus.
        locationManager?.onDestroy();
        if(flagArg == null || flagArg != 10 ){
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 应用城市过滤器
     */
    private fun applyCity(city: CityEventBean? = null) {
        // A null city leaves the coordinates and label unchanged and only serves to trigger the
        // first load.
        if (city != null) {
            Logger.log("选择城市 获取到定位信息：${city.cityName}")
            searchParams.latitude = city.latitude
            searchParams.longitude = city.longitude
            updateCityText(city)
        }
        if (firstLoad) {
            firstLoad = false
            pageNum = 1
            loadPage(pageNum, true)
        }
    }

    /**
     * 应用鱼塘过滤器
     */
    private fun applyFishPondFilter(result :HashMap<Int,EnvironmentBean>){
        // The dialog's map keys are the ids sent as merchantType; an empty selection sends null
        // and shows "all ponds".
        selectedFishPonds = result
        if(selectedFishPonds.size > 0){
            mViewBinding.includeSelect.tvFishPone.text = joinContents(selectedFishPonds)
            searchParams.merchantType = selectedFishPonds.keys.toList()
        }else{
            mViewBinding.includeSelect.tvFishPone.text = "全部鱼塘"
            searchParams.merchantType = null
        }
    }

    /**
     * 应用鱼种类过滤器
     */
    private fun applyFishTypeFilter(result :HashMap<Int,EnvironmentBean>){
        // Same as the pond filter, but the keys go to fishingType and an empty selection shows
        // "all fish types".
        selectedFishTypes = result
        if(selectedFishTypes.size > 0){
            mViewBinding.includeSelect.tvFishType.text = joinContents(selectedFishTypes)
            searchParams.fishingType = selectedFishTypes.keys.toList()
        }else{
            mViewBinding.includeSelect.tvFishType.text = "全部鱼种"
            searchParams.fishingType = null
        }
    }

    /**
     * 接收城市刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventList(event: GroupGoodsListEvent) {
        // Called on the main thread; it updates the city and restarts the list from page 1.
        Logger.log("首页商铺列表 接收Event刷新回调")
        updateCityText(event.cityBean)
        pageNum = 1
        loadPage(pageNum, true)
    }

    /**
     * 接收城市刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMain(event: GroupGoodsMainEvent) {
        // Handled the same way as GroupGoodsListEvent.
        Logger.log("首页商铺列表 接收Event刷新回调")
        updateCityText(event.cityBean)
        pageNum = 1
        loadPage(pageNum, true)
    }

    override fun onLoadMore() {
        // No loading overlay; the adapter's footer shows load-more progress.
        loadPage(pageNum, false)
    }


    /**
     * 页面加载状态变更
     * @param state 页面加载状态
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING->{
                mViewBinding.includeContent.pageStateSwitcher.showLoadingView()
            }
            LoadingState.SUCCESS->{
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                // Decided from the accumulated goodsList, not from the last page.
                if (goodsList.isNullOrEmpty()) {
                    mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.FAILURE->{
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                // A failed first page replaces the list with the network error view; a failed
                // later page keeps the rows and marks load-more failed so the footer can retry.
                if (pageNum == 1) {
                    mViewBinding.includeContent.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            else -> {}
        }

    }

    companion object {
        /**
         * These values match the SORT_TYPE codes read for flag 4.
         */
        const val TYPE_ALL: Int = 0//最新放鱼
        const val TYPE_FIRST: Int = 1//拼单团购
        const val TYPE_SECOND: Int = 2//推荐商家
        const val TYPE_THIRD: Int = 3//想去商家

        /**
         * KEYWORD and PARAMS are always stored, even as null; FLAG and SORT_TYPE only when given.
         * An omitted flag therefore reads back as 0 through getInt.
         */
        fun newInstance(keyword: String? = null, flag: Int? = null, sortType: Int? = null, hideSelect: Boolean? = false,param: String? = null): GroupGoodsListFragment {
            val args = Bundle()
            args.putString("KEYWORD", keyword)
            if (flag != null) args.putInt("FLAG", flag)
            if (sortType != null) args.putInt("SORT_TYPE", sortType)
            if (hideSelect != null) args.putBoolean("STATUS", hideSelect)
            args.putString("PARAMS", param)
            val fragment = GroupGoodsListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
