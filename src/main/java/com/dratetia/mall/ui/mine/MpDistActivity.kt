/*
 * Shows the signed-in user's distribution status on a single card. loadMpDistribution passes back
 * a DistributionUserBean or null. Every outcome hides the state text and shows the card. A null
 * bean and a bean without a state get different descriptions. Otherwise the numeric state is
 * turned into a status label.
 */
package com.dratetia.mall.ui.mine

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.DistributionUserBean
import com.dratetia.mall.databinding.ActivityMpDistBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel

/** 分销中心 */
class MpDistActivity : BaseActivity<ActivityMpDistBinding>() {

    @ViewModel
    private val mallViewModel by lazy { ViewModelProvider(this).get(MallNewViewModel::class.java) }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.tvTitle.text = "分销中心"
        mViewBinding.titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mallViewModel.loadMpDistribution { item: DistributionUserBean? ->
            if (isFinishing || isDestroyed) return@loadMpDistribution
            mViewBinding.tvState.gone()
            mViewBinding.card.visible()
            // Both a null bean and a null state end up here; only the description text tells them
            // apart.
            if (item?.state == null) {
                mViewBinding.tvName.text = "分销中心"
                mViewBinding.tvDesc.text = if (item == null) "暂时无法查看分销信息" else "你还不是分销员"
                return@loadMpDistribution
            }
            val state = item?.state
            // 0, 1 and 2 each have their own label. Any other number shows the generic submitted
            // label.
            val status = when (state) {
                0 -> "待审核"
                1 -> "已通过"
                2 -> "未通过"
                else -> "已提交"
            }
            // Uses the nickname first, then the real name, then the page title.
            mViewBinding.tvName.text = item?.nickName ?: item?.realName ?: "分销中心"
            mViewBinding.tvDesc.text = "分销状态：$status"
        }
    }

    companion object {
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, MpDistActivity::class.java))
        }
    }
}
