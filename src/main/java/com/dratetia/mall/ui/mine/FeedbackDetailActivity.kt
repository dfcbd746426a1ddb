/*
 * Shows the content, reply text and attached images of one feedback entry or one report, picked by
 * the id and flag given to start. initView wires the title bar, the retry button and the image
 * list, then loadData asks UserViewModel for either the report or the feedback detail. Each
 * callback fills the two text views and replaces selectedImages, which the inner adapter reads by
 * position. Loading states switch pageStateSwitcher between its loading, network-error and content
 * views.
 */
package com.dratetia.mall.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.FeedbackDetailBean
import com.dratetia.mall.bean.common.ReportBean
import com.dratetia.mall.databinding.ActivityFeedbackDetailBinding
import com.dratetia.mall.databinding.ItemSelectImageBinding
import com.dratetia.mall.mvvm.viewmodel.UserViewModel

class FeedbackDetailActivity : BaseActivity<ActivityFeedbackDetailBinding>() {

    @ViewModel
    val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    /**
     * Empty string when the intent carries no ID; that empty value is still passed to the fetch
     * calls.
     */
    private val feedbackId: String by lazy {
        intent.getStringExtra("ID") ?: ""
    }

    /**
     * 0 takes the report path in loadData; any other value, including -1 when FLAG is absent,
     * takes the feedback path.
     */
    private val relevanceType: Int by lazy {
        intent.getIntExtra("FLAG", -1)
    }

    private val selectedImages = mutableListOf<String>() //已选择的图片
    /**
     * Reads selectedImages from this activity, so it must be notified after every change to that
     * list.
     */
    private val imageAdapter = ImageAdapter2()
    // four thumbnails per row
    private val imageSize = (this.getScreenWidth() - 70.5.dp2px()) / 4


    override fun initView() {
        super.initView()
        mViewBinding.titleBar.tvTitle.text = getString(R.string.feedback_detail_title)
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Retry repeats the same lookup that initView started, chosen again by relevanceType.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadData()
        }

        mViewBinding.rvFeedbackImage.adapter = imageAdapter
        loadData()
    }

    /**
     * LoadingState values other than these three leave the switcher showing whatever it showed
     * before.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }

            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }

            else -> {}
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadFeedbackDetail() {
        userViewModel.fetchFeedbackDetail(feedbackId) { it: FeedbackDetailBean ->
            mViewBinding.tvContent.text = it.content
            mViewBinding.tvFeedback.text = it.replyContent
            // Clearing first makes a repeated load replace the earlier images rather than append
            // to them; a null list leaves no images.
            selectedImages.clear()
            selectedImages.addAll(it.adviseImgList ?: listOf())
            imageAdapter.notifyDataSetChanged()
        }
    }

    private fun loadReportDetail(){
        userViewModel.fetchReport(feedbackId) { it: ReportBean ->
            mViewBinding.tvContent.text = it.content
            mViewBinding.tvFeedback.text = it.replyContent
            selectedImages.clear()
            // Null entries in imgs are dropped, so the adapter binds only non-null URLs.
            selectedImages.addAll(it.imgs?.filterNotNull() ?: listOf())
            imageAdapter.notifyDataSetChanged()
        }
    }

    private fun loadData() {
        if(relevanceType == 0) { //举报
            loadReportDetail()
        }else{
            loadFeedbackDetail()
        }
    }

    companion object {
        /**
         * Passing flag 0 opens a report; leaving flag null means getIntExtra falls back to -1,
         * which takes the feedback path.
         */
        fun start(context: Context, id: String, flag: Int? = null) {
            val intent = Intent(context, FeedbackDetailActivity::class.java).also {
                it.putExtra("FLAG", flag)
                it.putExtra("ID", id)
            }
            context.startActivity(intent)
        }
    }

    inner class ImageAdapter2 : RecyclerView.Adapter<ImageViewHolder>() {
        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            holder.bindImage(selectedImages[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ImageViewHolder(
                ItemSelectImageBinding.inflate(LayoutInflater.from(parent.context))
            )

        override fun getItemCount() = selectedImages.size
    }

    inner class ImageViewHolder(val binding: ItemSelectImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Reuses the image-picker item read-only by hiding the delete, add and upload controls and
         * showing the picture at imageSize square.
         */
        fun bindImage(image: String?) {
            binding.rlContent.layoutParams = ViewGroup.LayoutParams(
                imageSize.toInt(), imageSize.toInt()
            )
            binding.ivDelete.gone()
            binding.rlImage.visible()
            binding.llAddImage.gone()
            binding.tvUpload.gone()
            Glide.with(this@FeedbackDetailActivity.activity)
                .load(image)
                .into(binding.ivSelectedImage)
        }
    }
}
