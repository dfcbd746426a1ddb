/*
 * Builds the quiz screen entirely in code: an intro card, then one card per question from
 * spotNormQuestions, each with a tappable row per option and a hidden tip line. Taps update
 * parallel per-question arrays, and render repaints every row, tip, the promise box and the enter
 * button from that state. Any change to that state must therefore be followed by render.
 * Submitting succeeds only when every answer is right and the promise is ticked; it then records
 * the pass and returns RESULT_OK.
 */
package com.dratetia.mall.ui.punctuation

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivitySpotNormBinding

/**
 * 标点使用规范答题页。
 * 全部题目答对并勾选下方承诺后才能进入；答错显示提示，可改选；
 * 通过后由 SpotNorm.markPassed 记录，之后直接放行。
 */
class SpotNormActivity : BaseActivity<ActivitySpotNormBinding>() {

    /**
     * Holds one option row's views plus its question index and key, so render can restyle the row
     * without any lookup.
     */
    private data class Opt(
        val index: Int,
        val key: String,
        val root: LinearLayout,
        val letter: TextView,
        val label: TextView,
    )

    private val questions = spotNormQuestions()
    /**
     * picked, states and tipTexts are indexed by question and sized to questions, holding the
     * chosen key, the verdict and the tip text; an empty string means not yet answered.
     */
    private val picked = Array(questions.size) { "" }
    private val states = Array(questions.size) { "" }   // "", "right", "wrong"
    private val tipTexts = Array(questions.size) { "" }
    private val options = mutableListOf<Opt>()
    /**
     * One tip view is added per card in question order, so its index lines up with tipTexts and
     * states in render.
     */
    private val tipViews = mutableListOf<TextView>()
    private var agreed = false
    private var progressView: TextView? = null

    override fun initView() {
        super.initView()
        // A pass recorded earlier skips the quiz entirely, returning RESULT_OK before any view is
        // built.
        if (SpotNorm.passed(this)) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        mViewBinding.titleBar.tvTitle.text = "标点使用规范"
        mViewBinding.titleBar.ivBack.setOnClickListener { finish() }

        // The click only flips the flag; render then redraws the box and whether the enter button
        // looks enabled.
        mViewBinding.promise.setOnClickListener { agreed = !agreed; render() }
        mViewBinding.enter.setOnClickListener { submit() }
        buildIntro()
        questions.forEachIndexed { i, q -> buildCard(i, q) }
        render()
    }

    override fun setImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(!isNightMode).titleBar(R.id.titleBar).statusBarAlpha(0f).init()
    }

    private fun buildIntro() {
        val card = card(Color.parseColor("#8100A3"))
        card.addView(text("使用标点前，先了解规范", 17f, Color.WHITE, true))
        card.addView(
            text("共 5 题。全部答对，并勾选底部承诺后，才能进入标点。答错可以改选。", 12f, Color.parseColor("#E6FFFFFF")).apply {
                setPadding(0, pt(6), 0, 0)
            }
        )
        progressView = text("已答对 0/5", 12f, Color.WHITE, true).apply {
            setPadding(0, pt(10), 0, 0)
        }
        card.addView(progressView)
        mViewBinding.content.addView(card)
    }

    private fun buildCard(idx: Int, q: SpotQuestion) {
        val card = card(color(R.color.card_bg))
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        card.layoutParams = LinearLayout.LayoutParams(-1, -2).apply { topMargin = pt(10) }
        card.addView(text("${idx + 1}. ${q.title}", 15f, color(R.color.color_333333), true))
        // Each option is destructured into key and label; the key is both shown in the letter
        // badge and compared with q.answer when the row is tapped.
        q.options.forEach { (key, label) ->
            val row = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = LinearLayout.LayoutParams(-1, -2).apply { topMargin = pt(8) }
                setPadding(pt(11), pt(10), pt(11), pt(10))
                setOnClickListener { pick(idx, key) }
            }
            val letter = text(key, 12f, color(R.color.color_666666), true).apply {
                gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(pt(20), pt(20)).apply { marginEnd = pt(8) }
            }
            val labelView = text(label, 14f, color(R.color.color_333333)).apply {
                layoutParams = LinearLayout.LayoutParams(0, -2, 1f)
            }
            row.addView(letter)
            row.addView(labelView)
            card.addView(row)
            options.add(Opt(idx, key, row, letter, labelView))
        }
        val tip = text("", 12f, Color.parseColor("#D14343")).apply {
            setPadding(0, pt(8), 0, 0)
            // Stays hidden until pick stores a tip for this question.
            visibility = View.GONE
        }
        card.addView(tip)
        tipViews.add(tip)
        mViewBinding.content.addView(card)
    }

    private fun pick(idx: Int, key: String) {
        // Because a right answer cannot be changed, rightCount never goes down; a wrong pick can
        // still be replaced.
        if (states[idx] == "right") return  // 答对锁定
        val q = questions[idx]
        val right = key == q.answer
        picked[idx] = key
        states[idx] = if (right) "right" else "wrong"
        // A wrong key shows its own hint from q.tips, or a generic prompt when that key has none.
        tipTexts[idx] = if (right) q.ok else (q.tips[key] ?: "再想一想")
        render()
        // The promise reminder fires only on the tap that completes the last correct answer while
        // agreed is still false.
        if (right && rightCount() == questions.size && !agreed) {
            toastShort("请勾选下方承诺")
        }
    }

    private fun submit() {
        if (!canEnter()) {
            // Names the first unmet condition: unanswered or wrong questions take priority over
            // the unticked promise.
            toastShort(if (rightCount() < questions.size) "请先答对全部题目" else "请勾选承诺")
            return
        }
        // Recording the pass before finishing makes the next launch return at once through the
        // check in initView.
        SpotNorm.markPassed(this)
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun render() {
        val night = isNightMode
        progressView?.text = "已答对 ${rightCount()}/5"
        options.forEach { o ->
            val st = if (picked[o.index] == o.key) states[o.index] else ""
            // Every branch must yield five values, in the order: row fill, border, badge fill,
            // badge text and label text.
            val (bg, stroke, letterBg, letterFg, labelFg) = when (st) {
                "right" -> listOf(
                    Color.parseColor(if (night) "#3A2344" else "#F8F0FB"),
                    Color.parseColor("#8100A3"),
                    Color.parseColor("#8100A3"),
                    Color.WHITE,
                    Color.parseColor(if (night) "#E4C6F5" else "#5C1478"),
                )
                "wrong" -> listOf(
                    Color.parseColor(if (night) "#3A2428" else "#FFF4F4"),
                    Color.parseColor("#E35D6A"),
                    Color.parseColor("#E35D6A"),
                    Color.WHITE,
                    Color.parseColor(if (night) "#FF8A98" else "#A33B48"),
                )
                else -> listOf(
                    color(R.color.color_F7F7F7),
                    0,
                    color(R.color.card_bg),
                    color(R.color.color_666666),
                    color(R.color.color_333333),
                )
            }
            o.root.background = round(bg, stroke, 8f)
            o.letter.background = round(letterBg, 0, 10f)
            o.letter.setTextColor(letterFg)
            o.label.setTextColor(labelFg)
        }
        tipViews.forEachIndexed { i, tv ->
            val s = tipTexts[i]
            // An empty tip means the question is untouched, so the line stays hidden; otherwise
            // its colour follows that question's verdict.
            if (s.isEmpty()) {
                tv.visibility = View.GONE
            } else {
                tv.visibility = View.VISIBLE
                tv.text = s
                tv.setTextColor(
                    if (states[i] == "right")
                        (if (night) Color.parseColor("#E4C6F5") else Color.parseColor("#7A2E9A"))
                    else (if (night) Color.parseColor("#FF8A98") else Color.parseColor("#D14343"))
                )
            }
        }
        val box = mViewBinding.box
        if (agreed) {
            box.text = "✓"
            box.background = round(Color.parseColor("#8100A3"), Color.parseColor("#8100A3"), 4f)
        } else {
            box.text = ""
            box.background = round(0, color(R.color.color_D8D8D8), 4f)
        }
        val enter = mViewBinding.enter
        // canEnter is recomputed on every render, so the button's look always matches what submit
        // will accept.
        val ok = canEnter()
        enter.background =
            round(if (ok) Color.parseColor("#8100A3") else Color.parseColor(if (night) "#2C2C2E" else "#E6E6E6"), 0, 22f)
        enter.setTextColor(if (ok) Color.WHITE else Color.parseColor(if (night) "#777777" else "#999999"))
    }

    private fun rightCount() = states.count { it == "right" }
    private fun canEnter() = agreed && rightCount() == questions.size

    private fun card(fill: Int) = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        background = round(fill, 0, 10f)
        setPadding(pt(14), pt(14), pt(14), pt(14))
    }

    private fun text(value: String, size: Float, color: Int, bold: Boolean = false) = TextView(this).apply {
        text = value
        // Text sizes are in typographic points, the same unit pt uses for padding and corner
        // radii.
        setTextSize(TypedValue.COMPLEX_UNIT_PT, size)
        setTextColor(color)
        if (bold) setTypeface(typeface, Typeface.BOLD)
    }

    private fun round(fill: Int, stroke: Int, radiusPt: Float) = GradientDrawable().apply {
        cornerRadius = pt(radiusPt).toFloat()
        setColor(fill)
        // A stroke of 0 means no border, which is how neutral rows and cards get none; any border
        // is 1pt wide.
        if (stroke != 0) setStroke(pt(1), stroke)
    }

    /**
     * Converts points to pixels with the current display metrics, truncating toward zero.
     */
    private fun pt(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, value, resources.displayMetrics).toInt()

    private fun pt(value: Int): Int = pt(value.toFloat())

    private fun color(id: Int) = ContextCompat.getColor(this, id)

    private val isNightMode: Boolean
        get() = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
