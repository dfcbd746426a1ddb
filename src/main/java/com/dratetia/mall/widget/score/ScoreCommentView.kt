/*
 * Shows up to four icons plus a percentage on a bar and a text label. Construction inflates the
 * layout and resets the view to empty. After that, setDate and setProgress work independently and
 * can be called in any order.
 */
package com.dratetia.mall.widget.score

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.util.removeTrailingZeros

//评分评论控件
class ScoreCommentView : LinearLayout {
    /**
     * The icons are looked up lazily after inflation and are revealed from ivFour backwards, so
     * ivOne appears only for index 5.
     */
    private val ivOne: ImageView by lazy {
        findViewById(R.id.iv_1)
    }
    private val ivTow: ImageView by lazy {
        findViewById(R.id.iv_2)
    }
    private val ivThree: ImageView by lazy {
        findViewById(R.id.iv_3)
    }
    private val ivFour: ImageView by lazy {
        findViewById(R.id.iv_4)
    }
    private val progressBar: ProgressBar by lazy {
        findViewById(R.id.progress_bar)
    }
    private val tvText: TextView by lazy {
        findViewById(R.id.tv_text)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.widget_score_comment, this, true)
        ivOne.invisible()
        ivTow.invisible()
        ivThree.invisible()
        ivFour.invisible()
        // The bar's maximum is 1000, so a percentage is scaled by ten to fill it.
        progressBar.max = 1000
        tvText.text = "0%"
    }

    /**
     * Shows index minus one icons, counting back from ivFour. For example, 3 shows ivThree and
     * ivFour. Other indexes change nothing, and shown icons are never hidden again.
     */
    fun setDate(index: Int) {
        when (index) {
            2 -> ivFour.visible()
            3 -> {
                ivThree.visible()
                ivFour.visible()
            }
            4 -> {
                ivTow.visible()
                ivThree.visible()
                ivFour.visible()
            }
            5 -> {
                ivOne.visible()
                ivTow.visible()
                ivThree.visible()
                ivFour.visible()
            }
        }
    }

    fun setProgress(progress: Double?) {
        // Null counts as 0. The value is truncated before it is scaled, so 45.7 sets the bar to
        // 450 while the label still uses 45.7.
        progressBar.progress = (progress ?: 0.0).toInt() * 10
        tvText.text = "${removeTrailingZeros((progress ?: 0.0).toString())}%"
    }
}
