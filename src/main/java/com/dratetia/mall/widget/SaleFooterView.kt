/*
 * Inflates a fixed footer layout into this LinearLayout when it is built and exposes its child
 * views as properties. Each property looks up its view by id on first read and keeps that result,
 * so callers fill and show or hide the parts of the footer themselves.
 */
package com.dratetia.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.R

class SaleFooterView : LinearLayout {
    /**
     * Lazy delegates postpone findViewById until first access, after the constructor body has
     * inflated the layout; a plain initializer would run before inflation and find nothing.
     */
    val ivMore by lazy { findViewById<View>(R.id.iv_more) }
    val tvMore by lazy { findViewById<TextView>(R.id.tv_more) }
    val rlComments by lazy { findViewById<View>(R.id.rl_comments) }
    val rvImg by lazy { findViewById<RecyclerView>(R.id.rv_img) }
    val tvReplay by lazy { findViewById<TextView>(R.id.tv_replay) }
    val tvBusinessReplayCon by lazy { findViewById<TextView>(R.id.tv_business_replay_con) }
    val viewLineComment by lazy { findViewById<View>(R.id.view_line_comment) }
    val llAllComment by lazy { findViewById<View>(R.id.ll_all_comment) }
    val flMsgEmpty by lazy { findViewById<View>(R.id.fl_msg_empty) }
    val tvName by lazy { findViewById<TextView>(R.id.tv_name) }
    val ivAvatar by lazy { findViewById<ImageView>(R.id.iv_avatar) }
    val tvContent by lazy { findViewById<TextView>(R.id.tv_content) }
    val scoreView by lazy { findViewById<ScoreView>(R.id.score_view) }
    val tvTime by lazy { findViewById<TextView>(R.id.tv_time) }
    val tvBusinessReplay by lazy { findViewById<TextView>(R.id.tv_business_replay) }
    val flMsgContent by lazy { findViewById<View>(R.id.fl_msg_content) }
    val ivCommentRight by lazy { findViewById<ImageView>(R.id.iv_comment_right) }
    /**
     * Typed only as View, so callers must cast to reach anything beyond base View methods.
     */
    val pageStateSwitcher by lazy { findViewById<View>(R.id.multi_page) }
    val msgIconEmpty by lazy { findViewById<ImageView>(R.id.iv_empty) }
    val msgTvEmpty by lazy { findViewById<TextView>(R.id.tv_empty) }

    /**
     * Both shorter constructors pass null attributes and a zero default style down to the
     * three-argument constructor, which does the inflation.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        // Attaching to this adds the inflated views as children here, so the id lookups above
        // search them.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_sale_footer, this, true)
    }
}
