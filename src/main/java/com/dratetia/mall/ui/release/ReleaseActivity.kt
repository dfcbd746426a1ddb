/*
 * Hosts three fragments in a ViewPager and keeps a row of three tab views in step with it,
 * enlarging the tab of the page on screen. A tab click only changes the pager's current item; the
 * pager's page-selected callback then calls highlightTab, which shrinks the previously enlarged
 * view and grows the new one. selectedView is the one piece of shared state: it holds the view now
 * at the enlarged scale, so animateScaleDown knows what to shrink.
 */
package com.dratetia.mall.ui.release

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.quaromex.klib.extension.goto
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityReleaseBinding
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.release.fragment.ReleaseHelpRecordFragment
import com.dratetia.mall.ui.release.fragment.ReleasePlayFragment
import com.dratetia.mall.ui.release.fragment.ReleaseRecordFragment
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.quaromex.login.interceptor.setOnClickIfLogin

class ReleaseActivity : BaseActivity<ActivityReleaseBinding>() {
    private var selectedView: View? = null
    /**
     * Both animations run between 1 and this value, so a tab at 1f grows to 1.15f and shrinks back
     * to 1f.
     */
    private val scaleFactor = 1.15f // 放大倍数

    /**
     * Slot index equals pager position: 0 play, 1 release record, 2 help record; initFragments
     * fills all three before the adapter is built from this array.
     */
    private val fragments = arrayOfNulls<Fragment>(3)


    init {
        for(i in 0 until fragments.size){
            fragments[i] = null
        }
    }


    /**
     * Tab clicks only move the pager, and the highlight follows from onPageSelected, so swiping
     * and clicking share one path; the view argument is not used.
     */
    private fun selectRecordPage(binding : ActivityReleaseBinding, view: View){
        binding.viewPage.currentItem = 1
    }

    private fun selectHelpPage(binding : ActivityReleaseBinding, view: View){
        binding.viewPage.currentItem = 2
    }

    private fun selectPlayPage(binding : ActivityReleaseBinding, view: View){
        binding.viewPage.currentItem = 0
    }

    private fun highlightTab(position: Int) {

        val binding = getMViewBinding()
        // animateScaleDown must run before selectedView is reassigned, or it would shrink the
        // newly chosen view instead of the old one; positions other than 0 to 2 leave the
        // highlight unchanged.
        when (position) {
            0 -> {
                animateScaleDown() // 取消前一个放大效果
                selectedView = binding.llPlay
                animateScaleUp(selectedView!!)
            }

            1 -> {
                animateScaleDown()
                selectedView = binding.llReleaseRecord
                animateScaleUp(selectedView!!)
            }

            2 -> {
                animateScaleDown()
                selectedView = binding.llRecode
                animateScaleUp(selectedView!!)
            }
        }
    }

    private fun initFragments() {
        fragments[0] = ReleasePlayFragment()
        fragments[1] = ReleaseRecordFragment()
        fragments[2] = ReleaseHelpRecordFragment()
        val adapter = CommonViewPageAdapter(supportFragmentManager, fragments)
        // The listener is attached before the adapter, so every later page change reaches
        // highlightTab.
        getMViewBinding().viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                highlightTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        getMViewBinding().viewPage.adapter = adapter
    }


    /**
     * Always animates from 1f, not from the current scale; a null duration falls back to 200 ms
     * and 0 makes the change immediate.
     */
    private fun animateScaleUp(view: View, duration: Long? = 200) {
        val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 1f, scaleFactor)
        val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 1f, scaleFactor)

        AnimatorSet().apply {
            play(scaleUpX).with(scaleUpY)
            setDuration(duration ?: 200)
            start()
        }
    }

    /**
     * Does nothing while no tab is enlarged; otherwise animates from scaleFactor to 1f over 200
     * ms.
     */
    private fun animateScaleDown() {
        selectedView?.let { view ->
            val scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", scaleFactor, 1f)
            val scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", scaleFactor, 1f)

            AnimatorSet().apply {
                play(scaleDownX).with(scaleDownY)
                duration = 200
                start()
            }
        }
    }

    override fun initView() {
        super.initView()

        val binding = getMViewBinding()
        binding.titleBarT.transparentBg()
        binding.titleBarT.styleWhite()
        binding.titleBarT.setBackClick {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.tvTopTitle.typeface = typefaceAlimamaShuHeiTi(context = this)
        binding.tvTopInfo.typeface = typefaceAlimamaShuHeiTi(context = this)

        binding.rbMy.setOnClickIfLogin(this) {
            goto(ReleaseCertificateActivity::class.java)
        }


        binding.llReleaseRecord.setOnClickListener { view -> selectRecordPage(binding, view) }
        binding.llRecode.setOnClickListener { view -> selectHelpPage(binding, view) }
        binding.llPlay.setOnClickListener { view -> selectPlayPage(binding, view) }

        // Page 0 is highlighted directly with duration 0, so the first tab appears enlarged
        // without animation; initFragments then attaches the pager that drives later highlights.
        selectedView = binding.llPlay
        animateScaleUp(selectedView!!, 0)

        initFragments()

    }
}
