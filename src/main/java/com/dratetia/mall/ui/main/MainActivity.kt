/*
 * Hosts a five-tab main screen: each tab is a fragment added to flContent the first time it is
 * needed, and after that it is hidden or shown instead of being replaced. A tab click runs
 * updateTabState to recolor and disable the selected tab, then runs switchTab to create or reuse
 * its fragment. onNewIntent reaches the same path by calling performClick on a tab view.
 * UserViewModel supplies the data: initView starts its fetches and sync timer, LiveData observers
 * push counts, district and version data into badges, dialogs and fragments, and onDestroy stops
 * the timer.
 */
package com.dratetia.mall.ui.main

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.common.SP
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.gotoSystemNotificationSetting
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.databinding.ActivityMainBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.bean.user.NoticeCountBean
import com.dratetia.mall.ui.dialog.VersionDialog
import com.dratetia.mall.ui.dialog.common.MainOptionDialog
import com.dratetia.mall.ui.go.fragment.FishMyFragment
import com.dratetia.mall.ui.professio.fragment.PunctuationProListFragment
import com.dratetia.mall.util.initTTAdSdk
import com.dratetia.mall.util.pushAlert
import com.dratetia.mall.util.setMsgCount
import com.umeng.message.PushAgent
import app.config.EnvSwitch
import app.config.ServerConfig
import log.Logger

class MainActivity : BaseActivity<ActivityMainBinding>() {

    companion object {
        /**
         * Always puts INDEX 0, so when this intent reaches onNewIntent it selects the llShow tab.
         * childIndex may be null and is read back there as CHILD_INDEX, with -1 as the default.
         */
        fun start(context: Context, childIndex: Int? = null) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("INDEX", 0)
            intent.putExtra("CHILD_INDEX", childIndex)
            context.startActivity(intent)
        }

    }

    /**
     * Kept so that a later version emission is ignored while this dialog is showing, and so
     * onActivityResult can forward results to it.
     */
    private var versionDialog: VersionDialog? = null

    /**
     * Holds the last NoticeCountBean applied by updateNoticeCount, and other code can read it.
     */
    var noticeCount: NoticeCountBean? = null

    /**
     * Built once from the first non-null district value and reused afterwards; later district
     * emissions only show it again and do not rebuild it.
     */
    private var optionDialog: MainOptionDialog? = null

    /**
     * Each tab field is null until it is found by tag or created in switchTab. The tags must match
     * those passed to showFragment, so findFragmentByTag can find them again after recreation.
     */
    private var punFragment =
        supportFragmentManager.findFragmentByTag("TAG_FRAGMENT_PUN") as PunctuationProListFragment?
    private var fishFragment = supportFragmentManager.findFragmentByTag("TAG_FRAGMENT_FISH") as FishMyFragment?
    private var mineFragment = supportFragmentManager.findFragmentByTag("TAG_FRAGMENT_MINE") as MineFragment?
    private var optionFragment =
        supportFragmentManager.findFragmentByTag("TAG_FRAGMENT_OPTION") as MainOptionFragment?
    private var squareFragment: SquareFragment? =
        supportFragmentManager.findFragmentByTag("TAG_FRAGMENT_SQUARE") as SquareFragment?

    @get:ViewModel
    private val userViewModel: UserViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }

    @get:ViewModel
    private val mallNewViewModel: MallNewViewModel by lazy { ViewModelProvider(this).get(MallNewViewModel::class.java) }

    private var currentIndex: Int = 1

    /**
     * True until the first onResume, which is skipped because initView has already called
     * refreshUserData.
     */
    private var skipResume = true

    /**
     * Commits the transaction, including the hides switchTab queued earlier: an added fragment is
     * shown, and a new one is added under tag. commitAllowingStateLoss lets the switch run even
     * after state is saved, but that change may then be lost on restore. A null fragment commits
     * nothing.
     */
    private fun showFragment(transaction: FragmentTransaction, fragment: Fragment?, tag: String) {
        if (fragment != null) {
            if (fragment.isAdded) {
                transaction.show(fragment).commitAllowingStateLoss()
            } else {
                transaction.add(R.id.flContent, fragment, tag).commitAllowingStateLoss()
            }
        }
    }

    /**
     * Only queues a hide on the caller's transaction; a fragment that was never added is left
     * alone.
     */
    private fun hideFragment(
        transaction: FragmentTransaction, fragment: Fragment?
    ) {
        if (fragment != null) {
            if (fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
    }

    /**
     * Creates the tab's fragment on first use, then hides all five in one transaction and shows
     * the chosen one. Because the show is queued after its own hide, the chosen fragment ends up
     * visible. An unknown tag leaves fragment null and returns before any transaction starts.
     */
    private fun switchTab(tag: String) {
        var fragment: BaseFragment<*>? = null

        when (tag) {
            "TAG_FRAGMENT_PUN" -> {
                if (punFragment == null) {
                    punFragment = PunctuationProListFragment.newInstance()
                }
                fragment = punFragment
            }

            "TAG_FRAGMENT_FISH" -> {
                if (fishFragment == null) {
                    fishFragment = FishMyFragment()
                }
                fragment = fishFragment
            }

            "TAG_FRAGMENT_MINE" -> {
                if (mineFragment == null) {
                    mineFragment = MineFragment()
                } else {
                    // Only a MineFragment that already exists is told to loadData here; a newly
                    // created one gets no call from this branch.
                    mineFragment?.loadData()
                }
                fragment = mineFragment
            }

            "TAG_FRAGMENT_OPTION" -> {
                if (optionFragment == null) {
                    optionFragment = MainOptionFragment()
                }
                fragment = optionFragment
            }

            "TAG_FRAGMENT_SQUARE" -> {
                if (squareFragment == null) {
                    squareFragment = SquareFragment()
                }
                // Passes the pending child index, then clears it to null so a later plain tap on
                // this tab does not reuse it.
                squareFragment?.setCurrentPage(ChildIndexHolder.getChildIndex())
                ChildIndexHolder.setChildIndex(null)
                fragment = squareFragment
            }
        }
        if (fragment == null) return
        supportFragmentManager.beginTransaction().run {
            hideFragment(this, punFragment)
            hideFragment(this, fishFragment)
            hideFragment(this, mineFragment)
            hideFragment(this, optionFragment)
            hideFragment(this, squareFragment)
            showFragment(this, fragment, tag)
        }
    }

    private fun observeNoticeCounts() {
        // The partner count feeds the option tab badge, with null counted as 0, and the option
        // fragment, if it exists, is asked to refresh its chat data.
        userViewModel.partnerCountLiveData.observe(this) {
            mViewBinding.rbOptionCount.setMsgCount(it.partnerCount ?: 0)
            optionFragment?.refreshChatData()
        }

        userViewModel.noticeCountLiveData.observe(this) {
            updateNoticeCount(w1 = it!!)
        }
    }

    private fun observeDistricts() {
        userViewModel.districtLiveData.observe(this) {
            if (it == null) return@observe
            // The dialog appears only when shouldShowMainOption allows it and it is not already
            // showing, so repeated district emissions do not stack dialogs.
            if (MainOptionDialog.shouldShowMainOption()) {
                if (optionDialog?.isShowing != true) {
                    if (optionDialog == null) {
                        optionDialog = MainOptionDialog(this, it, mallNewViewModel)
                    }
                    optionDialog?.show()
                }
            }
        }
        //检查app更新
        observeVersion()

        // The version and notice observers are registered here as well, so all of this activity's
        // LiveData observers are attached through observeDistricts, which initView calls once.
        observeNoticeCounts()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        super.initView()
        // Reads the fields again from the fragment manager so that fragments restored after
        // recreation are reused, rather than duplicates being added under the same tags.
        punFragment = supportFragmentManager.findFragmentByTag("TAG_FRAGMENT_PUN") as PunctuationProListFragment?
        fishFragment = supportFragmentManager.findFragmentByTag("TAG_FRAGMENT_FISH") as FishMyFragment?
        mineFragment = supportFragmentManager.findFragmentByTag("TAG_FRAGMENT_MINE") as MineFragment?
        optionFragment = supportFragmentManager.findFragmentByTag("TAG_FRAGMENT_OPTION") as MainOptionFragment?
        squareFragment = supportFragmentManager.findFragmentByTag("TAG_FRAGMENT_SQUARE") as SquareFragment?
        mViewBinding.apply {
            llPun.setOnClickListener {
                currentIndex = 1
                updateTabState(it.id)
                switchTab("TAG_FRAGMENT_PUN")
            }
            llFish.setOnClickListener {
                currentIndex = 2
                updateTabState(it.id)
                switchTab("TAG_FRAGMENT_FISH")
            }
            llMine.setOnClickListener {
                currentIndex = 4
                updateTabState(it.id)
                switchTab("TAG_FRAGMENT_MINE")
                //刷新个人信息数据
                refreshUserData()
            }

            llOption.setOnClickListener {
                currentIndex = 3
                updateTabState(it.id)
                switchTab("TAG_FRAGMENT_OPTION")
            }

            llShow.setOnClickListener {
                currentIndex = 0
                // tvShow's enabled state and the child index are read before switchTab, because
                // its square branch clears the child index; both are then handed to
                // refreshCurrentPage.
                val tReported = tvShow.isEnabled
                val chlIndex = ChildIndexHolder.getChildIndex()
                updateTabState(it.id)
                switchTab("TAG_FRAGMENT_SQUARE")
                squareFragment?.refreshCurrentPage(chlIndex, tReported)
            }

            //默认显示首页
            updateTabState(llShow.id)
            // updateTabState has just disabled llShow, but performClick still invokes its
            // listener, so the square tab is built and shown at startup. Disabling only blocks
            // later touch taps on the selected tab.
            llShow.performClick()

            ivBg.setOnClickListener {
                ivBg.gone()
            }

            // Startup order: the notification prompt, clearing the mine badge, registering the
            // observers, then loading config, user data and districts, and finally starting the
            // sync timer.
            checkNotificationEnabled()
            rbMineCount.setMsgCount(0)
            observeDistricts()
            loadConfig()
            refreshUserData()
            loadDistricts()
            userViewModel.startSyncTimer()
        }
    }

    // 切换服务器请求地址并重启应用
    private fun switchService() {
        val replace = !EnvSwitch.isReplaceService()
        Logger.d("修改服务器请求地址:$replace")
        val sp: SP? = ServerConfig.sp()
        sp?.put("REPLACE_SERVICE", replace)
        AppManager.finishAllExcept(MainActivity::class.java)
        toastShort("服务切换中...")
        Handler().postDelayed({ restartApp(this) }, 1000L)
    }

    /**
     * Clears the view model's common cache and then requests balance, news, cus, order and partner
     * counts. It runs at startup, on each Mine tab tap, and on every resume after the first.
     */
    private fun refreshUserData() {
        userViewModel.clearCommonCache()
        userViewModel.fetchUserBalance()
        userViewModel.fetchMyNewsCount()
        userViewModel.fetchCusCount()
        userViewModel.fetchOrderCount()
        userViewModel.refreshPartnerCount()
    }

    private fun loadDistricts() {
        userViewModel.fetchDistricts()
    }

    private fun loadConfig() {
        userViewModel.fetchConfig()
    }


    /**
     * The mine badge shows the sum of five counts, with each null taken as 0: for example,
     * cusCount 2, myLatestNewsCount null, orderNoticeNum 3 and the rest 0 give 5. The bean is then
     * passed to mineFragment if it exists.
     */
    private fun updateNoticeCount(w1: NoticeCountBean) {
        this.noticeCount = w1
        mViewBinding.rbMineCount.setMsgCount(
            (w1.cusCount ?: 0) + (w1.myLatestNewsCount
                ?: 0) + (w1.orderNoticeNum
                ?: 0) + (w1.goodsFeedbackCount ?: 0) + (w1.marketApplyCount ?: 0)
        )
        mineFragment?.updateNoticeCount(w1)
    }

    /**
     * The selected tab is disabled so touch taps on it are ignored, and its label gets
     * color_333333 while the others get color_999999. A tabId that matches no tab leaves all five
     * enabled and grey.
     */
    private fun updateTabState(tabId: Int) {
        mViewBinding.apply {
            llPun.isEnabled = tabId != llPun.id
            llFish.isEnabled = tabId != llFish.id
            llMine.isEnabled = tabId != llMine.id
            llOption.isEnabled = tabId != llOption.id
            llShow.isEnabled = tabId != llShow.id
            val tab1Color = resources.getColor(R.color.color_333333)
            val tab2Color = resources.getColor(R.color.color_999999)
            tvPun.setTextColor(if (tabId != llPun.id) tab2Color else tab1Color)
            tvFish.setTextColor(if (tabId != llFish.id) tab2Color else tab1Color)
            tvMine.setTextColor(if (tabId != llMine.id) tab2Color else tab1Color)
            tvOption.setTextColor(if (tabId != llOption.id) tab2Color else tab1Color)
            tvShow.setTextColor(if (tabId != llShow.id) tab2Color else tab1Color)
        }
    }

    /**
     * Acts only when notifications are off: pushAlert is shown with a callback that opens the
     * system notification settings.
     */
    private fun checkNotificationEnabled() {
        val manager = NotificationManagerCompat.from(this)
        if (manager.areNotificationsEnabled()) {
            //开启推送权限
        } else {
            //未开启推送权限,请求用户开启
            pushAlert(this) {
                //跳转到app设置界面
                gotoSystemNotificationSetting()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the requestCode of every result; nothing happens if no version dialog has been
        // created.
        versionDialog?.onInstallPermissionResult(requestCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //在此添加移动推送相关调用
        PushAgent.getInstance(this).onAppStart()
        // Resets the push badge number to 0 each time the activity is created.
        PushAgent.getInstance(this).setBadgeNum(0)
        initTTAdSdk(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the sync timer started at the end of initView.
        userViewModel.stopSyncTimer()
        userViewModel.releaseHandler()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing INDEX gives -1 and matches no tab, so only the child index changes; a missing
        // CHILD_INDEX stores -1. The tab views are clicked in code, which works even when the
        // target tab is selected and disabled.
        val index = intent.getIntExtra("INDEX", -1)
        ChildIndexHolder.setChildIndex(intent.getIntExtra("CHILD_INDEX", -1))

        when (index) {
            0 -> mViewBinding.llShow.performClick()
            1 -> mViewBinding.llPun.performClick()
            2 -> mViewBinding.llFish.performClick()
            3 -> mViewBinding.llOption.performClick()
            4 -> mViewBinding.llMine.performClick()
        }
    }

    override fun onResume() {
        super.onResume()
        if (skipResume) {
            skipResume = false
            return
        }
        refreshUserData()
    }

    /**
     * True when the Mine tab is not the selected one, since updateTabState disables the selected
     * tab.
     */
    fun isMineEnabled(): Boolean {
        return mViewBinding.llMine.isEnabled
    }

    private fun restartApp(context: Context) {
        val intent =
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val restartIntent = Intent.makeRestartActivityTask(intent.component)
        context.startActivity(restartIntent)
        Runtime.getRuntime().exit(0)
    }

    /**
     * 检测app版本
     */
    private fun observeVersion() {
        // Shows a new VersionDialog only for updateType 1 or 2 with a number above 92.0. A null
        // number ends this observer call, and a value that arrives while an earlier dialog is
        // showing is dropped. Conversion or dialog errors are caught and logged, and saveCheckTime
        // runs before show.
        userViewModel.versionLiveData.observe(this) {
            try {
                if (it?.updateType == 1 || it?.updateType == 2) {
                    if ((it.number
                            ?: return@observe).toDouble() > 92.0
                    ) {
                        versionDialog?.let { v ->
                            if (v.isShowing) {
                                return@observe
                            }
                        }
                        versionDialog = VersionDialog(this, it)
                        versionDialog?.saveCheckTime()
                        versionDialog?.show()
                    }
                }
            } catch (e: Exception) {
                Logger.d(e.message)
            }
        }
    }
}
