/*
 * Shows a merchant's orders in three swipeable tabs, each a BusinessOrderFragment, and launches a
 * keyword search. nameList supplies the tab titles, while typeList, read at the same index,
 * supplies the status each fragment is created with, so the two arrays must keep the same length
 * and order. initView sets up the title bar and the search input, then initMagicIndicator binds
 * the tab strip to the pager and refreshes whichever tab becomes selected.
 */
package com.dratetia.mall.ui.business

import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.databinding.ActivityBusinessOrderBinding
import com.dratetia.mall.ui.business.fragment.BusinessOrderFragment
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter

class BusinessOrderActivity : BaseActivity<ActivityBusinessOrderBinding>() {
    private val nameList by lazy{ arrayOf(
        getString(R.string.business_order_wite),
        getString(R.string.business_order_success),
        getString(R.string.group_goods_after_sales)
    )}

    /**
     * Matches nameList except at index 1, where the status passed to the fragment differs from the
     * visible tab title.
     */
    private val typeList by lazy{ arrayOf(
        getString(R.string.business_order_wite),
        getString(R.string.group_goods_after_sales_type),
        getString(R.string.group_goods_after_sales)
    )}

    private fun initMagicIndicator(){
        // Fragments are built up front into a fixed array so onPageSelected can find them by page
        // index; its cast holds because every slot gets a BusinessOrderFragment.
        val fragmentList= arrayOfNulls<Fragment>(nameList.size)
        for (index in nameList.indices){
            fragmentList[index]=BusinessOrderFragment.create(status = typeList[index])
        }

        getMViewBinding().magicIndicator.navigator= CommonMagicNavigatorAdapter
            .navigator(CommonMagicBean(
                activity = activity,
                nameList = nameList.toList(),
                vpContent =getMViewBinding().viewPage,
                indicatorType = 1,
                normalTextSize = AutoSizeUtils.pt2px(this, 14f).toFloat(),
                indicatorWidth = AutoSizeUtils.pt2px(this, 24f).toFloat(),
                indicatorHeight = AutoSizeUtils.pt2px(this, 3f).toFloat()
            ))
        getMViewBinding().viewPage.adapter= CommonViewPageAdapter(supportFragmentManager,fragmentList)
        ViewPagerHelper.bind(getMViewBinding().magicIndicator, getMViewBinding().viewPage)
        getMViewBinding().viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled( position: Int,
                                         positionOffset: Float,
                                         positionOffsetPixels: Int) {
            }

            // Runs on each selection, and because offscreenPageLimit keeps every page alive, this
            // call is what reloads a tab that was already created.
            override fun onPageSelected( position: Int) {
                (fragmentList[position] as BusinessOrderFragment).refresh()
            }

        })
    }

    private fun search(){
        val key = getMViewBinding().etSearch.text.toString()
        // Only empty text is refused with a toast; any other text, even just spaces, opens
        // BusinessOrderSearchActivity with that keyword.
        if(TextUtils.isEmpty(key)){
            toastShort(this,getString(R.string.business_order_search_alert))
            return
        }
        BusinessOrderSearchActivity.start(activity,keyword = key)
    }
    override fun initView() {
        super.initView()
        getMViewBinding().titleBar.tvTitle.text=getString(R.string.business_main_order_manager)
        getMViewBinding().etSearch.hint=getString(R.string.business_order_search_hint)
        getMViewBinding().titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The limit equals the tab count (3), so the pager keeps every fragment rather than
        // recreating the ones far from the current page.
        getMViewBinding().viewPage.offscreenPageLimit=nameList.size

        // Only the keyboard's search action is consumed; returning false for other actions leaves
        // them to default handling.
        getMViewBinding().etSearch.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//修改回车键功能
                search()
                true
            } else {
                false
            }
        }
        getMViewBinding().btnSearch.setOnClickListener {
            search()
        }
        initMagicIndicator()
    }
}
