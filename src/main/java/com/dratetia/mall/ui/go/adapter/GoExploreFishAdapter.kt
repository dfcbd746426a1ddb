/*
 * Lists nearby users: each row loads an avatar, masks the user name, shows a distance and wires
 * three taps. A map tap goes to the optional callBackMap, the go button opens a NavigationDialog
 * with the item's coordinates, and an avatar tap opens the user's personal center through
 * setOnClickIfLogin.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.GoMapBean
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.dialog.NavigationDialog
import com.quaromex.login.interceptor.setOnClickIfLogin

/**
 * 附近渔朋友
 */
class GoExploreFishAdapter(
    val activity: Activity,
    val list: MutableList<GoMapBean>,
    val callBackMap: ((GoMapBean) -> Unit)? = null
) : BaseQuickAdapter<GoMapBean, BaseViewHolder>(R.layout.item_go_explore_fish, list) {

    override fun convert(helper: BaseViewHolder, item: GoMapBean) {
        val iv_avatar = helper.getView<RoundedImageView>(R.id.iv_avatar)
        val tv_go = helper.getView<View>(R.id.tv_go)
        val tv_map = helper.getView<View>(R.id.tv_map)
        val tv_name = helper.getView<TextView>(R.id.tv_name)
        val tv_distance = helper.getView<TextView>(R.id.tv_distance)

        // The default avatar drawable is shown when the image fails to load.
        Glide.with(iv_avatar).load(item.avatar).error(R.drawable.ic_user_def_avatar).into(iv_avatar)

        // Only the first and last characters of the name are kept: "Alice" becomes "A**e", a
        // one-letter "A" becomes "A**", and a null or empty name becomes "**".
        val username = item.userName ?: ""
        val name = if (!TextUtils.isEmpty(username) && username.isNotEmpty()) {
            val charStart = username.substring(0, 1)
            val end = if (username.length > 1) {
                username.substring(username.length - 1, username.length)
            } else ""

            "$charStart**$end"
        } else {
            "**"
        }
        tv_name.text = name

        tv_distance.text =
            context.getString(R.string.go_explore_fish_adapter_dis, item.distanceStr ?: "")

        //查看详情
        tv_map.setOnClickListener { callBackMap?.invoke(item) }
        //出发去钓鱼
        tv_go.setOnClickListener {
            // The first argument is the coordinates as "[longitude,latitude]", and latitude and
            // longitude are then also passed separately, in that order.
            NavigationDialog(activity, "[${item.longitude},${item.latitude}]", item.latitude, item.longitude).show()
        }

        iv_avatar.setOnClickIfLogin(activity) {
            PersonalCenterActivity.start(activity, item.userId)
        }

    }

}
