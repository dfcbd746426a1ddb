/*
 * Builds a LinearLayout header for a video post by inflating widget_show_video_msg_top into itself
 * and filling it from a ShowInfoBean. setDate is the main entry point. It sets the avatar click
 * through setOnClickIfLogin to open the author's personal center, picks the badge icon and
 * subtitle, turns topic ranges in the content into tappable colored links, loads the avatar with
 * Glide and sets the nickname. setMsgCount updates the message counter separately. Child views are
 * looked up lazily, so they only resolve once init has inflated the layout.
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
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.BadgeLookBean
import com.dratetia.mall.bean.show.FormatItemResult
import com.dratetia.mall.bean.show.ShowDetailBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.show.ShowTopicListActivity
import com.dratetia.mall.util.JsonUtil

import com.quaromex.login.interceptor.setOnClickIfLogin
import com.google.gson.reflect.TypeToken
import log.Logger

class ShowVideoMsgTopView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {
    //标题
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }

    //头像
    private val ivAvatar by lazy { findViewById<RoundedImageView>(R.id.iv_avatar) }

    //昵称
    private val tvNickName by lazy { findViewById<TextView>(R.id.tv_nick_name) }

    //关注
    private val tvFollow by lazy { findViewById<ShapeTextView>(R.id.tv_follow) }

    //时间
    private val tvTile by lazy { findViewById<TextView>(R.id.tv_time) }

    //认证图标
    private val ivAuth by lazy { findViewById<ImageView>(R.id.iv_auth) }

    //成就
    private val ivAchievement by lazy { findViewById<ImageView>(R.id.iv_achievement) }

    //消息数
    private val tvMsg by lazy { findViewById<TextView>(R.id.tv_msg) }

    /**
     * Public, unlike the other children, so callers can reach the page state view; it resolves on
     * first access.
     */
    val pageStateSwitcher by lazy { findViewById<View>(R.id.pageStateSwitcher) }

    /**
     * Inflating with attachToRoot true makes this view the parent, so the lazy findViewById calls
     * above search the inflated children.
     */
    init {
        LayoutInflater.from(getContext())
            .inflate(R.layout.widget_show_video_msg_top, this, true)
    }

    fun setDate(activity: Activity, item: ShowInfoBean, model: ShowViewModel?) {
        ivAvatar.setOnClickIfLogin(activity) {
            PersonalCenterActivity.start(activity, item.userId)
        }
        // Plain text first; it is replaced below by the spanned or fallback text.
        tvTitle.text = item.content
        // Branches are checked in order: a non-null sameCityId wins over isAuthentication == 1, so
        // a post with both shows the shop icon and shop subtitle.
        when {
            null != item.sameCityId -> {
                ivAuth.visible()
                ivAuth.setImageResource(R.drawable.ic_shop_auth)
                tvTile.text =
                    getContext().getString(R.string.show_video_msg_shop_auth, item.createDate)
            }
            item.isAuthentication == 1 -> {
                ivAuth.visible()
                ivAuth.setImageResource(R.drawable.ic_auth)
                // A null title becomes an empty string, leaving a leading space before the date.
                tvTile.text = "${item.title ?: ""} ${item.createDate}"
            }
            else -> {
                ivAuth.gone()
                tvTile.text = item.createDate
            }
        }
        setAchievement(item.badge,item.userId)

        // topicContent holds a JSON array of topic ranges into content; when it is empty the title
        // is plain text.
        if (!TextUtils.isEmpty(item.topicContent)) {
            val list = JsonUtil.parseArray<FormatItemResult>(
                item.topicContent,
                object : TypeToken<List<FormatItemResult>>() {}.type
            )
            val ssb = SpannableString(item.content)
            for (item in list) {
                try {
                    // The span end is exclusive, so fromIndex 3 and length 5 give 8 and mark
                    // characters 3 through 7.
                    val len: Int = item.fromIndex + item.length
                    // Each entry has its own try, so a range outside the text is logged and
                    // skipped without dropping the other topics.
                    ssb.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            ShowTopicListActivity.start(
                                getContext(),
                                item.name,
                                item.id?.toInt()
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // Topic text takes mainColor so it stands out from the rest of the
                            // title.
                            ds.color = context.resources.getColor(R.color.mainColor)
                            ds.isUnderlineText = false //去掉下划线
                        }
                    }, item.fromIndex, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (e: Exception) {
                    Logger.d(e.message)
                }
            }
            tvTitle.text = ssb
            // Without LinkMovementMethod, taps would not reach the ClickableSpan onClick handlers.
            tvTitle.movementMethod = LinkMovementMethod.getInstance()
        } else {
            tvTitle.text = item.content ?: ""
        }
        // A null or empty avatar URL falls back to the default avatar drawable.
        if (TextUtils.isEmpty(item.avatar)) {
            Glide.with(ivAvatar).load(R.drawable.ic_user_def_avatar).into(ivAvatar)
        } else {
            Glide.with(ivAvatar).load(item.avatar).into(ivAvatar)
        }
        tvNickName.text = item.nickname
        setFollow(item.userId, item.isFollow)
    }

    fun setMsgCount(msgCount: Int?) {
        // Null, zero and negative counts all clear the label instead of showing a number.
        if (msgCount != null && msgCount > 0) {
            tvMsg.text = ShowDetailBean.getNum(msgCount)
        } else {
            tvMsg.text = ""
        }

    }
    /**
     * 成就图标，当前始终隐藏
     */
    private fun setAchievement(badge:BadgeLookBean?,userId:String?) {
        ivAchievement.gone()
    }
    /**
     * 关注按钮，当前始终隐藏
     */
    fun setFollow(userId: String?, isFollow: Boolean?) {
        tvFollow.gone()
    }
}
