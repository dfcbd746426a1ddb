/*
 * Collects feedback text and pictures and sends them with the type and relId taken from the
 * intent. The picture grid's adapter gets the images list and commonViewModel. submit later reads
 * that same list and sends only the paths that have a value. The counter under the text box
 * follows each edit. Customer service details are fetched when the screen opens; the call and copy
 * actions read the text views, so they act on whatever has loaded by then.
 */
package com.dratetia.mall.ui.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.databinding.ActivityFeedbackBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.common.adapter.SelectImageAdapter

/**
 * 意见反馈: text and up to 4 pictures, sent with the feedback type (and the id of what it is
 * about); shows the customer service phone and WeChat.
 */
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    @get:ViewModel
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    @get:ViewModel
    private val commonViewModel: CommonVideModel by lazy {
        ViewModelProvider(this).get(CommonVideModel::class.java)
    }

    /**
     * When the intent has no type, the type is TYPE_OPINION (1).
     */
    private val type by lazy { intent.getIntExtra(EXTRA_TYPE, TYPE_OPINION) }
    /**
     * A missing id stays null and is passed to submitFeedback as null.
     */
    private val relId by lazy { intent.getStringExtra(EXTRA_REL_ID) }

    private val images = mutableListOf<UploadImageBean>()
    /**
     * The adapter is created lazily, after the activity exists. It is given the same list instance
     * that submit reads.
     */
    private val imageAdapter by lazy {
        SelectImageAdapter(this, images, MAX_IMAGES, "feedback", commonViewModel)
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.tvTitle.text = intent.getStringExtra(EXTRA_TITLE) ?: getString(R.string.help_feedback_title)
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Four columns match MAX_IMAGES, so a full set of pictures fits in one row.
        mViewBinding.rvFeedbackImage.layoutManager = GridLayoutManager(this, 4)
        mViewBinding.rvFeedbackImage.adapter = imageAdapter

        // The counter only shows the length, for example "12/500" after twelve characters. Nothing
        // shown here limits the text to MAX_LENGTH.
        mViewBinding.tvInputCount.text = "0/$MAX_LENGTH"
        mViewBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mViewBinding.tvInputCount.text = "${s?.length ?: 0}/$MAX_LENGTH"
            }
        })

        mViewBinding.llSubmit.setOnClickListener { submit() }

        userViewModel.fetchCustomerServiceInfo {
            mViewBinding.tvPhone.text = it.phone
            mViewBinding.tvWechat.text = it.wechat
        }
        mViewBinding.llCall.setOnClickListener {
            val phone = mViewBinding.tvPhone.text.toString()
            // With no phone loaded yet the tap does nothing. ACTION_DIAL only opens the dialer
            // with the number filled in; it does not place the call.
            if (phone.isNotEmpty()) startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
        mViewBinding.llCopy.setOnClickListener {
            copy(mViewBinding.tvWechat.text.toString())
        }
    }

    private fun submit() {
        // Trimming the text means input made only of whitespace is rejected.
        val content = mViewBinding.etContent.text.toString().trim()
        if (content.isEmpty()) {
            toastShort("请输入反馈内容")
            return
        }
        // Pictures still uploading are left out.
        val urls = images.mapNotNull { it.uploadedImagePath }
        // urls may be empty, in which case the feedback is sent as text only.
        userViewModel.submitFeedback(type, relId, content, urls) {
            toastShort(getString(R.string.app_commit_ok))
            finish()
        }
    }

    companion object {
        private const val EXTRA_TYPE = "TYPE"
        private const val EXTRA_REL_ID = "REL_ID"
        private const val EXTRA_TITLE = "TITLE"
        private const val TYPE_OPINION = 1
        private const val MAX_IMAGES = 4
        private const val MAX_LENGTH = 500

        /**
         * Opens the form for feedback of the given type; relId and title may be null.
         */
        fun gotoThis(context: Context, relId: String?, title: String?, type: Int) {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra(EXTRA_REL_ID, relId)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_TYPE, type)
            context.startActivity(intent)
        }

        /**
         * Feedback about one thing, e.g. type 11 with a fishing spot id.
         */
        fun start(context: Context, type: Int, relId: Int?) {
            // The Int id becomes a string, and a null title makes initView use the default title.
            gotoThis(context, relId?.toString(), null, type)
        }
    }
}
