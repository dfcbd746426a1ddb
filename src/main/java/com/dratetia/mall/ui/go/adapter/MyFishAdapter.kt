/*
 * Binds "my catches" fish cards. When the list belongs to the current user (userId empty or equal
 * to the logged-in id), the last position becomes a fixed "more" card instead of showing its item,
 * and binding returns early. Every other row first undoes that card's layout changes. It then
 * shows the name with an optional alias, the latin name, and either the unlock date with the catch
 * count or the locked image. A hot flag toggles the badge.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.FishCatchListBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.util.timeFormat
import me.jessyan.autosize.utils.AutoSizeUtils

//我的钓获-列表
class MyFishAdapter(val activity: Activity,
                    val list: MutableList<FishCatchListBean>,
                    val userId: String? = null
) : BaseQuickAdapter<FishCatchListBean, BaseViewHolder>(R.layout.item_my_fish, list) {
    override fun convert(helper: BaseViewHolder, item: FishCatchListBean) {

        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvType = helper.getView<TextView>(R.id.tv_type)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvNum = helper.getView<TextView>(R.id.tv_num)
        val ivImg = helper.getView<ImageView>(R.id.iv_img)
        val rbHot = helper.getView<View>(R.id.rb_hot)
        val rlContent = helper.getView<LinearLayout>(R.id.rl_content)

        //最后一个item露出更多
        if (helper.layoutPosition == list.size - 1 &&
            (TextUtils.isEmpty(userId) || userId.equals(UserRepository.currentUser()?.userId)) ) {
            // Clears any pending or finished Glide load, so a request started for this recycled
            // row cannot replace the more icon afterwards.
            Glide.with(context).clear(ivImg)
            ivImg.setImageResource(R.drawable.ic_my_fish_more)
            // Converts 39pt to pixels through AutoSizeUtils.
            ivImg.layoutParams.width = AutoSizeUtils.pt2px(activity, 39f)
            tvName.text = context.getString(R.string.my_fish_adapter_more)
            tvType.text = context.getString(R.string.my_fish_adapter_more_type)
            tvTime.text = context.getString(R.string.my_fish_adapter_more_lock)
            tvNum.text = ""
            tvTime.setTextColor(context.resources.getColor(R.color.color_999999))
            rbHot.gone()
            rlContent.gravity = Gravity.CENTER_HORIZONTAL
            return
        } else {
            // Restores full width and no centring, because this holder may have been used for the
            // more card before.
            ivImg.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            rlContent.gravity = Gravity.NO_GRAVITY
        }

        // Example: content "A" with alias "B" gives "A(B)"; an empty alias gives just "A".
        if (!TextUtils.isEmpty(item.alias)) {
            tvName.text = "${item.content}(${item.alias})"
        } else {
            tvName.text = item.content
        }
        tvType.text = item.latin
        //已解锁
        if (item.unlocked == true) {
            Glide.with(context).load(item.img).error(R.drawable.ic_img_default_icon).into(ivImg)
            val unlockDate = item.unlockDate?.let { timeFormat(it,
                "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd") }
            tvTime.text =
                "${context.getString(R.string.my_fish_adapter_unlock_date, unlockDate)}"
            ivImg.colorFilter = null
            // A null catchCount is shown as 0.
            tvNum.text = "${context.getString(R.string.my_fish_adapter_catch_count,
                (item.catchCount ?: 0).toString())}"
        } else {
            tvTime.text = context.getString(R.string.my_fish_adapter_unlock_date_null)
            Glide.with(context).load(item.unlockImg).error(R.drawable.ic_img_default_icon).into(ivImg)
            tvNum.text = ""
        }

        // Resets the dark colour, since the more card sets tv_time to grey.
        tvTime.setTextColor(context.resources.getColor(R.color.color_333333))
        // Only the value 1 shows the badge; null or any other value hides it.
        if (item.hot == 1) {
            rbHot.visible()
        } else {
            rbHot.gone()
        }
    }
}
