/*
 * Binds one comment record to each row of item_punctuation_msg_list, and LoadMoreModule lets the
 * host page more records in. The optional fields fishCatch, warning, recommBait, recommTime,
 * waterDepth and content each show or hide their own container. Every branch sets visibility both
 * ways, because recycled rows still carry the last bind's state. Images go into a nested
 * three-column grid that shares one lazy decoration and gets a fresh ImageAdapter on each bind.
 * Tapping the avatar opens PersonalCenterActivity for that comment's user.
 */
package com.dratetia.mall.ui.punctuation.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.PunctuationCommentBean
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.widget.ScoreView
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class PunctuationMsgListAdapter(
    val activity: Activity,
    val list:MutableList<PunctuationCommentBean>
) : BaseQuickAdapter<PunctuationCommentBean, BaseViewHolder>(R.layout.item_punctuation_msg_list,list), LoadMoreModule {

    /**
     * One lazy decoration instance is shared by every row's nested grid, with the same dimension
     * for horizontal and vertical spacing; reusing this single instance is what lets the
     * remove-then-add below avoid stacking spacing.
     */
    private val gridItemDecoration by lazy {
       val itemDecoration=GridItemDecoration.Builder(activity)
            .horSize(activity.resources.getDimensionPixelSize(R.dimen.dimen_environment_grid_h))
            .verSize(activity.resources.getDimensionPixelSize(R.dimen.dimen_environment_grid_h))
            .build()
        itemDecoration
    }

    /**
     * Converts 5pt to pixels once, on first use, and passes the result to every ImageAdapter built
     * below.
     */
    private val width by lazy {
        AutoSizeUtils.pt2px(context,5f)
    }

    override fun convert(holder: BaseViewHolder, item: PunctuationCommentBean) {
        val ivAvatar=holder.getView<RoundedImageView>(R.id.iv_avatar)
        val tvName=holder.getView<TextView>(R.id.tv_name)
        val tvContent=holder.getView<TextView>(R.id.tv_content)
        val rvImg=holder.getView<RecyclerView>(R.id.rv_img)
        val tvtime=holder.getView<TextView>(R.id.tv_time)

        val llRecommBait=holder.getView<View>(R.id.ll_recomm_bait)
        val tvRecommBait=holder.getView<TextView>(R.id.tv_recomm_bait)

        val llRecommTime=holder.getView<View>(R.id.ll_recomm_time)
        val tvRecommTime=holder.getView<TextView>(R.id.tv_recomm_time)

        val llWaterDepth=holder.getView<View>(R.id.ll_water_depth)
        val tvWaterDepth=holder.getView<TextView>(R.id.tv_water_depth)

        val tvWarning=holder.getView<TextView>(R.id.tv_warning)
        val tvFishCatch=holder.getView<TextView>(R.id.tv_fish_catch)
        val llFishCatch=holder.getView<View>(R.id.ll_fish_catch)
        val llWarning=holder.getView<View>(R.id.ll_warning)

        // fishCatch is a three-state Boolean: null hides the whole row, true shows app_yes and
        // false shows app_no.
        if(item.fishCatch!=null){
            if(item.fishCatch==true){
                tvFishCatch.text=context.resources.getString(R.string.app_yes)
            }else{
                tvFishCatch.text=context.resources.getString(R.string.app_no)
            }
            llFishCatch.visible()
        }else{
            llFishCatch.gone()
        }

        // warning follows the same three-state rule as fishCatch.
        if(item.warning!=null){
            if(item.warning==true){
                tvWarning.text=context.resources.getString(R.string.app_yes)
            }else{
                tvWarning.text=context.resources.getString(R.string.app_no)
            }
            llWarning.visible()
        }else{
            llWarning.gone()
        }

        // TextUtils.isEmpty is true for both null and "", so either one hides the recommended-bait
        // row.
        if(TextUtils.isEmpty(item.recommBait)){
            llRecommBait.gone()
        }else{
            llRecommBait.visible()
            tvRecommBait.text=item.recommBait
        }

        if(TextUtils.isEmpty(item.recommTime)){
            llRecommTime.gone()
        }else{
            llRecommTime.visible()
            tvRecommTime.text=item.recommTime
        }

        if(TextUtils.isEmpty(item.waterDepth)){
            llWaterDepth.gone()
        }else{
            llWaterDepth.visible()
            tvWaterDepth.text=item.waterDepth
        }

        // Nesting is turned off for every row, including rows whose grid ends up hidden.
        rvImg.isNestedScrollingEnabled=false

        val scoreView=holder.getView<ScoreView>(R.id.score_view)
        // The listener is reassigned on every bind, so a recycled view opens the user of its
        // current item rather than an earlier one; 0 is passed as the third argument unchanged.
        ivAvatar.setOnClickListener {
            PersonalCenterActivity.start(activity,item.userId,0)
        }
        tvName.text=item.userName
        tvtime.text=item.createDate

        // A failed load, such as a bad avatar URL, shows the same default avatar that is displayed
        // while loading.
        Glide.with(ivAvatar)
            .load(item.avatar)
            .placeholder(R.drawable.ic_user_def_avatar)
            .error(R.drawable.ic_user_def_avatar)
            .into(ivAvatar)

        if(!TextUtils.isEmpty(item.content)){
            tvContent.text=item.content
            tvContent.visible()
        }else{
            tvContent.gone()
        }

        // A null list and an empty list both hide the grid; only a list with at least one entry
        // shows it.
        if(item.img!=null){
            if(item.img?.size!!>0){
                rvImg.visible()
                rvImg.isNestedScrollingEnabled=false
                // A new three-span manager is set on each bind; for example, 5 images lay out as a
                // row of 3 followed by a row of 2.
                rvImg.layoutManager= GridLayoutManager(activity,3)
                // A recycled row already holds the decoration from its earlier bind, so it is
                // removed before being added; adding it again without removing would double the
                // spacing.
                rvImg.removeItemDecoration(gridItemDecoration)
                rvImg.addItemDecoration(gridItemDecoration)
                // the image adapter gets its own copy of the list
                val imgList=ArrayList<String>()
                item.img?.let { imgList.addAll(it) }
                // Each bind creates a new adapter from the copied list and the pixel width
                // computed above.
                rvImg.adapter=ImageAdapter(activity,imgList,width)
            }else{
                rvImg.gone()
            }
        }else{
            rvImg.gone()
        }

        // star is passed to ScoreView unchanged, and the selector drawable is set right after it.
        scoreView.setScore(item.star)
        scoreView.setSrc(R.drawable.selector_punctuation_score)
    }


}
