/*
 * Shows the comments for the id passed in the ID extra inside a fragment, with two filter buttons:
 * one for all comments and one that passes a true checked flag. Each button restyles both buttons,
 * sets checked, and replaces the fragment in fl_container with a new PunctuationCommentFragment
 * built from the id and that flag. initView opens the all tab first.
 */
package com.dratetia.mall.ui.punctuation

import android.content.Context
import android.content.Intent

import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMallGoodCommentBinding
import com.dratetia.mall.ui.punctuation.fragment.PunctuationCommentFragment

class PunctuationCommentActivity: BaseActivity<ActivityMallGoodCommentBinding>() {
    private val commentId by lazy {
        // Falls back to -1 when the ID extra is missing, and is read once on first use, during the
        // first fragment load.
        intent.getIntExtra("ID", -1)
    }
    /**
     * Null for the all tab and true for the image tab, and loadCommentFragment passes it to the
     * fragment, so it must be set before each load.
     */
    private var checked: Boolean? = null

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.setTitle(getString(R.string.punctuation_detail_msg))
            titleBar.setBackClick{
                onBackPressed()
            }
            btnAll.setOnClickListener {
                selectAllTab()
            }
            btnImg.setOnClickListener {
                selectImgTab()
            }
        }
        selectAllTab()

    }

    private fun loadCommentFragment() {
        // replace removes the previous comment fragment, so every tab press, even on the tab
        // already shown, builds a new fragment instance.
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_container,
            PunctuationCommentFragment.newInstance(commentId, checked)
        ).commit()
    }

    private fun selectAllTab() {
        mViewBinding.apply {
            // The active button gets a color_A000CA stroke and text on white, and the other gets a
            // windowBackground fill and stroke with color_333333 text.
            btnAll.shapeDrawableBuilder
                .setStrokeColor(resources.getColor(R.color.color_A000CA))
            btnAll.setTextColor(resources.getColor(R.color.color_A000CA))
            btnAll.shapeDrawableBuilder
                .setSolidColor(resources.getColor(R.color.white))
            btnAll.shapeDrawableBuilder.intoBackground()

            btnImg.shapeDrawableBuilder
                .setStrokeColor(resources.getColor(R.color.windowBackground))
            btnImg.shapeDrawableBuilder
                .setSolidColor(resources.getColor(R.color.windowBackground))
            btnImg.setTextColor(resources.getColor(R.color.color_333333))
            btnImg.shapeDrawableBuilder.intoBackground()
            // Cleared before loadCommentFragment so that the new fragment gets a null flag.
            checked = null
        }
        loadCommentFragment()

    }

    private fun selectImgTab() {
        mViewBinding.apply {
            btnImg.shapeDrawableBuilder
                .setStrokeColor(resources.getColor(R.color.color_A000CA))
            btnImg.shapeDrawableBuilder
                .setSolidColor(resources.getColor(R.color.white))
            btnImg.setTextColor(resources.getColor(R.color.color_A000CA))
            btnImg.shapeDrawableBuilder.intoBackground()

            btnAll.shapeDrawableBuilder
                .setSolidColor(resources.getColor(R.color.windowBackground))
            btnAll.shapeDrawableBuilder
                .setStrokeColor(resources.getColor(R.color.windowBackground))
            btnAll.setTextColor(resources.getColor(R.color.color_333333))
            btnAll.shapeDrawableBuilder.intoBackground()
            // Set before loading so that the new fragment receives true.
            checked = true
        }
        loadCommentFragment()

    }

    companion object {
        /**
         * The id is stored under the ID key that commentId reads back.
         */
        fun start(context: Context, id: Int? = null) {
            val intent = Intent(context, PunctuationCommentActivity::class.java)
            intent.putExtra("ID", id)
            context.startActivity(intent)
        }
    }
}
