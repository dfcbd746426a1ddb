/*
 * Hands the discount-notice module's list to MallHomeNoticeView, which does all the drawing, and
 * registers under item view type 17.
 */
package com.dratetia.mall.ui.mall.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.home.MallHomeModuleBean
import com.dratetia.mall.widget.mall.MallHomeNoticeView

//优惠公告 防撤包组件
class MallHomeNoticeProvider : BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int get() {
        return R.layout.item_mall_home_notice
    }

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        // Items routed to type 17 must be MallHomeModuleBean, or this cast throws.
        val noticeModuleData = item as MallHomeModuleBean
        val noticeView: MallHomeNoticeView = helper.getView(R.id.mall_home_notice_view)
        // The list is passed without any null or empty check here.
        noticeView.setData(noticeModuleData.list)
    }

    override val itemViewType: Int get() {
        return 17
    }

}
