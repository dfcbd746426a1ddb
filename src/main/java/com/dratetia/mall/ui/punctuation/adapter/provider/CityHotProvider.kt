/*
 * Binds hot-city rows (view type 1) by casting each item to CityBean and putting its brandName
 * into tv_name of item_fish_hot.
 */
package com.dratetia.mall.ui.punctuation.adapter.provider

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.brand.BaseBrandBean
import com.dratetia.mall.bean.punctuation.CityBean

class CityHotProvider : BaseItemProvider<BaseBrandBean>() {
    override val itemViewType = 1

    override val layoutId: Int get() {
        return R.layout.item_fish_hot
    }

    override fun convert(helper: BaseViewHolder, item: BaseBrandBean) {
        // An item of any other BaseBrandBean subtype fails this cast.
        item as CityBean

        helper.getView<TextView>(R.id.tv_name).text = item.brandName
    }
}
