/*
 * Shows the header of a message entry: the author's avatar and nickname, an optional replied-to
 * name, and the message text. Each setData call fills every view and rebinds the handlers. Avatar
 * taps open the author's personal page, text taps call the reply callback, and a long press on the
 * text calls the delete callback. The nickname's width cap comes from the screen width and is
 * halved when a reply target is shown, so the two names share the row.
 */
package com.dratetia.mall.widget.common

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.BadgeLookBean
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.quaromex.login.interceptor.setOnClickIfLogin
import me.jessyan.autosize.utils.AutoSizeUtils

class MsgTopSView : LinearLayout {
	constructor(context: Context) : this(context, null)
	constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
	constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)

	init {
		LayoutInflater.from(context).inflate(R.layout.widget_msg_s_top, this, true)
	}

	private val ivAvatar by lazy { findViewById<RoundedImageView>(R.id.iv_avatar) }
	private val tvNickName by lazy { findViewById<TextView>(R.id.tv_nick_name) }
	private val tvContent by lazy { findViewById<TextView>(R.id.tv_content) }
	private val tvReplayName by lazy { findViewById<TextView>(R.id.tv_replay_name) }
	private val ivReplay by lazy { findViewById<View>(R.id.iv_replay) }
	/**
	 * This is the screen width minus 95pt converted to pixels. For example, on a 1080px screen
	 * where 95pt converts to 285px, the cap is 795px.
	 */
	private val maxWidth by lazy {
		context.getScreenWidth() - AutoSizeUtils.pt2px(context, 95f)
	}


	fun setData(
		activity: Activity,
		userId: String?,
		itemUserId: String?,
		needFinish: Boolean?,
		avatar: String?,
		nickName: String?,
		replayName: String?,
		content: String?,
		isAuthentication: Int?,
		badge: BadgeLookBean?,
		replayCallback: (() -> Unit)? = null,
		delCallback: (() -> Unit)? = null,
	) {
		ivAvatar.setOnClickIfLogin(activity) {
			// Tapping the same user's avatar on their own page closes it instead of opening it again
			if (needFinish != null && userId != null && userId == itemUserId && needFinish) {
				activity.finish()
			} else {
				PersonalCenterActivity.start(activity, itemUserId)
			}
		}
		// A null or empty avatar URL loads the bundled default drawable instead.
		if (TextUtils.isEmpty(avatar)) {
			Glide.with(ivAvatar)
				.load(R.drawable.ic_user_def_avatar)
				.into(ivAvatar)
		} else {
			Glide.with(ivAvatar)
				.load(avatar)
				.into(ivAvatar)
		}

		tvNickName.text = nickName
		if (!TextUtils.isEmpty(replayName)) {
			tvReplayName.text = replayName
			ivReplay.visible()
			tvReplayName.visible()
			// With a reply target, the nickname gets half the cap. For example, 795px becomes 397
			// through integer division.
			tvNickName.maxWidth = maxWidth / 2
		} else {
			ivReplay.gone()
			tvReplayName.gone()
			tvNickName.maxWidth = maxWidth
		}

		tvContent.text = content

		tvContent.setOnClickIfLogin(activity) {
			replayCallback?.invoke()
		}

		// Returning true consumes the long press so that no ordinary click follows it, even when
		// delCallback is null.
		tvContent.setOnLongClickListener {
			delCallback?.invoke()
			return@setOnLongClickListener true
		}

	}

}
