/*
 * Header view for a post detail screen, filled from a ShowDetailBean: a date and location line,
 * content text with clickable topic ranges, a goods list, and either a looping video or one or
 * more images. setActivity must run before setDate, because the lazy VideoView, the goods adapter
 * and the image code all read the activity field with !!. setDate stores the bean, and
 * navShowVideo, setGoods, showImg and showSingleImg read it from there. pause, resume and release
 * pass lifecycle calls on to that same VideoView.
 */
package com.dratetia.mall.widget.show

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.FormatItemResult
import com.dratetia.mall.bean.show.PublishGoodsBean
import com.dratetia.mall.bean.show.ShowDetailBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.show.ShowTopicListActivity
import com.dratetia.mall.ui.show.ShowVideoActivity
import com.dratetia.mall.ui.show.adapter.ShowImageAdapter
import com.dratetia.mall.ui.show.adapter.SquareDetailGoodsAdapter
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.cache.PreloadManager
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.widget.decoration.GridItemDecoration

import com.dratetia.mall.ui.dialog.NavigationDialog
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoView

class SquareDetailTopView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    /**
     * Each view is looked up on first use, which is always after init has inflated the layout into
     * this view.
     */
    private val ivImage by lazy { findViewById<ImageView>(R.id.iv_img) }
    private val rlImage by lazy { findViewById<View>(R.id.rl_img) }
    private val tvScan by lazy { findViewById<View>(R.id.tv_scan) }
    private val rvImg by lazy { findViewById<RecyclerView>(R.id.rv_img) }
    private val tvContent by lazy { findViewById<TextView>(R.id.tv_content) }
    private val tvLocation by lazy { findViewById<TextView>(R.id.tv_location) }

    private val flVideo by lazy { findViewById<FrameLayout>(R.id.fl_video) }
    private val rvGoods by lazy { findViewById<RecyclerView>(R.id.rv_goods) }
    private val flAd by lazy { findViewById<FrameLayout>(R.id.fl_ad) }
    private val ivClose by lazy { findViewById<View>(R.id.iv_close) }
    private val llTabView by lazy { findViewById<LinearLayout>(R.id.ll_tabView) }
    private val llTopView by lazy { findViewById<LinearLayout>(R.id.ll_top_view) }
    private val tvMsg by lazy { findViewById<TextView>(R.id.tv_msg) }

    /**
     * The goods adapter holds this list; setGoods clears and refills it in place.
     */
    private val goodsList = mutableListOf<PublishGoodsBean>()
    /**
     * One shared decoration instance, so showImg can remove it before adding it and never stacks
     * duplicates over repeated calls.
     */
    private val gridItem by lazy {
        GridItemDecoration.Builder(context)
            .horSize(AutoSizeUtils.pt2px(context, 5f))
            .verSize(AutoSizeUtils.pt2px(context, 5f)).build()
    }
    private var activity: Activity? = null
    private var bean: ShowDetailBean? = null

    //视频
    private val mVideoView by lazy { VideoView(activity!!) }

    /**
     * Both image containers start hidden; only showImg or showSingleImg makes one visible. The
     * close button hides the ad frame.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_square_detail_top, this, true)
        rvImg.gone()
        rlImage.gone()
        ivClose.setOnClickListener {
            flAd.gone()
        }
    }

    private fun initVideo() {
        // The factory reports the video's size; portrait video (height > width) gets a 430pt
        // container, landscape or square gets 182pt.
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create(true) { videoWidth, videoHeight ->
            if (videoHeight > videoWidth) {
                flVideo.layoutParams.height = AutoSizeUtils.pt2px(activity, 430f)
            } else {
                flVideo.layoutParams.height = AutoSizeUtils.pt2px(activity, 182f)
            }
        })
        mVideoView.setLooping(true)
        // A tap on the controller opens the full-screen video page for the current post.
        mVideoView.setVideoController(ShowVideoController(activity!!).apply {
            this.addDefaultControlComponent("")
            this.setClickCallBack {
                navShowVideo()
            }
        })
        mVideoView.setPlayerFactory(ExoMediaPlayerFactory.create())
    }

    private fun navShowVideo() {
        // Does nothing until setDate has stored a bean.
        val bean = bean ?: return
        // Integer flags become booleans by comparing with 1, so null or any other value gives
        // false. showId is put into a string template, so a null id becomes the text "null".
        val showInfo = ShowInfoBean(
            showId = "${bean.showId}",
            content = bean.content,
            imgPathList = bean.imgPathList,
            userId = bean.userId,
            avatar = bean.avatar,
            nickname = bean.nickname,
            upvoteCount = bean.upvoteNum,
            alreadyUpvote = bean.isUpvote == 1,
            isFollow = bean.isFollow == 1,
            collectorCount = bean.collectNum,
            alreadyCollect = bean.isCollect == 1,
            commentCount = bean.commentNum?.toInt(),
            topicContent = bean.topicContent,
            createDate = bean.createDate,
            goodsId = bean.goodsId,
            goodsList = bean.goodsList,
            isAuthentication = bean.isAuthentication,
            badge = bean.badge,
            title = bean.title,
            video = bean.video,
            createDateDb = bean.createDateDb,
            punId=bean.punId,
            sameCityId=bean.sameCityId
        )
        ShowVideoActivity.startShowVideo(context, bean = showInfo)
    }

    private fun setGoods() {
        goodsList.clear()
        // A new adapter is bound on every call, so data from an earlier bean does not remain.
        val adapter = SquareDetailGoodsAdapter(activity!!, goodsList)
        rvGoods.adapter = adapter
        // The list is hidden when the bean or its goodsList is null or empty: the safe call yields
        // null, and null != false is true.
        if (bean?.goodsList?.isNullOrEmpty() != false) {
            rvGoods.gone()
        } else {
            rvGoods.visible()
            bean?.goodsList?.let {
                // Each raw element is turned into text with toString() and parsed by Gson into a
                // PublishGoodsBean, so the element's string form must be JSON for that type.
                val type = object : TypeToken<PublishGoodsBean>() {}.type
                it.forEach {
                    val bean = Gson().fromJson(it.toString(), type) as PublishGoodsBean
                    goodsList.add(bean)
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun showImg() {
        val activity = activity!!
        // Removing first keeps exactly one decoration when setDate runs more than once.
        rvImg.removeItemDecoration(gridItem)
        rvImg.addItemDecoration(gridItem)
        // Callers only get here when the list holds two or more paths.
        val imgPathList = bean?.imgPathList!!
        val itemWidth: Int
        // Two or four images use two columns and subtract 38pt plus one 5pt gap; every other count
        // uses three columns and two gaps (10pt). For example, on a 1080px screen where 43pt is
        // 129px, each cell is (1080 - 129) / 2 = 475px.
        when (imgPathList.size) {
            2, 4 -> {
                itemWidth = (getScreenWidth(context) - AutoSizeUtils.pt2px(activity, (38 + 5).toFloat())) / 2
                rvImg.layoutManager = GridLayoutManager(context, 2)
            }
            else -> {
                itemWidth = (getScreenWidth(context) - AutoSizeUtils.pt2px(activity, (38 + 10).toFloat())) / 3
                rvImg.layoutManager = GridLayoutManager(context, 3)
            }
        }
        rvImg.adapter = ShowImageAdapter(
            activity,
            imgPathList.toMutableList(),
            0,
            width = itemWidth,
            showFingerling = bean?.showFingerling
        )
        // Turning off nested scrolling lets the grid scroll as part of its parent instead of on
        // its own.
        rvImg.isNestedScrollingEnabled = false
        rvImg.visible()
    }

    fun getLLTabView(): LinearLayout = llTabView
    fun getLLTopView(): LinearLayout = llTopView

    private fun showSingleImg() {
        val imgPathList = bean?.imgPathList!!
        // Only the first path is shown; the caller guarantees there is exactly one.
        val imageUrl = imgPathList[0]
        val width = getScreenWidth(activity!!)
        val imageWidth = width - AutoSizeUtils.pt2px(context, 38f)
        // The image loads in two stages: the listener sizes ivImage from the decoded bitmap, then
        // the target hands the bitmap to a second Glide load into ivImage.
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .addListener(object : RequestListener<Bitmap?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Height = (screen width - 28pt) * height/width, capped at 500pt. For example,
                    // a 1000x2000 bitmap with 1000px of width gives 2000px; if 500pt is 1500px,
                    // the cap of 1500 is used.
                    if (resource != null) {
                        val originalWidth = resource.width.toDouble()
                        val originalHeight = resource.height.toDouble()
                        val max = (getScreenWidth(context) - AutoSizeUtils.pt2px(
                            context,
                            28f
                        )) * (originalHeight / originalWidth)
                        val defaultHeight = AutoSizeUtils.pt2px(context, 500f)
                        if (max > defaultHeight) {
                            ivImage.layoutParams.height = defaultHeight
                        } else {
                            ivImage.layoutParams.height = max.toInt()
                        }
                    }
                    // Returning false lets Glide still deliver the bitmap to the target below.
                    return false
                }
            })
            .into(object : SimpleTarget<Bitmap?>() {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    Glide.with(context).load(resource).into(ivImage)
                }
            })
        rlImage.visible()
        // Tapping opens the full preview at index 0 with this single URL and the post's
        // showFingerling list.
        ivImage.setOnClickListener {
            BigImagePreviewActivity.start(
                context,
                0,
                arrayOf(imageUrl),
                isShowBottom = true,
                list = bean?.showFingerling
            )
        }
        // Walks showFingerling from the end, comparing each uploadImg with the image URL after
        // both go through httpImg. After previous(), nextIndex() is the matched element's own
        // index, so s is set only on a match.
        var s: Int? = null
        bean?.showFingerling?.let {
            val listIterator = it.listIterator(it.size)
            while (listIterator.hasPrevious()) {
                val previous = listIterator.previous()
                val uploadUrl = previous.uploadImg?.httpImg()
                if (uploadUrl.equals(imageUrl.httpImg())) {
                    s = listIterator.nextIndex()
                    break
                }
            }
        }
        // The scan marker shows only when the image was found among the showFingerling entries.
        if (s!=null && s!! > -1){
            tvScan.visible()
        }else{
            tvScan.gone()
        }
    }

    /**
     * 开始播放
     */
    private fun startPlay() {
        // The player is released before a new URL is set, so a repeated setDate starts the video
        // fresh.
        mVideoView.release()
        // For a video post, the first entry of imgPathList is the video source, resolved to a play
        // URL through PreloadManager.
        val videoUrl = PreloadManager.getInstance(context).getPlayUrl(bean?.imgPathList!![0])
        // 设置视频链接
        mVideoView.setUrl(videoUrl)
        // Removing first avoids adding a view that already has a parent, which Android rejects;
        // index 0 keeps the video below the frame's other children.
        flVideo.removeView(mVideoView)
        flVideo.addView(mVideoView, 0)
        // 开始播放
        mVideoView.start()
    }

    /**
     * Configures the video player for this activity; it must come before setDate and before any
     * lifecycle call.
     */
    fun setActivity(activity: Activity) {
        this.activity = activity
        initVideo()
    }

    @SuppressLint("SetTextI18n")
    fun setDate(activity: Activity, item: ShowDetailBean) {
        this.bean = item
        // The let block returns Unit, never null, so run executes only when punId is null. Posts
        // with a punId show just the date.
        item.punId?.let {
            tvLocation.text = item.createDate
        }?: kotlin.run {
            // Builds "date + space + location"; a missing date becomes an empty string.
            val builder = SpannableStringBuilder()
            builder.append(item.createDate ?: "")
            builder.append(" ")
            if (!TextUtils.isEmpty(item.address)) {
                // Only when address, longitude and latitude are all present does the city.address
                // text get colour and a click that opens the navigation dialog for the stored
                // bean. If building the spans throws, the same text is appended plainly.
                if (!TextUtils.isEmpty(item.longitude) && !TextUtils.isEmpty(item.latitude)) {
                    //显示导航
                    try {
                        val start = builder.length
                        builder.append(item.city + "." + item.address)
                        val end = builder.length
                        builder.setSpan(
                            ForegroundColorSpan(context.resources.getColor(R.color.color_A000CA)),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        builder.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                NavigationDialog(
                                    activity,
                                    bean?.address,
                                    bean?.latitude,
                                    bean?.longitude
                                ).show()
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = context.resources.getColor(R.color.color_A000CA)
                                ds.isUnderlineText = false
                            }
                        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } catch (e: Exception) {
                        Logger.d(e.message)
                        builder.append(item.city + "." + item.address)
                    }
                } else {
                    builder.append(item.city + "." + item.address)
                }
            } else {
                // With no address, the province (or nothing) follows the date.
                builder.append(item.province ?: "")
            }
            // ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
            tvLocation.movementMethod = LinkMovementMethod.getInstance()
            tvLocation.text = builder
        }

        // Playback starts before the goods and text are filled in; the image branch further down
        // is skipped for video posts.
        if (item.video == true) {
            startPlay()
        }
        setGoods()
        //高亮
        if (!TextUtils.isEmpty(item.topicContent)) {
            // topicContent is a JSON array of FormatItemResult, and each item marks a range of
            // content starting at fromIndex and spanning length characters.
            val type = object : TypeToken<List<FormatItemResult>>() {}.type
            val keywords = JsonUtil.parseArray<FormatItemResult>(item.topicContent, type)
            val style = SpannableString(item.content)
            keywords?.forEach({
                // setSpan throws on a range outside the content; the error is logged and only that
                // topic is skipped, so the other highlights still apply.
                try {
                    style.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Opens the topic list for this keyword's name and id; a null id is
                            // passed on as null.
                            ShowTopicListActivity.start(context, it.name, it.id?.toInt())
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = context.resources.getColor(R.color.mainColor)
                            ds.isUnderlineText = false
                        }
                    }, it.fromIndex, it.fromIndex + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (e: Exception) {
                    Logger.d(e.message)
                }
            })
            tvContent.text = style
            tvContent.movementMethod = LinkMovementMethod.getInstance()
        } else {
            tvContent.text = item.content
        }
        //视频
        if (item.video == true) {

        } else {
            // One image goes to the single-image layout and two or more go to the grid. An empty
            // or null list shows neither, so both image views keep their current visibility.
            val imgPathList = item.imgPathList
            if (!imgPathList.isNullOrEmpty()) {
                if (imgPathList.size == 1) {
                    showSingleImg()
                } else {
                    showImg()
                }
            }
        }
    }

    fun setMsg(msgCount: Int?) {
        // A null or non-positive count clears the text; a positive count is formatted by
        // ShowDetailBean.getNum.
        if ((msgCount ?: 0) > 0) {
            val carts = ShowDetailBean.getNum(msgCount!!)
            tvMsg.text = carts
        } else {
            tvMsg.text = ""
        }
    }

    /**
     * Reading mVideoView creates it on first use, and that needs the activity to be set. The same
     * applies to release and resume.
     */
    fun pause() {
        mVideoView?.pause()
    }

    fun release() {
        mVideoView?.release()
    }

    fun resume() {
        mVideoView?.resume()
    }

}
