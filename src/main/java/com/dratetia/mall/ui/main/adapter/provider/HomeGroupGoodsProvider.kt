package com.dratetia.mall.ui.main.adapter.provider

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean

class HomeGroupGoodsProvider : BaseItemProvider<CommonModuleBean>() {
    override fun getLayoutId(): Int {
        return R.layout.item_home_group_goods
    }

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        helper.getView<ImageView>(R.id.iv_img).setOnClickListener (){

        }

    }


    /**
     * Must differ from every other provider's type on the same adapter, since the adapter picks a
     * provider by this value (HomeLineProvider uses 14).
     */
    override fun getItemViewType(): Int {

        return 15

    }

}
