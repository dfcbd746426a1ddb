/*
 * Lets the user score a same-city shop from 1 to 5 and write a text comment, then saves it through
 * SameCityViewModel. initView builds the five score buttons, preselects 5 and wires submit. Each
 * tap on a score button goes through selectScore, which updates selectedScore and recolours all
 * the buttons. submit reads selectedScore and the text field into a SameCityCommentBean, and the
 * screen closes only when the save reports success.
 */
package com.dratetia.mall.ui.samecity

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.samecity.SameCityCommentBean
import com.dratetia.mall.databinding.ActivitySameCityShopCommentBinding
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import me.jessyan.autosize.utils.AutoSizeUtils
import java.io.Serializable

class SameCityShopCommentActivity : BaseActivity<ActivitySameCityShopCommentBinding>() {

    companion object {
        fun gotoThis(context: Context, id: Int?) {
            context.startActivity(Intent(context, SameCityShopCommentActivity::class.java).apply {
                putExtra("ID", id as Serializable?)
            })
        }
    }

    @ViewModel
    private val sameCityViewModel by lazy {
        ViewModelProvider(this)[SameCityViewModel::class.java]
    }

    /**
     * If the ID extra is absent, this falls back to -1, which submit rejects before anything is
     * sent.
     */
    private val sameCityId by lazy {
        intent.getIntExtra("ID", -1)
    }

    /**
     * This starts at 5 to match the selectScore(5) call in initView, so submitting without tapping
     * sends a score of 5.
     */
    private var selectedScore = 5
    private val scoreViews = mutableListOf<TextView>()

    override fun initView() {
        super.initView()
        mViewBinding.titleBar
            .setBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        mViewBinding.titleBar
            .setTitle(getString(R.string.same_city_shop_comment_write))

        mViewBinding.btnSubmit.setOnClickListener {
            submit()
        }
        bindScoreViews()
        selectScore(5)
    }

    private fun bindScoreViews() {
        // The container and list are cleared first, so calling this again rebuilds the buttons
        // instead of appending duplicates.
        mViewBinding.llScore.removeAllViews()
        scoreViews.clear()
        val margin = AutoSizeUtils.pt2px(this, 8f)
        for (score in 1..5) {
            val view = TextView(this).apply {
                text = getString(R.string.same_city_shop_comment_score_value, score)
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(context, 13f).toFloat())
                layoutParams = LinearLayout.LayoutParams(
                    AutoSizeUtils.pt2px(context, 48f),
                    AutoSizeUtils.pt2px(context, 28f)
                ).apply {
                    // The margin goes only before buttons 2 to 5, which leaves gaps between
                    // buttons but none before the first.
                    if (score > 1) {
                        marginStart = margin
                    }
                }
                setOnClickListener { selectScore(score) }
            }
            // List position i holds the button for score i + 1. selectScore relies on this order
            // to find which button to highlight.
            scoreViews.add(view)
            mViewBinding.llScore.addView(view)
        }
    }

    private fun selectScore(score: Int) {
        selectedScore = score
        // Every button is repainted on each call, so the previous selection is cleared. For
        // example, score 3 highlights index 2 and resets the other four.
        scoreViews.forEachIndexed { index, view ->
            val selected = index + 1 == score
            view.setBackgroundColor(resources.getColor(if (selected) R.color.color_8100A3 else R.color.windowBackground))
            view.setTextColor(resources.getColor(if (selected) R.color.white else R.color.color_333333))
        }
    }

    private fun submit() {
        // This covers both the -1 default and a non-positive ID passed in by the caller.
        if (sameCityId <= 0) {
            toastShort(getString(R.string.same_city_shop_comment_shop_error))
            return
        }
        val comment = SameCityCommentBean().apply {
            sameCityId = this@SameCityShopCommentActivity.sameCityId
            score = selectedScore
            // The text is only trimmed, not checked, so an empty or null comment is still sent
            // with the score.
            content = mViewBinding.etContent.text?.toString()?.trim()
        }
        sameCityViewModel.sameCityCommentSave(comment) {
            // A false result leaves the screen open with the input kept, so the user can try
            // again.
            if (it) {
                toastShort(getString(R.string.app_commit_ok))
                finish()
            }
        }
    }
}
