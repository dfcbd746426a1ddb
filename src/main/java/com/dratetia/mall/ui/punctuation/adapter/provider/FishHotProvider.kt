/*
 * Binds hot-fish rows (view type 1). Each FishBean's content goes into tv_name of item_fish_hot,
 * and a tap on that text is reported to the optional listener.
 */
package com.dratetia.mall.ui.punctuation.adapter.provider

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.interfaces.OnItemClickListener
import com.dratetia.mall.R
import com.dratetia.mall.bean.brand.BaseBrandBean
import com.dratetia.mall.bean.punctuation.FishBean

class FishHotProvider(private val click: OnItemClickListener? = null) :
    BaseItemProvider<BaseBrandBean>() {

    override val layoutId: Int get() {
        return R.layout.item_fish_hot
    }

    override fun convert(helper: BaseViewHolder, item: BaseBrandBean) {
        item as FishBean

        helper.getView<TextView>(R.id.tv_name).also {
            it.text = item.content
            // The listener is set again on each bind and reads layoutPosition when tapped, so it
            // reports the row's current position. The view argument is null, and without a
            // listener a tap does nothing.
            it.setOnClickListener {
                click?.onItemClick(null, helper.layoutPosition)
            }
        }
    }

    override val itemViewType: Int get() {
        return 1
    }

}
