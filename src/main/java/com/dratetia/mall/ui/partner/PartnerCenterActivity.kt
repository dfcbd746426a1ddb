/*
 * Shows three PartnerCenterFragment lists in a ViewPager, with a row of three tabs above them. Tab
 * clicks set the pager page, and page changes call selectTab to highlight the matching tab. The
 * tab order, 0 to 2, must match the order of fragments. The add button opens PartnerAddActivity.
 */
package com.dratetia.mall.ui.partner

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.quaromex.klib.extension.goto
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityPartnerCenterBinding
import com.dratetia.mall.ui.partner.fragment.PartnerCenterFragment

/**
 * 搭子中心: three lists of PartnerCenterFragment (teams, my joined, my published), one per tab.
 */
class PartnerCenterActivity : BaseActivity<ActivityPartnerCenterBinding>() {

    /**
     * Index 0, 1 and 2 match the tab clicks and the positions that selectTab checks.
     */
    private val fragments: List<Fragment> by lazy {
        listOf(
            PartnerCenterFragment.newInstance(PartnerCenterFragment.TYPE_CHANNEL),
            PartnerCenterFragment.newInstance(PartnerCenterFragment.TYPE_MEMBER),
            PartnerCenterFragment.newInstance(PartnerCenterFragment.TYPE_MANAGED)
        )
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick()

        // A limit of 3 keeps every page alive, so switching tabs does not rebuild a list.
        mViewBinding.viewPage.offscreenPageLimit = fragments.size
        // With this behavior only the visible fragment is resumed, and the others stop at STARTED.
        // The adapter asks getItem only for fragments that are not already in the manager.
        mViewBinding.viewPage.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        // A swipe and a tab click both end up here, because setting currentItem also fires
        // onPageSelected.
        mViewBinding.viewPage.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })

        mViewBinding.llTeam.setOnClickListener { mViewBinding.viewPage.currentItem = 0 }
        mViewBinding.llMyAdd.setOnClickListener { mViewBinding.viewPage.currentItem = 1 }
        mViewBinding.llMyPublish.setOnClickListener { mViewBinding.viewPage.currentItem = 2 }
        mViewBinding.ivAdd.setOnClickListener { goto(PartnerAddActivity::class.java) }
        // Needed because onPageSelected is not called for the first page.
        selectTab(0)
    }

    private fun selectTab(position: Int) {
        mViewBinding.apply {
            // Each tab sets its row, text and icon together, so all three share one selected
            // state.
            llTeam.isSelected = position == 0
            tvTeam.isSelected = position == 0
            ivTeam.isSelected = position == 0
            llMyAdd.isSelected = position == 1
            tvMyAdd.isSelected = position == 1
            ivMyAdd.isSelected = position == 1
            llMyPublish.isSelected = position == 2
            tvMyPublish.isSelected = position == 2
            ivMyPublish.isSelected = position == 2
        }
    }
}
