/*
 * A title bar for a show detail screen that inflates its own layout and shows the poster's name,
 * avatar, badges and the follow, delete and other buttons. Callers first call init to supply the
 * activity and view model and wire the click handlers, then call loadTop to set the user id those
 * handlers read. The follow button stays disabled until enableFollow is called. Follow state lives
 * in mFollowSelect: the follow click toggles it in the followUser or unfollowUser callback,
 * restyles the button through setFollowSelect and sends the change through EventManager.
 */
package com.dratetia.mall.widget.show

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.BadgeLookBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.go.AchievementShowActivity
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.util.EventManager

import app.dialog3.DeleteConfirmDialog

import com.quaromex.login.interceptor.setOnClickIfLogin

class ShowDetailTitle : LinearLayout {
    /**
     * Views are looked up lazily, so each resolves only on first use, which happens after the
     * constructor has inflated the layout into this view.
     */
    private val ivAchievement by lazy { findViewById<ImageView>(R.id.iv_achievement) }
    private val ivAuth by lazy { findViewById<ImageView>(R.id.iv_auth) }
    private val ivAvatar by lazy { findViewById<ImageView>(R.id.iv_avatar) }
    private val tvName by lazy { findViewById<TextView>(R.id.tv_name) }
    private val tvDel by lazy { findViewById<View>(R.id.tv_del) }
    private val tvOther by lazy { findViewById<ImageView>(R.id.tv_other) }
    private val llFollow by lazy { findViewById<ShapeTextView>(R.id.ll_follow) }
    private val ivBack by lazy { findViewById<View>(R.id.ivBack) }
    private val viewName by lazy { findViewById<View>(R.id.view_name) }

    private var activity: Activity? = null
    private var userId: String? = null
    /**
     * When true, tapping the avatar finishes the activity instead of opening the personal center.
     */
    private var needFinish: Boolean? = null
    private var userViewModel: UserViewModel? = null
    /**
     * Read by loadTop to choose between the delete and other buttons on the current user's own
     * post, so init must run before loadTop for it to take effect.
     */
    private var isShare: Boolean? = false
    private var delClick: (() -> Unit)? = null
    private var otherClick: (() -> Unit)? = null
    /**
     * Setting this directly does not restyle the button; call setFollowSelect for that.
     */
    var mFollowSelect = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The two shorter constructors delegate here, passing null attrs and a default style of 0.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        LayoutInflater.from(context)
            .inflate(R.layout.widget_show_detail_title, this, true)
        // Limit the name width to the space reserved for it once laid out
        viewName.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener makes the width limit apply once, so later layout passes
                // do not reset maxWidth.
                viewName.viewTreeObserver.removeOnGlobalLayoutListener(this)
                tvName.maxWidth = viewName.width
            }

        })
        ivBack.setOnClickListener {
            activity?.finish()
        }
        llFollow.disable()
    }

    /**
     * The follow button is made invisible, so it keeps its space, while delete and other are
     * removed from layout; a later loadTop call can show them again.
     */
    fun disableBtn() {
        llFollow.invisible()
        tvDel.gone()
        tvOther.gone()
    }

    fun init(
        activity: Activity,
        needFinish: Boolean? = null,
        userViewModel: UserViewModel?,
        isShare: Boolean? = false
    ) {
        tvOther.setOnClickIfLogin(activity) {
            otherClick?.invoke()
        }
        this.activity = activity
        this.needFinish = needFinish
        this.userViewModel = userViewModel

        llFollow.setOnClickIfLogin(activity) {
            // userId stays null until loadTop sets it, so taps before then do nothing.
            if (TextUtils.isEmpty(userId)) return@setOnClickIfLogin
            SingleClick.click {
                if (mFollowSelect) {
                    // mFollowSelect only changes inside the callback passed here, so the button
                    // style and the event follow that callback rather than the tap.
                    this.userViewModel?.unfollowUser(userId ?: "") {
                        mFollowSelect = false
                        setFollowSelect(mFollowSelect)
                        EventManager.sendFollow(userId, mFollowSelect)
                    }
                } else {
                    this.userViewModel?.followUser(userId ?: "") {
                        mFollowSelect = true
                        setFollowSelect(mFollowSelect)
                        EventManager.sendFollow(userId, mFollowSelect)
                    }
                }
            }
        }
        tvDel.setOnClickIfLogin(activity) {
            // The dialog only forwards the confirm to delClick, so a tap does nothing if
            // setDelCallBack was never called.
            this.activity?.let {
                DeleteConfirmDialog(it, null, null, null, null).setOnDeleteClickListener(object :
                    DeleteConfirmDialog.OnDeleteClickListener {
                    override fun onDeleteClick() {
                        delClick?.invoke()
                    }
                }).show()
            }
        }
        ivAvatar.setOnClickIfLogin(activity) {
            if (this.needFinish == true) {
                this.activity?.finish()
            } else {
                if (TextUtils.isEmpty(userId)) return@setOnClickIfLogin
                PersonalCenterActivity.start(context, userId)
            }
        }

        this.isShare = isShare
    }


    /**
     * Example: userId "42" equals the current user's id and isShare is false, so follow becomes
     * invisible, delete becomes visible and other is hidden. For any other non-empty id, follow
     * and other are shown and delete is hidden.
     */
    fun loadTop(name: String?, avatarUrl: String?, userId: String?) {
        this.userId = userId
        tvName.text = name

        // An empty or null url falls back to the default avatar drawable.
        if (TextUtils.isEmpty(avatarUrl)) Glide.with(ivAvatar)
            .load(R.drawable.ic_user_def_avatar).into(ivAvatar)
        else Glide.with(ivAvatar).load(avatarUrl).into(ivAvatar)

        if (this.userId.isNullOrEmpty()) {
            llFollow.invisible()
            tvDel.gone()
            tvOther.gone()
        }
        else {
            if (this.userId == UserRepository.currentUser()?.userId) {
                llFollow.invisible()
                if (isShare == true) {
                    tvDel.gone()
                    tvOther.visible()
                } else {
                    tvDel.visible()
                    tvOther.gone()
                }
            } else {
                llFollow.visible()
                tvDel.gone()
                tvOther.visible()
            }
        }
    }

    fun setDelCallBack(delClick: (() -> Unit)? = null) {
        this.delClick = delClick
    }

    /**
     * A null img keeps the current icon and only replaces the callback.
     */
    fun setOtherCallBack(img : Int ?= null, otherClick: (() -> Unit)? = null) {
        this.otherClick = otherClick
        img?.let { tvOther.setImageResource(it) }
    }

    /**
     * sameCityId takes priority: with sameCityId 5 and isAuthentication 1, the shop icon is shown.
     * Otherwise only isAuthentication equal to 1 shows the auth icon; any other value hides it.
     */
    fun setAuth(isAuthentication : Int?, sameCityId: Int ?= null) {
        if (sameCityId != null) {
            ivAuth.setImageResource(R.drawable.ic_shop_auth)
            ivAuth.visible()
        }else if (isAuthentication == 1) {
            ivAuth.setImageResource(R.drawable.ic_auth)
            ivAuth.visible()
        }else ivAuth.gone()
    }

    fun enableFollow() {
        llFollow.enable()
    }

    /**
     * Restyles the button only and leaves mFollowSelect unchanged.
     */
    fun setFollowSelect(isFollowSelect: Boolean) {
        if (isFollowSelect) {
            llFollow.setTextColor(resources.getColor(R.color.color_999999))
            llFollow.getShapeDrawableBuilder()
                .setStrokeColor(resources.getColor(R.color.color_999999))
                .setSolidColor(resources.getColor(R.color.white))
                .intoBackground()
            llFollow.text = context.getString(R.string.follow_yes)
        } else {
            llFollow.setTextColor(resources.getColor(R.color.white))
            var color = resources.getColor(R.color.color_C219EE)
            llFollow.getShapeDrawableBuilder()
                .setStrokeColor(color)
                .setSolidColor(color)
                .intoBackground()
            llFollow.text = context.getString(R.string.square_follow)
        }
    }

    /**
     * The badge shows only when the badge, its image and uid are all present; uid and the badge
     * are passed on to AchievementShowActivity on tap.
     */
    fun setAchievement(badge: BadgeLookBean?, uid: String?) {
        if (badge != null && !TextUtils.isEmpty(badge.badgeImg) && !TextUtils.isEmpty(uid)) {
            Glide.with(context).load(badge.badgeImg).into(ivAchievement)
            ivAchievement.visible()
            ivAchievement.setOnClickListener {
                AchievementShowActivity.start(context, uid, badge)
            }
        } else {
            ivAchievement.gone()
        }
    }
}
