/*
 * Lists environment options by their content text and shades the row whose id equals selectedId.
 * Callers set selectedId and refresh the rows so that the highlight moves, because convert only
 * reads it.
 */
package com.dratetia.mall.ui.professio.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.EnvironmentBean

//环境气候
class PunctuationProEnvironmentAdapter(val activity: Activity,val list:MutableList<EnvironmentBean>) : BaseQuickAdapter<EnvironmentBean, BaseViewHolder>(R.layout.item_punctuation_pro_select,list) {
    var selectedId:Int?=null

    override fun convert(holder: BaseViewHolder, item: EnvironmentBean) {
        val tvName = holder.getView<TextView>(R.id.tv_type)

        tvName.text = item.content
        // While selectedId is null no row matches, so every row gets a transparent background.
        if (selectedId!=null && selectedId==item.id){
            tvName.setBackgroundColor(context.resources.getColor(R.color.color_F7E3FC))
        }else{
            tvName.setBackgroundColor(context.resources.getColor(R.color.color_transparent))
        }
    }

}
