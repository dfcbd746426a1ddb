/*
 * Shows a vertically paged feed of short videos, with one shared player that moves into whichever
 * page is selected, plus a comment panel and a comment input dialog. Launch data comes through
 * startShowVideo extras: an optional serialized ShowInfoBean becomes the first page, and its id is
 * filtered out of later server pages. Server pages from showViewModel.recommendPage append to
 * showList, and the pager listener calls startPlay, which detaches the single VideoView, points it
 * at the selected item's URL, rebuilds the controller components and inserts the player into that
 * page's container. The comment sheet's slide callbacks shrink and lift the player using
 * playerHeight, which startPlay's render size callback sets. EventBus events update follow,
 * collect, like and comment counts in showList in place and refresh the affected row.
 */
package com.dratetia.mall.ui.show

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.dratetia.mall.constants.Keys
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quaromex.klib.extension.getScreenHeight
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.bean.show.ShowMsgBean
import com.dratetia.mall.databinding.ActivityShowVideoBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.dialog.common.DialogMsgDialog
import com.dratetia.mall.ui.dialog.show.BaseBottomSheetDialog
import com.dratetia.mall.ui.dialog.show.BottomSheetDialog
import com.dratetia.mall.ui.show.adapter.ShowVideoAdapter
import com.dratetia.mall.util.EventManager
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.cache.PreloadManager
import com.dratetia.mall.widget.show.ShowVideoView
import com.dratetia.mall.widget.show.ShowVideoVodControlView
import com.dratetia.mall.widget.show.TikTokController
import com.dratetia.mall.widget.show.TikTokRenderViewFactory

import event.ShowVideoEvent

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import log.Logger

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.scwang.smart.refresh.layout.api.RefreshLayout

import viewpager.OnViewPagerListener

import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoView

/**
 * @Description: 短视频播放页
 */
class ShowVideoActivity : BaseActivity<ActivityShowVideoBinding>(), OnRefreshListener {

    /**
     * Both view models are created lazily from this activity's ViewModelProvider, so they are
     * scoped to this activity and are the same instances handed to the adapter and dialogs.
     */
    @ViewModel
    private val showViewModel: ShowViewModel by lazy { ViewModelProvider(this).get(ShowViewModel::class.java) }
    @ViewModel
    private val commonVideModel: CommonVideModel by lazy { ViewModelProvider(this).get(CommonVideModel::class.java) }

    /**
     * Sent with every loadShowPage request; it is set only from the launch bean, so it stays null
     * when no bean was passed.
     */
    private var showId:String? = null//点击进来的动态Id

    //服务器的列表
    private val showList = mutableListOf<ShowInfoBean>()

    /**
     * The three callbacks are: a tap toggles the controller's visibility, the second opens the
     * comment sheet for an item, and the third opens the input dialog with no target comment,
     * which posts a top-level comment.
     */
    private val adapter by lazy {
        ShowVideoAdapter(this,showList,showViewModel,commonVideModel,{
            if(!videoController.isShowing ){
                videoController.show()
            }else{
                videoController.hide()
            }
        },{
            /* 展开评论 */
            showBottomSheet(it)
        }) {
            /* 发表评论 */
            sendOrReplyComment(it)
        }
    }
    /**
     * Next page to request; the recommendPage observer advances it to the response page plus one,
     * and only when hasNextPage is true.
     */
    private var page = 1
    private val pageSize = Keys.PAGE_SIZE

    /**
     * Stays 0 until a video reports its size through the render factory callback in startPlay; the
     * comment sheet's scale math divides by it.
     */
    private var playerHeight = 0//播放器的高度

    /**
     * Sizes in pt converted to pixels; bottomHeight is the sheet travel used as the scale and
     * offset span in onSlide.
     */
    private val bottomHeight by lazy { AutoSizeUtils.pt2px(this, 500f) }
    private val bottomOptionHeight by lazy { AutoSizeUtils.pt2px(this, 70f) }//底部的操作区域

    /**
     * Set true when the comment sheet reaches the expanded state and false when it collapses.
     */
    private var fullscreen = false//底部弹框是否全屏
    /**
     * Key of the target the current msgDialog was built for: the show id for a top-level comment,
     * or show id plus comment id for a reply.
     */
    private var lastCommentTarget: String? = null

    /**
     * Defaults to true when the extra is missing; false disables both load-more and the initial
     * fetch, so only the launch item is shown.
     */
    private val loadMore by lazy { intent.getBooleanExtra(FLAG, true) }

    private var msgDialog: DialogMsgDialog? = null
    /**
     * Text saved from a dismissed input dialog; it is passed to each new comment sheet and cleared
     * when a dialog is rebuilt or a comment is posted.
     */
    private var draftText: String? = null
    private var bottomSheet: BottomSheetDialog? = null
    private var vodControlView: ShowVideoVodControlView? = null

    /**
     * playingPosition lets onPageSelected skip a page that is already playing; pendingPosition
     * keeps 0 here, so onInitComplete starts index 0.
     */
    private var playingPosition = 0//当前播放视频的位置
    private var pendingPosition = 0//待播放视频的位置

    /**
     * Set after a reply is posted, so that onCommentAdded skips reloading the sheet;
     * onCommentAdded resets it.
     */
    var commentSent = false
    companion object{

        private const val USERID = "USERID"

        private const val PARAMS = "PARAMS"
        private const val FLAG = "FLAG"//是否加载更多

        /**
         * The bean travels as a JSON string under PARAMS and is parsed back in initView.
         */
        fun startShowVideo(context: Context,userId: String?=null, bean: ShowInfoBean?=null,loadMore:Boolean? = true) {
            val intent = Intent(context, ShowVideoActivity::class.java)
            intent.putExtra(USERID, userId)
            bean?.let {
                intent.putExtra(PARAMS, JsonUtil.toJSONString(it))
            }
            intent.putExtra(FLAG, loadMore)
            context.startActivity(intent)
        }
    }

    /**
     * Raw JSON of the launch bean; null when none was passed.
     */
    private val params by lazy { intent.getStringExtra(PARAMS) }

    /**
     * A single player instance for the whole list; startPlay moves it from one page container to
     * the next.
     */
    private val videoView by lazy { VideoView(this) }

    private val videoController by lazy { TikTokController(this) }

    /**
     * The first page-1 response keeps the launch item already in showList; any later page-1
     * response clears the list first.
     */
    private var firstLoad: Boolean = true
    private var userId: String? = null

    /**
     * Shown only once the server reports no next page.
     */
    private val footerView by lazy {  View.inflate(this, R.layout.layout_partner_footer_view, null)  }

    private val screenHeight by lazy { getScreenHeight(activity) }
    private var anchorShowId: String? = null

    /**
     * Order matters: the player is configured, the list and pager listener are wired, the
     * observers are attached, and only then is the launch item inserted and the first page
     * requested.
     */
    override fun initView() {
        super.initView()
        mViewBinding.titleBar.apply {
            transparentBg()
            setBackClick { finish() }
            styleWhite()
        }

        // Placeholder factory; startPlay replaces it with one that reports the video size.
        videoView.setRenderViewFactory(TikTokRenderViewFactory.create())
        videoView.setLooping(true)
        videoView.setVideoController(videoController)
        videoView.setPlayerFactory(ExoMediaPlayerFactory.create())

        //竖向分页的LayoutManager
        val linearLayoutManager = ViewPagerLayoutManager(this, LinearLayoutManager.VERTICAL)
        mViewBinding.rvList.apply {
            layoutManager = linearLayoutManager
            adapter = this@ShowVideoActivity.adapter
            // With no item animator, notifyItemChanged from onEvent rebinds rows without a change
            // animation.
            itemAnimator = null
        }
        if (!loadMore) {
            adapter.loadMoreModule.isEnableLoadMore = false
        } else {
            adapter.loadMoreModule.setOnLoadMoreListener { loadShows(false) }
        }

        adapter.addFooterView(footerView)

        linearLayoutManager.addOnViewPagerListener(object : OnViewPagerListener {
            // Only the page that holds the player releases it; other pages carry no player.
            override fun onPageRelease(isNext: Boolean, position: Int) {
                if (playingPosition == position) {
                    videoView.release()
                }
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                if (playingPosition == position) {
                    return
                }
                startPlay(position)
            }

            // Fires once the layout manager has laid out its first page, so startPlay can find a
            // child view to host the player.
            override fun onInitComplete() {
                startPlay(pendingPosition)
            }
        })

        // Supplies the userId sent with non-refresh page requests.
        showViewModel.message.observe(this) {
            this.userId = it
        }
        // Example: the launch item is in the list, and page 1 returns 10 items, one with the
        // launch id; startPosition is 1, nine items are kept and notifyItemRangeInserted(1, 9)
        // runs.
        showViewModel.recommendPage.observe(this) {
            if (it.page == 1) {
                if(firstLoad){
                    firstLoad = false
                }else{
                    showList.clear()
                }
            }
            if (it.list.isNotEmpty()) {
                val startPosition = showList.size
                showList.addAll(it.list.filter {   //去除进来的第一条数据
                    it.showId!= anchorShowId
                })
                // An empty list before insertion gets a full refresh rather than a range insert.
                if (startPosition == 0) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemRangeInserted(startPosition, showList.size - startPosition)
                }
            }
            Logger.log("数据条数："+showList.size)
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
                footerView.gone()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
                footerView.visible()
            }

        }
        // A launch bean becomes item 0, and its id is kept as anchorShowId so the server copy of
        // it is filtered out.
        if (!TextUtils.isEmpty(params)) {
            val item = JsonUtil.parseObject(params, ShowInfoBean::class.java)
            showId = item?.showId
            anchorShowId = item?.showId
            item?.let {
                showList.add(it)
            }
            adapter.notifyDataSetChanged()
        }
        if (loadMore) {
            loadShows(false)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadShows(false)
    }

    /**
     * The player gets the first chance to handle back; the activity handles it only when the
     * player returns false.
     */
    override fun onBackPressed() {
        if (!videoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events arrive only while the activity
        // exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.release()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 同步关注、收藏、点赞和评论数的变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowVideoEvent) {
        // A follow change applies to every item by that user, not just one show, and to the open
        // comment sheet.
        if (event.follow != null && !TextUtils.isEmpty(event.userId)) {  //关注的事件
            Logger.log("视频泪飙 收到刷新关注回调${event.userId} ${event.follow}")
            showList.forEach{
                if(it.userId == event.userId){
                    it.isFollow = event.follow
                }
            }
            bottomSheet?.updateFollowStatus(event.follow,event.userId)

        }
        // The remaining updates need a show id and touch only the first item with that id.
        if (event.showId == null) return
        val itemIndex = showList.indexOfFirst { it.showId == event.showId }
        if (itemIndex < 0) return
        val showInfoBean = showList[itemIndex]
        // Example: a count of 0 with collect false gives minus 1, which is clamped to 0.
        if (event.collect != null && event.showId == showInfoBean.showId) { //收藏的事件
            showInfoBean.alreadyCollect = event.collect
            if( event.collect == true){
                showInfoBean.collectorCount =
                    (showInfoBean.collectorCount ?: 0).plus(1).let{
                        if(it< 0){
                            0
                        }else{
                            it
                        }
                    }
            }else{
                showInfoBean.collectorCount =
                    (showInfoBean.collectorCount ?: 0).minus(1).let{
                        if(it< 0){
                            0
                        }else{
                            it
                        }
                    }
            }
            adapter.notifyItemChanged(itemIndex)
        }
        // A like adds one without a bound; an unlike subtracts one and is clamped at 0.
        if (event.like != null && event.showId == showInfoBean.showId) {
            showInfoBean.alreadyUpvote = event.like
            if( event.like == true){
                showInfoBean.upvoteCount =
                    (showInfoBean.upvoteCount ?: 0).plus(1)
            }else{
                showInfoBean.upvoteCount =
                    (showInfoBean.upvoteCount ?: 0).minus(1).let{
                        if(it< 0){
                            0
                        }else{
                            it
                        }
                    }
            }
            adapter.notifyItemChanged(itemIndex)
        }
        // The comment count is replaced by the event's value rather than incremented.
        if (event.msgCount != null && event.showId == showInfoBean.showId) { // 评论更新
            showInfoBean.commentCount = event.msgCount
            adapter.notifyItemChanged(itemIndex)
            bottomSheet?.setCommentCount(event.msgCount)
        }
    }

    /**
     * Both FAILURE and SUCCESS end the load-more spinner; only SUCCESS with an empty list shows
     * the empty view.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING->{
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE->{
                adapter.loadMoreModule.loadMoreComplete()
                mViewBinding.pageStateSwitcher.showContentView()
            }
            LoadingState.SUCCESS->{

                adapter.loadMoreModule.loadMoreComplete()
                if(showList.isEmpty()){
                    mViewBinding.pageStateSwitcher.showEmptyView()
                }else{
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else->{}
        }
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        // Resuming also reopens the keyboard for a visible input dialog when its emoji panel is
        // hidden.
        videoView.resume()
        msgDialog?.let {
            if (it.isShowing) it.showKeyboardIfEmojiHidden()
        }
    }


    /**
     * refresh true restarts at page 1 and omits userId; otherwise the current page is requested
     * with userId.
     */
    private fun loadShows(refresh: Boolean? = false) {
        if (refresh == true) {
            page = 1
            showViewModel.loadShowPage(page, pageSize,showId=showId)
        } else {
            showViewModel.loadShowPage(page, pageSize,showId=showId,userId=userId)

        }
    }

    /**
     * Any open dialog is dismissed first; a new dialog is built only when the target key changes
     * or no dialog exists, otherwise the old one is shown again with its text.
     */
    private fun sendOrReplyComment(item: ShowInfoBean?, commentBean: ShowMsgBean? = null, itemType: Int? = null, itemId: Int? = null) {
        msgDialog?.dismiss()  //销毁已经有的，再重新创建 改变type
        //动态id + 评论id
        if (commentBean != null) {
            // Example: show 12 and comment 5 give the key "12+5", which differs from the top-level
            // key "12", so switching between reply and comment rebuilds the dialog.
            val commentTarget = "${item?.showId}+${commentBean.commentId}"
            // True when there is no dialog or the key differs from the last one.
            val changeType = !(msgDialog != null && !TextUtils.isEmpty(commentTarget) && commentTarget == lastCommentTarget)
            Logger.log("回复评论 $commentTarget ${commentBean.commentId} $changeType")
            if (changeType) {
                lastCommentTarget = commentTarget
                // On a successful reply the dialog is dropped, commentSent is set, the returned
                // list goes into the sheet's second-level comments, and the count is bumped.
                msgDialog = DialogMsgDialog(
                    activity!!, commentBean.nickname, onSend = { bean: ShowMsgBean ->
                        showViewModel.publishComment(bean.comment, item?.showId, commentBean.commentId, commentBean.userId, commentBean.nickname, bean.img, itemId) { list ->
                            clearMsgDialog()
                            commentSent = true
                            bottomSheet?.updateSecondComments(itemId, list)
                            onCommentAdded(item)
                        }
                    }, videoModel = commonVideModel, mode = itemType
                )
                draftText = null
            }
        }else{ //发表评论
            val commentTarget = "${item?.showId}"
            val changeType = !(msgDialog != null && !TextUtils.isEmpty(commentTarget) && commentTarget == lastCommentTarget)
            Logger.log("发送评论  $commentTarget  $changeType")
            if (changeType) {
                lastCommentTarget = commentTarget
                // The top-level path leaves commentSent false, so onCommentAdded reloads the
                // sheet's comments.
                msgDialog = DialogMsgDialog(activity!!, onSend = { bean ->
                    showViewModel.addComment(bean.comment, item?.showId,bean.img)
                    {
                        clearMsgDialog()
                        onCommentAdded(item)
                    }
                },videoModel=commonVideModel, mode = itemType)
                draftText = null
            }
        }
        // Set on every show, so a dismissed dialog always saves its text as a draft.
        msgDialog?.setOnDismissListener { onMsgDialogDismiss(it) }
        msgDialog?.show()
    }

    private fun onMsgDialogDismiss(dialog: DialogInterface) {
        // The draft is read from the dialog and mirrored into the sheet's input field.
        draftText = msgDialog?.buildMessageText()//随时保存草稿
        bottomSheet?.setInputText(draftText)
    }

    /**
     * The player is detached only from a FrameLayout parent; startPlay needs this because a view
     * can have one parent at a time.
     */
    private fun removeFromParent(view: View?) { if (view == null) {
    } else {
        val vp: ViewParent? = view.parent
        if (vp is FrameLayout) {
            vp.removeView(view)
        }
    } }

    private fun clearMsgDialog() {
        // Nulling the dialog forces the next sendOrReplyComment call to build a fresh one.
        msgDialog = null
        bottomSheet?.setInputText(null)
        draftText = null
    }

    /**
     * 打开评论面板
     */
    private fun showBottomSheet(bean: ShowInfoBean?) {
        // A new sheet is built on every open and is given the current draft text.
        bottomSheet?.dismiss()  //销毁已经有的，再重新创建 改变type
        bottomSheet = BottomSheetDialog(
            this,
            bean?.showId.toString(), bean?.userId, bean, showViewModel, commonVideModel, draftText,
            { item: ShowMsgBean?, commentBean: Int?, itemId: Int? ->  //评论页点击
                sendOrReplyComment(bean, item, commentBean, itemId)
            }
        )
        bottomSheet?.apply {
            setBottomSheetCallback(object : BaseBottomSheetDialog.BottomSheetCallback() {
                // Scale that the player reaches when the sheet is expanded. Example: screenHeight
                // 2000, 430pt as 800px and playerHeight 1500 give 0.8; with playerHeight 1000 it
                // is 1.2, clamped to 1, which turns scaling off.
                var percent = ((screenHeight.toFloat()-AutoSizeUtils.pt2px(this@ShowVideoActivity,430f) )/playerHeight).toFloat()  //推拉提到一半 的百分比
                // Half the vertical space left beside the player and the 70pt option bar; it is
                // the basis of how far the player lifts.
                val halfMarginTop = (screenHeight-playerHeight-bottomOptionHeight)/2
                var fullMarinTopMax = (screenHeight-bottomHeight-playerHeight)/2  //完全推上去的极限

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if(percent>1f) percent = 1f
                    if(fullMarinTopMax<0){
                        fullMarinTopMax = 0
                    }
                    // Maximum lift in pixels, never negative.
                    val realMarginTopMax = if(halfMarginTop-fullMarinTopMax<0) 0 else halfMarginTop-fullMarinTopMax
                    val x = getScreenWidth(this@ShowVideoActivity.activity) /2f
                    if( percent < 1){ //播放器缩放的最小百分比
                        //1. 让重心右移到中间设置scaleX scaleY
                        videoView.scaleX = 1f-(screenHeight- bottomSheet.y)/(bottomHeight/(1-percent))
                        videoView.scaleY = 1f-(screenHeight- bottomSheet.y)/(bottomHeight/(1-percent))
                        videoView.pivotX = x
                        videoView.pivotY = 0f
                    }
                    //2. 让 根据底部弹框的位置来动态算 translationY的高度
                    val offset = ((screenHeight- bottomSheet.y)/(bottomHeight.toFloat()/realMarginTopMax)).toInt()
                    videoView.translationY = -(if(offset >realMarginTopMax) realMarginTopMax else offset).coerceAtLeast(0).toFloat()
                }

                override fun onStateChanged(bottomSheet: View, state: Int) {
                    if(percent>1f) percent = 1f
                    if(fullMarinTopMax<0){
                        fullMarinTopMax = 0
                    }
                    val realMarginTopMax = if(halfMarginTop-fullMarinTopMax<0) 0 else halfMarginTop-fullMarinTopMax
                    val x = getScreenWidth(this@ShowVideoActivity.activity)/2f
                    // The settled states snap to the final values, so the last slide frame does
                    // not leave the player partly scaled.
                    if(state == BottomSheetBehavior.STATE_EXPANDED){
                        videoView.translationY = -realMarginTopMax.toFloat()
                        videoView.scaleX = percent
                        videoView.scaleY = percent
                        videoView.pivotX = x
                        videoView.pivotY = 0f
                        fullscreen = true
                    }else if(state == BottomSheetBehavior.STATE_COLLAPSED){
                        videoView.translationY = 0f
                        videoView.scaleX = 1f
                        videoView.scaleY = 1f
                        videoView.pivotX = 0f
                        videoView.pivotY = 0f
                        fullscreen = false
                    }
                }
            })
            setFragmentManager(supportFragmentManager).setCancelOutside(true)?.showDialog()
        }
    }

    private fun startPlay(position: Int) {
        // The first attached child of the list is taken as the page that hosts the player.
        val itemView = mViewBinding.rvList.getChildAt(0)
        val mPlayerContainer = itemView.findViewById<FrameLayout>(R.id.container)
        val mTikTokView = itemView.findViewById<ShowVideoView>(R.id.tiktok_View)
        videoView.setRenderViewFactory(TikTokRenderViewFactory.create { iWidth: Int, iHeight: Int ->
            //处理视频view的左右滑
            if (iWidth > iHeight) {
                mTikTokView.setEnableFull(true)
            } else {
                mTikTokView.setEnableFull(false)
            }

            // Aspect ratios are compared by cross-multiplying. Example: container 1080x1920 and
            // video 1920x1080 give 3686400 against 1166400, so playerHeight becomes 1166400/1920 =
            // 607, the fitted height.
            val cWidth = mPlayerContainer.width
            val cHeight = mPlayerContainer.height
            val cScale = cHeight * iWidth
            val iScale = cWidth * iHeight
            playerHeight = if (cScale < iScale) {
                val ch = cScale / iHeight //宽度为标准缩放
                cHeight
            } else if (cScale > iScale) {
                val cw = iScale / iWidth //以高度为标准缩放
                cw
            } else {
                cHeight
            }
        })
        // Released before detaching and changing the URL, so the previous page's playback stops.
        videoView.release()
        removeFromParent(videoView)
        val imgPathList = showList[position].imgPathList
        // The first path is resolved through PreloadManager; an item with no paths gets an empty
        // URL.
        val urlPlay = if (!imgPathList.isNullOrEmpty()) {
            PreloadManager.getInstance(this).getPlayUrl(imgPathList[0])
        } else { "" }
        videoView.setUrl(urlPlay)
        // Controller components are rebuilt on every play, with this page's view and a new
        // vodControlView.
        videoController.removeAllControlComponent()
        videoController.addControlComponent(mTikTokView, true)
        videoController.addControlComponent(TitleView(this))
        vodControlView = ShowVideoVodControlView(this)
        videoController.addControlComponent(vodControlView)
        // Index 0 places the player beneath the container's other children.
        mPlayerContainer.addView(videoView, 0)
        videoView.start()
        playingPosition = position
    }

    private fun onCommentAdded(item: ShowInfoBean?) {
        Logger.log("changeMsg")
        try {
            // The count is raised locally and broadcast through EventManager; any exception here
            // is swallowed, so the sheet update below still runs.
            val count = (item?.commentCount ?: 0) + 1
            item?.commentCount = count
            EventManager.sendMsg("" + item?.showId, count)
        } catch (ignore: Exception) {
        }
        // Only top-level comments reload the sheet; the reply path already pushed its list, and
        // the flag is reset for the next post.
        if (!commentSent) bottomSheet?.loadData(true)
        commentSent = false
    }
}
