/*
 * Binds one ShowInfoBean to the header of a square feed card: avatar, nickname, time line, pinned
 * marker, auth icon, content text and a side icon. The constructor inflates widget_square_top into
 * this LinearLayout and sets up the ExpandableTextView once. setDate is then called for each item.
 * Topic ranges arrive as JSON in item.topicContent and become clickable, coloured spans over
 * item.content. Taps lead to the profile, detail, topic list, video or MyFishActivity screens.
 */
package com.dratetia.mall.widget.show

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.BadgeLookBean
import com.dratetia.mall.bean.show.FormatItemResult
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.go.MyFishActivity
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.show.ShowDetailActivity
import com.dratetia.mall.ui.show.ShowTopicListActivity
import com.dratetia.mall.ui.show.ShowVideoActivity
import com.dratetia.mall.ui.show.adapter.SquareMultAdapter
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.widget.ExpandableTextView

import com.quaromex.login.interceptor.setOnClickIfLogin
import log.Logger

import me.jessyan.autosize.utils.AutoSizeUtils

class SquareTopView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context,attr,defStyleAttr) {

    /**
     * Each child is looked up on first access and then cached, so these fields work only after the
     * layout has been inflated in init.
     */
    private val tvTitle by lazy { findViewById<ExpandableTextView>(R.id.tv_title) }
    private val ivAvatar by lazy { findViewById<RoundedImageView>(R.id.iv_avatar) }
    private val tvNickName by lazy { findViewById<TextView>(R.id.tv_nick_name) }
    private val ivFish by lazy { findViewById<ImageView>(R.id.iv_fish) }
    private val tvTime by lazy { findViewById<TextView>(R.id.tv_time) }
    private val tvState by lazy { findViewById<View>(R.id.tv_state) }
    private val ivAuth by lazy { findViewById<ImageView>(R.id.iv_auth) }
    private val ivAchievement by lazy { findViewById<ImageView>(R.id.iv_achievement) }


    init {
        // attachToRoot is true, so the inflated children become children of this view, which is
        // where the lazy findViewById calls search.
        LayoutInflater.from(context).inflate(R.layout.widget_square_top, this, true)

        //设置控件宽度
        tvTitle.initWidth(context.getScreenWidth() -AutoSizeUtils.pt2px(context,38f))

        // The title is limited to two lines, and both suffixes get the same colour.
        tvTitle.apply {
            setOpenSuffix(" ")
            maxLines = 2
            setOpenSuffixColor(context.resources.getColor(R.color.color_1100ca))
            setCloseSuffixColor(context.resources.getColor(R.color.color_1100ca))
        }

    }

    fun setDate(activity:Activity,position:Int,adapter:SquareMultAdapter?,item: ShowInfoBean,
                showViewModel:ShowViewModel,hideTime:Boolean?=true){
        ivAvatar.setOnClickIfLogin(activity) { PersonalCenterActivity.start(activity,item.userId) }

        // The time line is hidden only when hideTime is exactly true; false or null shows it.
        if(hideTime == true){
            tvTime.gone()
        }else{
            tvTime.visible()
        }

        tvTitle.setText(item.content)
        // Only top == 1 shows the pinned marker; null or any other value hides it.
        if (item.top != 1) tvState.gone()//置顶
        else tvState.visible()

        tvTitle.setOpenClick {
            ShowDetailActivity.start(activity,item.showId,item.nickname,item.avatar,item.userId,false)
        }

        //是否认证
        if (item.isAuthentication != 1) {
            ivAuth.gone()
            // Without authentication the time line is only the date. With it, the title comes
            // first, and a null title leaves a leading space, e.g. null and "d" give " d".
            tvTime.text = item.createDate
        } else {
            ivAuth.visible()
            tvTime.text = StringBuilder().append(item.title?:"").append(' ').append(item.createDate).toString()
        }

        //成就
        setAchievement(item.badge,item.userId)

        if (!TextUtils.isEmpty(item.topicContent)) {
//                 topicContent格式转为FormatItemResult,获取到name,fromIndex length,设置点击和变色
            val topicContent = item.topicContent
            val listType = object : TypeToken<List<FormatItemResult>>() {}.type
            // Each parsed item gives a topic name, id, start index and length inside item.content.
            val formatItemResults = JsonUtil.parseArray<FormatItemResult>(topicContent, listType)
            val spannableString = SpannableString(item.content)
            for (formatItem in formatItemResults) {
                try {
                    val topicSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            ShowTopicListActivity.start(context, formatItem.name,formatItem.id?.toInt())
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = context.resources.getColor(R.color.mainColor)
                            ds.isUnderlineText = false
                        }
                    }
                    // setSpan throws IndexOutOfBoundsException when the range leaves the text,
                    // e.g. content length 10, fromIndex 8, length 5 gives end 13. The catch logs
                    // it and skips only that topic, so the other spans are still applied.
                    spannableString.setSpan(topicSpan, formatItem.fromIndex, formatItem.fromIndex + formatItem.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (e: Exception) {
                    Logger.d(e.message)
                }
            }
            tvTitle.setOriginalText(spannableString)
            // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive
            // taps.
            tvTitle.movementMethod = LinkMovementMethod.getInstance()
        } else tvTitle.setOriginalText(item.content?:"")


        // A null or empty avatar loads the bundled default drawable instead of a URL.
        if (TextUtils.isEmpty(item.avatar)) Glide.with(ivAvatar).load(R.drawable.ic_user_def_avatar).into(ivAvatar)
        else Glide.with(ivAvatar).load(item.avatar).into(ivAvatar)

        tvNickName.text = item.nickname

        // A non-null punId selects the 75x47pt icon that opens the video screen. Otherwise the
        // 74x36pt fish icon opens MyFishActivity for the author. Both branches reset size, image
        // and listener, so a reused view keeps nothing from its last item.
        if (item.punId != null) {
            ivFish.layoutParams.width = AutoSizeUtils.pt2px(context,75f)
            ivFish.layoutParams.height =AutoSizeUtils.pt2px(context,47f)
            ivFish.setImageResource(R.drawable.ic_show_list_pu)
            ivFish.setOnClickListener {
                ShowVideoActivity.startShowVideo(context,null,item,null)
            }
        } else {
            ivFish.layoutParams.width = AutoSizeUtils.pt2px(context,74f)
            ivFish.layoutParams.height =AutoSizeUtils.pt2px(context,36f)
            ivFish.setImageResource(R.drawable.ic_show_list_fish)
            ivFish.setOnClickListener {
                MyFishActivity.start(context,item.userId)
            }
        }
    }

    /**
     * 成就
     */
    private fun setAchievement(badge:BadgeLookBean?,userId:String?) {
        ivAchievement.gone()


    }


}
