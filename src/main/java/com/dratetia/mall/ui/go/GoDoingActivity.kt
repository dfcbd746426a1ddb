/*
 * Shows an in-progress competition as two swipeable tabs, a detail page and a ranking page. The
 * competition comes either from a JSON-serialized GoCpBean or from a bare cpNo in the launching
 * Intent. start writes the extras and the lazy properties read them back. setupViewPager then
 * builds the indicator, both fragments and the pager adapter, in that order, so the adapter
 * receives a filled array.
 */
package com.dratetia.mall.ui.go

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.bean.go.GoCpBean
import com.dratetia.mall.databinding.ActivityGoDodingBinding
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.go.fragment.GoDoingDetailFragment
import com.dratetia.mall.ui.go.fragment.GoDoingRakingFragment
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 描述：进行中赛事，没有bean使用cpNo初始化
 */
class GoDoingActivity:BaseActivity<ActivityGoDodingBinding>() {
    companion object{
        /**
         * The "PARAMS" extra is written only when bean is non-null, while "ID" is always written,
         * so a caller may pass cpNo alone, bean alone, or both.
         */
        fun start(context: Context, cpNo:String?=null,bean: GoCpBean? = null) {
            Intent(context, GoDoingActivity::class.java).apply {
                bean?.let {
                    putExtra("PARAMS", JsonUtil.toJSONString(it))
                }
                putExtra("ID",cpNo)
                context.startActivity(this)
            }
        }
    }

    private val nameList by lazy { arrayOf(getString(R.string.go_doing_detail), getString(R.string.go_doing_raking)) }
    /**
     * Slot 0 holds the detail fragment and slot 1 the ranking fragment, matching the tab order of
     * nameList.
     */
    private val fragments = arrayOfNulls<Fragment>(2)
    private val jsonParams by  lazy { intent.getStringExtra("PARAMS") }
    private val cpNo by  lazy { intent.getStringExtra("ID") }

    override fun initView() {
        super.initView()
        mViewBinding.includeTitle.ivBack.setOnClickListener { onBackPressed() }
        setupViewPager()
    }

    private fun setupViewPager() {
        CommonMagicNavigatorAdapter.navigator(
            CommonMagicBean(
                activity = getActivity(),
                nameList = nameList.toList(),
                vpContent = mViewBinding.vpContent,
                indicatorWidth = AutoSizeUtils.pt2px(getActivity(), 24f).toFloat(),
                textSize = AutoSizeUtils.pt2px(getActivity(), 17f).toFloat(),
                indicatorHeight = AutoSizeUtils.pt2px(getActivity(), 3f).toFloat(),
                indicatorType = 1,
                selectedColor = R.color.white,
                normalColor = R.color.color_F2ffffff,
                indicatorColor = R.color.white
            )
        ).apply {
            mViewBinding.magicIndicator.navigator = this
        }

        // The detail fragment is handed both the raw JSON and the intent cpNo unchanged.
        fragments[0] = GoDoingDetailFragment.newInstance(jsonParams,cpNo)

        // Without usable JSON (null, empty, or containing "{}"), the ranking tab uses the intent
        // cpNo; e.g. PARAMS "{}" with ID "A1" ranks "A1".
        if (jsonParams == null || TextUtils.isEmpty(jsonParams) || jsonParams?.contains("{}") == true){
            fragments[1] = GoDoingRakingFragment.newInstance(cpNo)
        }else{
            Logger.log("GO赛事 jsonParams:$jsonParams")
            val bean = JsonUtil.parseObject(jsonParams, GoCpBean::class.java)
            // Otherwise the cpNo inside the parsed bean takes precedence over the ID extra, and a
            // null bean passes null.
            fragments[1] = GoDoingRakingFragment.newInstance(bean?.cpNo)
        }

        mViewBinding.vpContent.adapter = CommonViewPageAdapter(supportFragmentManager, fragments)
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpContent)
    }

    override fun onBackPressed() {
        // goto runs before super, so when AppManager.size() is 1, finishing this activity still
        // leaves MainActivity opened.
        if(AppManager.size()==1){
            goto(MainActivity::class.java)
        }
        super.onBackPressed()
    }
}
