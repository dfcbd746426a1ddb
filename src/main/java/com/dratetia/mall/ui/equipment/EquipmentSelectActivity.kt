/*
 * Screen for picking equipment: a two-tab pager shows a combo tab and a single-item tab, and the
 * tab fragments are built with the current user's id and any earlier selection decoded from the
 * PARAMS JSON extra. The public setters setComboId and setEquipmentIds write into the shared
 * selectedBean. Submitting posts that bean on EventBus as one of two event types, chosen by the
 * FLAG extra, and then closes the screen. parseParams must run before setupViewPager so the
 * fragments receive the parsed selection.
 */
package com.dratetia.mall.ui.equipment

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.bean.equipment.EquipmentSelectBean
import com.dratetia.mall.databinding.ActivityEquipmentSelectBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.equipment.fragment.EquipmentComboSelectFragment
import com.dratetia.mall.ui.equipment.fragment.EquipmentSelectFragment
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.event.go.FishDetailEvent
import com.dratetia.mall.event.go.FishAddEvent
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.EventBus

/**
 * 装备选择页面
 */
class EquipmentSelectActivity: BaseActivity<ActivityEquipmentSelectBinding>() {

    companion object Launcher {
        fun start(context: Context, activityFlag: Int?, equipmentSelectBean: EquipmentSelectBean? = null){
            val intent = Intent(context, EquipmentSelectActivity::class.java)
            // FLAG is always put, even when null; PARAMS is added only for a non-null bean, and
            // when it is absent parseParams returns early and leaves selectedBean null.
            intent.putExtra("FLAG", activityFlag)
            if (null != equipmentSelectBean){
                intent.putExtra("PARAMS", JsonUtil.toJSONString(equipmentSelectBean))
            }
            context.startActivity(intent)
        }
    }

    /**
     * 目标用户
     */
    private val targetUserId by lazy { UserRepository.getUserInfo()?.userId }
    /**
     * 页面传参json
     */
    private val jsonParams by lazy { intent?.getStringExtra("PARAMS") }
    /**
     * 来源页面标识，决定选中结果发送的事件类型
     */
    private val activityFlag by lazy { intent?.getIntExtra("FLAG", -1) }

    /**
     * Shared by parseParams, both setters and submitAndFinish; if nothing sets it, the posted
     * event carries a null equipment.
     */
    var selectedBean: EquipmentSelectBean? = null

    /**
     * Slot index equals pager position and tab order (0 combo, 1 single), which onAdd relies on
     * when it reads currentItem.
     */
    private val fragments = arrayOfNulls<Fragment>(2)


    private fun setupViewPager() {
        // Each fragment gets only its own part of the earlier selection, or null when none was
        // parsed.
        fragments[0] = EquipmentComboSelectFragment.newInstance(targetUserId, selectedBean?.equipmentComboId)
        fragments[1] = EquipmentSelectFragment.newInstance(targetUserId, selectedBean?.equipmentIds)
        mViewBinding.vpContent.adapter = CommonViewPageAdapter(supportFragmentManager, fragments)

        val tabList = listOf("套装", "单品")
        // Keeps both pages retained, so neither fragment is rebuilt while the user switches tabs.
        mViewBinding.vpContent.offscreenPageLimit = 2
        mViewBinding.magicIndicator.navigator = CommonMagicNavigatorAdapter.navigator(
            CommonMagicBean(
                activity,
                tabList.toMutableList(),
                mViewBinding.vpContent,
                1,
                R.color.color_333333,
                R.color.color_999999,
                AutoSizeUtils.pt2px(this, 14f).toFloat(),
                false,
                indicatorWidth = AutoSizeUtils.pt2px(this, 25f).toFloat(),
                indicatorHeight = AutoSizeUtils.pt2px(this, 2f).toFloat(),
                typeface = typefaceAlimamaShuHeiTi()
            )
        )

        // Links indicator and pager so tab highlighting follows page scrolls and selection.
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpContent)
    }

    override fun initView() {
        super.initView()
        mViewBinding.run {
            this.titleBar.setBackClick { onBackPressed() }
            this.titleBar.setTitle(getString(R.string.equipment_select_title))
            this.ivAdd.visible()
            this.titleBar.setTitleLeft()
            this.titleBar.titleView.typeface = typefaceAlimamaShuHeiTi()

            //添加按钮
            this.titleBar.moreView
                .apply {
                    this.setTextColor(this@EquipmentSelectActivity.resources.getColor(R.color.white))
                    this.shapeDrawableBuilder.setSolidColor(this@EquipmentSelectActivity.resources.getColor(R.color.color_333333))
                    this.layoutParams.height = AutoSizeUtils.pt2px(this@EquipmentSelectActivity, 27f)
                    this.layoutParams.width = AutoSizeUtils.pt2px(this@EquipmentSelectActivity, 62f)
                    // 17 is Gravity.CENTER, the horizontal and vertical centre flags combined.
                    gravity = 17
                    this.shapeDrawableBuilder.setRadius(AutoSizeUtils.pt2px(this@EquipmentSelectActivity, 7f).toFloat())
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is taken as the raw pixels
                    // that pt2px returns.
                    this.setTextSize(0, AutoSizeUtils.pt2px(activity, 13f).toFloat())
                    // Applies the solid colour and radius set above to the view; it has to come
                    // after those setters.
                    this.shapeDrawableBuilder.intoBackground()
                }
            this.titleBar.setMoreText(getString(R.string.equipment_add_submit)) {
                SingleClick.click { submitAndFinish() }
            }

            //添加装备
            this.ivAdd.setOnClickIfLogin(this@EquipmentSelectActivity) { onAdd() }
        }

        // Order matters: setupViewPager reads selectedBean, so parsing must come first.
        parseParams()
        setupViewPager()
    }

    /**
     * 根据不同的tab显示不同的添加页面
     */
    private fun onAdd() {
        SingleClick.click {
            when(mViewBinding.vpContent.currentItem){
                // The boolean tells the add screen which kind to create: true on the combo tab,
                // false on the single-item tab.
                0 -> EquipmentAddActivity.start(this, true)
                1 -> EquipmentAddActivity.start(this, false)
            }
        }
    }


    /**
     * 解析参数
     */
    private fun parseParams(){
        // Skips null or empty text and any JSON containing "{}", such as "{}" itself; selectedBean
        // then stays null until a setter runs.
        if (TextUtils.isEmpty(jsonParams) || jsonParams?.contains("{}") == true)
            return

        selectedBean = JsonUtil.parseObject(jsonParams, EquipmentSelectBean::class.java)
    }

    /**
     * 发送选中结果，关闭当前页
     */
    private fun submitAndFinish() {
        // Only 25 posts FishDetailEvent; every other value posts FishAddEvent, including the
        // default -1 when FLAG is missing and null when there is no intent.
        if (activityFlag == 25){
            EventBus.getDefault().post(FishDetailEvent().apply { equipment = selectedBean })
        }else{
            EventBus.getDefault().post(FishAddEvent().apply { equipment = selectedBean })
        }
        // Closes the screen only after the event is posted.
        finish()
    }


    /**
     * 设置套装id
     */
    fun setComboId(id: Int?){
        // Creates the bean on first use, so either setter can run first without erasing the field
        // the other one set.
        if (null == selectedBean)
            selectedBean = EquipmentSelectBean()
        selectedBean?.equipmentComboId = id
    }

    /**
     * 设置单品id列表
     */
    fun setEquipmentIds(ids : MutableList<Int>?){
        if (null == selectedBean)
            selectedBean = EquipmentSelectBean()
        selectedBean?.equipmentIds = ids
    }

}
