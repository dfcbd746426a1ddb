/*
 * Hosts four tab fragments in flContent and swaps between them by hiding every added one and
 * showing or adding the chosen one in a single transaction. Each tab click first runs
 * updateTabSelection to restyle the bar, then switchFragment, which creates each fragment on first
 * use and caches it in its field. initView reads the cached fields again from the fragment
 * manager, wires the bar, opens the square tab and then applies the INDEX extra. onNewIntent
 * applies INDEX again for later intents. The option tab and the llMine button need a logged-in
 * user.
 */
package com.dratetia.mall.ui.punctuation

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityPunMainBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.income.fragment.IncomeFragment
import com.dratetia.mall.ui.main.PunctuationMapFragment
import com.dratetia.mall.ui.punctuation.fragment.PunctuationAuthListFragment
import com.dratetia.mall.ui.punctuation.fragment.PunctuationMainUserFragment
import com.dratetia.mall.util.AppNavManager

import com.quaromex.login.interceptor.setOnClickIfLogin

class PunMainActivity : BaseActivity<ActivityPunMainBinding>() {


    /**
     * initView looks each field up again, so a restored fragment is reused; otherwise it stays null
     * until switchFragment creates and caches a fragment for its tag. These tag strings must match
     * the ones switchFragment passes to add.
     */
    private var authListFragment = supportFragmentManager.findFragmentByTag("TAG_PUN_FRAGMENT_PUNCTUATION_AUTH") as PunctuationAuthListFragment?
    private var mapFragment = supportFragmentManager.findFragmentByTag("TAG_PUN_FRAGMENT_PUNCTUATION") as PunctuationMapFragment?
    private var userFragment = supportFragmentManager.findFragmentByTag("TAG_PUN_FRAGMENT_USER") as PunctuationMainUserFragment?
    private var incomeFragment = supportFragmentManager.findFragmentByTag("TAG_PUN_FRAGMENT_INCOME") as IncomeFragment?
    private val navManager: AppNavManager by lazy { AppNavManager() }


    fun onSquareClick(view: View) {
        updateTabSelection(view.id)
        switchFragment("TAG_PUN_FRAGMENT_PUNCTUATION_AUTH")
    }

    fun onPunMoneyClick(view: View) {
        updateTabSelection(view.id)
        switchFragment("TAG_PUN_FRAGMENT_INCOME")
    }

    fun onMapClick(view: View) {
        // Checked before switchFragment, which creates and caches mapFragment when it is null, so
        // resetSelection runs only on a map fragment that already existed and never on one created
        // by this click.
        val canReset = mapFragment != null
        updateTabSelection(view.id)
        switchFragment("TAG_PUN_FRAGMENT_PUNCTUATION")
        if (canReset) {
            mapFragment?.resetSelection()
        }
    }

    fun onOptionClick(view: View) {
        // A logged-out user is sent to login, and neither the bar nor the shown fragment changes,
        // so the previous tab stays highlighted.
        if (!UserRepository.isLogin()) {
            navManager.gotoLogin(this@PunMainActivity)
            return
        }
        updateTabSelection(view.id)
        switchFragment("TAG_PUN_FRAGMENT_USER")
    }

    /**
     * 根据传过来的index，点击相应的item
     */
    private fun handleIntentIndex(intent: Intent?) {
        // performClick goes through the listeners set in initView, so index 2 still gets the login
        // check in onOptionClick. A null intent, a missing extra (read as -1) or any value outside
        // 0 to 3 changes nothing.
        when (intent?.getIntExtra("INDEX", -1)) {
            0 -> {
                mViewBinding.llMap.performClick()
            }
            1 -> {
                mViewBinding.llSquare.performClick()
            }
            2 -> {
                mViewBinding.llOption.performClick()
            }
            3 -> {
                mViewBinding.llPunMoney.performClick()
            }
        }
    }

    /**
     * 根据选中的tab id，更新图标和文字的高亮状态。
     */
    private fun updateTabSelection(id: Int) {
        mViewBinding.apply {
            // The selected tab is disabled so that tapping it again does not rerun its click, and
            // every other tab is enabled again.
            llSquare.isEnabled = llSquare.id != id
            llMap.isEnabled = llMap.id != id
            llOption.isEnabled = llOption.id != id
            llPunMoney.isEnabled = llPunMoney.id != id

            ivOption.isSelected = llOption.id == id
            ivSquare.isSelected = llSquare.id == id
            ivMap.isSelected = llMap.id == id
            ivPunMoney.isSelected = llPunMoney.id == id

            // The selected tab's text uses color_A000CA and all others use color_333333, and the
            // icons follow the same id match through isSelected.
            val colorPurple = resources.getColor(R.color.color_A000CA)
            val color333 = resources.getColor(R.color.color_333333)

            tvSquare.setTextColor(if (id == llSquare.id) colorPurple else color333)
            tvMap.setTextColor(if (id == llMap.id) colorPurple else color333)
            tvOption.setTextColor(if (id == llOption.id) colorPurple else color333)
            tvPunMoney.setTextColor(if (id == llPunMoney.id) colorPurple else color333)
        }
    }

    private fun hideFragment(transaction: FragmentTransaction, fragment: Fragment?) {
        // Only fragments already added to the manager are hidden, and a cached one that was never
        // added is skipped.
        if (fragment == null) return
        if (fragment.isAdded) transaction.hide(fragment)
    }

    private fun showFragment(transaction: FragmentTransaction, fragment: Fragment?, fragmentTag: String) {
        if (fragment == null) return
        // This commit also commits the hides queued before it, so showFragment must be the last
        // call on the transaction. A fragment not yet added is added under its tag, which is how
        // initView finds it later.
        if (fragment.isAdded) transaction.show(fragment).commitAllowingStateLoss()
        else transaction.add(R.id.flContent, fragment, fragmentTag).commitAllowingStateLoss()
    }

    private fun switchFragment(fragmentTag: String) {
        // Each branch returns the cached fragment, or creates one and stores it in its field so
        // later switches can hide it. For example, the first switch to income creates
        // IncomeFragment, hides whichever of the other three are added, then adds it to flContent
        // under TAG_PUN_FRAGMENT_INCOME. An unknown tag gives null and nothing happens.
        val fragment = when (fragmentTag) {
            "TAG_PUN_FRAGMENT_PUNCTUATION" -> {
                if (this.mapFragment == null) PunctuationMapFragment().also { this.mapFragment = it }
                else this.mapFragment?.also {
                    // Only a reused map fragment has its filters reset before it is shown again.
                    it.resetViewModelFilters()
                }
            }

            "TAG_PUN_FRAGMENT_USER" -> {
                if (this.userFragment == null) PunctuationMainUserFragment().also { this.userFragment = it }
                else this.userFragment
            }

            "TAG_PUN_FRAGMENT_PUNCTUATION_AUTH" -> {
                if (this.authListFragment == null) PunctuationAuthListFragment().also { this.authListFragment = it }
                else this.authListFragment
            }

            "TAG_PUN_FRAGMENT_INCOME" -> {
                if (this.incomeFragment == null) IncomeFragment().also { this.incomeFragment = it }
                else this.incomeFragment
            }
            else -> null
        }
        if (fragment == null) return
        val supportFragmentManager = supportFragmentManager
        // An earlier switch's transaction may still be pending (initView clicks the square tab, then
        // the INDEX tab): run it first, so the fragments it adds count as added here.
        supportFragmentManager.executePendingTransactions()

        supportFragmentManager.beginTransaction().apply {
            // The target fragment is hidden here too, but the show queued after the hides leaves
            // it visible.
            hideFragment(this, this@PunMainActivity.userFragment)
            hideFragment(this, this@PunMainActivity.authListFragment)
            hideFragment(this, this@PunMainActivity.mapFragment)
            hideFragment(this, this@PunMainActivity.incomeFragment)
            showFragment(this, fragment, fragmentTag)
        }
    }

    override fun initView() {
        super.initView()
        // Read again so that fragments the manager already holds under these tags are reused, and
        // switchFragment does not add duplicates.
        authListFragment = supportFragmentManager.findFragmentByTag("TAG_PUN_FRAGMENT_PUNCTUATION_AUTH") as PunctuationAuthListFragment?
        mapFragment = supportFragmentManager.findFragmentByTag("TAG_PUN_FRAGMENT_PUNCTUATION") as PunctuationMapFragment?
        userFragment = supportFragmentManager.findFragmentByTag("TAG_PUN_FRAGMENT_USER") as PunctuationMainUserFragment?
        incomeFragment = supportFragmentManager.findFragmentByTag("TAG_PUN_FRAGMENT_INCOME") as IncomeFragment?

        updateTabSelection(mViewBinding.llSquare.id)

        mViewBinding.llSquare.setOnClickListener { onSquareClick(it) }
        mViewBinding.llPunMoney.setOnClickListener { onPunMoneyClick(it) }

        // Opens PunctuationPublishActivity instead of switching tabs, and it goes through
        // setOnClickIfLogin rather than the login check in onOptionClick.
        mViewBinding.llMine.setOnClickIfLogin(this) { goto(PunctuationPublishActivity::class.java) }

        mViewBinding.llMap.setOnClickListener { onMapClick(it) }

        mViewBinding.llOption.setOnClickListener { onOptionClick(it) }


        // The listeners must be set before this click, which shows the auth list fragment as the
        // default. handleIntentIndex may then switch to another tab in a second transaction.
        mViewBinding.llSquare.performClick()

        handleIntentIndex(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Lets a new intent sent to a running instance select a tab through the same INDEX
        // mapping.
        handleIntentIndex(intent)
    }


    companion object {
        /**
         * @param index 0 跳转至地图、1 跳转至广场、2 跳转至我的、3 跳转至收益
         */
        fun start(context: Context, index: Int? = null) {
            val intent = Intent(context, PunMainActivity::class.java)
            // Stored under the INDEX key that handleIntentIndex reads.
            intent.putExtra("INDEX", index)
            context.startActivity(intent)
        }
    }
}
