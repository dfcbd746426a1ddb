/*
 * Fills each listing row with a cover image, title, capped price, distance, a tag line, last
 * verification time, level and unlock count. Every text view is written on both sides of its
 * condition so recycled rows never keep another item's text. Tags are gathered into the
 * tagsBuilder field, which is rebuilt on each bind and so after binding holds only the tags of the
 * last bound row.
 */
package com.dratetia.mall.ui.professio.adapter

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.professio.PunctuationProDetailBean
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice

class PunctuationProUserAdapter(val activity: Activity,val list: MutableList<PunctuationProDetailBean>) :
    BaseQuickAdapter<PunctuationProDetailBean, BaseViewHolder>(R.layout.item_punctuation_pro_user,list), LoadMoreModule {

    /**
     * Shared by all rows and replaced at the start of each tag build; it carries no per-row state
     * between binds.
     */
    var  tagsBuilder:SpannableStringBuilder? = null;
    override fun convert(holder: BaseViewHolder, item: PunctuationProDetailBean) {

        val ivIcon= holder.getView<ImageView>(R.id.iv_img)
        val tvTitle= holder.getView<TextView>(R.id.tv_title)
        val tvPrice= holder.getView<TextView>(R.id.tv_price)
        val tvLevel= holder.getView<TextView>(R.id.tv_level)
        val tvState= holder.getView<TextView>(R.id.tv_state)
        val tvAuthTime= holder.getView<TextView>(R.id.tv_auth_time)
        val tvGetNum= holder.getView<TextView>(R.id.tv_get_num)
        val tvDistance= holder.getView<TextView>(R.id.tv_distance)


        tvTitle.setText(item.title ?: "")
        // Glide loads the cover into the icon and shows ic_img_default_icon if loading fails.
        Glide.with(context).load(item.cover).error(R.drawable.ic_img_default_icon).into(ivIcon)
        // Prices above 9999 are shown as 9999, for example 12000 displays the formatted 9999.00;
        // exactly 9999 and null prices take the normal path.
        if (item.price != null && item.price!! > 9999){
            tvPrice.setText(9999.00.toDisplayPrice().removeTrailingZeros())
        }else{
            tvPrice.setText(item.price.toDisplayPrice().removeTrailingZeros())
        }
        if (!TextUtils.isEmpty(item.distance)){
            // The distance string is shown as is after the "距离" prefix; empty or null clears the
            // view.
            tvDistance.setText("距离"+item.distance)
        }else{
            tvDistance.setText("")
        }

        tagsBuilder = SpannableStringBuilder()
        // Each tag is followed by a space, so ["a", "b"] gives "a b " with a trailing space; a
        // null list leaves the builder empty and clears the text.
        item.fishingMethodResults?.forEach {
            tagsBuilder?.append(it)
            tagsBuilder?.append(" ")
        }
        tvState.setText(tagsBuilder)


        if (!TextUtils.isEmpty(item.lastUnlockTimeStr)){
            tvAuthTime.setText(item.lastUnlockTimeStr + "验证")
        }else{
            tvAuthTime.setText("")
        }
        // A null level falls back to 1, giving "证据级L1".
        tvLevel.setText("证据级L"+(item.level ?: 1))
        val unlockCount = item.unlockCount
        // Null, zero or negative counts clear the view; a count of 3 shows "3人获取".
        if ((unlockCount ?: 0) > 0){
            tvGetNum.setText("${item.unlockCount}人获取")
        }else{
            tvGetNum.setText("")
        }
    }
}
