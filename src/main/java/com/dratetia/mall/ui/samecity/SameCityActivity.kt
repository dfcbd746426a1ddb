/*
 * Shows same-city shops in tabs, one per type, under a city label that comes from device location
 * or from a city picked elsewhere and delivered over EventBus. Location fixes, permission
 * callbacks and city events update selectedCity and the label, and most of these paths then reload
 * the type list through the view model. The typeList observer rebuilds the shop fragments and
 * indicator titles from each result. autoLocate gates location results so that once a city is set,
 * later fixes do not replace it, and switchState decides whether the publish button appears.
 */
package com.dratetia.mall.ui.samecity

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.bean.event.CityEventBean
import com.dratetia.mall.bean.samecity.SameCityTypeBean
import com.dratetia.mall.databinding.ActivitySameCityBinding
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.go.GoCityActivity
import com.dratetia.mall.ui.samecity.fragment.SameCityShopFragment
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import app.samecity.SameCityPublishDialog
import com.dratetia.mall.event.SameCityEvent
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import screen.ScreenUtils
import com.quaromex.login.interceptor.setOnClickIfLogin
import kotlin.math.abs

class SameCityActivity : BaseActivity<ActivitySameCityBinding>(){
    private var locationManager: LocationManager? = null
    /**
     * Null means no city is chosen, and refreshCity then shows the fixed 全国 label.
     */
    var selectedCity: CityEventBean? = null
    /**
     * Last value from switchState, written by both of its observers.
     */
    var submitVisible: Boolean? = null
    private var pageAdapter: CommonViewPageAdapter? = null
    /**
     * Mirrors the current tabs, so the location listener can tell whether anything has loaded yet.
     */
    private val cityTypes = mutableListOf<SameCityTypeBean>()
    /**
     * Cleared by a located city, by the last permission callback or by a SameCityEvent; while
     * false, location results are ignored.
     */
    private var autoLocate = true
    /**
     * Cleared by either permission callback; while false, onResume restarts location updates.
     */
    private var locationAllowed = true
    @get:ViewModel
    val viewModel:SameCityViewModel by  lazy { ViewModelProvider(this)[SameCityViewModel::class.java] }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.transparentBg()
        mViewBinding.titleBar.setBackClick {
            onBackPressed()
        }
        mViewBinding.titleBar.setTitleLeft()
        mViewBinding.titleBar.setTitle(getString(R.string.same_city_title))
        mViewBinding.titleBar.getTitleView().typeface = typefaceAlimamaShuHeiTi(this)
        mViewBinding.viewLine.layoutParams.height = ScreenUtils.getStatusBarHeight(activity)
        mViewBinding.tvInfoTitle.typeface = typefaceAlimamaShuHeiTi(this)
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            refreshCity()
        }
        mViewBinding.btnSubmit.setOnClickIfLogin(this) {
            SingleClick.click{
                SameCityPublishDialog(activity).show()
            }
        }
        mViewBinding.btnSubmit.gone()
        mViewBinding.tvLocation.setOnClickListener{
            GoCityActivity.start(this,36,false,false)
        }
        mViewBinding.titleBar.getTitleView().alpha = 0f
        mViewBinding.ivTitleBg.alpha = 0f
        // The title fades in over the first half of the header height
        val alphaGradientRange = AutoSizeUtils.pt2px(activity,242f)/2
        // AppBarLayout reports 0 when fully expanded and negative offsets as it collapses, so abs
        // gives the scrolled distance. Example: with a range of 363 px, an offset of -181 gives
        // alpha 181/363, about 0.5, and any offset of 363 or more gives full opacity.
        mViewBinding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if(verticalOffset == 0){
                mViewBinding.titleBar.getTitleView().alpha = 0f
                mViewBinding.ivTitleBg.alpha = 0f
            }else{
                if(abs(verticalOffset)>=alphaGradientRange){
                    mViewBinding.titleBar.getTitleView().alpha = 1f
                    mViewBinding.ivTitleBg.alpha = 1f
                }else{
                    mViewBinding.titleBar.getTitleView().alpha = abs(verticalOffset).toFloat()/alphaGradientRange.toFloat()
                    mViewBinding.ivTitleBg.alpha = abs(verticalOffset).toFloat()/alphaGradientRange.toFloat()
                }
            }
        })
        // Treats the value as non-null: true shows the publish button and false hides it.
        viewModel.switchState.observe(this){
            submitVisible = it
            if(it!!){
                mViewBinding.btnSubmit.visible()
            }else{
                mViewBinding.btnSubmit.gone()
            }
        }
        initLocation()
        bindData()
        // The type list loads once here, before any location result; refreshCity loads it again
        // when a city or callback arrives.
        fetchData()
    }
    private fun bindData(){
        viewModel.typeList.observe(this){
            bindTabs(it?.filterNotNull())
        }
        // Second observer of the same switchState; it only records the value, while the one in
        // initView also toggles the button.
        viewModel.switchState.observe(this){
            submitVisible = it
        }
    }

    private fun initLocation() {
        if (locationManager == null) {
            locationManager = LocationManager(this)
        }
        locationManager?.let {
            it.setLocationListener {
                // Reads the shared static last location rather than a listener argument.
                val mapLocation = LocationManager.mMapLocation
                if(autoLocate){
                    // A fix with a city name becomes the selected city and stops auto-locating. A
                    // fix without one still triggers a load while no tabs exist, keeping the
                    // current selection.
                    if(!TextUtils.isEmpty(mapLocation?.city)){
                        if(mapLocation!=null){
                            autoLocate = false
                        }
                        selectedCity = CityEventBean(
                            cityName = mapLocation?.city,
                            latitude = mapLocation?.latitude,
                            longitude = mapLocation?.longitude,
                            province = mapLocation?.province
                        )
                        refreshCity()
                    }else if(cityTypes.isEmpty()){
                        refreshCity()
                    }
                }
            }
            // Both callbacks clear locationAllowed; the last one also stops auto-locating and
            // loads with whatever city is selected.
            it.startLocationCheckPermission(this, null, {
                locationAllowed = false
            }) {
                autoLocate = false
                locationAllowed = false
                refreshCity()
            }
        }
    }
    /**
     * Updates the label, reloads the types and reloads auth state; a city whose name is null shows
     * an empty label.
     */
    private fun refreshCity(){
        if(selectedCity == null){
            mViewBinding.tvLocation.text = "全国"
        }else{
            mViewBinding.tvLocation.text = selectedCity?.cityName?:""
        }
        reloadData()
        viewModel.loadAuthState()
    }
    private fun bindTabs(list:List<SameCityTypeBean>?){
        // Replaces rather than appends, so cityTypes matches the tabs built below.
        cityTypes.clear()
        list?.let { cityTypes.addAll(it) }
        // The array is sized 0 when the list is null. index keeps fragments and titles aligned,
        // and a null type name becomes an empty title.
        val fragments = arrayOfNulls<Fragment>(list?.size?:0)
        var index = 0
        val titleList = mutableListOf<String>()
        list?.forEach {
            fragments[index] = SameCityShopFragment.newInstance(it.typeId)
            titleList.add(it.typeName?:"")
            index++
        }
        mViewBinding.magicIndicator.navigator = CommonMagicNavigatorAdapter.navigator(CommonMagicBean(activity = activity, nameList = titleList,
            vpContent = mViewBinding.viewPage, indicatorType = 1,
            selectedColor = R.color.color_333333,
            normalColor = R.color.color_999999,
            normalTextSize = AutoSizeUtils.pt2px(activity,15f)*1f,
            indicatorColor = R.color.color_BB6DFF,
            leftMargin = AutoSizeUtils.pt2px(this,10f),
            rightMargin = AutoSizeUtils.pt2px(this,10f)
        ))
        // A new adapter is built for each type update, and ViewPagerHelper ties indicator
        // scrolling to the pager.
        pageAdapter = CommonViewPageAdapter(supportFragmentManager,fragments)
        mViewBinding.viewPage.adapter = pageAdapter
        ViewPagerHelper.bind(mViewBinding.magicIndicator,mViewBinding.viewPage)
    }

    /**
     * fetchData and reloadData both only call loadTypes.
     */
    fun fetchData(){
        viewModel.loadTypes()
    }
    fun reloadData(){
        viewModel.loadTypes()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy so onSelect stops receiving events once the
        // activity is gone.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager?.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        // Maps view model loading states onto the page switcher; any other state leaves the
        // current view in place.
        when(state){
            LoadingState.LOADING->{
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE->{
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS->{
                mViewBinding.pageStateSwitcher.showContentView()
            }
            else->{
            }
        }
    }

    override fun onPause() {
        super.onPause()
        locationManager?.stopLocation()
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume")
        // Location restarts only after a permission callback has cleared locationAllowed.
        if(!locationAllowed){
            locationManager?.startLocation()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelect(event:SameCityEvent){
        // Events without a city are ignored.
        if(event.cityBean!=null){
            // The user's pick takes precedence over any later location fix.
            autoLocate = false
            Logger.d("SameCityEvent 接收到选择城市通知 province:${event.cityBean?.province} cityName:${event.cityBean?.cityName} latitude:${event.cityBean?.latitude} longitude:${event.cityBean?.longitude}")
            selectedCity = event.cityBean
            val cityName = selectedCity?.cityName
            // An empty city name falls back to the 全国 label, unlike refreshCity, which shows an
            // empty label for a null name.
            if(!TextUtils.isEmpty(cityName)){
                mViewBinding.tvLocation.text  = cityName
            }else{
                mViewBinding.tvLocation.text  = "全国"
            }
            // Unlike refreshCity, this does not reload the types; only the visible page refreshes.
            // A missing adapter or a page of another type makes the cast throw, which is caught
            // and logged.
            try {
                (pageAdapter?.getItem(mViewBinding.viewPage.currentItem) as SameCityShopFragment).refreshData()
            }catch (e:Exception){
                Logger.e(e.message)
            }
        }
    }

}
