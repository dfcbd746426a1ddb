/*
 * Shows a product's related posts as image tiles; tapping a tile opens ShowDetailActivity for that
 * post, and Glide loads the tile's picture.
 */
package com.dratetia.mall.ui.mall.adapter

import android.content.Context
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.ui.show.ShowDetailActivity
import com.dratetia.mall.widget.WEqualsHRoundedImageView

class MallGoodsShowAdapter(
    val activity: Context,
    val showList: MutableList<ShowInfoBean>
) : BaseQuickAdapter<ShowInfoBean, BaseViewHolder>(R.layout.item_goods_detail_image_show, showList) {

    override fun convert(holder: BaseViewHolder, item: ShowInfoBean) {
        val ivShow = holder.getView<WEqualsHRoundedImageView>(R.id.ivShow)
        // The listener captures this bind's item and passes the post id plus the author's
        // nickname, avatar and userId.
        ivShow.setOnClickListener {
            ShowDetailActivity.start(
                activity,
                item.showId,
                item.nickname,
                item.avatar,
                item.userId
            )
        }
        // The cover URL is used when it is non-empty; otherwise the first imgPathList entry is
        // used, but only if the list is non-null, non-empty and that entry is non-empty. When
        // neither source gives a URL, Glide shows the error drawable.
        var url: String? = item.cover?.imgUrl
        val imgPathList = item.imgPathList
        if (TextUtils.isEmpty(url) && imgPathList != null){
            if (!imgPathList.isEmpty()){
                if (!TextUtils.isEmpty(imgPathList[0])){
                    url = imgPathList[0]
                }
            }
        }
        Glide.with(this.context)
            .load(url)
            .error(R.drawable.ic_img_default_icon)
            .into(ivShow)
    }

}
