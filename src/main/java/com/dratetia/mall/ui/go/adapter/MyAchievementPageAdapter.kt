/*
 * Binds achievement and badge cards from BadgeDetailBean items in a paged list that supports
 * load-more. The type given at construction decides which bean field becomes the title and how
 * many content lines show. The unlocked flag then chooses between two looks: the introduce text
 * with a formatted unlock date in dark colours, or the condition text in grey with a grey colour
 * matrix on the image. countSuffix, set from outside, decides whether tv_count shows a styled
 * progress message. Tapping the content opens a dialog with the full text only when that text was
 * cut off.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dialog3.InfoDialog
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.BadgeDetailBean
import com.dratetia.mall.ui.go.fragment.AchievementFragment
import com.dratetia.mall.util.getSpannableStringBuilder
import com.dratetia.mall.util.greyColorMatrix
import com.dratetia.mall.util.timeFormat

/**
 * countSuffix is read on every bind, so a change to it only appears after the rows are rebound.
 */
class MyAchievementPageAdapter(val activity: Activity,
                               val list: MutableList<BadgeDetailBean>,
                               val type: String?,
) :
    BaseQuickAdapter<BadgeDetailBean, BaseViewHolder>(R.layout.item_my_achievement, list), LoadMoreModule {

    //不为空时拼接在条件文案后显示在tv_count
    var countSuffix = ""

    override fun convert(helper: BaseViewHolder, item: BadgeDetailBean) {
        val ivImg = helper.getView<ImageView>(R.id.iv_img)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val tvContentTime = helper.getView<TextView>(R.id.tv_content_time)
        val tvCount = helper.getView<TextView>(R.id.tv_count)

        // Challenge cards allow 10 content lines and the other two types allow 2. If type matches
        // none of the three, the title and maxLines keep whatever the recycled view last held.
        if (type == AchievementFragment.fishingTypeName) {
            tvTitle.text = item.levelName
            tvContent.maxLines = 2
        } else if (type == AchievementFragment.specialTypeName) {
            tvTitle.text = item.badgeName
            tvContent.maxLines = 2
        } else if (type == AchievementFragment.challengeTypeName) {
            tvTitle.text = item.name
            tvContent.maxLines = 10
        }

        // Removes every occurrence of the string resource achievement_other_list_adapter_dc from
        // introduce and trims the result. When introduce is null, empty or lacks that string, it
        // is used unchanged.
        val introduceText = if (TextUtils.isEmpty(item.introduce)
            || !item.introduce!!.contains(context.getString(R.string.achievement_other_list_adapter_dc))
        ) {
            item.introduce
        } else {
            item.introduce?.replace(context.getString(R.string.achievement_other_list_adapter_dc), "")?.trim()
        }
        //已解锁
        if (item.unlocked == true) {
            tvContent.text = "$introduceText"
            // When unlockTime is null, the format argument passed to the string resource is null.
            tvContentTime.text =
                context.getString(R.string.my_achievement_page_locked,
                    item.unlockTime?.let { timeFormat(it, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd") })
            tvContentTime.setTextColor(context.resources.getColor(R.color.color_333333))
            tvTitle.setTextColor(context.resources.getColor(R.color.color_333333))
            tvContent.setTextColor(context.resources.getColor(R.color.color_333333))
            // Clears any grey filter the recycled view may carry from a locked item.
            ivImg.colorFilter = null
        } else {
            tvContent.text = "${item.condition}"
            tvContentTime.text = context.getString(R.string.my_achievement_page_unlocked)
            // This is overridden below whenever countSuffix is non-empty, because that block sets
            // the visibility of tv_count for every row, locked or not.
            tvCount.gone()
            tvContentTime.setTextColor(context.resources.getColor(R.color.color_999999))
            tvTitle.setTextColor(context.resources.getColor(R.color.color_999999))
            tvContent.setTextColor(context.resources.getColor(R.color.color_999999))
            ivImg.colorFilter = greyColorMatrix()
        }

        Glide.with(context).load(item.img).error(R.drawable.ic_img_default_icon).into(ivImg)

        //钓获条件
        if (!TextUtils.isEmpty(countSuffix)) {
            // The message starts as the fish-count text. A condition containing the release string
            // switches it to the release text; otherwise a condition containing the dh string
            // switches it to the dh text. Release is checked first, so a condition containing both
            // gets the release text.
            var msg = context.getString(R.string.my_achievement_page_fish_count_ok)
            if (!TextUtils.isEmpty(item.condition)) {
                if (item.condition!!.contains(context.getString(R.string.my_achievement_page_condition_release_place))) {
                    msg = context.getString(R.string.my_achievement_page_condition_release_ok)
                } else if (item.condition!!.contains(context.getString(R.string.my_achievement_page_condition_dh_place))) {
                    msg = context.getString(R.string.my_achievement_page_condition_dh_ok)
                }
            }
            tvCount.visible()
            tvCount.text = getSpannableStringBuilder(context, msg+countSuffix,
                null, null, true, 2f)
        } else {
            tvCount.gone()
        }

        // The listener is set again on each bind and captures this row's views, so the dialog
        // shows the current title and content.
        tvContent.setOnClickListener {
            showFullTextDialog(tvContent, this@MyAchievementPageAdapter, tvTitle, it)
        }
    }

    //文字被省略时弹窗显示全文
    private fun showFullTextDialog(tvContent: TextView, adapter: MyAchievementPageAdapter, tvTitle: TextView, view: View) {
        // Takes the ellipsis count of the last laid-out line. A value above 0 means maxLines cut
        // the text, so taps on text that fits do nothing.
        val ellipsisCount = tvContent.layout.getEllipsisCount(tvContent.lineCount - 1)
        if (ellipsisCount > 0) {
            InfoDialog(adapter.activity, tvTitle.text.toString(), tvContent.text.toString()).show()
        }
    }
}
