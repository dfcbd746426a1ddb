/*
 * Shows a two-tab pager of BusinessGoodsFragment pages for goods or for courses, chosen by an int
 * flag extra (1 for goods, 2 for courses), and opens the matching publish screen. setupTabs fills
 * the fragments array before handing it to the pager adapter, and each page selection reloads the
 * fragment that comes into view. While the activity lives it is registered on EventBus. Incoming
 * BusinessGoodsEvent posts either switch tabs, patch one row in the targeted fragment, or reload
 * that fragment.
 */
package com.dratetia.mall.ui.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.databinding.ActivityBusinessGoodsBinding
import com.dratetia.mall.ui.business.fragment.BusinessGoodsFragment
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.event.business.BusinessGoodsEvent
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BusinessGoodsActivity : BaseActivity<ActivityBusinessGoodsBinding>() {
    companion object Launcher {
        /**
         * The course mode is compared as the literal 2, and TYPE_NONE is not tested anywhere here.
         */
        const val TYPE_NONE = 0
        const val TYPE_GOODS = 1

        fun start(
            context: Context,
            businessNo: String? = null,
            merchantNo: String? = null,
            flag: Int? = null
        ) {
            val intent = Intent(context, BusinessGoodsActivity::class.java)
            intent.putExtra("BUSINESS_NO", businessNo)
            intent.putExtra("MERCHANT_NO", merchantNo)
            intent.putExtra("FLAG", flag)
            context.startActivity(intent)
        }
    }

    private val merchantNo by lazy { intent.getStringExtra("MERCHANT_NO") }
    private val businessNo by lazy { intent.getStringExtra("BUSINESS_NO") }
    /**
     * A missing flag reads back as -1, which matches neither branch, so the title and publish
     * label are not set here and the publish button does nothing.
     */
    private val flag by lazy { intent.getIntExtra("FLAG", -1) }

    private val tabNames by lazy {
        arrayOf(
            getString(R.string.bussiness_goods_sale),
            getString(R.string.bussiness_goods_warehouse)
        )
    }
    /**
     * Parallel to tabNames: the sale tab gives its fragment type 1 and the warehouse tab type 0.
     */
    private val tabTypes = arrayOf(1, 0)
    /**
     * Indexed like tabNames, with slots null until setupTabs runs; the casts in the page listener
     * and in onSelect rely on every slot holding a BusinessGoodsFragment.
     */
    val fragments = arrayOfNulls<Fragment>(2)

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            if (flag == TYPE_GOODS) {
                titleBar.tvTitle.text = getString(R.string.business_main_goods_manager)
                rbPublish.text = getString(R.string.business_goods_publish)
            } else if (flag == 2) {
                titleBar.tvTitle.text = getString(R.string.business_main_course)
                rbPublish.text = getString(R.string.business_course_publish)
            }
            titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            // Setting the limit to the tab count keeps both fragments alive, so an event can still
            // reach the off-screen one.
            viewPage.offscreenPageLimit = tabNames.size
            rbPublish.setOnClickIfLogin(activity) {
                if (flag == TYPE_GOODS) {
                    BusinessGoodsPublishActivity.start(this@BusinessGoodsActivity, merchantNo = merchantNo,businessNo = businessNo)
                } else if (flag == 2) {
                    BusinessCoursePublishActivity.start(this@BusinessGoodsActivity, merchantNo = merchantNo,businessNo = businessNo)
                }
            }
            setupTabs()
        }
    }

    private fun setupTabs() {
        tabNames.forEachIndexed { index, _ ->
            fragments[index] = BusinessGoodsFragment.newInstance(tabTypes[index], flag, merchantNo)
        }
        mViewBinding.apply {
            magicIndicator.navigator = CommonMagicNavigatorAdapter.navigator(
                CommonMagicBean(
                    activity = getActivity(),
                    nameList = tabNames.toList(),
                    vpContent = viewPage,
                    indicatorType = 1,
                    textSize = AutoSizeUtils.pt2px(this@BusinessGoodsActivity, 14f).toFloat(),
                    indicatorHeight = AutoSizeUtils.pt2px(this@BusinessGoodsActivity, 3f).toFloat(),
                    indicatorWidth = AutoSizeUtils.pt2px(this@BusinessGoodsActivity, 24f).toFloat()
                )
            )
            viewPage.adapter = CommonViewPageAdapter(supportFragmentManager, fragments)
            ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.viewPage)
            mViewBinding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Reloading on every switch means a page shown again picks up changes made while
                // it was hidden.
                override fun onPageSelected(position: Int) { (fragments[position] as BusinessGoodsFragment).reload() }
                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts until onDestroy, and ThreadMode.MAIN delivers onSelect on the main
        // thread, where it may touch the pager and fragments.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Example: on tab 1, an event with selectIndex 1, position 3 and a bean calls updateGoods(3,
     * bean, isEditGroup). A null or negative position, or a null bean, reloads that tab instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelect(event: BusinessGoodsEvent) {
        Logger.d("商品、课程列表" + event.position + " 接收Event刷新回调")
        // When the event targets another tab, only the page changes and the page listener then
        // reloads that fragment. For example, while viewing tab 0, selectIndex 1 switches to tab 1
        // and reloads it.
        if (mViewBinding.viewPage.getCurrentItem() != event.selectIndex) {
            mViewBinding.viewPage.setCurrentItem(event.selectIndex)
        } else if (event.position != null && event.position!! > -1
            && event.bean != null
        ) {
            (fragments[event.selectIndex] as BusinessGoodsFragment).updateGoods(
                event.position,
                event.bean,
                event.isEditGroup,
            )
        } else {
            (fragments[event.selectIndex] as BusinessGoodsFragment).reload()
        }
    }
}
