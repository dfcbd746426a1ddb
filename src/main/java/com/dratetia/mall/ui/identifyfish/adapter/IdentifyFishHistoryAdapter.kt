/*
 * Binds saved fish identification records to rows of item_identify_fish_history. Each row loads
 * the record's image with Glide, shows the name and latin of the first entry parsed from the
 * record's JSON result string, and shows the query time. A tap on the delete view is only reported
 * through the optional onDel callback with the row's position. convert never removes the item, so
 * the caller must change list and notify the adapter. LoadMoreModule lets paging be attached.
 */
package com.dratetia.mall.ui.identifyfish.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.identify.IdentifyFishBean
import com.dratetia.mall.bean.identify.IdentifyFishResultBean
import com.dratetia.mall.util.JsonUtil
import com.google.gson.reflect.TypeToken

/**
 * 鱼类识别历史记录适配器
 */
class IdentifyFishHistoryAdapter constructor(
    val activity: Activity,
    val list: MutableList<IdentifyFishBean>,
    private val onDel: ((position: Int) -> Unit)? = null
) : BaseQuickAdapter<IdentifyFishBean, BaseViewHolder>(R.layout.item_identify_fish_history, list),
    LoadMoreModule {

    /**
     * The TypeToken subclass keeps the generic List<IdentifyFishResultBean> type at runtime, so
     * JsonUtil can parse result into that list type.
     */
    private class ResultListType : TypeToken<List<IdentifyFishResultBean>>()

    override fun convert(helper: BaseViewHolder, item: IdentifyFishBean) {
        val ivImg = helper.getView<ImageView>(R.id.iv_img)
        val ivDel = helper.getView<View>(R.id.iv_del)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvType = helper.getView<TextView>(R.id.tv_type)
        val tvTime = helper.getView<TextView>(R.id.tv_time)

        Glide.with(ivImg).load(item.imgUrl).placeholder(R.drawable.ic_img_default_icon)
            .error(R.drawable.ic_img_default_icon).into(ivImg)

        ivDel.let { im ->
            im.setOnClickListener {
                // layoutPosition is read when the tap happens, not at bind time, so after earlier
                // rows are removed the callback still gets the row's current position.
                onDel?.invoke(helper.layoutPosition)
            }
        }

        /**
         * The empty-string case and the empty-list case both clear title and type, so a recycled
         * row never keeps the text of an earlier record.
         */
        if (!TextUtils.isEmpty(item.result)) {
            val resultList = JsonUtil.parseArray<IdentifyFishResultBean>(item.result, ResultListType().type)

            if (resultList.isNotEmpty()) {
                // Only the first parsed candidate is shown; a result with three entries displays
                // only entry 0.
                tvTitle.text = resultList[0].name
                tvType.text = resultList[0].latin
            } else {
                tvTitle.text = ""
                tvType.text = ""
            }
        } else {
            tvTitle.text = ""
            tvType.text = ""
        }
        tvTime.text = item.queryTime
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(baseQuickAdapter)
    }

}
