/*
 * Shows a two-tab market screen: a top bar with city, filter, search and add controls sits above a
 * ViewPager of two MarketListFragment pages, linked to a MagicIndicator. initView wires the
 * controls, sizes the top bar, sets the city label, builds the pages and then starts location.
 * City choices arrive as EventBus MarketEvents and go to the first page. The first non-null
 * location reloads the second page, and filter ids chosen in the dialog go to both pages. The
 * pages array is shared state: setupViewPager fills it, and the helpers that cast its entries log
 * and drop any failure.
 */
package com.dratetia.mall.ui.market.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.bean.event.CityEventBean
import com.dratetia.mall.databinding.FragmentMarketBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.viewmodel.MarketViewModel
import com.dratetia.mall.ui.common.CityActivity
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.dialog.market.MarketSelectDialog
import com.dratetia.mall.ui.market.MarketCategoryActivity
import com.dratetia.mall.ui.market.MarketSearchActivity
import com.dratetia.mall.util.typefaceYouSheBiaoTiHei
import com.dratetia.mall.event.market.MarketEvent
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import screen.ScreenUtils

class MarketFragment : BaseFragment<FragmentMarketBinding>() {


    /**
     * Created in startLocation, so onResume restarts location only after initView has run.
     */
    private var locationManager: LocationManager? = null
    /**
     * Makes sure only the first non-null location reloads the nearby list, even if the callback
     * fires again.
     */
    private var locationLoaded = false

    /**
     * Index 0 holds the type-2 list and index 1 the type-1 list. The helpers below depend on this
     * order.
     */
    private val pages = arrayOfNulls<Fragment>(2)

    /**
     * The last city received from a MarketEvent. While it is null, the label shows the all-city
     * string.
     */
    private var cityEvent:CityEventBean? = null
    /**
     * Reads the "STATUS" argument from newInstance. It is null when arguments are missing, which
     * takes the non-main branch in initView.
     */
    private val isMainFlag: Boolean? by lazy { arguments?.getBoolean("STATUS", false) }

    /**
     * The current filter. It is handed to the dialog as the starting selection and to both pages
     * after each change.
     */
    private var selectedIds: MutableList<Int> = mutableListOf()


    companion object {
        fun newInstance(status: Boolean): MarketFragment {
            val bundle = Bundle()
            bundle.putBoolean("STATUS", status)
            val fragment = MarketFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        super.initView()
        val binding = getMViewBinding()

        // In main mode the back button is hidden. Otherwise the add button is hidden.
        if (isMainFlag == true) {
            binding.ivBack.gone()
        } else {
            binding.ivAdd.gone()
        }

        // 点击返回按钮
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        // 点击选择
        binding.llSelect.setOnClickListener {
            SingleClick.click {
                showSelectDialog()
            }
        }
        // 点击城市
        binding.llCity.setOnClickListener {
            SingleClick.click {
                openCityPicker()
            }
        }
        // 点击搜索
        binding.ivSearch.setOnClickListener {
            SingleClick.click {
                openSearch()
            }
        }
        // 设置字体
        binding.tvMarketTitle.typeface = typefaceYouSheBiaoTiHei(requireContext())
        // 适配上边距
        binding.rlTop.layoutParams.height = AutoSizeUtils.pt2px(requireContext(), 125f) + ScreenUtils.getStatusBarHeight(requireContext())
        binding.ivAdd.setOnClickIfLogin(requireActivity()) {
            // 点击添加商品
            requireActivity().goto(MarketCategoryActivity::class.java)
        }
        // startLocation runs last because its callback reloads pages[1], which setupViewPager must
        // fill first.
        updateCityText()
        setupViewPager()
        startLocation()
    }

    private fun setupViewPager() {
        // 初始化指示器
        setupIndicator()
        // 初始化ViewPager数据
        pages[0] = findRestoredPage(2) ?: MarketListFragment.newInstance(2)
        pages[1] = findRestoredPage(1) ?: MarketListFragment.newInstance(1)
        val adapter = CommonViewPageAdapter(childFragmentManager, pages)
        getMViewBinding().vpContent.adapter = adapter
        ViewPagerHelper.bind(getMViewBinding().magicIndicator, getMViewBinding().vpContent)
    }

    /**
     * Returns the first restored MarketListFragment whose KEY_TYPE argument equals type, or null
     * if there is none.
     */
    private fun findRestoredPage(type: Int): Fragment? {
        return childFragmentManager.fragments.firstOrNull {
            it is MarketListFragment && it.arguments?.getInt(MarketListFragment.KEY_TYPE) == type
        }
    }

    private fun setupIndicator() {
        // The tab order matches the pages order: the first title goes to the type-2 page and the
        // second to the type-1 page.
        val indicatorList = mutableListOf(getString(R.string.market_new), getString(R.string.market_city))
        val commonMagicBean = CommonMagicBean(
            activity,
            indicatorList,
            getMViewBinding().vpContent,
            1,
            textSize = AutoSizeUtils.pt2px(requireContext(), 12f).toFloat(),
            isAdjustMode = false,
            indicatorRoundRadius = AutoSizeUtils.pt2px(activity, 4f).toFloat(),
            indicatorColor = R.color.color_333333,
            indicatorHeight = AutoSizeUtils.pt2px(activity, 7f).toFloat(),
            indicatorWidth = AutoSizeUtils.pt2px(activity, 29f).toFloat(),
            leftMargin = AutoSizeUtils.pt2px(activity,19f),
            rightMargin = AutoSizeUtils.pt2px(activity,19f),
        )

        val navigator = CommonMagicNavigatorAdapter.navigator(commonMagicBean)
        getMViewBinding().magicIndicator.navigator = navigator
    }

    private fun openCityPicker() {
        CityActivity.start(requireActivity(), 49, true)
    }
    private fun showSelectDialog() {
        MarketSelectDialog(requireActivity(), marketViewModel, childFragmentManager, selectedIds) { ids ->
            selectedIds.clear()
            ids?.let { selectedIds.addAll(it) }
            val count = selectedIds.size
            getMViewBinding().tvCount.text = count.toString()
            if (count > 0) {
                getMViewBinding().tvCount.visible()
                getMViewBinding().ivSelect.setImageResource(R.drawable.ic_market_select_pre)
                getMViewBinding().tvSelectText.setTextColor(resources.getColor(R.color.color_A000CA))
            } else {
                getMViewBinding().tvCount.gone()
                getMViewBinding().ivSelect.setImageResource(R.drawable.ic_market_select)
                getMViewBinding().tvSelectText.setTextColor(resources.getColor(R.color.color_999999))
            }
            refreshSelectedIds()
        }.show()
    }

    private fun openSearch() {
        requireActivity().goto(MarketSearchActivity::class.java)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate and unregistering in onDestroy keeps the subscription tied to
        // the fragment's lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Does nothing until startLocation has created the manager.
        locationManager?.startLocation()
    }

    // 城市回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelect(event: MarketEvent) {
        // Events without a cityBean are ignored.
        if (event.cityBean != null) {
            Logger.i("接收到选择城市通知 province:" + event.cityBean?.province + " cityName:" + event.cityBean?.cityName +" latitude:"+ event.cityBean?.latitude+" longitude:"+event.cityBean?.longitude )
            cityEvent = event.cityBean
            updateCityText()
            applyCityToList()
        }
    }

    private fun applyCityToList() {
        // The cast throws if pages[0] is null or is not a MarketListFragment. In that case the
        // message is logged and the city update is lost.
        try {
            (pages[0] as MarketListFragment).onCityChanged(cityEvent)
        } catch (e : Exception) {
            Logger.d(e.message)
        }
    }

    private fun reloadNearbyList() {
        // Reloads page 1 as a refresh, without the full-page loading view.
        try {
            (pages[1] as MarketListFragment).loadPosts(isShowPageLoading = false, isRefresh = true)
        } catch (e : Exception) {
            Logger.d(e.message)
        }
    }


    private fun refreshSelectedIds() {
        // Both pages receive the same filter. If either cast fails, the rest of the update is
        // skipped and the failure is only logged.
        try {
            (pages[0] as MarketListFragment).setSelectedIds(selectedIds)
            (pages[1] as MarketListFragment).setSelectedIds(selectedIds)
        } catch (e : Exception) {
            Logger.d(e.message)
        }

    }

    private fun updateCityText() {
        val cityName = cityEvent?.cityName
        val province = cityEvent?.province
        // cityName wins, then province, then the all-city string. For example, an empty cityName
        // with province set shows the province.
        when {
            !TextUtils.isEmpty(cityName) -> {
                getMViewBinding().tvCity.text = cityName
            }
            !TextUtils.isEmpty(province) -> {
                getMViewBinding().tvCity.text = province
            }
            else -> {
                getMViewBinding().tvCity.text = getString(R.string.app_all_city)
            }
        }
    }

    @get:ViewModel
    private val marketViewModel : MarketViewModel by lazy {
        ViewModelProvider(this).get(MarketViewModel::class.java)
    }

    private fun startLocation() {
        if (locationManager == null) {
            // The location callback is attached only when the manager is created, so later calls
            // just locate again.
            locationManager = LocationManager(requireContext()).apply {
                locateOnce { loc ->
                    if (loc != null && !locationLoaded) {
                        locationLoaded = true
                        reloadNearbyList()
                    }
                }
            }
        }
        // Runs on every initView, including when a manager already exists from an earlier view.
        locate()
    }

    private fun locate() {
        // Starts location through the manager's permission-checking entry point.
        locationManager?.startLocationCheckPermission(requireActivity())
    }

}
