/*
 * Binds each activation-type bean to a list row by tinting a rounded frame, setting an icon inside
 * it and filling a title and a content text. The bean supplies resource ids rather than literal
 * values: a color, a drawable and the texts. BaseQuickAdapter calls convert whenever a row is
 * bound or rebound, so every view is set on each call.
 */
package com.dratetia.mall.ui.professio.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeFrameLayout
import com.dratetia.mall.R
import com.dratetia.mall.bean.professio.PunctuationProActivateTypeBean

class PunctuationProOpenTypeAdapter(val activity: Activity, val list: MutableList<PunctuationProActivateTypeBean>) :
    BaseQuickAdapter<PunctuationProActivateTypeBean, BaseViewHolder>(R.layout.item_punctuation_pro_activate_type, list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PunctuationProActivateTypeBean) {

        var  tvTitle = holder.getView<TextView>(R.id.tv_title)
        var tvContent = holder.getView<TextView>(R.id.tv_content)
        var ivIcon = holder.getView<ImageView>(R.id.iv_img)
        val flIcon = holder.getView<ShapeFrameLayout>(R.id.fl_img)

        // bgColor is passed to getColor, so it must be a color resource id rather than an ARGB
        // value; setSolidColor only changes the builder, and the intoBackground call that follows
        // applies it to the frame.
        flIcon.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(item.bgColor))
        flIcon.shapeDrawableBuilder.intoBackground()
        // icon is used as a drawable resource id.
        ivIcon.setImageResource(item.icon)
        tvTitle.setText(item.title)
        tvContent.setText(item.content)

    }
}
