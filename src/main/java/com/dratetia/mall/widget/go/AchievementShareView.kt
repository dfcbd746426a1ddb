/*
 * Builds a shareable achievement card from a badge bean, the current user's profile and an
 * optional scan bitmap. The constructor inflates the layout and hides the scan image. setData then
 * fills the title, condition, unlock date, images and scan image. getBitmap captures the content
 * area as a Bitmap, so callers should call setData first for the capture to show the filled
 * fields.
 */
package com.dratetia.mall.widget.go

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.BadgeDetailBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.go.fragment.AchievementFragment
import com.dratetia.mall.util.convertViewToBitmap
import com.dratetia.mall.util.timeFormat

class AchievementShareView : LinearLayout {

    /**
     * Each view is found lazily on first access, so none may be touched before the inflate in the
     * constructor has run.
     */
    private val ivImg: ImageView by lazy { findViewById(R.id.iv_share_img) }
    private val ivAvatar: ImageView by lazy { findViewById(R.id.iv_share_avatar) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_share_title) }
    private val tvNickName: TextView by lazy { findViewById(R.id.tv_share_nick_name) }
    private val tvNum: TextView by lazy { findViewById(R.id.tv_share_num) }
    private val tvTime: TextView by lazy { findViewById(R.id.tv_share_time) }
    private val ivScan: ImageView by lazy { findViewById(R.id.iv_share_scan) }
    /**
     * Only this container is captured by getBitmap, not the whole view.
     */
    private val llContent: View by lazy { findViewById(R.id.rl_share_content) }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        LayoutInflater.from(getContext())
            .inflate(R.layout.widget_achievement_share, this, true)

        // Invisible rather than gone, so the scan image keeps its space in the layout until
        // setData supplies a bitmap.
        ivScan.invisible()
    }

    /**
     * Renders the content container into a Bitmap, passing the black color resource to
     * convertViewToBitmap.
     */
    fun getBitmap(): Bitmap = convertViewToBitmap(llContent, resources.getColor(R.color.black))

    fun setData(bean: BadgeDetailBean?, bitmap: Bitmap?, s: String?) {
        Glide.with(context)
            .load(bean?.img)
            .error(R.drawable.ic_img_default_icon)
            .into(ivImg)

        Glide.with(context)
            .load(UserRepository.getUserInfo()?.avatar)
            .error(R.drawable.ic_user_def_avatar)
            .into(ivAvatar)

        tvNickName.text = UserRepository.getUserInfo()?.nickname

        // The title field depends on which achievement type s matches. Any other value, including
        // null, leaves the title text unchanged.
        when (s) {
            AchievementFragment.fishingTypeName -> {
                tvTitle.text = bean?.levelName
            }

            AchievementFragment.specialTypeName -> {
                tvTitle.text = bean?.badgeName

            }

            AchievementFragment.challengeTypeName -> {
                tvTitle.text = bean?.name

            }
        }

        // Strip the label prefix from the condition text when it is present
        if (!TextUtils.isEmpty(bean?.condition) && bean?.condition?.contains(context.getString(R.string.achievement_other_list_adapter_dc)) == true) {
            // replace removes every occurrence of the label before trimming, so a condition of
            // "<label> 10" is shown as "10".
            tvNum.text = bean?.condition?.replace(context.getString(R.string.achievement_other_list_adapter_dc), "")?.trim()
        } else {
            tvNum.text = bean?.condition

        }

        // unlockTime is reformatted from "yyyy-MM-dd HH:mm:ss" to "yyyy/MM/dd". A null bean or
        // unlockTime passes an empty string into the format.
        tvTime.text = context.getString(
            R.string.achievement_detail_img_dc,
            bean?.unlockTime?.timeFormat("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd") ?: ""
        )

        // A null bitmap hides the scan image but keeps its space.
        if (bitmap != null) {
            ivScan.visible()
            ivScan.setImageBitmap(bitmap)
        } else {
            ivScan.invisible()
        }
    }
}
