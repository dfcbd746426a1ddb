/*
 * Binds each price-feedback record into a row of a paged list that supports load-more, one row per
 * record. The remark line shows only when the record has a remark. The trailing arrow shows when
 * the record carries either product id. A coloured badge labels the feedback type, and the product
 * image loads through Glide with a default icon.
 */
package com.dratetia.mall.ui.prodfeedback.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.GoodPriceFeedbackBean
import com.dratetia.mall.util.httpImg

class ProdFeedbackAdapter(noticeList: MutableList<GoodPriceFeedbackBean>) :
    BaseQuickAdapter<GoodPriceFeedbackBean, BaseViewHolder>(R.layout.item_prod_feedback, noticeList),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GoodPriceFeedbackBean) {
        val imgView = holder.getView<ImageView>(R.id.iv_img)
        val typeView = holder.getView<ShapeTextView>(R.id.tv_type)
        val nameView = holder.getView<TextView>(R.id.tv_name)
        val remarkView = holder.getView<TextView>(R.id.tv_remark)
        val rightView = holder.getView<View>(R.id.iv_right)
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the remark line.
        if (TextUtils.isEmpty(item.remark)) {
            remarkView.gone()
        } else {
            remarkView.visible()
            remarkView.text = item.remark
        }
        // The arrow is hidden only when both ids are null, so a record with just a bindProdId or
        // just a prodId still shows it.
        if (item.bindProdId == null && item.prodId == null) {
            rightView.gone()
        } else {
            rightView.visible()
        }
        nameView.text = item.prodName ?: ""
        // Type 2 gets the "new" label on a purple fill and type 1 the "not" label on a blue fill.
        // Any other value, null included, gets an empty label on a white fill, which also clears
        // what a recycled row showed before.
        when (item.feedbackType) {
            2 -> {
                typeView.text = context.getString(R.string.prod_feedback_adapter_new)
                typeView.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_A000CA))
            }

            1 -> {
                typeView.text = context.getString(R.string.prod_feedback_adapter_not)
                typeView.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_2778F2))
            }

            else -> {
                typeView.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.white))
                typeView.text = ""
            }
        }
        // Applies the fill chosen in the when block to the badge's background, after both branches
        // have set it on the builder.
        typeView.shapeDrawableBuilder.intoBackground()

        // A null img passes null to load, and the default icon from error() is what then appears
        // in the row.
        Glide.with(imgView)
            .load(item.img?.httpImg())
            .error(R.drawable.ic_img_default_icon)
            .into(imgView)
    }
}
