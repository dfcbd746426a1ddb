/*
 * Shows one message header row inflated from widget_msg_top: setData fills the avatar, nickname,
 * content text, verified mark and achievement badge, and wires their clicks to the given activity
 * and callbacks. The view lookups are lazy, so they resolve only after the constructor has
 * inflated the layout. setData resets every view and listener on each call, so one instance can be
 * rebound to another item.
 */
package com.dratetia.mall.widget.common

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.BadgeLookBean
import com.dratetia.mall.ui.go.AchievementShowActivity
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.quaromex.login.interceptor.setOnClickIfLogin

class MsgTopView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(
        context: Context,
        attr: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attr, defStyleAttr) {
        // Passing true attaches the layout's views to this LinearLayout, which the lazy
        // findViewById lookups below rely on.
        LayoutInflater.from(context).inflate(R.layout.widget_msg_top, this, true)
    }

    private val ivAvatar by lazy { findViewById<RoundedImageView>(R.id.iv_avatar) }
    private val tvNickName by lazy { findViewById<TextView>(R.id.tv_nick_name) }
    private val tvContent by lazy { findViewById<TextView>(R.id.tv_content) }
    private val ivAuth by lazy { findViewById<ImageView>(R.id.iv_auth) }
    private val ivAchievement by lazy { findViewById<ImageView>(R.id.iv_achievement) }

    fun setData(
        activity: Activity,
        userId: String?,
        itemUserId: String?,
        needFinish: Boolean?,
        avatar: String?,
        nickName: String?,
        content: String?,
        isAuthentication: Int?,
        badge: BadgeLookBean?,
        replayCallback: (() -> Unit)? = null,
        delCallback: (() -> Unit)? = null
    ) {
        ivAvatar.setOnClickIfLogin(activity) {
            // Finishes only when needFinish is true and a non-null userId equals itemUserId, e.g.
            // both "7". Any other case, including a null needFinish, opens the profile for
            // itemUserId.
            if (needFinish != null && userId != null && userId == itemUserId && needFinish) {
                activity.finish()
            } else PersonalCenterActivity.start(activity, itemUserId)
        }

        // A null or empty avatar URL falls back to the bundled default avatar drawable.
        if (TextUtils.isEmpty(avatar)) {
            Glide.with(ivAvatar).load(R.drawable.ic_user_def_avatar).into(ivAvatar)
        } else {
            Glide.with(ivAvatar).load(avatar).into(ivAvatar)
        }

        tvNickName.text = nickName
        if (TextUtils.isEmpty(content)) {
            tvContent.gone()
        } else {
            tvContent.text = content
            tvContent.visible()
        }
        tvContent.setOnClickIfLogin(activity) {
            replayCallback?.invoke()
        }

        tvContent.setOnLongClickListener {
            delCallback?.invoke()
            // Returning true consumes the long press even when delCallback is null, so no click
            // follows it.
            return@setOnLongClickListener true
        }

        // Only the exact value 1 shows the mark; null or any other number hides it.
        if (isAuthentication != 1) {
            ivAuth.gone()
        } else {
            ivAuth.visible()
        }

        // The badge needs both an image and a user id to open the achievement screen; otherwise it
        // is hidden.
        if (badge == null || TextUtils.isEmpty(badge.badgeImg) || TextUtils.isEmpty(itemUserId)) {
            ivAchievement.gone()
        } else {
            Glide.with(context).load(badge.badgeImg).into(ivAchievement)
            ivAchievement.visible()
            ivAchievement.setOnClickListener {
                AchievementShowActivity.start(
                    context, itemUserId, badge
                )
            }
        }
    }
}
