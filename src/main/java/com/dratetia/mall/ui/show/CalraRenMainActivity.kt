/*
 * Hosts two bottom tabs, a public list and a user list that needs login, switching between them
 * with fragments held in one container. Each fragment is created once, kept in a field and looked
 * up again by tag, so a recreated activity reuses the fragments the manager restored.
 * switchFragment hides every added fragment, then shows or adds the chosen one in the same
 * transaction. On a fresh start and on a new intent, an optional INDEX extra picks the tab.
 */
package com.dratetia.mall.ui.show

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityCalraRenMainBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.show.fragment.CalraRenListFragment
import com.dratetia.mall.ui.show.fragment.CalraRenUserListFragment
import com.dratetia.mall.util.AppNavManager

import com.quaromex.login.interceptor.setOnClickIfLogin

class CalraRenMainActivity : BaseActivity<ActivityCalraRenMainBinding>() {

    companion object {
        /**
         * A null index is stored as a null extra and is read back as no choice, so the list tab
         * stays selected.
         */
        fun start(context: Context, index: Int? = null) {
            context.startActivity(
                Intent(
                    context,
                    CalraRenMainActivity::class.java
                ).apply {
                    putExtra("INDEX", index)
                })
        }
    }

    /**
     * These are read again in initView, where fragments restored after recreation can be found.
     */
    var listFragment =
        supportFragmentManager.findFragmentByTag("TAG_CALRAREN_FRAGMENT_CALRAREN") as CalraRenListFragment?

    var userListFragment =
        supportFragmentManager.findFragmentByTag("TAG_CALRAREN_FRAGMENT_USER") as CalraRenUserListFragment?

    override fun initView() {
        super.initView()
        listFragment = supportFragmentManager.findFragmentByTag("TAG_CALRAREN_FRAGMENT_CALRAREN") as CalraRenListFragment?
        userListFragment = supportFragmentManager.findFragmentByTag("TAG_CALRAREN_FRAGMENT_USER") as CalraRenUserListFragment?
        with(mViewBinding) {

            // Disables the list tab's own view before the click below.
            setTabSelected(llList.id)

            llMine.setOnClickIfLogin(this@CalraRenMainActivity) {
                this@CalraRenMainActivity.goto(CalraRenPublishActivity::class.java)
            }

            llList.setOnClickListener {
                setTabSelected(it.id)
                switchFragment("TAG_CALRAREN_FRAGMENT_CALRAREN")
            }
            llOption.setOnClickListener {
                // A logged-out tap opens the login screen and leaves the tab state as it was.
                if (UserRepository.isLoggedIn()) {
                    setTabSelected(it.id)
                    switchFragment("TAG_CALRAREN_FRAGMENT_USER")
                } else {
                    navManager.gotoLogin(this@CalraRenMainActivity)
                }
            }

            llList.performClick()

            // Runs after the default list tab, so an INDEX of 1 moves to the user tab, with the
            // login check.
            handleIndexExtra(intent)
        }
    }

    /**
     * Created on first use, which only a logged-out tap on the user tab triggers here.
     */
    val navManager: AppNavManager by lazy {
        AppNavManager()
    }

    override fun onNewIntent(intent: Intent) {
        // Applies the new extra without replacing getIntent, so initView still sees the first
        // intent.
        super.onNewIntent(intent)
        handleIndexExtra(intent)
    }

    fun handleIndexExtra(intent: Intent?) {
        // A missing extra gives -1 and a null intent gives null, and both leave the tab alone.
        // Values other than 0 and 1 are ignored as well.
        val index = intent?.getIntExtra("INDEX", -1)
        when (index) {
            -1, null -> {

            }

            0 -> {
                mViewBinding.llList.performClick()
            }

            1 -> {
                mViewBinding.llOption.performClick()
            }
        }
    }

    /**
     * 设置底部tab选中状态，并设置选中的tab字体颜色
     * @param id 选中的tab id
     */
    fun setTabSelected(id: Int) {
        with(mViewBinding) {
            // The current tab is disabled so that tapping it again does nothing, while the other
            // tab stays clickable.
            llList.isEnabled = llList.id != id
            llOption.isEnabled = llOption.id != id

            ivOption.isSelected = llOption.id == id
            ivList.isSelected = llList.id == id

            val focused = resources.getColor(R.color.color_A000CA)
            val unfocused = resources.getColor(R.color.color_333333)
            tvList.setTextColor(if (id == llList.id) focused else unfocused)
            tvOption.setTextColor(if (id == llOption.id) focused else unfocused)
        }
    }

    /**
     * 切换fragment
     *
     * @param tag fragment的tag
     */
    fun switchFragment(tag: String) {
        // An unknown tag returns before any transaction starts. A known tag creates its fragment
        // only if the field is still null.
        val fragment = when (tag) {
            "TAG_CALRAREN_FRAGMENT_USER" -> {
                if (userListFragment == null) userListFragment = CalraRenUserListFragment()
                userListFragment
            }

            "TAG_CALRAREN_FRAGMENT_CALRAREN" -> {
                if (listFragment == null) listFragment = CalraRenListFragment()
                listFragment
            }

            else -> null
        } ?: return
        // An earlier switch's transaction may still be pending (initView clicks the list tab, then
        // the INDEX tab): run it first, so the fragment it adds is hidden here.
        supportFragmentManager.executePendingTransactions()
        val transaction = supportFragmentManager.beginTransaction()
        //隐藏所有的fragment
        hideFragment(transaction, userListFragment)
        // Both fragments are hidden, including the target, and showFragment then shows it again in
        // this transaction. Switching to the user tab ends with the list hidden and the user list
        // visible.
        hideFragment(transaction, listFragment)
        //展示fragment
        showFragment(transaction, fragment, tag)
    }

    /**
     * 隐藏fragment
     *
     * @param transaction 事务
     * @param thisFragment 要隐藏的fragment
     */
    fun hideFragment(
        transaction: FragmentTransaction,
        thisFragment: Fragment?
    ) {
        if (thisFragment == null) return
        // A fragment created but not yet added has nothing to hide.
        if (thisFragment.isAdded) {
            transaction.hide(thisFragment)
        }
    }

    /**
     * 显示fragment
     *
     * @param transaction 事务
     * @param thisFragment 要显示的fragment
     */
    fun showFragment(
        transaction: FragmentTransaction,
        thisFragment: Fragment?, tag: String
    ) {
        if (thisFragment == null) return
        if (thisFragment.isAdded) {
            // Commits even after the state has been saved, at the risk of losing this change on
            // restore.
            transaction.show(thisFragment).commitAllowingStateLoss()
        } else {
            // Adding with the tag lets initView find this fragment after recreation.
            transaction.add(R.id.flContent, thisFragment, tag).commitAllowingStateLoss()
        }
    }
}
