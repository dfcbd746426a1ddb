/*
 * Serves a fixed array of fragments as ViewPager pages, one page per element, and only the page on
 * screen is moved to the resumed state.
 */
package com.dratetia.mall.ui.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CommonViewPageAdapter(fm: FragmentManager, val fragmentList: Array<Fragment?>) :
    FragmentStatePagerAdapter(
        fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

    override fun getCount(): Int = fragmentList.size

    /**
     * A null slot at position throws through !!.
     */
    override fun getItem(position: Int): Fragment = fragmentList.get(position)!!
}
