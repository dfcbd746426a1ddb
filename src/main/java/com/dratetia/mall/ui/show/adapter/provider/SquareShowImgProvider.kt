/*
 * Binds the nine-grid multi-image item of a feed list. It casts each bean to ShowInfoBean and
 * hands the same position, parent adapter and view model to the top and bottom views. It then
 * fills a nested grid RecyclerView with the image paths, or hides the grid when there are none.
 * The grid gets two columns for 2 or 4 images and three columns otherwise. One spacing decoration
 * is shared across every bind of this provider.
 */
package com.dratetia.mall.ui.show.adapter.provider

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.screenWidth
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.punctuation.adapter.ImageAdapter
import com.dratetia.mall.ui.show.adapter.SquareMultAdapter
import com.dratetia.mall.widget.decoration.GridItemDecoration
import com.dratetia.mall.widget.show.SquareBottomView
import com.dratetia.mall.widget.show.SquareTopView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 简介：富文本信息流
 */
class SquareShowImgProvider(val activity: Activity, val showViewModel: ShowViewModel, val type:String? = null, val adapter: SquareMultAdapter) : BaseItemProvider<CommonModuleBean>() {
    //动态图片九宫格布局
    val gridItem: GridItemDecoration by lazy {
        // Built once on first use, with 5pt horizontal and vertical gaps, so every recycled grid
        // gets the same decoration instance.
        GridItemDecoration.Builder(activity)
            .horSize(AutoSizeUtils.pt2px(activity, 5f))
            .verSize(AutoSizeUtils.pt2px(activity, 5f))
            .build()
    }

    override val layoutId: Int get() = R.layout.item_square_img

    /**
     * The multi-adapter routes beans of type 21 here; the single-image provider uses 20.
     */
    override val itemViewType: Int get() = 21

    override fun convert(holder: BaseViewHolder, bean: CommonModuleBean) {
        // A bean that is not a ShowInfoBean throws ClassCastException here.
        var showInfo = bean as ShowInfoBean

        var topData = holder.getView<SquareTopView>(R.id.top_view)
        var bottomData = holder.getView<SquareBottomView>(R.id.bottom_view)
        topData.setDate(activity, holder.getLayoutPosition(), adapter, showInfo, showViewModel)
        bottomData.setDate(activity, holder.getLayoutPosition(), adapter, showInfo, showViewModel)

        var rvImg = holder.getView<RecyclerView>(R.id.rv_img)
        rvImg.setNestedScrollingEnabled(false)
        // Holders are recycled and convert runs again on each bind, so the shared decoration is
        // removed before it is re-added; adding it twice would double the gaps.
        rvImg.removeItemDecoration(gridItem)
        rvImg.addItemDecoration(gridItem)
        val list = showInfo.imgPathList
        if(list == null || list.isEmpty()){
            rvImg.gone()
        }else{
            var size = list.size
            //默认三列，两张或四张图时改为两列
            var width = (activity.screenWidth - AutoSizeUtils.pt2px(activity, 38f)) / 3
            var spanCount = 3
            // Two or four images form a 2x1 or 2x2 grid with wider cells. Counts of 1, 3, 5 or
            // more keep three columns.
            if(size == 2 || size == 4){
                width = (activity.screenWidth - AutoSizeUtils.pt2px(activity, 33f)) / 2
                spanCount = 2
            }
            val layoutManager = GridLayoutManager(context, spanCount)//设置长宽高对应不同的布局数
            rvImg.layoutManager = layoutManager
            // A new ImageAdapter is created on every bind, over a fresh mutable copy of the path
            // list.
            val adapter = ImageAdapter(activity, list.toMutableList(), AutoSizeUtils.pt2px(context, 10f), width, null, true)
            rvImg.adapter = adapter
            rvImg.setNestedScrollingEnabled(false)
            rvImg.visible()
        }
    }

}
