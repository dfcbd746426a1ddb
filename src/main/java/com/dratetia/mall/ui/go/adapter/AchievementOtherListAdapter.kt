/*
 * Binds the badges of another user: title, content text and an image loaded with Glide, which
 * falls back to a default icon. Each time a row is bound, the content text drops any occurrence of
 * the phrase in the string resource achievement_other_list_adapter_dc.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.BadeLookOtherBean

class AchievementOtherListAdapter(
    val activity: Activity,
    val list: MutableList<BadeLookOtherBean>
) : BaseQuickAdapter<BadeLookOtherBean, BaseViewHolder>(R.layout.item_achievement_other_list, list) {

    override fun convert(helper: BaseViewHolder, item: BadeLookOtherBean) {
        val iv_img: ImageView = helper.getView(R.id.iv_img)
        val tv_title: TextView = helper.getView(R.id.tv_title)
        val tv_content: TextView = helper.getView(R.id.tv_content)
        tv_title.text = item.badgeName ?: ""
        // This is only a first value; the branch below always sets the content again.
        tv_content.text = item.content ?: ""
        Glide.with(context).load(item.badgeImg)
            .error(R.drawable.ic_img_default_icon).into(iv_img)
        // isEmpty is false only for non-null, non-empty text, so content is not null inside this
        // branch.
        if (!TextUtils.isEmpty(item.content)) {
            if (item.content!!.contains(context.getString(R.string.achievement_other_list_adapter_dc))) {
                // Removes every exact-case occurrence and trims the result. For example, content
                // "P unlocked", where P is the resource text, becomes "unlocked".
                tv_content.text = item.content?.replace(context.getString(R.string.achievement_other_list_adapter_dc), "", false)?.trim()
            } else {
                tv_content.text = item.content ?: ""
            }
        } else {
            tv_content.text = item.content ?: ""
        }
    }
}
