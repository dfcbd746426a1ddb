/*
 * Shows five image views in a row as a 1-to-5 rating, sized and spaced from styled attributes. One
 * score field drives the display: changeStart selects the first score images and clears the rest.
 * The setScore overloads set the score directly. Taps set it only while click is enabled, report
 * it through the callback, then redraw. Init attaches plain tap listeners, and setActivity
 * attaches them again through setOnClickIfLogin.
 */
package com.dratetia.mall.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.quaromex.klib.extension.setMargins
import com.dratetia.mall.R
import com.quaromex.login.interceptor.setOnClickIfLogin

/**
 * A null context skips attribute reading, so size, margin and click stay at 0, 0 and false.
 */
@SuppressLint("ViewConstructor")
class ScoreView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * 0 means nothing is selected, and 1 to 5 select that many images from the left. changeStart
     * treats any other value like 0.
     */
    private var score = 0
    private var callBack: ((score: Int) -> Unit)? = null
    /**
     * When this is non-null, changeClick registers taps through setOnClickIfLogin with it instead
     * of plain listeners.
     */
    private var activity: Activity? = null
    /**
     * Applied to all five images by changeSrc. setSrc replaces it.
     */
    private var src = R.drawable.selector_punctuation_recommend

    private val ivRecommend1: ImageView by lazy {
        findViewById<ImageView>(
            R.id.iv_recommend_1
        )
    }

    private val ivRecommend2: ImageView by lazy {
        findViewById<ImageView>(
            R.id.iv_recommend_2
        )
    }
    private val ivRecommend3: ImageView by lazy {
        findViewById<ImageView>(
            R.id.iv_recommend_3
        )
    }
    private val ivRecommend4: ImageView by lazy {
        findViewById<ImageView>(
            R.id.iv_recommend_4
        )
    }
    private val ivRecommend5: ImageView by lazy {
        findViewById<ImageView>(
            R.id.iv_recommend_5
        )
    }

    /**
     * Side length of each image. 0 or less keeps the layout's own size.
     */
    private var width = 0
    private var childMarginRight = 0
    /**
     * Each tap handler reads this when the tap happens, so setEnableClick takes effect without
     * registering the listeners again.
     */
    private var isEnableClick = false

    init {
        // Inflate before anything else, because the lazy image lookups need these children to
        // exist.
        LayoutInflater.from(context).inflate(R.layout.widget_score, this, true)
        val array =
            context?.obtainStyledAttributes(attrs, R.styleable.ScoreView, defStyle, 0)
        array?.apply {
            // getLayoutDimension can also return the negative match_parent or wrap_content
            // constants. changeWidth ignores any value that is not above 0.
            width = getLayoutDimension(R.styleable.ScoreView_width, 0)
            childMarginRight = getLayoutDimension(R.styleable.ScoreView_childMarginRight, 0)
            isEnableClick = getBoolean(R.styleable.ScoreView_isEnableClick, false)
        }


        // activity is still null here, so changeClick installs plain listeners.
        changeWidth()
        changeSrc()
        changeClick()
    }

    /**
     * Replaces the listeners on all five images on each call. Tapping image n with clicks enabled
     * sets score n, invokes the callback, then redraws. For example, tapping the third image
     * selects images 1 to 3.
     */
    private fun changeClick() {
        if (null != activity) {
            ivRecommend1.setOnClickIfLogin(activity!!) {
                if (isEnableClick) {
                    score = 1
                    callBack?.invoke(score)
                    changeStart()
                }
            }
            ivRecommend2.setOnClickIfLogin(activity!!) {
                if (isEnableClick) {
                    score = 2
                    callBack?.invoke(score)
                    changeStart()
                }
            }
            ivRecommend3.setOnClickIfLogin(activity!!) {
                if (isEnableClick) {
                    score = 3
                    callBack?.invoke(score)
                    changeStart()
                }
            }
            ivRecommend4.setOnClickIfLogin(activity!!) {
                if (isEnableClick) {
                    score = 4
                    callBack?.invoke(score)
                    changeStart()
                }
            }
            ivRecommend5.setOnClickIfLogin(activity!!) {
                if (isEnableClick) {
                    score = 5
                    callBack?.invoke(score)
                    changeStart()
                }
            }
        } else {
            ivRecommend1.setOnClickListener {
                if (isEnableClick) {
                    score = 1
                    callBack?.invoke(1)
                    changeStart()
                }
            }
            ivRecommend2.setOnClickListener {
                if (isEnableClick) {
                    score = 2
                    callBack?.invoke(2)
                    changeStart()
                }
            }
            ivRecommend3.setOnClickListener {
                if (isEnableClick) {
                    score = 3
                    callBack?.invoke(3)
                    changeStart()
                }
            }
            ivRecommend4.setOnClickListener {
                if (isEnableClick) {
                    score = 4
                    callBack?.invoke(4)
                    changeStart()
                }
            }
            ivRecommend5.setOnClickListener {
                if (isEnableClick) {
                    score = 5
                    callBack?.invoke(5)
                    changeStart()
                }
            }
        }
    }

    private fun changeSrc() {
        ivRecommend1.setImageResource(src)
        ivRecommend2.setImageResource(src)
        ivRecommend3.setImageResource(src)
        ivRecommend4.setImageResource(src)
        ivRecommend5.setImageResource(src)
    }

    /**
     * Selection follows the score: score k in 1..5 selects the first k images, and any other value
     * clears all five.
     */
    private fun changeStart() {
        when (score) {
            1 -> {
                ivRecommend1.isSelected = true
                ivRecommend2.isSelected = false
                ivRecommend3.isSelected = false
                ivRecommend4.isSelected = false
                ivRecommend5.isSelected = false
            }
            2 -> {
                ivRecommend1.isSelected = true
                ivRecommend2.isSelected = true
                ivRecommend3.isSelected = false
                ivRecommend4.isSelected = false
                ivRecommend5.isSelected = false
            }
            3 -> {
                ivRecommend1.isSelected = true
                ivRecommend2.isSelected = true
                ivRecommend3.isSelected = true
                ivRecommend4.isSelected = false
                ivRecommend5.isSelected = false
            }
            4 -> {
                ivRecommend1.isSelected = true
                ivRecommend2.isSelected = true
                ivRecommend3.isSelected = true
                ivRecommend4.isSelected = true
                ivRecommend5.isSelected = false
            }
            5 -> {
                ivRecommend1.isSelected = true
                ivRecommend2.isSelected = true
                ivRecommend3.isSelected = true
                ivRecommend4.isSelected = true
                ivRecommend5.isSelected = true
            }
            else -> {
                ivRecommend1.isSelected = false
                ivRecommend2.isSelected = false
                ivRecommend3.isSelected = false
                ivRecommend4.isSelected = false
                ivRecommend5.isSelected = false
            }
        }
    }

    /**
     * Writes both layout dimensions so each image is square. This runs in init before the first
     * layout pass, so the edited params are used.
     */
    private fun changeWidth() {
        if (width > 0) {
            ivRecommend1.layoutParams.width = width
            ivRecommend1.layoutParams.height = width
            ivRecommend2.layoutParams.width = width
            ivRecommend2.layoutParams.height = width
            ivRecommend3.layoutParams.width = width
            ivRecommend3.layoutParams.height = width
            ivRecommend4.layoutParams.width = width
            ivRecommend4.layoutParams.height = width
            ivRecommend5.layoutParams.width = width
            ivRecommend5.layoutParams.height = width
        }

        // The last star gets no right margin
        if (childMarginRight > 0) {
            ivRecommend1.setMargins(0, 0, childMarginRight, 0)
            ivRecommend2.setMargins(0, 0, childMarginRight, 0)
            ivRecommend3.setMargins(0, 0, childMarginRight, 0)
            ivRecommend4.setMargins(0, 0, childMarginRight, 0)
        }
    }

    /**
     * The stored score and the current selection stay unchanged.
     */
    fun setActivity(activity: Activity) {
        this.activity = activity
        changeClick()
    }

    fun setCallBack(callBack: (score: Int) -> Unit) {
        this.callBack = callBack
    }

    /**
     * Null becomes 0. Other values are stored without a range check.
     */
    fun setScore(score: Int?) {
        if (null == score) this.score = 0 else this.score = score
        changeStart()
    }

    fun setSrc(src: Int) {
        this.src = src
        changeSrc()
    }


    /**
     * Rounds down and clamps to 0..5. For example, 3.7 gives 3, 5.4 gives 5, and 0.9, negatives
     * and NaN give 0.
     */
    fun setScore(start: Double?) {
        when {
            null == start -> this.score = 0
            start >= 5.0 -> this.score = 5
            start >= 4.0 -> this.score = 4
            start >= 3.0 -> this.score = 3
            start >= 2.0 -> this.score = 2
            start >= 1.0 -> this.score = 1
            else -> this.score = 0
        }
        changeStart()
    }

    fun getScore() = score

    fun setEnableClick(isEnableClick: Boolean) {
        this.isEnableClick = isEnableClick
    }
}
