/*
 * Lists FishBean search results with a picture, a name and a selection icon, and supports paging
 * through LoadMoreModule. The adapter does not hold selection state: convert reads it from the
 * selectedFish map of the hosting SelectFishSearchActivity. A tap on a row is only passed on to
 * the optional click listener, which decides what changes.
 */
package com.dratetia.mall.ui.punctuation.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.interfaces.OnItemClickListener
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.FishBean
import com.dratetia.mall.ui.punctuation.SelectFishSearchActivity

class FishSearchAdapter(
    val activity: Activity,
    val showInfoList: MutableList<FishBean>,
    private val click: OnItemClickListener? = null
) : BaseQuickAdapter<FishBean, BaseViewHolder>(R.layout.item_fish, showInfoList),
    LoadMoreModule {

    private fun onContentClick(adapter: FishSearchAdapter, helper: BaseViewHolder, view: View) {
        // The listener receives a null view and the row's layout position, so it has to look up
        // the item by position itself.
        adapter.click?.onItemClick(null, helper.layoutPosition)
    }

    override fun convert(helper: BaseViewHolder, item: FishBean) {
        val ll_content = helper.getView<LinearLayout>(R.id.ll_content)
        // Assumes the adapter's context is a SelectFishSearchActivity. With any other context this
        // cast throws ClassCastException.
        val sk = (context as SelectFishSearchActivity)
        val tv_name = helper.getView<TextView>(R.id.tv_name)
        var iv_pic = helper.getView<ImageView>(R.id.iv_pic)
        var iv_select = helper.getView<ImageView>(R.id.iv_select)

        if (TextUtils.isEmpty(item.alias)) {
            tv_name.text = "${item.content}"
        } else {
            // When there is an alias, the name shows the content followed by the alias in
            // full-width parentheses.
            tv_name.text = "${item.content}（${item.alias}）"
        }
        Glide.with(iv_pic)
            .load(item.img)
            .placeholder(R.drawable.ic_img_default_icon)
            .error(R.drawable.ic_img_default_icon).into(iv_pic)
        if (sk.selectedFish.get(item.id) != null) {
            iv_select.setImageResource(R.drawable.ic_fish_pre)
        } else {
            iv_select.setImageResource(R.drawable.ic_fish_nor)
        }
        ll_content.setOnClickListener {
            onContentClick(
                this,
                helper,
                it
            )
        }
    }

}
