/*
 * Shows a user's fishing statistics screen. It loads one data-center record through goViewModel
 * and fills in the counters, a badge list and a biggest-catch summary. initView wires the tap
 * targets to other screens, sizes a title background and fades it in as the page scrolls, then
 * runs the first load with the flag set to true. onResume reloads with the flag set to false on
 * every resume after the first, so returning from a child screen refreshes the numbers. The last
 * record is kept so the achievements screen can receive its badge count.
 */
package com.dratetia.mall.ui.go

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.go.GoDataCenterBean
import com.dratetia.mall.databinding.ActivityDataCenterBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.go.adapter.DateCenterBadgeAdapter
import com.dratetia.mall.util.getAlpha
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.typefaceAlimamaFangYuanTiVF
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import me.jessyan.autosize.utils.AutoSizeUtils
import screen.ScreenUtils

class DataCenterActivity : BaseActivity<ActivityDataCenterBinding>() {

    /**
     * Stays null until the first load callback runs, so an early tap on achievements passes a
     * count of 0.
     */
    private var goData : GoDataCenterBean? =null
    @get:ViewModel
    val goViewModel: GoViewModel by lazy {
        ViewModelProvider(this)[GoViewModel::class.java]
    }

    @get:ViewModel
    val mallNewViewModel: MallNewViewModel by lazy {
        ViewModelProvider(this)[MallNewViewModel::class.java]
    }
    /**
     * The adapter is built on this same list instance, so loads must change its contents in place
     * and must not assign a new list.
     */
    private val badges : MutableList<String> = mutableListOf<String>()
    private val adapter : DateCenterBadgeAdapter by lazy {
        DateCenterBadgeAdapter(this,badges)
    }

    /**
     * Skips the first onResume because initView has already loaded the data, which prevents a
     * double load when the screen opens.
     */
    private var firstResume = true

    override fun initView() {
        super.initView()
        mViewBinding.title.transparentBg()
        mViewBinding.title.setBackClick {
            onBackPressed()
        }

        val t = typefaceAlimamaShuHeiTi(this)
        mViewBinding.tvDataCenterText.typeface = typefaceAlimamaFangYuanTiVF(this)
        mViewBinding.tvFishRecordTitle.typeface = t
        mViewBinding.tvBadgeTitle.typeface = t
        mViewBinding.tvMyFish.typeface = t
        mViewBinding.tvMatch.typeface = t

        mViewBinding.rlMyFish.setOnClickListener { v ->
            openMyFish()
        }
        mViewBinding.rlTimeCon.setOnClickListener { v ->
            goto(FishRecordActivity::class.java)
        }
        mViewBinding.rlAchievementCon.setOnClickListener { v ->
            openAchievements()
        }

        mViewBinding.llCp.setOnClickListener { v ->
            openMatch()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            openAchievements()
        }
        mViewBinding.rvList.adapter = adapter

        // Matches the status bar plus a 44pt bar, so the background sits behind the whole title
        // area.
        val height = ScreenUtils.getStatusBarHeight(activity) + AutoSizeUtils.pt2px(this,44f)
        mViewBinding.ivTitleBg.layoutParams.height = height
        mViewBinding.ivTitleBg.setAlpha(0f)
        // The scroll distance that getAlpha measures the fade against: the status bar height plus
        // 21pt.
        val titleFadeHeight = ScreenUtils.getStatusBarHeight(activity) + AutoSizeUtils.pt2px(this,21f)
        // Fade in the title background while scrolling and switch the back button style once mostly opaque
        mViewBinding.scrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val alpha = getAlpha(scrollY,titleFadeHeight)
            mViewBinding.ivTitleBg.setAlpha(alpha)
            // Above 0.9 the background is nearly opaque, so the back button switches to its black
            // style; below that it shows white over the content.
            if (alpha> 0.9) {
                mViewBinding.title.backStyleBlack()
            } else {
                mViewBinding.title.backStyleWhite()
            }
        }

        loadData(true)
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            return
        }
        loadData(false)
    }

    private fun loadData(isFirst : Boolean) {
        goViewModel.loadDataCenter(isFirst) {
            goData = it
            mViewBinding.tvTime.text = it.fishData?.totalDuration?.removeTrailingZeros() ?: "0"
            mViewBinding.tvFishCount.text = (it.fishData?.count ?: 0).toString()
            mViewBinding.tvNoFishCount.text = it.fishData?.noGainDuration?.removeTrailingZeros() ?: "0"

            val r = it.fishData?.releaseCount
            // A missing or negative release count shows as "0"; for example, -1 is shown as "0".
            mViewBinding.tvReleaseCount.text = if (r != null && r >=0) r.toString() else "0"
            mViewBinding.tvBadgeCount.text = (it.badge?.count ?: 0).toString()

            // Clearing first keeps repeated loads from onResume from adding the same badges twice.
            badges.clear()
            it.badge?.badges?.let {
                badges.addAll(it)
            }
            adapter.notifyDataSetChanged()

            mViewBinding.tvMyFishCount.text = (it.fishCatch?.count ?: 0).toString()
            mViewBinding.tvFishMaxName.text = it.fishCatch?.fishName ?:""
            mViewBinding.tvFishMax.text = (it.fishCatch?.fishCount ?: 0).toString()
        }
    }


    fun openMatch() {
        goto(MyGoMatchActivity::class.java)
    }
    fun openMyFish() {
        // If there is no local user info, the userId passed on is null.
        val userBean = UserRepository.getLocalUserInfo()
        MyFishActivity.start(this,userBean?.userId)
    }
    fun openAchievements() {
        val count = goData?.badge?.count ?:0
        MyAchievementActivity.start(this, count)
    }
}
