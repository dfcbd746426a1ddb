/*
 * Binds comment records to item_punctuation_msg rows: avatar, user name, optional text and an
 * optional three-column image grid shown through ImageAdapter. Tapping the avatar either finishes
 * the host activity or opens PersonalCenterActivity for the commenter, depending on needFinish and
 * currentUserId. The grid decoration and the image corner radius are each created lazily once and
 * shared by every row.
 */
package com.dratetia.mall.ui.punctuation.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.PunctuationCommentBean
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class PunctuationMsgAdapter(val activity: Activity, val list: MutableList<PunctuationCommentBean>, val needFinish : Boolean?) : BaseQuickAdapter<PunctuationCommentBean, BaseViewHolder>(
    R.layout.item_punctuation_msg, list
) {

    /**
     * Set from outside the adapter; while it is null, avatar taps always open
     * PersonalCenterActivity.
     */
    var currentUserId: String? = null
    private val gridItem: GridItemDecoration by lazy {
        GridItemDecoration.Builder(activity).horSize(
            activity.resources.getDimensionPixelSize(R.dimen.dimen_environment_grid_h)
        ).verSize(
            activity.resources.getDimensionPixelSize(R.dimen.dimen_environment_grid_h)
        ).build()
    }

    /**
     * 5pt converted to pixels through AutoSizeUtils and handed to every row's ImageAdapter.
     */
    private val imageRadius: Int by lazy {
        AutoSizeUtils.pt2px(context, 5f)
    }

    override fun convert(holder: BaseViewHolder, item: PunctuationCommentBean) {
        val iv_avatar = holder.getView<RoundedImageView>(R.id.iv_avatar)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val tv_content = holder.getView<TextView>(R.id.tv_content)
        val rv_img = holder.getView<RecyclerView>(R.id.rv_img)
        rv_img.isNestedScrollingEnabled = false
        iv_avatar.setOnClickListener {
            // Finishes only when needFinish is true and the comment's userId equals currentUserId.
            // A null in either one opens PersonalCenterActivity with the constant 0 instead.
            if(needFinish != null && currentUserId != null && currentUserId == item.userId && needFinish ){
                activity.finish()
            }else {
                PersonalCenterActivity.start(activity, item.userId, 0)
            }
        }
        tv_name.text = item.userName

        Glide.with(iv_avatar).load(item.avatar)
            .placeholder(R.drawable.ic_user_def_avatar)
            .error(R.drawable.ic_user_def_avatar).into(iv_avatar)

        if (!TextUtils.isEmpty(item.content)) {

            tv_content.text = item.content
            tv_content.visible()
        } else {
            tv_content.gone()

        }

        // A null or empty img list hides the grid.
        if (item.img != null && item.img?.size!! > 0) {
            rv_img.visible()
            rv_img.isNestedScrollingEnabled = false
            rv_img.layoutManager = GridLayoutManager(activity, 3)
            // Row views are recycled, so the shared decoration is removed before it is added.
            // Without this, each rebind would stack another copy and widen the gaps.
            rv_img.removeItemDecoration(gridItem)
            rv_img.addItemDecoration(gridItem)
            // ImageAdapter is given a new list holding a copy of the item's image entries.
            val img: MutableList<String> = mutableListOf()
            item.img?.let { img.addAll(it) }

            rv_img.adapter = ImageAdapter(activity, img, imageRadius)
        } else {
            // Hiding the grid is needed because a recycled view may have shown images for an
            // earlier item.
            rv_img.gone()
        }
    }
}
