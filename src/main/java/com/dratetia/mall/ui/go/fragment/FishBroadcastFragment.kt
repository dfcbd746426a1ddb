/*
 * Hosts the fish broadcast list, filtered by a city and province picked in CityActivity. The
 * picked location arrives as a FishBroadcastEvent over EventBus. onEvent updates the city label
 * and the companion's cityName/provinceName, then sets needReload. onResume then replaces the
 * child FishMainListFragment with one built from those names. The companion fields are static and
 * outlive each instance, so initView resets them. The bus registration in onCreate is paired with
 * unregister in onDestroy.
 */
package com.dratetia.mall.ui.go.fragment

import android.os.Bundle
import android.text.TextUtils
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.constants.Keys
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.databinding.FragmentFishBroadcastBinding
import com.dratetia.mall.ui.common.CityActivity
import com.dratetia.mall.ui.go.FishRakingActivity
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.event.go.FishBroadcastEvent
import log.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.quaromex.login.interceptor.setOnClickIfLogin

class FishBroadcastFragment : BaseFragment<FragmentFishBroadcastBinding>() {
    private var listFragment: FishMainListFragment? = null
    /**
     * This starts true, but initView's showListFragment sets it back to false. The first onResume
     * therefore does not build the list a second time.
     */
    private var needReload = true

    companion object {
        var cityName: String? = null
        var provinceName: String? = null
    }

    override fun initView() {
        super.initView()
        // Clears any filter left in the static fields by an earlier instance, so a new screen
        // starts showing all cities.
        cityName = null
        provinceName = null
        mViewBinding.tvTitle.text = getString(R.string.fish_broadcast_fragment_title)
        mViewBinding.tvTitle.typeface = typefaceAlimamaShuHeiTi(requireContext())
        mViewBinding.ivBack.setOnClickListener { requireActivity().finish() }
        mViewBinding.ivCity.setOnClickListener {
            CityActivity.start(requireActivity(), Keys.ACTIVITY_TYPE_FISH_BROADCAST_FRAGMENT)
        }
        mViewBinding.ivRaking.setOnClickIfLogin(requireActivity()) {
            requireActivity().goto(FishRakingActivity::class.java)
        }
        showListFragment()
    }

    private fun showListFragment() {
        needReload = false
        // A fresh child is built each time with the current names, and replace discards the
        // previous one.
        listFragment = FishMainListFragment.newInstance(provinceName, cityName)
        childFragmentManager.beginTransaction()
            .replace(R.id.rl_content, listFragment!!)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        cityName = null
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FishBroadcastEvent) {
        event.location?.let {
            Logger.log("鱼获频道 接收Event刷新回调 选择的城市city:${it.city} province:${it.province} cityCode：${it.cityCode} provinceCode：${it.provinceCode}")
            // Empty province and city codes mean "all cities": the label shows the all-city text
            // and both filters are cleared. Otherwise each name is kept only if its code is
            // non-empty. For example, a province code with an empty city code gives cityName =
            // null and provinceName = province.
            if(TextUtils.isEmpty(it.provinceCode) && TextUtils.isEmpty(it.cityCode)){
                mViewBinding.tvCity.text = getString(R.string.app_all_city)
                cityName = null
                provinceName = null
            }else{
                cityName = if (!TextUtils.isEmpty(it.cityCode)) it.city else null
                provinceName = if (!TextUtils.isEmpty(it.provinceCode)) it.province else null
                mViewBinding.tvCity.text = it.city.toString()
            }
            // The list is not rebuilt here. The rebuild waits for onResume, which runs when the
            // user comes back from the city picker.
            needReload = true
        }

    }

    override fun onResume() {
        super.onResume()
        // A rebuild happens only after an event has arrived, so a plain resume keeps the existing
        // list and its state.
        if(needReload){
            Logger.log("选择的城市 onResume " + cityName)
            showListFragment()
        }
    }
}
