/*
 * Opens the screen for adding a comment to one id, or shows a notice instead when the caller says
 * the user has not checked in. initView sets up the title bar and then calls initData. initData
 * reads both intent extras and puts either the comment form or the notice into fl_content.
 */
package com.dratetia.mall.ui.professio

import android.content.Context
import android.content.Intent
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityPunctuationProCommentAddBinding
import com.dratetia.mall.ui.professio.fragment.PunctuationProCommentAddFragment
import com.dratetia.mall.ui.professio.fragment.PunctuationProNotSingInFragment

class PunctuationProCommentAddActivity : BaseActivity<ActivityPunctuationProCommentAddBinding>() {

    companion object{
        /**
         * checkIn is nullable; a null or missing value reads as false, which leads to the notice.
         */
        fun start(context: Context,id:Int? = null,checkIn:Boolean?){
            val starter = Intent(context, PunctuationProCommentAddActivity::class.java)
            starter.putExtra("ID", id)
            starter.putExtra(EXTRA_CHECK_IN, checkIn)
            context.startActivity(starter)
        }

        const val EXTRA_CHECK_IN = "PARAM_CHECK_IN"
    }

    private val idLazy = lazy {
        intent.getIntExtra("ID", -1)
    }

    private val checkInLazy = lazy {
        intent.getBooleanExtra(EXTRA_CHECK_IN, false)
    }

    override fun initData() {
        super.initData()
        // The choice is made from the intent extra; nothing in this class switches between the two
        // fragments afterwards.
        if(isCheckIn()){
            showCommentFragment()
        } else {
            showNotSignInFragment()
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.run {
            titleBar.setBackClick {
                finish()
            }
            titleBar.setTitle(getString(R.string.punctuation_pro_comment_title))
        }
        initData()
    }

    fun showNotSignInFragment(){
        // Both show methods replace the fragment in fl_content, so whichever runs last is the one
        // that appears.
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_content,
            PunctuationProNotSingInFragment.newInstance(
                getString(R.string.punctuation_pro_comment_not_sing_in_title),
                getString(R.string.punctuation_pro_comment_not_sing_in_con)
            )
        ).commit()
    }

    fun showCommentFragment(){
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_content,
            PunctuationProCommentAddFragment.newInstance(
                getCommentId(),
            )
        ).commit()
    }

    fun getCommentId() = idLazy.value
    fun isCheckIn() = checkInLazy.value
}
