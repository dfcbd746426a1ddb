/*
 * Presents three tabs (follow, fans and friends) in a ViewPager labelled by a MagicIndicator, and
 * opens on the tab index passed to start. initView builds the titles, gives the pager its
 * fragments in the same order, binds the indicator to the pager and then selects the first tab to
 * show. Selecting the follow or fans tab afterwards reloads that list's first page.
 */
package com.dratetia.mall.ui.mine

import android.content.Context
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMyFollowBinding
import com.dratetia.mall.ui.chat.fragment.FriendFragment
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.show.fragment.MyFollowFragment
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper

class MyFollowActivity : BaseActivity<ActivityMyFollowBinding>() {

    private val fansFragment: MyFollowFragment = MyFollowFragment.newInstance("fans")
    private val followFragment: MyFollowFragment = MyFollowFragment.newInstance("follow")
    private val friendFragment = FriendFragment()

    /**
     * Index into the tab order; it is 0, the follow tab, when the intent has no POSITION.
     */
    private val initialPosition: Int by lazy {
        intent.getIntExtra("POSITION", 0)
    }

    private fun initIndicator() {
        val titles = listOf(
            getString(R.string.square_follow),
            getString(R.string.follow_fans),
            getString(R.string.follow_friend)
        )

        mViewBinding.magicIndicator.setNavigator(
            CommonMagicNavigatorAdapter.navigator(
                activity,
                titles,
                mViewBinding.vpContent
            )
        )
    }

    override fun initView() {
        super.initView()

        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        initIndicator()
        // The fragment order must match the titles in initIndicator, or the labels and the pages
        // disagree.
        mViewBinding.vpContent.adapter = CommonViewPageAdapter(supportFragmentManager, arrayOf(followFragment, fansFragment, friendFragment))

        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpContent)

        // Set before the listener is attached, so the tab shown on opening does not trigger
        // reloadFirstPage.
        mViewBinding.vpContent.currentItem = initialPosition
        mViewBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    // The friend tab at position 2 is not reloaded when it is selected.
                    0 -> followFragment.reloadFirstPage()
                    1 -> fansFragment.reloadFirstPage()
                }
            }
        })
    }

    companion object {
        fun start(context: Context, position: Int) {
            val intent = Intent(context, MyFollowActivity::class.java).also {
                it.putExtra("POSITION", position)
            }
            context.startActivity(intent)
        }
    }
}
