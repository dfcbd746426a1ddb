/*
 * Shows a ranking screen with three tabs. Each tab is a FishRakingFragment created with its index
 * and paged by a ViewPager, and a MagicIndicator navigator built from the tab titles is bound to
 * it. The activity owns a LocationManager that is created and started with a permission check in
 * onCreate, stopped in onPause, restarted in onResume and destroyed in onDestroy. The title bar's
 * share icon opens CommonWebAdInfoActivity with flag 21.
 */
package com.dratetia.mall.ui.go

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.databinding.ActivityFishRakingBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.ui.common.CommonWebAdInfoActivity
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.go.fragment.FishRakingFragment
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * Des:鱼排行榜页面
 */
class FishRakingActivity : BaseActivity<ActivityFishRakingBinding>() {

    fun onBackClicked(view: View) {
        this.onBackPressedDispatcher.onBackPressed()
    }

    fun onShareClicked(view: View) {
        CommonWebAdInfoActivity.start(
            context = this,
            flag = 21,
            title = getString(R.string.fish_raking_doing_title)
        )
    }

    /**
     * Its order fixes the tab order and the index each fragment receives.
     */
    private val nameList by lazy {
        arrayOf(
            getString(R.string.fish_raking_all),
            getString(R.string.fish_raking_p),
            getString(R.string.fish_raking_c)
        )
    }
    /**
     * Sized 3 to match nameList; setupPager fills it by index, so adding a title also needs a
     * larger array.
     */
    private val fragments = arrayOfNulls<Fragment>(3)
    private var locationManager: LocationManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLocation()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so location updates run only while the screen is in the foreground.
        locationManager?.stopLocation()
    }

    override fun onResume() {
        super.onResume()
        locationManager?.startLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager?.destroy()
    }


    private fun initLocation() {
        // Reuses an existing manager so repeated calls do not create a second one.
        if (locationManager == null) {
            locationManager = LocationManager(this)
        }
        locationManager?.startLocationCheckPermission(this)
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.ivBack.setOnClickListener(::onBackClicked)
            titleBar.tvTitle.text = getString(R.string.fish_raking_title)
            titleBar.ivShare.visible()
            titleBar.ivShareIcon.setImageResource(R.drawable.ic_fish_raking_right)
            titleBar.ivShare.setOnClickListener(::onShareClicked)
        }
        setupPager()
    }

    private fun setupPager() {
        val magicBean = CommonMagicBean(
            activity = activity,
            nameList = nameList.toList(),
            vpContent = mViewBinding.vpContent,
            indicatorType = 1,
            normalColor = R.color.white,
            selectedColor = R.color.color_F2ffffff,
            leftMargin = AutoSizeUtils.pt2px(activity, 24f),
            indicatorWidth = AutoSizeUtils.pt2px(activity, 3f).toFloat(),
            indicatorColor = R.color.white
        )

        mViewBinding.magicIndicator.navigator =
            CommonMagicNavigatorAdapter.navigator(magicBean)
        for (i in nameList.indices) {
            // The fragment index equals the tab position; for example, index 1 is the tab titled
            // fish_raking_p.
            fragments[i] = FishRakingFragment.newInstance(i)
        }
        mViewBinding.vpContent.adapter =
            CommonViewPageAdapter(supportFragmentManager, fragments)
        // Links the indicator to the pager so the highlighted title follows page changes.
        ViewPagerHelper.bind(
            mViewBinding.magicIndicator,
            mViewBinding.vpContent
        )
    }

}
