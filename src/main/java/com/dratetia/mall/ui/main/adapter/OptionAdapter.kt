/*
 * Binds each FunctionPageBean to an item_option row, showing its name as the title, its image
 * loaded by Glide with a default icon on error, and a badge whose text and visibility depend on
 * redirectUrl and appState. LoadMoreModule adds the library's load-more paging on top of
 * BaseQuickAdapter.
 */
package com.dratetia.mall.ui.main.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.FunctionPageBean

class OptionAdapter(
    val activity: Activity,
    val list: MutableList<FunctionPageBean>
) : BaseQuickAdapter<FunctionPageBean, BaseViewHolder>(
    R.layout.item_option, list
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FunctionPageBean) {
        val tvTitle: TextView = holder.getView(R.id.tv_title)
        val ivImg: ImageView = holder.getView(R.id.iv_img)
        val tvMsgCount: TextView = holder.getView(R.id.tv_msg_count)

        tvTitle.text = item.name.orEmpty()
        // Only "pun" and "chatBox" entries can show the badge, and every other path hides it, so a
        // recycled holder never keeps the badge from a previous row.
        when (item.redirectUrl) {
            "pun" -> when (item.appState) {
                // appState 1 and 2 pick different string resources, and any other value, including
                // null, hides the badge.
                1 -> {
                    tvMsgCount.text = context.getString(R.string.main_option_pun_tdtz)
                    tvMsgCount.visible()
                }

                2 -> {
                    tvMsgCount.text = context.getString(R.string.main_option_pun_tdz)
                    tvMsgCount.visible()
                }

                else -> {
                    tvMsgCount.gone()
                }
            }

            "chatBox" -> if (item.appState!= null && item.appState!!> 0) {
                tvMsgCount.text = context.getString(R.string.app_chat_new)
                tvMsgCount.visible()
            }else{
                tvMsgCount.gone()
            }

            else -> {
                tvMsgCount.gone()
            }
        }
        Glide.with(context).load(item.imgPath).error(R.drawable.ic_img_default_icon)
            .into(ivImg)
    }
}
