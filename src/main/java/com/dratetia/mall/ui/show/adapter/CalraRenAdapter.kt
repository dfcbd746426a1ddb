/*
 * Binds secondhand listings into a two-column grid, where each picture's height follows its
 * image's aspect ratio, capped at maxHeight. convert picks the height in one of three ways: from
 * the item's cover dimensions, from a height stored in heightCache by item id, or by loading the
 * bitmap once, measuring it and storing the result. The tag set on the image view lets a late
 * bitmap callback tell that its row has since been rebound to another item. Price and title text
 * are set on every bind.
 */
package com.dratetia.mall.ui.show.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.getScreenWidth
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.CalraRenBean
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * 秀场-二手
 */
class CalraRenAdapter(val activity: Activity, val items: MutableList<CalraRenBean>) :
    BaseQuickAdapter<CalraRenBean, BaseViewHolder>(R.layout.item_s_hand, items), LoadMoreModule {
    /**
     * Half the screen width after 15pt of gaps are taken off. For example, on a 1080px screen
     * where 15pt is 45px, the width is (1080 - 45) / 2 = 517px.
     */
    private val itemWidth by lazy { (activity.getScreenWidth() - AutoSizeUtils.pt2px(context, 15f)) / 2 }
    /**
     * Upper bound for every computed picture height, and the provisional height while a bitmap's
     * size is still unknown.
     */
    private val maxHeight by lazy { AutoSizeUtils.pt2px(activity, 230f) }
    /**
     * Maps item id to measured picture height. It is written only in the bitmap callback and never
     * cleared here, so a measured item is sized from this map on later binds.
     */
    val heightCache = ConcurrentHashMap<Int, Int>()

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: CalraRenBean) {
        val ivPicture = holder.getView<RoundedImageView>(R.id.iv_picture)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        //金额
        tvPrice.text = item.price.toDisplayPrice().removeTrailingZeros()
        // Null when imgList is null or empty; TextUtils.isEmpty below treats null and an empty URL
        // alike.
        val drawableRes = if(item.imgList.isNullOrEmpty()) null else item.imgList!![0]

        // Marks which item this row now shows, so a bitmap arriving for an earlier item is ignored.
        ivPicture.setTag(R.id.iv_picture, item)
        // A missing picture gets a square cell, with height equal to itemWidth.
        if (TextUtils.isEmpty(drawableRes)) {
            //图片为空时，设置默认的 imageView 高度
           ivPicture.layoutParams.height = itemWidth
           ivPicture.setImageResource(R.drawable.ic_img_default_icon)
        } else {

            var coverWidth = item.coverWidth
            var coverHeight = item.coverHeight
            //有封面尺寸时按比例计算高度，不超过最大高度
            if(coverWidth!=null && coverWidth>0 && coverHeight!=null && coverHeight>0) {
              // The cover's height-to-width quotient scales itemWidth, and the result is truncated
              // by toInt() before being compared with maxHeight.
              val high = itemWidth * (coverHeight/coverWidth)
              if(high.toInt()> maxHeight){
                  ivPicture.layoutParams.height = maxHeight
              }else{
                  ivPicture.layoutParams.height =  high.toInt()
              }
              Glide.with(context).load(drawableRes).into(ivPicture)
            } else if (item.id?.let { heightCache[it] } == null) {
                // Placeholder height until the bitmap arrives, so the row has a size before the
                // image loads.
                ivPicture.layoutParams.height = maxHeight
                Glide.with(context).asBitmap().load(drawableRes)
                    .error(R.drawable.ic_img_default_icon)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?,
                        ) {
                            // Drops a bitmap whose row has been recycled for another item;
                            // otherwise it would resize and overwrite the wrong row.
                            if (ivPicture.getTag(R.id.iv_picture) !== item) return
                            val high = resource.height.toFloat() / resource.width.toFloat()
                            // Example: an 800x1200 bitmap gives a ratio of 1.5, and 517 * 1.5 =
                            // 775, which is then clamped to maxHeight if larger.
                            var pHeight = (itemWidth * high).toInt()
                            if (pHeight > maxHeight) {
                                pHeight = maxHeight
                            }
                            item.id?.let { heightCache[it] = pHeight }
                            ivPicture.layoutParams.height = pHeight
                            ivPicture.setImageBitmap(resource)
                        }
                    })
            } else {
                // Uses the stored height, falling back to maxHeight if the entry is missing at
                // this point.
                ivPicture.layoutParams.height = heightCache[item.id] ?: maxHeight
                Glide.with(context).load(drawableRes).into(ivPicture)
            }
        }
        tvTitle.text = item.content
    }
}
