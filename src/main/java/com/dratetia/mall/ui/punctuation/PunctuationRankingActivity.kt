/*
 * Shows a check-in ranking screen with two pages in a ViewPager: a user ranking and a fish
 * exploration list, each tied to a tab in a MagicIndicator. The public city and province fields
 * start from a default location. They are then replaced by the province and city the caller
 * passed, by a cached location, or later by a one-shot location result. A location result or a
 * page selection triggers a refresh of the page concerned. Leaving via back posts a
 * PunctuationEvent asking listeners to refresh.
 */
package com.dratetia.mall.ui.punctuation

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.databinding.ActivityPunctuationRankingBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.punctuation.fragment.PunctuationRakingExploreFishFragment
import com.dratetia.mall.ui.punctuation.fragment.PunctuationRakingFragment
import com.dratetia.mall.util.defaultLocation
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import log.Logger
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import com.dratetia.mall.event.PunctuationEvent
import org.greenrobot.eventbus.EventBus

/**
 * Description:打卡排行榜
 */
class PunctuationRankingActivity : BaseActivity<ActivityPunctuationRankingBinding>() {

    companion object Launcher{
        /**
         * Both values are optional. When province is omitted, the screen works out its own
         * location.
         */
        fun start( context: Context,province:String?=null,city:String?=null) {
            val intent=Intent(context, PunctuationRankingActivity::class.java)
            intent.putExtra("CITY", city)
            intent.putExtra("PROVINCE", province)
            context.startActivity(intent)
        }
    }
    private var pagerAdapter: CommonViewPageAdapter? = null
    private var locationManager: LocationManager? = null

    // 省份
    var province: String? = null

    // 城市
    var city: String? = null
    /**
     * The array has two slots, filled in initTabs. Index 0 is the user ranking and index 1 is the
     * fish page, matching the tab title order.
     */
    private val fragments = arrayOfNulls<Fragment>(2)

    val cityParam by lazy { intent?.getStringExtra("CITY") }
    val provinceParam by lazy { intent?.getStringExtra("PROVINCE") }

    /**
     * Each position is cast to its expected fragment type. If the slot is still null, for example
     * because a location result arrives before initTabs has run, the cast throws. The exception is
     * only logged, so that refresh is skipped.
     */
    private fun refreshFragment(checkPosition: Int) {
        try {
            when (checkPosition) {
                0 -> (fragments[checkPosition] as PunctuationRakingFragment).refreshRankings()
                1 -> (fragments[checkPosition] as PunctuationRakingExploreFishFragment).refreshData()
            }
        } catch (e: Exception) {
            Logger.d("changeData ${e.message}")
        }
    }

    /**
     * The manager and its locateOnce callback are registered only on the first call. Later calls
     * only rerun the permission check and location start, so the callback is never added twice.
     */
    fun initLocation() {
        // 并不是每次都要定位
        if (locationManager == null) {
            locationManager = LocationManager(this)
            locationManager?.locateOnce {
                // City and province are replaced only when no province was passed and a non-empty
                // city comes back. Otherwise the current values stay, and the visible page refreshes either way.
                if (TextUtils.isEmpty(provinceParam) && LocationManager.getCurrentLocation() != null) {
                    if (!TextUtils.isEmpty(LocationManager.getCurrentLocation()?.city)) {
                        Logger.log("选择城市 获取到定位信息：" + LocationManager.getCurrentLocation()?.city)
                        city = LocationManager.getCurrentLocation()?.city
                        province = LocationManager.getCurrentLocation()?.province
                    }
                }
                // The currently visible page refreshes whether or not the city changed.
                refreshFragment(mViewBinding.vpContent.currentItem)
            }
        }

        locationManager?.startLocationCheckPermission(this)
    }

    /**
     * 初始化筛选tab
     */
    private fun initTabs() {
        // The titles' order must match the fragment indexes below, or each tab would show the
        // wrong page.
        val titles = ArrayList<String>()
        titles.add(getString(R.string.punctuation_ranking_user))
        titles.add(getString(R.string.punctuation_ranking_fish))
        // 设置排版tab
        val layoutNavigator = CommonMagicBean(
            activity,
            titles,
            mViewBinding.vpContent,
            indicatorType = 1,
            normalColor = R.color.color_999999,
            selectedColor = R.color.color_333333,
            textSize = AutoSizeUtils.pt2px(this, 13f).toFloat()
        )
        mViewBinding.magicIndicator.navigator = CommonMagicNavigatorAdapter.navigator(layoutNavigator)
        fragments[0] = PunctuationRakingFragment()
        fragments[1] = PunctuationRakingExploreFishFragment()


        pagerAdapter = CommonViewPageAdapter(supportFragmentManager, fragments)
        mViewBinding.vpContent.adapter = pagerAdapter
        // The binding keeps the indicator's selected tab and the pager position in sync in both
        // directions.
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpContent)
        mViewBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Every page switch reloads that page, so a tab shows up-to-date data each time it
                // is selected.
                refreshFragment(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun initView() {
        // Location lookup starts before the defaults are assigned. The fields then follow this
        // order: default, then the passed or cached values. For example, with no province passed
        // and a cached province present, city and province come from the cache. With a province
        // passed, cityParam and provinceParam are used, and the location callback will not
        // overwrite them.
        super.initView()
        initLocation()
        val location = defaultLocation(this)
        //初始化为默认定位城市
        city = location.cityName
        province = location.province
        mViewBinding.run {
            titleBar.run {
                setTitle(getString(R.string.punctuation_ranking_title))
                setBackClick { onBackPressed() }
            }
            //定位城市
            if (TextUtils.isEmpty(provinceParam)) {
                if (TextUtils.isEmpty(LocationManager.getCurrentLocation()?.province)){
                    // With no cached province, the defaults stay in place until the locateOnce
                    // callback supplies a city.
                    initLocation()
                }else{
                    city = LocationManager.getCurrentLocation()?.city
                    province = LocationManager.getCurrentLocation()?.province
                }
            } else {
                //传过来的城市
                city = cityParam
                province = provinceParam
            }
            initTabs()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The event is posted after the activity has handled back, so the previous screen can
        // reload its check-in data.
        EventBus.getDefault().post(PunctuationEvent(refresh = true))
    }

}
