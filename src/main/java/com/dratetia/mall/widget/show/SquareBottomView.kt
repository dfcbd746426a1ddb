/*
 * Builds the bottom bar of a feed card, showing the like count, author avatar, nickname and badge,
 * and handling like and unlike taps. setDate fills the views from a ShowInfoBean and wires three
 * like targets plus the avatar through setOnClickIfLogin. Every like target calls onLike, which
 * decides between like and unlike from the bean's alreadyUpvote flag and then calls the
 * ShowViewModel. The plain icon ivLoveNor is visible when the item is not liked and hidden when it
 * is.
 */
package com.dratetia.mall.widget.show

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.ShowDetailBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.show.adapter.SquareMultAdapter
import com.dratetia.mall.util.EventManager
import com.sackcentury.shinebuttonlib.ShineButton
import com.quaromex.login.interceptor.setOnClickIfLogin

class SquareBottomView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    /**
     * Lazy lookups run on first use, which comes after init has inflated the layout into this
     * view.
     */
    private val llLove by lazy { findViewById<LinearLayout>(R.id.ll_love) }
    private val llMsg by lazy { findViewById<LinearLayout>(R.id.ll_msg) }

    private val ivLove by lazy { findViewById<ShineButton>(R.id.iv_love) }

    private val ivLoveNor by lazy { findViewById<View>(R.id.iv_love_nor) }

    private val tvNumber by lazy { findViewById<TextView>(R.id.tv_number) }

    private val ivAvatar by lazy { findViewById<RoundedImageView>(R.id.iv_avatar) }
    private val tvNickName by lazy { findViewById<TextView>(R.id.tv_nick_name) }
    private val ivAuth by lazy { findViewById<ImageView>(R.id.iv_auth) }

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_square_bottom, this, true)
    }

    /**
     * The branch is chosen from alreadyUpvote as held by the bean passed in. A null showId is sent
     * as an empty string.
     */
    private fun onLike(bean: ShowInfoBean, model: ShowViewModel) {
        if (bean.alreadyUpvote) {
            //取消点赞
            model.unlikeShow(bean.showId ?: "", false) {
                // When unliking, the plain icon comes back only inside the model's callback. When
                // liking, it is hidden and the shine animation plays before the request is made.
                ivLoveNor.visible()
                // Broadcasts the show id and the new liked state through EventManager.
                EventManager.sendLike(bean.showId, false)
            }
        } else {
            ivLoveNor.gone()
            ivLove.setChecked(true, true)
            model.likeShow(bean.showId ?: "", false) {
                EventManager.sendLike(bean.showId, true)
            }
        }
    }

    fun setDate(activity: Activity,position:Int,adapter: SquareMultAdapter?,item: ShowInfoBean,showViewModel:ShowViewModel){
        tvNumber.text = ShowDetailBean.getNum(item.upvoteCount)
        // A null or empty avatar falls back to the default avatar drawable.
        if (TextUtils.isEmpty(item.avatar)) {
            Glide.with(ivAvatar).load(R.drawable.ic_user_def_avatar).into(ivAvatar)
        } else {
            Glide.with(ivAvatar).load(item.avatar).into(ivAvatar)
        }
        tvNickName.text = item.nickname
        // A null sameCityId hides the badge and uses the default colour. Otherwise rightLevel 2 or
        // 3 picks a highlight colour, any other level keeps the default, and the badge is shown.
        if (item.sameCityId == null) {
            ivAuth.gone()
            tvNickName.setTextColor(resources.getColor(R.color.color_333333))
        } else {
            when(item.rightLevel){
                2 -> {
                    tvNickName.setTextColor(resources.getColor(R.color.color_f5b82c))
                }
                3 -> {
                    tvNickName.setTextColor(resources.getColor(R.color.color_ff2b75))
                }
                else -> {tvNickName.setTextColor(resources.getColor(R.color.color_333333))}
            }
            ivAuth.visible()
        }


        ivAvatar.setOnClickIfLogin(activity) {
            PersonalCenterActivity.start(activity, item.userId)
        }



        // The container, the shine button and the plain icon all run the same onLike with this
        // item.
        llLove.setOnClickIfLogin(activity) {
            onLike(item,showViewModel)
        }

        ivLove.setOnClickIfLogin(activity) {
            onLike(item,showViewModel)
        }

        ivLoveNor.setOnClickIfLogin(activity) {
            onLike(item,showViewModel)
        }

        // Sets the starting state: a liked item hides the plain icon. Both branches apply the same
        // tint to the shine button.
        if (item.alreadyUpvote) {
            ivLoveNor.gone()
            ivLove.setSrcColor(resources.getColor(R.color.color_A000CA))
        } else {
            ivLoveNor.visible()
            ivLove.setSrcColor(resources.getColor(R.color.color_A000CA))
        }
    }
}
