/*
 * Shows the footer of a message entry: an optional like count, a liked or unliked heart icon, a
 * location label and a reply trigger. The layout is inflated in init, and the views are looked up
 * lazily on first use. Each setData call replaces both click handlers, and both taps are wired
 * through setOnClickIfLogin with the given activity.
 */
package com.dratetia.mall.widget.common

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.ShowDetailBean
import com.quaromex.login.interceptor.setOnClickIfLogin

class MsgBottomView : LinearLayout {
	constructor(context: Context) : this(context, null)
	constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
	constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)

	init {
		LayoutInflater.from(context).inflate(R.layout.widget_msg_bottom, this, true)
	}

	private val ivLike by lazy { findViewById<ImageView>(R.id.iv_like) }
	private val tvLikeNumber by lazy { findViewById<TextView>(R.id.tv_like) }
	private val tvLocation by lazy { findViewById<TextView>(R.id.tv_location) }
	private val tvReply by lazy { findViewById<TextView>(R.id.tv_reply) }
	private val llLike by lazy { findViewById<View>(R.id.ll_like) }


	fun setData(
		activity: Activity,
		location: String?,
		upvoteCount: Int?,
		alreadyUpvote: Boolean? = null,
		replayCallback: (() -> Unit)? = null,
		callback: (() -> Unit)? = null
	) {
		// A null, zero or negative count leaves the label empty. A count such as 5 is formatted by
		// ShowDetailBean.getNum. The !! cannot fail because a null count takes the else branch.
		if (upvoteCount ?: 0 > 0) {
			tvLikeNumber.text = ShowDetailBean.getNum(upvoteCount!!)
		} else {
			tvLikeNumber.text = ""
		}

		llLike.setOnClickIfLogin(activity) {
			callback?.invoke()
		}
		// A null alreadyUpvote shows the unliked icon.
		if (alreadyUpvote ?: false) {
			ivLike.setImageResource(R.drawable.ic_show_like_pre)
		} else {
			ivLike.setImageResource(R.drawable.ic_show_like_nor)
		}

		tvLocation.text = location
		tvReply.setOnClickIfLogin(activity) {
			replayCallback?.invoke()
		}
	}

}
