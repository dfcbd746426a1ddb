/*
 * Binds each broadcast entry to a row with the poster's avatar and nickname and, when the entry
 * has catches, a horizontal banner of those catches. convert sizes the banner container by catch
 * count and gives the banner a new FishMainDetailAdapter that shares this adapter's city and
 * viewModel. A page-change callback and a first pass over catch 0 keep the release badge and
 * distance row matched to the visible page. Taps on the message icon or the row open the detail
 * screen for the catch on screen at tap time. Avatar taps go through setOnClickIfLogin before
 * opening the personal centre.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.setMargins
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.FishBoardCastBean
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.go.FishDetailActivity
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.util.typefaceYouSheBiaoTiHei
import com.zhpan.bannerview.BannerViewPager
import me.jessyan.autosize.utils.AutoSizeUtils
import com.quaromex.login.interceptor.setOnClickIfLogin

/**
 * Hands fishBoardCastList to the base class as its data list and mixes in LoadMoreModule for the
 * library's load-more support.
 */
class FishMainAdapter(
    val activity: Activity,
    val fishBoardCastList: MutableList<FishBoardCastBean>, val userId: String?, var city: String?, val viewModel: GoViewModel
) : BaseQuickAdapter<FishBoardCastBean, BaseViewHolder>(
    R.layout.item_fish_main,
    fishBoardCastList
), LoadMoreModule {


    /**
     * Runs on every bind, including recycled holders, and looks each view up by id again rather
     * than caching it.
     */
    override fun convert(helper: BaseViewHolder, item: FishBoardCastBean) {
        val iv_avatar = helper.getView<RoundedImageView>(R.id.iv_avatar)
        val tv_name = helper.getView<TextView>(R.id.tv_name)
        val ll_parent_con = helper.getView<View>(R.id.ll_parent_con)
        val rv_list = helper.getView<BannerViewPager<FishBoardCastBean>>(R.id.rv_list)
        val iv_msg = helper.getView<View>(R.id.iv_msg)
        val iv_type = helper.getView<ImageView>(R.id.iv_type)
        val ll_distance = helper.getView<View>(R.id.ll_distance)
        val tv_distance = helper.getView<TextView>(R.id.tv_distance)
        val tv_msg = helper.getView<TextView>(R.id.tv_msg)
        val fl_list = helper.getView<RelativeLayout>(R.id.fl_list)

        tv_msg.typeface = typefaceYouSheBiaoTiHei(context)

        // A null or empty catch list hides the banner container and skips the banner, badge,
        // distance and click setup.
        if (!item.fishCatchList.isNullOrEmpty()) {
            fl_list.visible()
            // With one catch, the container is 446pt tall, has 12pt side margins and shows no
            // peek. With two or more, it is 337pt tall, has a 12pt gap between pages and shows
            // 50pt of the next page on the right.
            if (item.fishCatchList!!.size <= 1) {
                //渔获数量为1时的margin
                fl_list.layoutParams.height = AutoSizeUtils.pt2px(context, 446f)
                rv_list.setPageMargin(0)
                rv_list.setMargins(AutoSizeUtils.pt2px(context, 12f), 0, AutoSizeUtils.pt2px(context, 12f), 0)
                rv_list.setRevealWidth(0, 0)
            } else {
                fl_list.layoutParams.height = AutoSizeUtils.pt2px(context, 337f)
                rv_list.setMargins(0, 0, 0, 0)
                rv_list.setPageMargin(AutoSizeUtils.pt2px(context, 12f))
                rv_list.setRevealWidth(0, AutoSizeUtils.pt2px(context, 50f))
            }

            // Autoplay and looping are off, so a banner position is a direct index into
            // fishCatchList, which the callback and click handlers depend on. A new detail adapter
            // per bind means like batching never carries over between binds.
            rv_list.apply {
                setAdapter(FishMainDetailAdapter(context,city,viewModel))
                setAutoPlay(false)
                setCanLoop(false)
                setPageStyle(2)
                // Both indicator colours are transparent, which keeps the indicator out of sight.
                setIndicatorSliderColor(
                    resources.getColor(R.color.color_transparent), resources
                        .getColor(R.color.color_transparent)
                )
                create(item.fishCatchList!!)
            }
            rv_list.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // The badge is hidden when release is null, shows the release icon when it is true
                // and the other icon when it is false. The distance row is hidden when distinct is
                // empty.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val bean = item.fishCatchList!![position]
                    val distinct = bean.distinct
                    if (bean.release == null) {
                        iv_type.gone()
                    } else {
                        if (bean.release == true) {
                            iv_type.setImageResource(R.drawable.ic_fish_main_release)
                        } else {
                            iv_type.setImageResource(R.drawable.ic_fish_main_ru)
                        }
                        iv_type.visible()
                    }

                    if (TextUtils.isEmpty(distinct)) {
                        ll_distance.gone()
                    } else {
                        ll_distance.visible()
                    }

                    // The text is set even when the row is hidden.
                    tv_distance.text =
                        context.getString(R.string.fish_brodcase_distinct, distinct)
                }
            })

            iv_msg.setOnClickListener {
                if(item.fishCatchList.isNullOrEmpty()){
                    return@setOnClickListener
                }
                // Reads currentItem at click time, so it opens whichever catch is showing then,
                // not the one shown at bind time.
                val currentItem = rv_list.currentItem
                FishDetailActivity.start(context, item.fishCatchList!![currentItem].id)
            }
            ll_parent_con.setOnClickListener {
                if(item.fishCatchList.isNullOrEmpty()){
                    return@setOnClickListener
                }
                val currentItem = rv_list.currentItem
                FishDetailActivity.start(context, item.fishCatchList!![currentItem].id)
            }

            // Repeats the callback's logic for index 0, so the badge and distance match the first
            // page before any swipe.
            val bean = item.fishCatchList!![0]
            val distinct = bean.distinct
            if (bean.release == null) {
                iv_type.gone()
            } else {
                if (bean.release == true) {
                    iv_type.setImageResource(R.drawable.ic_fish_main_release)
                } else {
                    iv_type.setImageResource(R.drawable.ic_fish_main_ru)
                }
                iv_type.visible()
            }

            tv_distance.text = context.getString(R.string.fish_brodcase_distinct, distinct)
            if (TextUtils.isEmpty(distinct)) {
                ll_distance.gone()
            } else {
                ll_distance.visible()
            }
        } else {
            fl_list.gone()
        }

        iv_avatar.setOnClickIfLogin(activity) {
            PersonalCenterActivity.start(
                activity,
                item.userId
            )
        }
        // The default avatar shows while loading and also on load failure.
        Glide.with(context).load(item.avatar).placeholder(R.drawable.ic_user_def_avatar)
            .error(R.drawable.ic_user_def_avatar).into(iv_avatar)
        tv_name.text = item.nickname

    }


}
