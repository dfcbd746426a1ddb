/*
 * Builds the treasure hunt screen: a transparent title bar whose "mine" button opens
 * MallTreasureHuntMyActivity, a title background and title that fade in as the app bar collapses,
 * and a two-page pager tied to a tab indicator. initView styles the bar and registers the app bar
 * offset listener, then calls initTabs. The static updateTitleAlpha maps each offset to an alpha
 * and a white or black bar style.
 */
package com.dratetia.mall.ui.prize

import android.graphics.Typeface
import android.util.TypedValue
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.databinding.ActivityMallTreasureHuntBinding
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.prize.fragment.MallTreasureHuntFragment
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import screen.ScreenUtils
import me.jessyan.autosize.utils.AutoSizeUtils
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import kotlin.math.abs

/**
 * @Description: 趣味夺宝
 */
class MallTreasureHuntActivity : BaseActivity<ActivityMallTreasureHuntBinding>() {

  override fun initView() {
    super.initView()
    mViewBinding.apply {
      titleBar.setBackClick { onBackPressed() }
      titleBar.transparentBg()
      titleBar.setTitle(getString(R.string.mall_treasure_hunt_title))
      titleBar.setTitleLeft()

      //去夺宝我的
      titleBar.setMoreText(getString(R.string.mall_treasure_hunt_mine)) {
        goto(MallTreasureHuntMyActivity::class.java)
      }
      titleBar.styleWhite()
      titleBar.moreView.setTextColor(resources.getColor(R.color.white))
      titleBar.moreView.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_A1000000))
      // The pill height and the corner radius both come from the same 25pt value, so the button's
      // ends are fully rounded.
      titleBar.moreView.layoutParams.height = AutoSizeUtils.pt2px(this@MallTreasureHuntActivity, 25f)
      titleBar.moreView.shapeDrawableBuilder.setRadius(AutoSizeUtils.pt2px(this@MallTreasureHuntActivity, 25f).toFloat())
      val padding = AutoSizeUtils.pt2px(this@MallTreasureHuntActivity, 10f)
      titleBar.moreView.setPadding(padding, 0, padding, 0)
      titleBar.moreView.setTextSize(
          TypedValue.COMPLEX_UNIT_PX,
          AutoSizeUtils.pt2px(activity, 12f).toFloat()
      )

      //标题栏高度 + 状态栏高度
      val heightPx = AutoSizeUtils.pt2px(activity, 44f) + ScreenUtils.getStatusBarHeight(activity)
      ivTitleBg.layoutParams.height = heightPx
      // Runs after the builder's solid color and radius are set, so the background it applies
      // carries both.
      titleBar.moreView.shapeDrawableBuilder.intoBackground()
      titleBar.getTitleView().typeface = typefaceAlimamaShuHeiTi(this@MallTreasureHuntActivity)
      titleBar.moreView.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

      tvTitleCon.typeface = typefaceAlimamaShuHeiTi(this@MallTreasureHuntActivity)
      tvTitleName.typeface = typefaceAlimamaShuHeiTi(this@MallTreasureHuntActivity)
      //标题渐变
      val distance = AutoSizeUtils.pt2px(activity, 219f) / 2
      // Both views start hidden, which matches the zero-offset case in updateTitleAlpha, so there
      // is no flash before the first offset callback.
      ivTitleBg.alpha = 0f
      titleBar.getTitleView().alpha = 0f
      // Passes the binding (the apply receiver) into the companion function, since that function
      // has no access to the activity.
      this.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
        updateTitleAlpha(this, distance, appBarLayout, verticalOffset)
      })
    }

    initTabs()
  }

  private fun initTabs() {
    // The page order must match the titles below: index 0 (flag false) is the first tab and index
    // 1 (flag true) is the history tab.
    val fragments = arrayOf<Fragment?>(
        MallTreasureHuntFragment.newInstance(false),
        MallTreasureHuntFragment.newInstance(true)
    )
    mViewBinding.vpContent.adapter = CommonViewPageAdapter(supportFragmentManager, fragments)

    val titles = listOf(
        getString(R.string.mall_treasure_hunt_jx),
        getString(R.string.mall_treasure_hunt_history)
    )
    mViewBinding.magicIndicator.setNavigator(
        CommonMagicNavigatorAdapter.navigator(
            CommonMagicBean(
                activity,
                titles.toMutableList(),
                mViewBinding.vpContent,
                indicatorType = 1,
                textSize = AutoSizeUtils.pt2px(this, 17f).toFloat(),
                normalColor = R.color.color_999999,
                selectedColor = R.color.color_333333,
                isAdjustMode = true,
                indicatorHeight = 0f,
                normalTextSize = AutoSizeUtils.pt2px(this, 14f).toFloat(),
                typeface = typefaceAlimamaShuHeiTi(this),
            )
        )
    )
    // Keeps the indicator in step with pager scrolls and page changes.
    ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpContent)
  }

  companion object {

    /**
     * The offset is 0 when the bar is fully expanded and grows in magnitude as it collapses, so
     * abs is taken. With distance 219: offset 0 gives alpha 0 and white style, -110 gives about
     * 0.502 and stays white, and -219 or beyond gives 1 and black style.
     */
    private fun updateTitleAlpha(
      mViewBinding: ActivityMallTreasureHuntBinding,
      distance: Int,
      appBarLayout: AppBarLayout,
      verticalOffset: Int
    ) {
      mViewBinding.apply {
        if (verticalOffset == 0) {
          ivTitleBg.alpha = 0f
          titleBar.getTitleView().alpha = 0f
          titleBar.styleWhite()
        } else if (abs(verticalOffset) >= distance) {
          ivTitleBg.alpha = 1f
          titleBar.getTitleView().alpha = 1f
          // The bar switches to the black style only once the background is fully opaque. Any
          // partial fade keeps the white style.
          titleBar.styleBlack()
        } else {
          ivTitleBg.alpha = abs(verticalOffset) / distance.toFloat()
          titleBar.getTitleView().alpha = abs(verticalOffset) / distance.toFloat()
          titleBar.styleWhite()
        }
      }
    }
  }
}
