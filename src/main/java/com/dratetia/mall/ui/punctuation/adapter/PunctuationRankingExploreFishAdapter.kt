/*
 * Binds exploration ranking entries to rows that show a picture, a title, a distance and count
 * line, an optional play button and a rank marker. The picture is the first entry of imgList, or
 * cover when that list is null or empty. A null punId replaces the title and hides play, while
 * auth alone decides the title colour. The rank marker is handled as in the other ranking adapter:
 * images for layout positions 1 to 3, text for the rest.
 */
package com.dratetia.mall.ui.punctuation.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.ExplorationRankingBean
import com.dratetia.mall.ui.common.VideoPlayActivity
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi

class PunctuationRankingExploreFishAdapter(
    val activity: Activity,
    val list:MutableList<ExplorationRankingBean>
) : BaseQuickAdapter<ExplorationRankingBean, BaseViewHolder>(R.layout.item_punctuation_raking_explore_fish,list), LoadMoreModule {

    /**
     * Loaded once on first bind and shared by every row's rank text.
     */
    private val rankTypeface by lazy {
        typefaceAlimamaShuHeiTi(context)
    }

    override fun convert(holder: BaseViewHolder, item: ExplorationRankingBean) {
        val tvTitle=holder.getView<TextView>(R.id.tv_title)
        val ivImg=holder.getView<RoundedImageView>(R.id.iv_img)
        val tvDistance=holder.getView<TextView>(R.id.tv_distance)
        val ivNum=holder.getView<ImageView>(R.id.iv_num)
        val tvNum=holder.getView<TextView>(R.id.tv_num)

        val ivPlay=holder.getView<View>(R.id.iv_play)

        tvNum.typeface=rankTypeface

        val imgList = item.imgList
        // Only the first image is used; both paths show ic_img_default_icon if the load fails.
        if(!imgList.isNullOrEmpty()){
            Glide.with(context)
                .load(imgList[0])
                .error(R.drawable.ic_img_default_icon)
                .into(ivImg)
        }else{
            Glide.with(context)
                .load(item.cover)
                .error(R.drawable.ic_img_default_icon)
                .into(ivImg)
        }
        // With no distanceStr, only the count is formatted; otherwise the distance and count are
        // formatted together, and a null explorationCount shows "0" in either case.
        if(TextUtils.isEmpty(item.distanceStr)){
            tvDistance.text=context.getString(R.string.punctuation_ranking_explore_fish_count,
                (item.explorationCount?:0).toString())
        }else{
            tvDistance.text=context.getString(R.string.punctuation_ranking_explore_fish_dis, item.distanceStr?:"",
                (item.explorationCount?:0).toString())
        }

        // When punId is null, the play button is hidden even if auth is true, and the title shows
        // the punctuation_detail_del string instead of name.
        if(item.punId==null){
            tvTitle.text=context.getString(R.string.punctuation_detail_del)
            ivPlay.gone()
        }else{
            // The play button appears only when auth is exactly true; a null video passes "" to
            // VideoPlayActivity.
            if(item.auth==true){
                ivPlay.visible()
                ivPlay.setOnClickListener {
                    VideoPlayActivity.start(context,item.video?:"")
                }
            }else{
                ivPlay.gone()
            }
            tvTitle.text=item.name
        }
        // The colour is chosen apart from the punId check, so a row with a null punId and auth
        // true still gets color_FF6A00.
        if(item.auth==true){
            tvTitle.setTextColor(context.resources.getColor(R.color.color_FF6A00))
        }else{
            tvTitle.setTextColor(context.resources.getColor(R.color.color_333333))
        }
        // The rank comes from layoutPosition, not the list index; for example, position 2 shows
        // the second medal image, and position 0 or 4 shows plain text.
        when(holder.layoutPosition){
            1->{
                ivNum.visible()
                tvNum.gone()
                ivNum.setImageResource(R.drawable.ic_punctuation_ranking_one)
            }
            2->{
                ivNum.visible()
                tvNum.gone()
                ivNum.setImageResource(R.drawable.ic_punctuation_ranking_tow)
            }
            3->{
                ivNum.visible()
                tvNum.gone()
                ivNum.setImageResource(R.drawable.ic_punctuation_ranking_three)
            }
            else->{
                ivNum.gone()
                tvNum.visible()
                tvNum.text=holder.layoutPosition.toString()
            }
        }
    }
}
