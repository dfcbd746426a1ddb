/*
 * Binds PunctuationDetailBean entries into list rows with a cover picture, an optional distance
 * and two space-separated text lines for environment and fish results, with paging through
 * LoadMoreModule. Both text lines are built in the textBuffer and count fields. convert resets
 * these fields before each line, so they carry no meaning from one call to the next.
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

class PunctuationAuthListAdapter(
    val activity: Activity,
    val list: MutableList<PunctuationDetailBean>
) :
    BaseQuickAdapter<PunctuationDetailBean, BaseViewHolder>(R.layout.item_punctuation_auth, list),
    LoadMoreModule {

    private var textBuffer: StringBuffer? = null
    private var count: Int? = 0
    override fun convert(holder: BaseViewHolder, item: PunctuationDetailBean) {
        val tv_environment = holder.getView<TextView>(R.id.tv_environment)
        val tv_fish = holder.getView<TextView>(R.id.tv_fish)
        val iv_address = holder.getView<ImageView>(R.id.iv_address)
        val rl_content = holder.getView<View>(R.id.rl_content)
        val tv_dis = holder.getView<TextView>(R.id.tv_dis)

        // The first image in imgList is used first. cover is shown only when imgList is null or
        // empty.
        if (item.imgList != null && item.imgList!!.isNotEmpty()) {
            Glide.with(iv_address).load(item.imgList!![0]).error(R.drawable.ic_img_default_icon)
                .into(iv_address)
        } else {
            Glide.with(iv_address).load(item.cover).error(R.drawable.ic_img_default_icon)
                .into(iv_address)
        }
        // A null or empty distance hides the label instead of filling the format with a blank
        // value.
        if (TextUtils.isEmpty(item.distance)) {
            tv_dis.gone()
        } else {
            tv_dis.text = context.getString(R.string.punctuation_auth_list_dis, item.distance ?: "")
            tv_dis.visible()
        }

        textBuffer = StringBuffer()
        if (!item.environmentResults.isNullOrEmpty()) {
            // For three entries A, B and C, count is 3, so a space follows indexes 0 and 1 and the
            // line reads A B C.
            count = item.environmentResults?.size
            item.environmentResults?.forEachIndexed { index, bean ->
                textBuffer?.append(bean.content)
                // separator between entries only, not after the last one
                if (count!! - 1 > index) {
                    textBuffer?.append(" ")
                }
            }
        }
        // With no entries the buffer stays empty, so the row shows the punctuation_not string
        // instead of a blank line.
        tv_environment.text = if (TextUtils.isEmpty(textBuffer?.toString())) {
            context.getString(R.string.punctuation_not)
        } else {
            textBuffer?.toString()
        }

        // Reset before building the fish line. Without it the fish text would start with the
        // environment text.
        textBuffer = StringBuffer()

        if (!item.fingerlingResults.isNullOrEmpty()) {
            count = item.fingerlingResults?.size
            item.fingerlingResults?.forEachIndexed { index, bean ->
                textBuffer?.append(bean.content)
                // separator between entries only, not after the last one
                if (count!! - 1 > index) {
                    textBuffer?.append(" ")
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
