/*
 * Hosts the mall's home, shop-list and mine tabs as fragments in one container. It keeps the
 * bottom bar, the visible fragment and the cart badge in step. A tab click first sets the bar
 * state, then switchTab reuses or creates that tab's fragment and shows it in one transaction. The
 * starting tab comes from the INDEX extra on create and on each new intent. The badge follows the
 * view model's count LiveData, which onResume reloads.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMallMainBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.fragment.MallHomeFragment
import com.dratetia.mall.ui.mall.fragment.MallMineFragment
import com.dratetia.mall.ui.mall.fragment.MallShopListFragment

import log.Logger

/**
 * 商城首页
 */
class MallMainActivity : BaseActivity<ActivityMallMainBinding>() {

    companion object Launcher {
        /**
         * A null or missing index reads back as -1 and opens home; 0, 1 and 2 pick home, shop and
         * mine.
         */
        fun start(context: Context, index: Int? = null) {
            val intent = Intent(context, MallMainActivity::class.java)
            intent.putExtra("INDEX", index)
            context.startActivity(intent)
        }

        /**
         * All three tab clicks set the bar from the clicked view's id before the matching fragment
         * is shown.
         */
        @JvmStatic
        fun onHomeClick(activity: MallMainActivity, view: View) {
            activity.updateTabState(view.id)
            activity.switchTab("TAG_MALL_HOME")
        }

        @JvmStatic
        fun onShopClick(activity: MallMainActivity, view: View) {
            activity.updateTabState(view.id)
            activity.switchTab("TAG_MALL_SHOP")
        }

        @JvmStatic
        fun onMineClick(activity: MallMainActivity, view: View) {
            activity.updateTabState(view.id)
            activity.switchTab("TAG_MALL_MINE")
        }

        @JvmStatic
        fun applyShopCount(activity: MallMainActivity, count: Int?) {
            activity.updateShopCount(count)
        }
    }


    @get:ViewModel
    private val mallViewModel: MallNewViewModel by lazy { ViewModelProvider(this).get(MallNewViewModel::class.java) }

    /**
     * The lookups use the same tags that showFragment adds with.
     */
    private var homeFragment = supportFragmentManager.findFragmentByTag("TAG_MALL_HOME") as MallHomeFragment?
    private var shopListFragment = supportFragmentManager.findFragmentByTag("TAG_MALL_SHOP") as MallShopListFragment?
    private var mineFragment = supportFragmentManager.findFragmentByTag("TAG_MALL_MINE") as MallMineFragment?

    override fun initView() {
        super.initView()
        // They are looked up again here, so a fragment the manager already holds is reused rather
        // than added a second time under its tag.
        homeFragment = supportFragmentManager.findFragmentByTag("TAG_MALL_HOME") as MallHomeFragment?
        shopListFragment = supportFragmentManager.findFragmentByTag("TAG_MALL_SHOP") as MallShopListFragment?
        mineFragment = supportFragmentManager.findFragmentByTag("TAG_MALL_MINE") as MallMineFragment?

        mViewBinding.apply {
            // Home is marked selected before any listener exists; selectTabFromIntent then
            // performs the real click.
            updateTabState(llHome.id)
            llHome.setOnClickListener { MallMainActivity.onHomeClick(this@MallMainActivity, it) }
            llShop.setOnClickListener { MallMainActivity.onShopClick(this@MallMainActivity, it) }
            llMine.setOnClickListener { MallMainActivity.onMineClick(this@MallMainActivity, it) }
        }

        //初始化显示哪个tab
        selectTabFromIntent(intent)
        observeShopCount()
    }

    private fun observeShopCount() {
        // The observer is tied to this activity's lifecycle, so badge updates stop once it is
        // destroyed.
        mallViewModel.count.observe(this, fun(it: Int?) = MallMainActivity.applyShopCount(this, it))
    }

    /**
     * 从intent获取选中分类
     */
    private fun selectTabFromIntent(intent: Intent) {
        val index = intent.getIntExtra("INDEX", -1)
        // Values other than 0, 1 and 2 match no branch and switch no tab.
        if (index != -1) {
            when (index) {
                0 -> mViewBinding.llHome.performClick()
                1 -> mViewBinding.llShop.performClick()
                2 -> mViewBinding.llMine.performClick()
            }
        } else {
            mViewBinding.llHome.performClick()
        }
    }

    /**
     * 更新tab-item选中状态
     */
    private fun updateTabState(selectedId: Int) {
        mViewBinding.apply {
            // The current tab's item is disabled, so tapping it again does nothing. For example,
            // selecting shop leaves only home and mine tappable.
            llHome.isEnabled = (llHome.id != selectedId)
            llShop.isEnabled = (llShop.id != selectedId)
            llMine.isEnabled = (llMine.id != selectedId)

            ivHome.isSelected = (llHome.id == selectedId)
            ivShop.isSelected = (llShop.id == selectedId)
            ivMine.isSelected = (llMine.id == selectedId)
        }
    }

    /**
     * 切换tab
     */
    private fun switchTab(tag: String) {
        // Only a reused shop fragment reloads with loadData(false). An unknown tag returns before
        // any transaction begins.
        val baseFragment = when (tag) {
            "TAG_MALL_HOME" -> (homeFragment ?: MallHomeFragment().also { homeFragment = it })
            "TAG_MALL_SHOP" -> (shopListFragment?.also { it.loadData(false) }
                ?: MallShopListFragment().also { shopListFragment = it })
            "TAG_MALL_MINE" -> (mineFragment ?: MallMineFragment().also { mineFragment = it })
            else -> null
        } ?: return

        // Every added tab, the target included, is hidden first and the target is shown last in
        // the same transaction, so only it ends visible.
        supportFragmentManager.beginTransaction().apply {
            //隐藏
            hideFragment(this, mineFragment)
            hideFragment(this, homeFragment)
            hideFragment(this, shopListFragment)
            //显示
            showFragment(this, baseFragment, tag)
        }
    }

    /**
     * 隐藏fragment
     */
    private fun hideFragment(transaction: FragmentTransaction, fragment: Fragment?) {
        fragment ?: return
        if (fragment.isAdded) transaction.hide(fragment)
    }

    /**
     * 显示指定fragment
     */
    private fun showFragment(transaction: FragmentTransaction, fragment: Fragment?, tag: String) {
        fragment ?: return
        // Adding under the tag lets later findFragmentByTag calls find the fragment.
        // commitAllowingStateLoss does not throw once state is saved.
        if (fragment.isAdded) {
            transaction.show(fragment).commitAllowingStateLoss()
        } else {
            transaction.add(R.id.flContent, fragment, tag).commitAllowingStateLoss()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        selectTabFromIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // The count is reloaded on each return to the foreground, and the observer then redraws
        // the badge.
        refreshCartCount()
    }

    /**
     * 刷新购物车数量
     */
    fun refreshCartCount() {
        // Any exception from loading is logged and swallowed.
        try {
            mallViewModel.loadCartCount()
        } catch (e: Exception) {
            Logger.d(e.message)
        }
    }

    /**
     * 加载首页购物车数量
     */
    private fun updateShopCount(count: Int?) {
        // Null, zero or negative hides the badge. For example, 5 shows 5, and 100 or more shows
        // three dots.
        if (null == count || count <= 0) {
            mViewBinding.tvShopCount.gone()
        } else {
            mViewBinding.tvShopCount.visible()

            if (count > 99) {
                mViewBinding.tvShopCount.text = "..."
            } else {
                mViewBinding.tvShopCount.text = "$count"
            }
        }
    }
}
