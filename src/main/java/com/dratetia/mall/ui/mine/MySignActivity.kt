/*
 * Lets the user edit a signature of at most 30 characters and shows a live count. The current text
 * comes in through the intent extra set by start. Save posts the trimmed text as a SignEvent and
 * closes the screen; back closes it without posting.
 */
package com.dratetia.mall.ui.mine

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMySignBinding
import com.dratetia.mall.event.SignEvent
import org.greenrobot.eventbus.EventBus

/**
 * 个性签名: edits the signature and hands it back to the profile screen through SignEvent; the
 * profile screen saves it with the rest of the profile.
 */
class MySignActivity : BaseActivity<ActivityMySignBinding>() {

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.tvTitle.text = getString(R.string.user_info_sign_title)
            titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            // The length filter also cuts pasted text, so the counter never goes above 30/30.
            etContent.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    showCount()
                }
            })
            // A missing extra leaves the field empty; setText also fires the watcher, which
            // refreshes the counter.
            etContent.setText(intent.getStringExtra(SIGN))
            // Moves the cursor to the end of the loaded text.
            etContent.setSelection(etContent.text.length)
            showCount()
            llSave.setOnClickListener {
                // The posted text is trimmed, but the counter counted the spaces too.
                EventBus.getDefault().post(SignEvent(etContent.text.toString().trim()))
                finish()
            }
        }
    }

    private fun showCount() {
        // For example, "hello" gives "5/30".
        mViewBinding.tvInputCount.text = "${mViewBinding.etContent.text.length}/$MAX_LENGTH"
    }

    companion object {
        private const val SIGN = "SIGN"
        private const val MAX_LENGTH = 30

        fun start(activity: Activity, sign: String?) {
            activity.startActivity(Intent(activity, MySignActivity::class.java).putExtra(SIGN, sign))
        }
    }
}
