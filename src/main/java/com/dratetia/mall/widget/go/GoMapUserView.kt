/*
 * A map marker showing a user's avatar, name and verification badge, inflated from a single
 * layout. setData chooses between two styles by comparing the given userId with the logged-in
 * user's id from UserRepository. The logged-in user's marker gets a fixed label, a highlighted
 * background and tinted shapes. Any other user's marker shows their own name in white on a grey
 * rounded background.
 */
package com.dratetia.mall.widget.go

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.hjq.shape.layout.ShapeLinearLayout
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.mvvm.repository.UserRepository

class GoMapUserView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    private val ivAvatar: ImageView by lazy {
        findViewById(R.id.iv_avatar)
    }
    private val tvName: TextView by lazy {
        findViewById(R.id.tv_name)
    }

    private val tvAuth: ImageView by lazy {
        findViewById(R.id.iv_auth)
    }

    private val rlAvatar: ShapeLinearLayout by lazy {
        findViewById(R.id.rl_avatar)
    }

    private val viewBg: View by lazy {
        findViewById(R.id.view_bg)
    }

    private val rlBg: ShapeLinearLayout by lazy {
        findViewById(R.id.rl_bg)
    }

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.item_go_map_marke, this, true)
    }

    /**
     * A null bitmap falls back to the default avatar image.
     */
    fun setData(bitmap: Bitmap?, userName: String?, userId: String?, isAuth: Int? = null) {
        if (bitmap != null) {
            ivAvatar.setImageBitmap(bitmap)
        } else {
            ivAvatar.setImageResource(R.drawable.ic_user_def_avatar)
        }
        val beam = UserRepository.getUserBean()
        // If both userId and the stored user's id are null, or no user bean exists and userId is
        // null, the values compare equal and the marker is styled as the logged-in user's.
        if (userId == beam?.userId) {
            // The logged-in user's marker shows a string resource instead of userName.
            tvName.text = context.getString(R.string.go_map_user_sel)
            viewBg.setBackgroundResource(R.drawable.icon_go_map_sel)
            tvName.setTextColor(resources.getColor(R.color.color_CA00FF))
            rlAvatar.getShapeDrawableBuilder()
                .setSolidColor(resources.getColor(R.color.color_FF5D0FF)).intoBackground()
            rlBg.getShapeDrawableBuilder()
                .setSolidColor(resources.getColor(R.color.color_FF5D0FF)).intoBackground()
        } else {
            viewBg.setBackgroundResource(R.drawable.icon_go_map_other)
            tvName.text = userName
            tvName.setTextColor(resources.getColor(R.color.white))
            rlAvatar.getShapeDrawableBuilder()
                .setSolidColor(resources.getColor(R.color.white)).intoBackground()
            rlBg.getShapeDrawableBuilder()
                .setSolidColor(resources.getColor(R.color.color_80333333)).intoBackground()
        }
        // Only the value 1 shows the badge; null and any other value hide it.
        if (isAuth == 1) {
            tvAuth.visible()
        } else {
            tvAuth.gone()
        }
    }
}
