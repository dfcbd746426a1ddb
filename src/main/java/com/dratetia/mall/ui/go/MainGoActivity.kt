package com.dratetia.mall.ui.go

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.databinding.ActivityMainGoBinding
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.chat.fragment.ChatChannelFragment
import com.dratetia.mall.ui.chat.fragment.ConversationListFragment
import com.dratetia.mall.ui.go.fragment.FishBroadcastFragment
import com.dratetia.mall.ui.go.fragment.GoFragment
import com.dratetia.mall.ui.go.service.GoStartService
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel

class MainGoActivity : BaseActivity<ActivityMainGoBinding>() {
    /**
     * INDEX picks the starting tab: 0 messages, 1 Go, 2 channel, 3 all channels.
     */
    companion object Starter {
        fun start(activity: Activity, index:Int){
            val intent = Intent(activity,MainGoActivity::class.java)
            intent.putExtra("INDEX", index)
            activity.startActivity(intent)
        }
    }
    /**
     * Without the extra, the Go tab (1) opens.
     */
    private val index by lazy { intent.getIntExtra("INDEX", 1).toInt() }
    /**
     * These tags must match the ones switchFragment passes to add, or lookups return null.
     */
    private var chatChannelFragment: ChatChannelFragment? =
        supportFragmentManager.findFragmentByTag("TAG_CHANNEL") as ChatChannelFragment?
    private var conversationListFragment: ConversationListFragment? =
        supportFragmentManager.findFragmentByTag("TAG_MSG") as ConversationListFragment?
    private var fishBroadcastFragment: FishBroadcastFragment? =
        supportFragmentManager.findFragmentByTag("TAG_FISH_BROADCAST") as FishBroadcastFragment?
    private var goFragment: GoFragment? =
        supportFragmentManager.findFragmentByTag("TAG_GO") as GoFragment?

    @get:ViewModel
    private val conversationListViewModel by lazy {
        ViewModelProvider(this)[ConversationListViewModel::class.java]
    }

    @get:ViewModel
    private val userViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    private fun onChannelAllClick(view: View) {
        highlightTab(view.id)
        switchFragment("TAG_FISH_BROADCAST")
    }

    private fun onGoClick(view: View) {
        highlightTab(view.id)
        switchFragment("TAG_GO")
    }

    /**
     * The chosen tab is disabled and the rest enabled. A disabled view ignores taps, so the
     * current tab can't be re-selected by touch. Text colour follows the enabled state.
     */
    private fun highlightTab(actionId: Int) {
        mViewBinding.apply {
            llGo.isEnabled = llGo.id != actionId
            llMsg.isEnabled = llMsg.id != actionId
            llChannel.isEnabled = llChannel.id != actionId
            llChannelAll.isEnabled = llChannelAll.id != actionId

            val selectedColor = resources.getColor(R.color.color_CA00FF)
            val unSelectedColor = resources.getColor(R.color.color_C2C2C2)
            tvGo.setTextColor(if (llGo.isEnabled) unSelectedColor else selectedColor)
            tvMsg.setTextColor(if (llMsg.isEnabled) unSelectedColor else selectedColor)
            tvChannel.setTextColor(if (llChannel.isEnabled) unSelectedColor else selectedColor)
            tvChannelAll.setTextColor(if (llChannelAll.isEnabled) unSelectedColor else selectedColor)
        }
    }

    private fun hideFragment(
        transaction: FragmentTransaction,
        fragment: Fragment?
    ) {
        fragment ?: return
        // Hiding is skipped for fragments never added to this manager.
        if (fragment.isAdded) {
            transaction.hide(fragment)
        }
    }

    private fun performTabClick(index: Int) {
        // Any index outside 0..3 leaves the tab unchanged.
        when (index) {
            0 -> {
                mViewBinding.llMsg.performClick()
            }
            1 -> {
                mViewBinding.llGo.performClick()
            }
            2 -> {
                mViewBinding.llChannel.performClick()
            }
            3 -> {
                mViewBinding.llChannelAll.performClick()
            }
        }
    }

    private fun updateMsgBadge(count: Int) {
        mViewBinding.apply {
            if (count > 0) {
                // Counts above 99 show "...", e.g. 150 gives "...", 42 gives "42". Zero or below
                // hides the badge.
                if (count > 99) {
                    rbMsgCount.text = "..."
                } else {
                    rbMsgCount.text = count.toString()
                }
                rbMsgCount.visible()
            } else {
                rbMsgCount.gone()
            }
        }
    }

    private fun showOrAddFragment(
        transaction: FragmentTransaction,
        fragment: Fragment?,
        tag: String
    ) {
        fragment ?: return
        if (fragment.isAdded) {
            // The commit goes through even after state is saved. The change may then be lost if
            // the activity is restored.
            transaction.show(fragment).commitAllowingStateLoss()
        } else {
            // The tag is stored with the fragment so findFragmentByTag can find it later.
            transaction.add(R.id.flContent, fragment, tag).commitAllowingStateLoss()
        }
    }

    // Hides every tab fragment and shows the one for the tag, creating it on first use
    private fun switchFragment(tag: String) {
        // The messages fragment reloads on every switch. The Go fragment refreshes only when it
        // already existed.
        val f: BaseFragment<*>? = when (tag) {
            "TAG_MSG" -> {
                conversationListFragment ?: kotlin.run {
                    conversationListFragment = ConversationListFragment()
                }
                conversationListFragment?.reloadList()
                conversationListFragment
            }
            "TAG_CHANNEL" -> {
                chatChannelFragment ?: kotlin.run {
                    chatChannelFragment = ChatChannelFragment()
                }
                chatChannelFragment
            }
            "TAG_FISH_BROADCAST" -> {
                fishBroadcastFragment ?: kotlin.run {
                    fishBroadcastFragment = FishBroadcastFragment()
                }
                fishBroadcastFragment
            }
            "TAG_GO" -> {
                if (goFragment == null) {
                    goFragment = GoFragment()
                } else {
                    goFragment?.refresh()
                }
                goFragment
            }
            else -> null
        }

        // An unknown tag changes nothing.
        f ?: return
        // All hides and the final show share one transaction, committed inside showOrAddFragment.
        val transaction = supportFragmentManager.beginTransaction()
        hideFragment(transaction, conversationListFragment)
        hideFragment(transaction, chatChannelFragment)
        hideFragment(transaction, fishBroadcastFragment)
        hideFragment(transaction, goFragment)
        showOrAddFragment(transaction, f, tag)
    }

    override fun initView() {
        super.initView()
        chatChannelFragment = supportFragmentManager.findFragmentByTag("TAG_CHANNEL") as ChatChannelFragment?
        conversationListFragment = supportFragmentManager.findFragmentByTag("TAG_MSG") as ConversationListFragment?
        fishBroadcastFragment = supportFragmentManager.findFragmentByTag("TAG_FISH_BROADCAST") as FishBroadcastFragment?
        goFragment = supportFragmentManager.findFragmentByTag("TAG_GO") as GoFragment?
        mViewBinding.apply {
            // Messages is highlighted first. performTabClick below then moves to the requested
            // tab.
            highlightTab(llMsg.id)
            llMsg.setOnClickIfLogin(this@MainGoActivity) {
                highlightTab(llMsg.id)
                switchFragment("TAG_MSG")
            }
            llChannel.setOnClickIfLogin(this@MainGoActivity) {
                highlightTab(llChannel.id)
                switchFragment("TAG_CHANNEL")
            }
            llChannelAll.setOnClickListener(this@MainGoActivity::onChannelAllClick)
            llGo.setOnClickListener(this@MainGoActivity::onGoClick)
            // Listeners must be set before this, because performClick runs them.
            performTabClick(index)
            // The badge stays hidden until a count arrives.
            updateMsgBadge(0)
            initData()

            userViewModel.msgCountLiveData().observe(this@MainGoActivity) {
                updateMsgBadge(it!!)
            }
            refreshUser()

            // Each change to the conversation list triggers a user refresh.
            conversationListViewModel.getConversationListLiveData().observe(this@MainGoActivity) {
                refreshUser()
            }

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // GoStartService is stopped together with this activity.
        GoStartService.stop(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val tabIndex = intent?.getIntExtra("INDEX", -1)
        // -1 means no tab was requested
        if (tabIndex != -1) {
            performTabClick(tabIndex!!)
        }
    }

    private fun refreshUser() {
        userViewModel.refreshUserInfo()
    }

    override fun onBackPressed() {
        // Back finishes the activity directly instead of calling super.
        finish()
    }
}
