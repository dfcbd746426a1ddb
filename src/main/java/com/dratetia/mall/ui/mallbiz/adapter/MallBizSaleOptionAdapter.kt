/*
 * Binds each entry of an after-sale progress timeline: its time, content, remark, reject message
 * and a grid of shop images. The row at layout position 0 is drawn in the highlight colours, and
 * every later row is grey, including the dot drawn by its ShapeView. The remark block appears when
 * the entry has a remark, a reject message or images, and inside that block each part appears only
 * when it has content. Image grids use four columns and one lazily built 5pt decoration shared by
 * all rows.
 */
package com.dratetia.mall.ui.mallbiz.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeView
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizSaleOptionBean
import com.dratetia.mall.ui.punctuation.adapter.ImageAdapter
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class MallBizSaleOptionAdapter(
    val activity: Activity,
    val list: MutableList<MallBizSaleOptionBean>,
) : BaseQuickAdapter<MallBizSaleOptionBean, BaseViewHolder>(
    R.layout.item_mall_biz_sale_option,
    list
) {
    /**
     * Rows are recycled, so each view's visibility below is set in both directions on every bind.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MallBizSaleOptionBean) {
        val tvTime: TextView = holder.getView(R.id.tv_time)
        val tvContent: TextView = holder.getView(R.id.tv_con)

        val tvRemark: TextView = holder.getView(R.id.tv_remark)
        val tvReason: TextView = holder.getView(R.id.tv_reason)
        val rvImg: RecyclerView = holder.getView(R.id.rv_list)
        val llImg: View = holder.getView(R.id.ll_img)
        val llRemark: View = holder.getView(R.id.ll_remark)
        val ivShape: ShapeView = holder.getView(R.id.iv_shape)

        tvTime.text = item.time
        // Null fields become empty text rather than keeping a recycled row's text.
        tvContent.text = item.content ?: ""
        tvRemark.text = item.remark ?: ""
        tvReason.text = item.rejectMessage ?: ""
        // 备注和驳回报文和图片都没有，布局不显示
        if (TextUtils.isEmpty(item.remark) && TextUtils.isEmpty(item.rejectMessage)) {
            if (item.shopImgUrls.isNullOrEmpty()) {
                llRemark.gone()
            } else {
                llRemark.visible()
            }
        } else {
            llRemark.visible()
        }
        //第一条高亮，其余置灰
        if (holder.layoutPosition == 0) {
            tvContent.setTextColor(context.resources.getColor(R.color.color_333333))
            tvTime.setTextColor(context.resources.getColor(R.color.color_333333))
            // The builder only records the colour. intoBackground below applies it to the view,
            // which is why it runs after both branches.
            ivShape.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_A000CA))
        } else {
            tvContent.setTextColor(context.resources.getColor(R.color.color_999999))
            tvTime.setTextColor(context.resources.getColor(R.color.color_999999))
            ivShape.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_999999))
        }
        ivShape.shapeDrawableBuilder.intoBackground()
        if (!TextUtils.isEmpty(item.remark)) {
            tvRemark.visible()
        } else {
            tvRemark.gone()
        }

        if (!TextUtils.isEmpty(item.rejectMessage)) {
            tvReason.visible()
        } else {
            tvReason.gone()
        }
        //显示图片 shopImgUrls
        if (item.shopImgUrls.isNullOrEmpty()) llImg.gone()
        else {
            val space = AutoSizeUtils.pt2px(context, 5f)//图片间距
            // The 5pt spacing is passed to ImageAdapter as well as used by the grid decoration.
            val imageAdapter = ImageAdapter(activity, item.shopImgUrls!!.toMutableList(), space)
            rvImg.layoutManager = GridLayoutManager(context, 4)
            rvImg.isNestedScrollingEnabled = false
            rvImg.itemAnimator = null
            rvImg.adapter = imageAdapter
            // Removing before adding keeps one decoration per recycled grid, not one more for each
            // rebind.
            rvImg.removeItemDecoration(gridItemDecoration)
            rvImg.addItemDecoration(gridItemDecoration)
            llImg.visible()
        }

    }

    /**
     * Built once on first use, in activity pixels, with equal 5pt horizontal and vertical gaps
     * between images.
     */
    val gridItemDecoration: GridItemDecoration by lazy {
        GridItemDecoration.Builder(activity)
            .horSize(AutoSizeUtils.pt2px(activity, 5f))
            .verSize(AutoSizeUtils.pt2px(activity, 5f))
            .build()
    }

}
