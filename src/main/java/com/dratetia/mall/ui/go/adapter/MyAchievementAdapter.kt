/*
 * Binds one badge cell: its title, a status text chosen by achievement type and unlock flag, and
 * an image greyed out while the badge is locked. Unlocked fishing and special badges show the
 * user's value and unit through getSpannableStringBuilder with a purple color resource. Unlocked
 * challenge badges show a fixed text. Locked badges of all three types share one text.
 * MyAchievementContentAdapter creates one of these adapters per badge group and passes its own
 * type down.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.BadgeDetailBean
import com.dratetia.mall.ui.go.fragment.AchievementFragment
import com.dratetia.mall.util.getSpannableStringBuilder
import com.dratetia.mall.util.greyColorMatrix

/**
 * 我的成就单个成就适配器
 */
class MyAchievementAdapter(
    val activity: Activity,
    val list: MutableList<BadgeDetailBean>,
    val type: String?
) :
    BaseQuickAdapter<BadgeDetailBean, BaseViewHolder>(R.layout.item_achievement, list) {

    override fun convert(helper: BaseViewHolder, item: BadgeDetailBean) {
        val iv_img = helper.getView<ImageView>(R.id.iv_img)
        val tv_title = helper.getView<TextView>(R.id.tv_title)
        val tv_content = helper.getView<TextView>(R.id.tv_content)

        tv_title.text = item.name

        // type is matched against three AchievementFragment names, and any other value, null
        // included, sets no content text.
        when (type) {
            //钓鱼成就
            AchievementFragment.fishingTypeName -> {
                // unlocked is compared with true, so null counts as locked. A null myData shows 0
                // and a null unit shows nothing, so myData 12 with unit "kg" fills the string with
                // "12" and "kg".
                tv_content.text = if (item.unlocked == true) {     //已解锁
                    getSpannableStringBuilder(
                        context,
                        context.getString(
                            R.string.my_achievement_adapter_locked_num,
                            (item.myData ?: 0).toString()
                            , item.unit ?: ""
                        ),
                        color = R.color.color_CA00FF
                    )
                } else {    //未解锁
                    context.getString(R.string.my_achievement_adapter_unlocked)
                }
            }
            //特殊成就
            AchievementFragment.specialTypeName -> {
                tv_content.text = if (item.unlocked == true) {     //已解锁
                    getSpannableStringBuilder(
                        context,
                        context.getString(
                            R.string.my_achievement_adapter_locked_num,
                            (item.myData ?: 0).toString()
                            , item.unit ?: ""
                        ),
                        color = R.color.color_CA00FF
                    )
                } else {    //未解锁
                    context.getString(R.string.my_achievement_adapter_unlocked)
                }
            }
            //挑战成就
            AchievementFragment.challengeTypeName -> {
                // Challenge badges show no number, only a fixed unlocked text.
                tv_content.text = if (item.unlocked == true) {     //已解锁
                    context.getString(R.string.my_achievement_adapter_unlocked_ok)
                } else {    //未解锁
                    context.getString(R.string.my_achievement_adapter_unlocked)
                }
            }
        }

        // The filter is cleared for unlocked items because a recycled ImageView may still carry
        // the grey filter from a locked badge.
        if (item.unlocked == true) {
            iv_img.colorFilter = null
        } else {
            // 未解锁的成就图标灰化显示
            iv_img.colorFilter = greyColorMatrix()
        }
        // Glide falls back to the default icon when the badge image fails to load.
        Glide.with(context).load(item.img).error(R.drawable.ic_img_default_icon).into(iv_img)
    }

}
