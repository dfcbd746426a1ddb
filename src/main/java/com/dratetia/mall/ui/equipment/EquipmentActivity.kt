/*
 * Shows a user's equipment page, with a fading collapsible header, a price-style text value and
 * two pager tabs: combo at index 0 and single item at index 1. The target user id comes from the
 * "USER" intent extra written by start. Comparing that id with the logged-in user decides the
 * title text and whether the add button appears. The text value is reloaded through the view model
 * on every resume and shown through the LiveData observed in initView. The add button opens
 * EquipmentAddActivity in combo or single mode, depending on the current pager page, so the tab
 * order and onAddClick must stay in step.
 */
package com.dratetia.mall.ui.equipment

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.databinding.ActivityEquipmentBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.EquipmentViewModel
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.equipment.fragment.EquipmentComboFragment
import com.dratetia.mall.ui.equipment.fragment.EquipmentFragment
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import kotlin.math.abs

class EquipmentActivity : BaseActivity<ActivityEquipmentBinding>() {

    @get:ViewModel
    private val viewModel by lazy {
        ViewModelProvider(this)[EquipmentViewModel::class.java]
    }

    private val targetUserId by lazy {
        // May be null when the extra is absent, and it is passed unchanged to the view model and
        // both fragments.
        intent?.getStringExtra("USER")
    }
    override fun initView() {
        super.initView()

        mViewBinding.apply {
            //返回
            titleBar.setBackClick {
                onBackPressed()
            }
            titleBar.transparentBg()
            // When there is no logged-in user info and no extra, both sides are null, so the page
            // is treated as the user's own and the add button is shown.
            if (targetUserId == UserRepository.getUserInfo()?.userId){
                //自己的账号
                tvTitleTop.text = getString(R.string.equipment_title)
                titleBar.setTitle(getString(R.string.equipment_title))
                ivAdd.visible()
            }else{
                //他人主页
                tvTitleTop.text = getString(R.string.equipment_title_other)
                titleBar.setTitle(getString(R.string.equipment_title_other))
                ivAdd.gone()
            }
            titleBar.setTitleLeft()
            titleBar.styleWhite()

            // The same custom typeface is applied to the large title, the price labels and the
            // title bar text.
            val typeface= typefaceAlimamaShuHeiTi(this@EquipmentActivity)
            tvTitleTop.typeface = typeface
            tvPriceCon.typeface = typeface
            tvPrice.typeface = typeface
            titleBar.titleView.typeface = typeface

            // The fade threshold is half of 170pt converted to pixels, using integer division. The
            // float division in the middle branch keeps fractional alpha values.
            val fadeDistance = AutoSizeUtils.pt2px(activity, 170f)/2
            ivTitleBg.alpha = 0f
            // The screen starts fully transparent to match the expanded state before the listener
            // first reports an offset.
            titleBar.titleView.alpha = 0f
            // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
            // collapses.
            appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if(verticalOffset == 0){
                    ivTitleBg.alpha = 0f
                    titleBar.titleView.alpha = 0f
                    titleBar.styleWhite()
                }else if(abs(verticalOffset)>=fadeDistance){
                    // At or past the threshold, the background and title are fully opaque and the
                    // title bar switches to its dark style.
                    ivTitleBg.alpha = 1f
                    titleBar.titleView.alpha = 1f
                    titleBar.styleBlack()
                }else{
                    // Linear fade between expanded and the threshold. With fadeDistance 170, an
                    // offset of -85 gives alpha 0.5. The title stays white until the threshold is
                    // reached.
                    val alpha = abs(verticalOffset).toFloat() / fadeDistance
                    ivTitleBg.alpha = alpha
                    titleBar.titleView.alpha = alpha
                    titleBar.styleWhite()
                }
            })
            //发布
            ivAdd.setOnClickIfLogin(this@EquipmentActivity) {onAddClick()}
        }
        // 设置 Adapter
        initPager()
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the value after returning from screens such as
        // EquipmentAddActivity.
        refreshData()
    }

    private fun observeData(){
        viewModel.textLiveData.observe(this){
            // A null value is shown as "0".
            mViewBinding.tvPrice.text = it?:"0"
        }
    }

    private fun refreshData(){
        viewModel.loadText(targetUserId)
    }
    /**********************************pager-start******************************************/
    private fun initPager() {
        // The fragment order here fixes the page indices that onAddClick maps to combo (0) and
        // single item (1).
        val fragments = arrayOfNulls<Fragment>(2).apply {
            set(0, EquipmentComboFragment.newInstance(targetUserId))
            set(1, EquipmentFragment.newInstance(targetUserId))
        }
        mViewBinding.vpContent.adapter = CommonViewPageAdapter(supportFragmentManager, fragments)

        //指示器
        val tabTitleList = mutableListOf(getString(R.string.equipment_type_combo), getString(R.string.equipment_type_single))
        mViewBinding.magicIndicator.navigator = CommonMagicNavigatorAdapter.navigator(
            CommonMagicBean(
                activity,
                tabTitleList.toMutableList(), mViewBinding.vpContent,
                1,
                selectedColor = R.color.color_333333,
                normalColor = R.color.color_999999,
                textSize = AutoSizeUtils.pt2px(this, 14f).toFloat(),
                isAdjustMode = false,
                typeface = typefaceAlimamaShuHeiTi(this),
                indicatorWidth = AutoSizeUtils.pt2px(this, 25f).toFloat(), indicatorHeight = AutoSizeUtils.pt2px(this, 2f).toFloat()
            )
        )
        // Binds the indicator to the pager so that swipes and tab selection stay in sync.
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpContent)
    }
    /**********************************pager-end********************************************/

    private fun onAddClick(){
        SingleClick.click {
            // Only pages 0 and 1 start the add screen. Any other index does nothing.
            when(mViewBinding.vpContent.currentItem){
                //套装
                0->{
                    EquipmentAddActivity.start(this@EquipmentActivity, true)
                }
                //单品
                1->{
                    EquipmentAddActivity.start(this@EquipmentActivity, false)
                }
            }
        }
    }

    companion object {
        fun start(context: Context, targetUserId:String?){
            context.startActivity(Intent(context, EquipmentActivity::class.java).apply {
                // This key matches the one read by targetUserId, and a null id is stored as-is.
                this.putExtra("USER", targetUserId)
            })
        }
    }
}
