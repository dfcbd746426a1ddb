/*
 * Shows a list of comments for one id, with two filter buttons that switch between all comments
 * and a picture-only view. The id comes in through the start intent and is read once. imgMode
 * holds the current filter. Each switch restyles both buttons and replaces the fragment in
 * fl_container with a new one built from the id and the mode.
 */
package com.dratetia.mall.ui.professio

import android.content.Context
import android.content.Intent
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityPunctuationProCommentBinding
import com.dratetia.mall.ui.professio.fragment.PunctuationProCommentFragment

class PunctuationProCommentActivity : BaseActivity<ActivityPunctuationProCommentBinding>() {

    companion object{
        /**
         * id is optional; when it is null or not passed, getCommentId later reads -1.
         */
        fun start(context: Context,id:Int? = null){
            val starter = Intent(context, PunctuationProCommentActivity::class.java)
            starter.putExtra("ID", id)
            context.startActivity(starter)
        }
    }
    private val idLazy = lazy {
        intent.getIntExtra("ID", -1)
    }

    /**
     * false means all comments and true means pictures only; the first loadFragment call in
     * initView runs with false.
     */
    var imgMode = false

    override fun initView() {
        super.initView()
        mViewBinding.run {
            titleBar.setTitle(getString(R.string.punctuation_pro_comment_list_title))
            titleBar.setBackClick {
                this@PunctuationProCommentActivity.onBackPressed()
            }

            btnAll.setOnClickListener {
                // Tapping the button that is already selected returns early, so no fragment is
                // rebuilt for an unchanged filter.
                if(!imgMode){
                    return@setOnClickListener
                }
                btnAll.shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.color_A000CA))
                btnAll.setTextColor(resources.getColor(R.color.color_A000CA))
                btnAll.shapeDrawableBuilder.intoBackground()

                btnImg.shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.white))
                btnImg.setTextColor(resources.getColor(R.color.color_333333))
                btnImg.shapeDrawableBuilder.intoBackground()
                // The flag is set before loadFragment so that the new fragment is created with the
                // mode just chosen.
                imgMode = false
                loadFragment()
            }
            btnImg.setOnClickListener {
                if(imgMode){
                    return@setOnClickListener
                }
                btnImg.shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.color_A000CA))
                btnImg.setTextColor(resources.getColor(R.color.color_A000CA))
                btnImg.shapeDrawableBuilder.intoBackground()

                btnAll.shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.white))
                btnAll.setTextColor(resources.getColor(R.color.color_333333))
                btnAll.shapeDrawableBuilder.intoBackground()
                imgMode = true
                loadFragment()
            }
        }
        loadFragment()
    }

    fun loadFragment(){
        // replace removes whatever fragment was in the container, so only one list is shown at a
        // time.
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_container,
            PunctuationProCommentFragment.newInstance(
                getCommentId(),imgMode
            )
        ).commit()
    }

    fun getCommentId() = idLazy.value
}
