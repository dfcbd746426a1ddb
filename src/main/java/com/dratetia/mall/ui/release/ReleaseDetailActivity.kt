/*
 * Shows one release record by its id: the detail result fills the rich-text description, count,
 * title, time and an image banner, while a separate media result fills a video list and an image
 * grid that previews up to three pictures. Both requests go through releaseViewModel and report
 * back through setData and onMediaLoaded. Those callbacks refill the list fields in place and then
 * notify the adapters built on them. initView wires the views and adapters before the first
 * loadData, and the page-state switcher's retry repeats that same load. The video adapter's player
 * is paused and resumed with the activity.
 */
package com.dratetia.mall.ui.release

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.release.ReleaseDetailBean
import com.dratetia.mall.bean.release.ReleaseMediaBean
import com.dratetia.mall.databinding.ActivityReleaseDetailBinding
import com.dratetia.mall.mvvm.viewmodel.ReleaseViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.common.adapter.ImageBannerCommonAdapter
import com.dratetia.mall.ui.release.adapter.ReleaseDetailPicAdapter
import com.dratetia.mall.ui.release.adapter.ReleaseVideoAdapter
import com.dratetia.mall.util.YYYY_MM_DD_CH
import com.dratetia.mall.util.decimalNum
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.widget.CommonWebViewRichTextView
import com.dratetia.mall.widget.decoration.GridItemDecoration
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.zhpan.bannerview.BannerViewPager
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 发布详情
 *
 */
class ReleaseDetailActivity : BaseActivity<ActivityReleaseDetailBinding>() {
    companion object {
        /**
         * Passes the id as the "ID" extra; when the id is null, nothing usable is read back and
         * the screen falls back to -1.
         */
        fun start(context: Context, id: Int?) {
            Intent(context, ReleaseDetailActivity::class.java).apply {
                putExtra("ID", id)
            }.run {
                context.startActivity(this)
            }
        }
    }

    /**
     * Read once on first use and -1 when the extra is missing; both the detail and the media load
     * receive this value unchanged.
     */
    private val id by lazy { intent.getIntExtra("ID", -1) }

    private var richTextView: CommonWebViewRichTextView? = null

    //视频列表
    private val videoUrls = mutableListOf<String>()
    /**
     * Built over videoUrls, so onVideosLoaded clears and refills that same list instead of
     * assigning a new one.
     */
    private val videoAdapter by lazy {
        ReleaseVideoAdapter(this, videoUrls)
    }
    /**
     * picUrls keeps every image URL for the full-screen and gallery screens, while previewPics,
     * shown by picAdapter, holds at most the first three of them.
     */
    private val picUrls = mutableListOf<String>()//所有图片
    private val previewPics = mutableListOf<String>()//预览图片
    private val picAdapter by lazy {
        ReleaseDetailPicAdapter(
            this,
            previewPics
        )
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        releaseViewModel.apply {
            // setData is handed over as the callback for the detail result.
            loadDetail(id, true, this@ReleaseDetailActivity::setData)
        }
        // Both loads use the same id, and setData and onMediaLoaded write to separate views, so
        // neither depends on the other having run first.
        loadVideo()
    }

    /**
     * 加载视频
     */
    private fun loadVideo() {
        releaseViewModel.loadMedia(id, this::onMediaLoaded)
    }

    /**
     * 展示详情数据
     */
    private fun setData(bean: ReleaseDetailBean) {
        //描述富文本
        richTextView = CommonWebViewRichTextView.Builder(
            this@ReleaseDetailActivity, mViewBinding.flContainer,
            content = bean.describe
        ).build()
        // A new rich-text view is built from bean.describe on every setData call, including each
        // call made after a retry.
        richTextView?.loadData()

        // A missing release count is shown as 0.
        mViewBinding.tvCount.text =
            getString(R.string.release_count, (bean.releaseCount ?: 0).decimalNum())
        mViewBinding.tvTitle.text = bean.name
        // With no releaseTime the fixed literal text is shown instead of a date; otherwise the
        // timestamp is read with the full date-time pattern and reformatted with YYYY_MM_DD_CH.
        mViewBinding.tvTime.text = getString(
            R.string.release_time, bean.releaseTime?.let {
                timeFormat(it, "yyyy-MM-dd HH:mm:ss", YYYY_MM_DD_CH)
            } ?: "数量达成放流"
        )

        val urlList = arrayListOf<String>()
        // bean.img is a comma-separated string, so "a,b,c" gives three banner URLs; a null img
        // leaves the list empty.
        bean.img?.split(",")?.forEach {
            urlList.add(it.httpImg())
        }
        val bannerView = mViewBinding.bannerView as BannerViewPager<String>
        bannerView.apply {
            //关闭自动播放
            setAutoPlay(false)
            setAdapter(ImageBannerCommonAdapter(
                this@ReleaseDetailActivity,
                true,
                true,
                AutoSizeUtils.pt2px(this@ReleaseDetailActivity, 5f).toFloat()
            ))
            setIndicatorSliderColor(
                resources.getColor(R.color.color_transparent),
                resources.getColor(R.color.color_transparent)
            )
            create(urlList)
            // The counter starts at page one out of the list size; onPageSelected then turns the
            // zero-based position 2 of three images into "3/3".
            mViewBinding.rbBanner.text = "1/${urlList.size}"
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mViewBinding.rbBanner.text = "${position + 1}/${urlList.size}"
                }
            })
        }
    }

    /**
     * 展示图片，预览最多三张
     */
    private fun onPicsLoaded(list: List<String>?) {
        // Both lists are cleared first, so a repeated load replaces the earlier images instead of
        // appending to them.
        previewPics.clear()
        picUrls.clear()
        list?.forEach {
            picUrls.add(it.httpImg())
        }
        // Example: seven URLs give a three-item preview, while the title below still reports all
        // seven.
        if (picUrls.size > 3) {
            previewPics.addAll(picUrls.subList(0, 3))
        } else {
            previewPics.addAll(picUrls)
        }
        // The whole picture section is hidden when there are no URLs, which also covers a null
        // imgList.
        if (picUrls.isEmpty()) {
            mViewBinding.rlPic.gone()
        } else {
            mViewBinding.tvPicTitle.text =
                getString(R.string.release_detail_pic, picUrls.size.toString())
            mViewBinding.rlPic.visible()
        }
        picAdapter.notifyDataSetChanged()
    }

    /**
     * 展示视频
     */
    private fun onVideosLoaded(list: List<String>?) {
        videoUrls.clear()
        list?.forEach {
            videoUrls.add(it.httpImg())
        }

        // A null or missing video list leaves videoUrls empty and hides the video section.
        if (videoUrls.isEmpty()) {
            mViewBinding.rlVideo.gone()
        } else {
            mViewBinding.rlVideo.visible()
        }
        videoAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        super.initView()

        mViewBinding.titleBar.setTitle(getString(R.string.release_detail_title))
        mViewBinding.titleBar.setBgColor(R.color.windowBackground)
        mViewBinding.titleBar.titleView.typeface = typefaceAlimamaShuHeiTi()
        mViewBinding.titleBar.setBackClick {
            onBackPressedDispatcher.onBackPressed()
        }
        mViewBinding.titleBar.titleView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

        mViewBinding.pageStateSwitcher.apply {
            setEmpty(Gravity.CENTER)
            // Retry reruns both the detail load and the media load.
            setOnRetryClickListener {
                loadData()
            }
        }

        mViewBinding.rvPic.apply {
            // Three columns line up with the three-image preview.
            layoutManager = GridLayoutManager(this@ReleaseDetailActivity, 3)
            addItemDecoration(
                GridItemDecoration.Builder(this@ReleaseDetailActivity)
                    .verSize(AutoSizeUtils.pt2px(this@ReleaseDetailActivity, 5f))
                    .build()
            )
        }
        // The preview is a prefix of picUrls, so a tapped preview position is also the right index
        // into the full array passed to the big-image screen.
        picAdapter.setOnItemClickListener { adapter, view, position ->
            BigImagePreviewActivity.start(this, position, picUrls.toTypedArray(), false)
        }
        mViewBinding.rlPic.setOnClickListener {
            // Tapping the section opens the gallery with every image, not only the three in the
            // preview.
            ReleasePicActivity.start(this, picUrls.toTypedArray())
        }
        mViewBinding.rvPic.adapter = picAdapter

        mViewBinding.rvList.apply {
            addItemDecoration(
                LinearItemDecoration.Builder(this@ReleaseDetailActivity)
                    .setDividerColor(R.color.windowBackground)
                    .setDividerHeight(AutoSizeUtils.pt2px(this@ReleaseDetailActivity, 12f))
                    .isShowLastDivider(false).build()
            )
        }
        mViewBinding.rvList.adapter = videoAdapter
        // Loading starts only after both adapters are attached to their lists.
        loadData()
    }

    /**
     * Maps the loading, failure and success states to the switcher's views; any other state leaves
     * the switcher unchanged.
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

    @get:ViewModel
    private val releaseViewModel by lazy {
        ViewModelProvider(this)[ReleaseViewModel::class.java]
    }

    /**
     * 处理媒体数据：视频和图片
     */
    private fun onMediaLoaded(bean: ReleaseMediaBean) {
        // Videos are handled before pictures; a null string for either reaches its handler as a
        // null list.
        onVideosLoaded(bean.videoList?.split(","))
        onPicsLoaded(bean.imgList?.split(","))
    }

    override fun onPause() {
        super.onPause()
        videoAdapter.pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        videoAdapter.resumePlayer()
    }

}
