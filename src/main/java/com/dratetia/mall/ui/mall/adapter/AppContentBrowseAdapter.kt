/*
 * Fills each browse-record row with its type name, title, time text and cover image, and makes the
 * whole row open that record through onOpen. The day label and the delete button are hidden on
 * every row. LoadMoreModule lets the hosting screen attach paging to this list.
 */
package com.dratetia.mall.ui.mall.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.dratetia.mall.R
import com.dratetia.mall.bean.browse.AppBrowseLine
import com.dratetia.mall.util.httpImg

class AppContentBrowseAdapter(
    val records: MutableList<AppBrowseLine>,
    val onOpen: (AppBrowseLine) -> Unit,
    val onDelete: (AppBrowseLine) -> Unit,
) : BaseQuickAdapter<AppBrowseLine, BaseViewHolder>(R.layout.item_app_content_browse, records),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: AppBrowseLine) {
        // Hidden for every item whatever its position, so rows never show a day grouping header.
        holder.getView<View>(R.id.tvDay).gone()
        holder.getView<TextView>(R.id.tvType).text = item.typeName
        holder.getView<TextView>(R.id.tvTitle).text = item.title.orEmpty()
        holder.getView<TextView>(R.id.tvTime).text = item.timeText
        val iv = holder.getView<ImageView>(R.id.ivCover)
        // httpImg is applied only when cover is non-null; a null cover hands null to Glide.
        Glide.with(iv).load(item.cover?.httpImg()).into(iv)
        holder.getView<View>(R.id.llItem).setOnClickListener { onOpen(item) }
        holder.getView<View>(R.id.tvDelete).gone()
    }
}
