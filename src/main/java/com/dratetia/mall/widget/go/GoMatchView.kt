/*
 * A compound view that inflates its own layout and shows one promotion entry from a GoCpBean. It
 * shows either a joined row, a not-joined banner, or hides the whole block. All three start
 * hidden, and setCpData later picks which one appears and loads the images with Glide. Both rows
 * open GoDoingActivity when clicked.
 */
package com.dratetia.mall.widget.go

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.GoCpBean
import com.dratetia.mall.ui.go.GoDoingActivity
import log.Logger

class GoMatchView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    /**
     * The child views are looked up lazily, so they work only after the inflate in init has
     * attached the layout to this view.
     */
    private val rlNoJoin: View by lazy { findViewById(R.id.rl_no_join) }
    private val ivNoJoinBg: ImageView by lazy { findViewById(R.id.iv_no_join_bg) }
    private val ivJoinImg: ImageView by lazy { findViewById(R.id.iv_join_img) }
    private val flCp: View by lazy { findViewById(R.id.fl_cp) }
    private val ivJoinLogo: ImageView by lazy { findViewById(R.id.iv_join_logo) }
    private val llJoin: View by lazy { findViewById(R.id.ll_join) }
    private val tvJoinName: TextView by lazy { findViewById(R.id.tv_join_name) }

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_go_match, this, true)
        initView()
    }


    private fun initView() {
        flCp.gone()
        llJoin.gone()
        rlNoJoin.gone()

        llJoin.setOnClickListener { onDoings() }
        rlNoJoin.setOnClickListener { onDoings() }
    }

    fun setCpData(bean: GoCpBean?) {
        try {
            // A null bean, or any status other than 0 or 1, hides the whole block.
            if (bean != null && (bean.cpStatus == 1 || bean.cpStatus == 0)) {
                flCp.visible()
                Glide.with(context).load(bean.cpBanner).into(ivNoJoinBg)
                Glide.with(context).load(bean.cpLogo).into(ivJoinLogo)
                // If this image fails to load, ic_go_match_join is shown in its place.
                Glide.with(context).load(bean.cpBackGround).error(R.drawable.ic_go_match_join).into(ivJoinImg)
                tvJoinName.text = "${bean.cpName}"
                // Joined entry only when status is 1 and the user participates
                if (bean.cpStatus == 1 && bean.participation==true) {
                    llJoin.visible()
                    rlNoJoin.gone()
                } else {
                    llJoin.gone()
                    rlNoJoin.visible()
                }

            } else {
                flCp.gone()
            }
        } catch (e: Exception) {
            // Any failure is only logged, and the views keep whatever state they had already
            // reached.
            Logger.d("setCpData ${e.message}")
        }

    }

    private fun onDoings() {
        context?.goto(GoDoingActivity::class.java)
    }


}
