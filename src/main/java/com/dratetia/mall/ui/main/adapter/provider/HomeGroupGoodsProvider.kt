/*
 * Renders home module rows of view type 15 with the item_home_group_goods layout.
 */
package com.dratetia.mall.ui.main.adapter.provider

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean

class HomeGroupGoodsProvider : BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int get() {
        return R.layout.item_home_group_goods
    }

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        helper.getView<ImageView>(R.id.iv_img).setOnClickListener (){

        }

    }


    /**
     * Must differ from the 14 used by HomeLineProvider, or the adapter could not tell the two row
     * kinds apart.
     */
    override val itemViewType: Int get() {

        return 15

    }

}
