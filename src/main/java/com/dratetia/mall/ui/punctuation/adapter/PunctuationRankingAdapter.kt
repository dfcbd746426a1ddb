/*
 * Binds ranking entries to item_punctuation_ranking rows, showing the avatar, name and a formatted
 * punctuation count. The rank comes from the row's layout position: positions 1 to 3 show an
 * image, and any other position shows its number as text in a lazily loaded typeface. The content
 * area's click is registered through setOnClickIfLogin with the activity and opens
 * PersonalCenterActivity for that user.
 */
package com.dratetia.mall.ui.punctuation.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.PunctuationRankingBean
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi

class PunctuationRankingAdapter(
    val activity: Activity,
    val list:MutableList<PunctuationRankingBean>
) : BaseQuickAdapter<PunctuationRankingBean, BaseViewHolder>(R.layout.item_punctuation_ranking,list), LoadMoreModule {

    /**
     * Loaded on first bind, when the adapter's context is available, and then reused for every
     * row.
     */
    private val rankTypeface by lazy {
        typefaceAlimamaShuHeiTi(context)
    }

    override fun convert(holder: BaseViewHolder, item: PunctuationRankingBean) {
        val tvName=holder.getView<TextView>(R.id.tv_name)
        val ivAvatar=holder.getView<RoundedImageView>(R.id.iv_avatar)
        val tvuserNum=holder.getView<TextView>(R.id.tv_user_num)
        val ivNum=holder.getView<ImageView>(R.id.iv_num)
        val tvNum=holder.getView<TextView>(R.id.tv_num)
        val contentLayout=holder.getView<View>(R.id.rl_content)
        tvNum.typeface=rankTypeface
        Glide.with(ivAvatar)
            .load(item.avatar)
            .placeholder(R.drawable.ic_user_def_avatar)
            .error(R.drawable.ic_user_def_avatar)
            .into(ivAvatar)
        // A null punctuationNum is shown as "0" in the formatted string.
        tvuserNum.text=context.getString(R.string.punctation_ranking_num,(item.punctuationNum?:0).toString())
        tvName.text=item.userName
        contentLayout.setOnClickIfLogin(activity){
            PersonalCenterActivity.start(activity, item.userId, 0)
        }
        // The rank is holder.layoutPosition, the row's place in the layout, not its index in list.
        // Any rows before the data therefore shift every rank, and position 0 falls through to the
        // text branch and shows "0".
        when(holder.layoutPosition){
            // Each branch sets both views' visibility, because a recycled row may still show the
            // other kind of rank.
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
                // For example, layout position 5 hides the image and shows the text "5".
                tvNum.text=holder.layoutPosition.toString()
            }
        }
    }


}
