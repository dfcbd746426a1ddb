/*
 * Binds the user's own posts to load-more rows showing author, formatted time, an image grid, and
 * the post text led by a bold category/price prefix. Edit opens the publish screen with the whole
 * item. Delete goes through a confirm dialog. Refresh and complete hand the row's layout position
 * to the caller's callbacks, each wrapped in SingleClick.click. One lazily built grid decoration
 * is shared by all rows, and the sb field is rebuilt on each bind to hold the current prefix.
 */
package com.dratetia.mall.ui.market.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog3.DeleteConfirmDialog
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.util.DateUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.market.MarketPayWillingBean
import com.dratetia.mall.bean.market.MarketPostDetailBean
import com.dratetia.mall.ui.market.MarketPublishActivity
import com.dratetia.mall.ui.punctuation.adapter.ImageAdapter
import com.dratetia.mall.util.convertDateTimeString
import com.dratetia.mall.util.getSpannableStringBuilder
import com.dratetia.mall.util.getTextSymbol
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 *
 * @desc   : 我的发帖
 */
class MarketMyAdapter(
    //相册预览需要，传activity
    val activity: Activity,
    val list: MutableList<MarketPostDetailBean>,
    val onRefresh: ((position: Int) -> Unit)? =null,
    val onDel: ((position: Int) -> Unit)? =null,
    val onComplete: ((position: Int) -> Unit)? =null
) : BaseQuickAdapter<MarketPostDetailBean, BaseViewHolder>(R.layout.item_market_my, list),
    LoadMoreModule {

    /**
     * One decoration instance is shared by every row's grid, with 5pt gaps both ways converted to
     * pixels. Because it is shared, remove-then-add below can keep exactly one copy per
     * RecyclerView.
     */
    val gridItem by lazy {
        GridItemDecoration.Builder(context).horSize(AutoSizeUtils.pt2px(context,5f))
            .verSize(AutoSizeUtils.pt2px(context,5f)).build()
    }

    /**
     * Passes the whole bean to the publish screen; the clicked view is not used.
     */
    private fun openEdit(item: MarketPostDetailBean, view: View){
        MarketPublishActivity.start(context,item)
    }

    /**
     * The dialog gets null for all its texts. The row position is read only when delete is
     * confirmed, and nothing happens if onDel is null.
     */
    private fun showDeleteDialog(holder: BaseViewHolder, view: View) {
        SingleClick.click {
            val dialog = DeleteConfirmDialog(activity, null, null, null, null)
            dialog.setOnDeleteClickListener(object :DeleteConfirmDialog.OnDeleteClickListener{
                override fun onDeleteClick() {
                    onDel?.invoke(holder.layoutPosition)
                }
            })
            dialog.show()
        }
    }

    /**
     * No dialog is shown; the position goes straight to onComplete.
     */
    private fun showCompleteDialog(holder: BaseViewHolder, view: View) {
        SingleClick.click {
            onComplete?.invoke(holder.layoutPosition)
        }
    }

    private fun showRefreshDialog(holder: BaseViewHolder, view: View) {
        SingleClick.click {
            onRefresh?.invoke(holder.layoutPosition)
        }
    }

    /**
     * Reassigned on each bind, so it only ever holds the prefix of the row bound last.
     */
    private var sb = StringBuffer()

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MarketPostDetailBean) {
        val avatar = holder.getView<RoundedImageView>(R.id.iv_avatar)
        val name = holder.getView<TextView>(R.id.tv_name)
        val content = holder.getView<TextView>(R.id.tv_content)
        val time = holder.getView<TextView>(R.id.tv_time)
        val btnEdit = holder.getView<ShapeTextView>(R.id.btn_edit)
        val btnDel = holder.getView<ShapeTextView>(R.id.btn_del)
        val btnRefresh=holder.getView<ShapeTextView>(R.id.btn_refresh)
        val btnComplete=holder.getView<ShapeTextView>(R.id.btn_complete)
        val recycler = holder.getView<RecyclerView>(R.id.rv_img)
        recycler.isNestedScrollingEnabled = false
        // A new three-column GridLayoutManager is set on each bind, replacing whatever the reused
        // holder had.
        recycler.layoutManager = (GridLayoutManager(context,3))
        val data=ArrayList<String>()
        // The takeIf check skips an empty imgPath, so no single blank URL is added. For example,
        // "a.jpg,b.jpg" gives two entries, each passed through httpImg.
        item.imgPath?.takeIf { it.isNotEmpty() }?.split(",")?.forEach {
            data.add(it.httpImg())
        }
        // Removing before adding keeps one copy of the shared decoration on a reused RecyclerView
        // instead of adding another gap on each bind.
        recycler.removeItemDecoration(gridItem)
        recycler.addItemDecoration(gridItem)
        if (data.isNotEmpty()){
            // Each cell is a third of the screen width minus 34pt. For example, a 1080px screen
            // where 34pt converts to 102px gives (1080-102)/3 = 326px.
            val width= (context.getScreenWidth()-AutoSizeUtils.pt2px(context,34f))/3

            // A fresh ImageAdapter is built from this row's URLs on each bind.
            recycler.adapter = ImageAdapter(activity, list =data,
                cornerRadius = 0, width = width,
                isShowMax = true)
            recycler.isNestedScrollingEnabled = false
            recycler.visible()
        } else{
            // With no images the grid is hidden; its previous adapter stays attached but unseen.
            recycler.gone()
        }

        // createTime is parsed with the pattern shown and reformatted for display. If it is empty,
        // or the parse returns null, formatTime stays null.
        val formatTime= if (!TextUtils.isEmpty(item.createTime)){
            (item.createTime?.let { createTime -> convertDateTimeString(createTime, "yyyy-MM-dd'T'HH:mm:ss")?.let { date -> DateUtils.format(date, "yyyy/MM/dd HH:mm:ss") } })
        }else{
            null
        }

        // Only refresh == true uses the refresh wording; false or null falls back to the publish
        // wording, and a missing time becomes an empty string.
        if (item.refresh==true){
            time.text =context.getString(R.string.market_my_item_refresh, formatTime ?: "")
        }else{
            time.text=context.getString(R.string.market_my_item_publish, formatTime ?: "")
        }

        name.text=getTextSymbol(item.userName, true)

        Glide.with(avatar).load(item.avatar?.httpImg())
            .error(R.drawable.ic_user_def_avatar).into(avatar)
        // The prefix is the category name, a space, and the pay-type name. The amount is added
        // only when payWilling is 0 or 1 and payAmount is not null. A trailing space separates the
        // prefix from the content.
        sb=StringBuffer()
        sb.append(item.secondCategoryName).append(" ")
            .append(MarketPayWillingBean.getTypeName(item.payWilling))
        if (item.payWilling==0||item.payWilling==1){
            item.payAmount?.let {
                sb.append(context.getString(R.string.market_detail_payammount,it.toDisplayPrice()))
            }
        }
        sb.append(" ")

        val prefix = sb.toString()
        // The bold span runs from 0 to prefix.length, so only the prefix is bold and the post text
        // after it stays normal.
        content.text=getSpannableStringBuilder(context, prefix + item.content, 0, prefix.length,
            bold = true)

        btnEdit.setOnClickListener {
                view -> openEdit(item, view)
        }
        btnDel.setOnClickListener {
                view -> showDeleteDialog(holder, view)
        }
        btnComplete.setOnClickListener {
            showCompleteDialog(holder, it)
        }
        btnRefresh.setOnClickListener {
            showRefreshDialog(holder, it)
        }

        btnComplete.gone()
        // The refresh button shows only when status is 0; any other status hides it.
        if (item.status!=0){
            btnRefresh.gone()
        }else{
            btnRefresh.visible()
        }
    }
}
