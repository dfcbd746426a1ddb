/*
 * Renders the home category module as a horizontal RecyclerView that does not scroll vertically.
 * Its HomeCategoryAdapter gets a copy of the module's list. A single 7pt spacing decoration is
 * built lazily, kept on the provider and shared by all bound views.
 */
package com.dratetia.mall.ui.main.adapter.provider

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.recyclerview.decoration.LinearSpacingItemDecoration
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.home.HomeModuleBean
import com.dratetia.mall.ui.main.adapter.HomeCategoryAdapter
import me.jessyan.autosize.utils.AutoSizeUtils

class HomeCategoryProvider: BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int get() = R.layout.item_home_category_provider
    private var itemDecoration: LinearSpacingItemDecoration? = null

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        if(itemDecoration==null){
            itemDecoration = LinearSpacingItemDecoration(
                AutoSizeUtils.pt2px(context, 7f)
            )
        }
        // Any item that is not a HomeModuleBean throws here.
        val categoryBean = item as HomeModuleBean

        val rvList = helper.getView<RecyclerView>(R.id.rv_list)
        // toMutableList copies the list, so the adapter's list is separate from the module bean's.
        val mAdapter = HomeCategoryAdapter(context,categoryBean.list.toMutableList())
        rvList.layoutManager = object: LinearLayoutManager(context,HORIZONTAL,false){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Removing and then adding ensures a recycled view carries this decoration once, rather
        // than once per bind.
        rvList.removeItemDecoration(itemDecoration!!)
        rvList.addItemDecoration(itemDecoration!!)
        rvList.adapter = mAdapter
    }

    override val itemViewType: Int get() = 2

}
