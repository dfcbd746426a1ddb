/*
 * Shows comments for one item, identified by the ID extra, with two filter buttons. filterType
 * holds the active filter: -1 for all comments, 3 for the image filter. Each button restyles both
 * buttons, records its filter and replaces the comment fragment in fl_container with one built
 * from the id and filter. The screen opens with -1, the all-comments view.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMallGoodCommentBinding
import com.dratetia.mall.ui.mall.fragment.MallGoodCommentFragment

class MallGoodCommentActivity : BaseActivity<ActivityMallGoodCommentBinding>() {
    /**
     * Reads -1 when no ID extra was given.
     */
    private val id: Int by lazy { intent.getIntExtra("ID", -1) }
    /**
     * Starts at -1, so the first fragment and the all button's early return both assume the all
     * filter is active.
     */
    private var filterType = -1
    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.setTitle(getString(R.string.mall_good_comment_title))
            titleBar.setBackClick { onBackPressed() }

            btnAll.setOnClickListener { onAllClick(mViewBinding) }
            btnImg.setOnClickListener { onImgClick(mViewBinding) }

            showCommentFragment()
        }

    }

    private fun onAllClick(binding: ActivityMallGoodCommentBinding) {
        // Tapping the button that is already active does nothing, so no fragment is rebuilt for
        // the same filter.
        if (filterType == -1) {
            return
        }

        binding.apply {
            // The active button gets the accent stroke and text color. The other is reset to a
            // white stroke and dark text.
            btnAll.shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.color_A000CA)).intoBackground()
            btnAll.setTextColor(resources.getColor(R.color.color_A000CA))

            btnImg.shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.white)).intoBackground()
            btnImg.setTextColor(resources.getColor(R.color.color_333333))

            filterType = -1
            // filterType is set before the fragment is rebuilt so the new fragment gets the new
            // filter.
            showCommentFragment()
        }
    }


    private fun onImgClick(binding: ActivityMallGoodCommentBinding) {
        // Same guard as onAllClick: a repeat tap on the image filter is ignored.
        if (filterType == 3) {
            return
        }

        binding.apply {
            btnImg.shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.color_A000CA)).intoBackground()
            btnImg.setTextColor(resources.getColor(R.color.color_A000CA))

            btnAll.shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.white)).intoBackground()
            btnAll.setTextColor(resources.getColor(R.color.color_333333))

            filterType = 3
            showCommentFragment()
        }

    }

    private fun showCommentFragment() {
        // Each call makes a new fragment for the current id and filterType and replaces whatever
        // fl_container held.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, MallGoodCommentFragment.newInstance(id, filterType)).commit()
    }

    companion object {
        fun start(context: Context, id: Int? = null) {
            val starter = Intent(context, MallGoodCommentActivity::class.java).apply {
                putExtra("ID", id)
            }
            context.startActivity(starter)
        }
    }
}
