/*
 * Binds each spot detail record to an item_punctuation_list row and adds paging through
 * LoadMoreModule. Each row shows an image, an optional distance, and two space-joined lists of
 * environment and fingerling contents, falling back to the punctuation_not string when a list
 * gives no text. A row tap goes through setOnClickIfLogin before it opens
 * PunctuationDetailActivity with the item's id, its user id and the constant 2. The count and
 * textBuffer fields are scratch state shared by all rows: textBuffer is replaced before each list
 * is built, and count is overwritten for each non-empty list.
 */
package com.dratetia.mall.ui.punctuation.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.ui.punctuation.PunctuationDetailActivity
import com.quaromex.login.interceptor.setOnClickIfLogin

class PunctuationListAdapter(val activity: Activity, val list: MutableList<PunctuationDetailBean>) :
    BaseQuickAdapter<PunctuationDetailBean, BaseViewHolder>(
        R.layout.item_punctuation_list,
        list
    ), LoadMoreModule {
    /**
     * Holds the size of the list being joined and is read only inside the loops, right after it is
     * set.
     */
    private var count: Int? = 0
    private var textBuffer: StringBuffer? = null
    override fun convert(holder: BaseViewHolder, item: PunctuationDetailBean) {
        val tv_environment = holder.getView<TextView>(R.id.tv_environment)
        val tv_fish = holder.getView<TextView>(R.id.tv_fish)
        val iv_address = holder.getView<ImageView>(R.id.iv_address)
        val rl_content = holder.getView<View>(R.id.rl_content)
        val tv_dis = holder.getView<TextView>(R.id.tv_dis)
        rl_content.setOnClickIfLogin(activity){
            PunctuationDetailActivity.start(activity, item.id, item.userId, 2)
        }
        // The first imgList entry takes priority, and cover is used only when imgList is null or
        // empty; either load falls back to ic_img_default_icon on error.
        if (!item.imgList.isNullOrEmpty()) {
            Glide.with(iv_address).load(item.imgList!![0])
                .error(R.drawable.ic_img_default_icon)
                .into(iv_address)
        } else {

            Glide.with(iv_address).load(item.cover)
                .error(R.drawable.ic_img_default_icon)
                .into(iv_address)
        }

        // A null or empty distance hides the label rather than showing the format string with an
        // empty value.
        if (TextUtils.isEmpty(item.distance)) {
            tv_dis.gone()
        } else {
            tv_dis.text = context.getString(R.string.punctuation_auth_list_dis, item.distance ?: "")
            tv_dis.visible()
        }
        // A fresh buffer is needed per list so that text from the previous row or list does not
        // carry over.
        textBuffer = StringBuffer()
        item.environmentResults?.let {
            if (it.isNotEmpty()) {
                count = it.size
                for ((index, value) in it.withIndex()) {
                    textBuffer?.append(value.content)
                    // A space follows every element except the last, so contents a, b, c give "a b
                    // c" with no trailing space.
                    if (count!! - 1 > index) {
                        textBuffer?.append(" ")
                    }
                }
            }
        }
        // A null or empty list leaves the buffer empty, so punctuation_not is shown instead.
        tv_environment.text = if (TextUtils.isEmpty(textBuffer?.toString())) {
            context.getString(R.string.punctuation_not)
        } else {
            textBuffer?.toString()
        }

        textBuffer = StringBuffer()
        item.fingerlingResults?.let {
            if (it.isNotEmpty()) {
                count = it.size
                for ((index, value) in it.withIndex()) {
                    textBuffer?.append(value.content)
                    if (count!! - 1 > index) {
                        textBuffer?.append(" ")
                    }
                }
            }
        }
        tv_fish.text = if (TextUtils.isEmpty(textBuffer?.toString())) {
            context.getString(R.string.punctuation_not)
        } else {
            textBuffer?.toString()
        }
    }
}
