/*
 * Hosts the market's two tabs, a list tab and a personal tab, swapping MarketFragment and
 * MarketUserFragment inside flContent by hiding one and showing the other. Fragments are cached in
 * fields and looked up by tag in the fragment manager first, so instances restored by the system
 * are reused instead of added twice. Tab clicks call updateTabs and switchFragment together. An
 * optional "INDEX" extra, read in initView and onNewIntent, picks the tab by simulating a click.
 */
package com.dratetia.mall.ui.market

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.databinding.ActivityMainMarketBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.market.fragment.MarketFragment
import com.dratetia.mall.ui.market.fragment.MarketUserFragment
import com.dratetia.mall.util.AppNavManager
import com.quaromex.login.interceptor.setOnClickIfLogin

class MarketMainActivity : BaseActivity<ActivityMainMarketBinding>() {

    companion object{
        /**
         * 跳转页面
         * @param index null 不指定默认选中
         * 0 集市列表
         * 1 个人中心
         */
        fun start(context: Context, index: Int? = null){
            // A null index is stored as an absent value, which later reads back as -1 and leaves
            // the default tab selected.
            val intent = Intent(context, MarketMainActivity::class.java)
            intent.putExtra("INDEX", index)
            context.startActivity(intent)
        }
    }

    val navManager: AppNavManager by lazy {
        AppNavManager()
    }

    /**
     * Restored fragments are found by the same tags that showFragment uses when adding them.
     */
    var userFragment = supportFragmentManager.findFragmentByTag("TAG_MARKET_FRAGMENT_USER") as MarketUserFragment?
    var homeFragment = supportFragmentManager.findFragmentByTag("TAG_MARKET_FRAGMENT_HOME") as MarketFragment?

    /**
     *  动态切换Fragment
     */
    private fun switchFragment(tag: String){
        var targetFragment: BaseFragment<*>? = null;
        // A cached field wins; otherwise the manager is searched by tag, and a new fragment is
        // created only when both are empty.
        userFragment = userFragment ?: supportFragmentManager.findFragmentByTag("TAG_MARKET_FRAGMENT_USER") as MarketUserFragment?
        homeFragment = homeFragment ?: supportFragmentManager.findFragmentByTag("TAG_MARKET_FRAGMENT_HOME") as MarketFragment?
        when(tag){
            "TAG_MARKET_FRAGMENT_USER" -> {
                targetFragment = userFragment
                if (targetFragment == null) {
                    targetFragment = MarketUserFragment()
                    userFragment = targetFragment
                }
            }
            "TAG_MARKET_FRAGMENT_HOME" -> {
                targetFragment = homeFragment
                if (targetFragment == null) {
                    targetFragment = MarketFragment()
                    homeFragment = targetFragment
                }
            }
        }
        // An unrecognised tag leaves the screen unchanged.
        if (targetFragment == null) return

        // Both fragments are hidden and the target is then shown in one transaction, so exactly
        // one tab is visible after the commit, even when the target was among those hidden.
        val transaction = supportFragmentManager.beginTransaction()
        hideFragment(transaction, userFragment)
        hideFragment(transaction, homeFragment)
        showFragment(transaction, targetFragment, tag)
    }

    /**
     * Only fragments already added can be hidden; a fragment that has not been added yet is
     * skipped.
     */
    private fun hideFragment(transaction: FragmentTransaction,  hideFragment: Fragment?){
        if (hideFragment == null) return
        if(hideFragment.isAdded){
            transaction.hide(hideFragment)
        }
    }

    private fun showFragment(transaction: FragmentTransaction, targetFragment: Fragment?, tag: String){
        if(targetFragment == null) return
        if(targetFragment.isAdded){
            // commitAllowingStateLoss does not throw after the state is saved, but the change may
            // then be lost if the activity is restored.
            transaction.show(targetFragment).commitAllowingStateLoss()
        }else{
            // The tag given here is what later findFragmentByTag calls rely on.
            transaction.add(R.id.flContent, targetFragment, tag).commitAllowingStateLoss()
        }
    }

    /**
     * 设置选中的Tab样式
     */
    private fun updateTabs(viewId: Int){
        mViewBinding.apply {
            // The active tab is disabled and the other enabled; for example, viewId = llList.id
            // disables llList, selects ivList and colours tvList with color_A000CA while tvOption
            // gets color_333333.
            llList.isEnabled = llList.id != viewId
            llOption.isEnabled = llOption.id != viewId

            ivOption.isSelected = llOption.id == viewId
            ivList.isSelected = llList.id == viewId

            val selectedTextColor = resources.getColor(R.color.color_A000CA)
            val selectedTextColorNormal = resources.getColor(R.color.color_333333)

            tvList.setTextColor(if (viewId == llList.id) selectedTextColor else selectedTextColorNormal)
            tvOption.setTextColor(if (viewId == llOption.id) selectedTextColor else selectedTextColorNormal)
        }
    }

    override fun initView() {
        super.initView()
        userFragment = supportFragmentManager.findFragmentByTag("TAG_MARKET_FRAGMENT_USER") as MarketUserFragment?
        homeFragment = supportFragmentManager.findFragmentByTag("TAG_MARKET_FRAGMENT_HOME") as MarketFragment?
        //默认高亮首页
        updateTabs(mViewBinding.llList.id)
        // This entry opens MarketCategoryActivity and goes through setOnClickIfLogin rather than a
        // plain click listener.
        mViewBinding.llMine.setOnClickIfLogin(this){
            goto(MarketCategoryActivity::class.java)
        }
        //首页
        mViewBinding.llList.setOnClickListener {
            updateTabs(it.id)
            switchFragment("TAG_MARKET_FRAGMENT_HOME")
        }
        //我的
        mViewBinding.llOption.setOnClickListener {
            //检查用户是否登录
            if(!UserRepository.checkLogin()){
                // A logged-out user is sent to login and neither the tab highlight nor the
                // fragment changes.
                navManager.gotoLogin(this)
                return@setOnClickListener
            }
            updateTabs(it.id)
            switchFragment("TAG_MARKET_FRAGMENT_USER")
        }
        //默认选中首页
        mViewBinding.llList.performClick()

        //处理Itent
        handleIndexIntent(intent)
    }

    /**
     * When an existing instance receives a new intent, the tab is chosen again from that intent's
     * extra.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIndexIntent(intent)
    }

    private fun handleIndexIntent(intent: Intent?){
        // A null intent gives null and a missing extra gives -1, and neither matches a branch.
        val tabIndex = intent?.getIntExtra("INDEX",-1)
        when(tabIndex){
            //集市
            0 -> {
                mViewBinding.llList.performClick()
            }
            //我的
            1 -> {
                // Going through the click keeps the login check for the personal tab.
                mViewBinding.llOption.performClick()
            }
        }
    }
}
