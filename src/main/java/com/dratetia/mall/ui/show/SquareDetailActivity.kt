/*
 * Shows one square post by its id. The post's detail fills the author header, the image banner,
 * the text with its topic labels, the counters and the goods list. Comments are paged in through
 * showMsgLiveData. Like, collect, follow, comment, reply, report and delete taps go through the
 * view models. On success they edit the on-screen counters from their current text and post
 * EventBus events so other screens can sync. Flags held in fields decide which request a tap sends
 * and block repeat taps. initView wires everything and then calls loadData, and the EventBus
 * registration spans onCreate to onDestroy.
 */
package com.dratetia.mall.ui.show

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.ToastUtils
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.go.BadgeLookBean
import com.dratetia.mall.bean.show.FormatItemResult
import com.dratetia.mall.bean.show.MentionTopic
import com.dratetia.mall.bean.show.PublishGoodsBean
import com.dratetia.mall.bean.show.ShowDetailBean
import com.dratetia.mall.bean.show.ShowMsgBean
import com.dratetia.mall.databinding.ActivitySquareDetailBinding
import com.dratetia.mall.event.RefreshMyPublishEvent
import com.dratetia.mall.event.RefreshSquareDetailEvent
import com.dratetia.mall.event.RefreshSquareEvent
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.dialog.DialogMsgDialog
import com.dratetia.mall.ui.dialog.ReportDialog
import com.dratetia.mall.ui.dialog.common.DeleteConfirmDialog
import com.dratetia.mall.ui.go.AchievementShowActivity
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.show.adapter.SquareDetailGoodsAdapter
import com.dratetia.mall.ui.show.adapter.SquareDetailMsgAdapter
import com.dratetia.mall.util.GifListener
import com.dratetia.mall.util.GifUtils
import com.dratetia.mall.util.getDefaultDrawableIndicator
import com.dratetia.mall.widget.edit.listener.InsertData
import com.dratetia.mall.widget.edit.listener.LabelClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zhpan.bannerview.BannerViewPager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Acts as its own refresh listener and load-more listener. Pull-to-refresh calls onRefresh, and
 * the comment adapter's load-more module calls onLoadMore; both end in load with a page number.
 */
class SquareDetailActivity: BaseActivity<ActivitySquareDetailBinding>(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Author id of the shown post. loadTop sets it, first from the intent extra and then from the
     * loaded detail. It is compared with the logged-in user's id and handed to msgAdapter when
     * comments arrive.
     */
    private var userId: String? = null
    private val goodsList = mutableListOf<PublishGoodsBean>()
    private val goodsAdapter by lazy { SquareDetailGoodsAdapter(this, goodsList) }
    /**
     * Next comment page to request. The observer moves it to page + 1 only when the response
     * reports another page, and onRefresh resets it to 1.
     */
    private var pageNum = 1
    private val msgList = mutableListOf<ShowMsgBean>()
    /**
     * Built lazily on first use in initView. A tap on a comment's reply action routes to onReplay
     * with that comment.
     */
    private val msgAdapter by lazy { SquareDetailMsgAdapter(this, showId, showViewModel, msgList, needFinish) { item, _ -> onReplay(item) } }
    /**
     * Intent extras fall back to an empty string or false when absent. The one-argument gotoThis
     * sets only SHOW_ID, so the header starts with the default avatar and no name until the detail
     * arrives.
     */
    private val showId:String by lazy { intent.getStringExtra("SHOW_ID") ?: "" }
    private val nickname:String by lazy { intent.getStringExtra("NICKNAME") ?: "" }
    private val avatar:String by lazy { intent.getStringExtra("AVATAR") ?: "" }
    private val userIdStr:String by lazy { intent.getStringExtra("USERID") ?: "" }
    private val needFinish:Boolean by lazy { intent.getBooleanExtra("NEED_FINISH", false) }

    /**
     * Index of the post in the list that opened this screen, or -1. RefreshSquareEvent with a
     * position is posted only when it is above -1.
     */
    private val position by lazy { intent.getIntExtra("POSITION", -1) }
    /**
     * Like, collect and follow states start unselected. loadData copies the server values into
     * them only while logged in.
     */
    private var selectLike = false
    private var selectCollect = false
    /**
     * isLikeLoading and isCollectLoading block repeat taps while a like or collect animation or
     * request is running.
     */
    private var isLikeLoading = false
    private var isCollectLoading = false
    private var mFollowSelect = false
    /**
     * Login state seen at the last check. onResume compares it with the current state to decide
     * whether to reload the detail.
     */
    private var isLogin = false
    /**
     * Banner view currently inside rlBg, kept so the next addBgView can remove it before adding
     * its own.
     */
    private var bgView: View? = null

    /**
     * View models come from ViewModelProvider scoped to this activity, so each lazy property
     * yields one instance per activity scope.
     */
    @ViewModel
    private val showViewModel: ShowViewModel by lazy { ViewModelProvider(this).get(ShowViewModel::class.java) }

    @ViewModel
    private val userViewModel: UserViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }

    @ViewModel
    private val commonVideModel:CommonVideModel by lazy { ViewModelProvider(this).get(CommonVideModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is required for onRefreshFollow to receive events. It is matched by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()
        // viewName has no width until first layout. This one-shot listener removes itself first,
        // then caps tvName at viewName's measured width.
        mViewBinding.viewName.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                mViewBinding.viewName.viewTreeObserver.removeOnGlobalLayoutListener(this)
                mViewBinding.tvName.maxWidth = mViewBinding.viewName.width
            }

        })
        // Snapshot used by onResume to spot a login change while this screen was in the
        // background.
        isLogin = userViewModel.isLogin()
        initEmptyView()
        mViewBinding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        mViewBinding.layoutHint.emptyView.gravity = Gravity.CENTER
        mViewBinding.tvSendMsg.setOnClickIfLogin(activity){onMsg()}
        mViewBinding.llLike.setOnClickIfLogin(activity){onLike()}
        // Like, collect and follow start disabled. They are enabled only in the detail callback,
        // after the selection flags hold the server state, so a tap never acts on the default
        // false values.
        mViewBinding.llLike.disable()
        mViewBinding.llCollect.disable()
        mViewBinding.llFollow.disable()
        mViewBinding.llCollect.setOnClickIfLogin(activity){onCollect()}
        mViewBinding.llFollow.setOnClickIfLogin(activity){onFollow()}
        mViewBinding.tvOther.setOnClickIfLogin(activity){onOther()}
        mViewBinding.tvDel.setOnClickIfLogin(activity){onDel()}
        mViewBinding.layoutHint.emptyView.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dimen_square_personal_empty_top))
        mViewBinding.layoutHint.tvEmpty.text = "暂无评论"

        // Pull-to-refresh is switched off. Comments reload through load(1) from loadData and from
        // changeMsg after posting.
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setOnRefreshListener(this)
        msgAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mViewBinding.rvGoods.adapter = goodsAdapter
        mViewBinding.rvMsg.adapter = msgAdapter
        // 禁用Recyclerview的滑动
        mViewBinding.rvMsg.isNestedScrollingEnabled = false
        // With no item animator, the full-list notifyDataSetChanged calls redraw without change
        // animations.
        mViewBinding.rvMsg.itemAnimator = null
        mViewBinding.ivAvatar.setOnClickIfLogin(activity){onUser()}
        // Fills the header from the intent values so it shows before the network detail returns.
        // loadData calls it again with the server values.
        loadTop(nickname, avatar, userIdStr)
        mViewBinding.flContent.setOnClickListener {onLikePic()}

        // Page 1 replaces the comment list and later pages append. Example: a page 2 response with
        // hasNextPage true appends, sets pageNum to 3 and completes load-more; hasNextPage false
        // ends load-more.
        showViewModel.showMsgLiveData.observe(this){
            it?.let {
                msgAdapter.needFinish = needFinish
                msgAdapter.userId = userId
                if (it.page == 1){
                    msgList.clear()
                }
                msgList.addAll(it.list)
                msgAdapter.notifyDataSetChanged()
                mViewBinding.refreshLayout.finishRefresh()
                if (it.hasNextPage){
                    pageNum = it.page + 1
                    msgAdapter.loadMoreModule.loadMoreComplete()
                }else{
                    msgAdapter.loadMoreModule.loadMoreEnd()
                }
            }

            // Runs on every emission, null included, so the empty hint follows what is actually in
            // msgList.
            if (msgList.isEmpty()){
                mViewBinding.layoutHint.emptyView.visible()
            }else{
                mViewBinding.layoutHint.emptyView.gone()
            }
        }

        loadData()
    }

    /**
     * Requests the detail and fills the screen in its callback. load(1) is issued right after the
     * request rather than inside the callback, so comments load alongside the detail. Called from
     * initView, the retry button and onResume when login changes.
     */
    private fun loadData(){
        showViewModel.getShowDetails(showId){
            setAchievement(it.badge, it.userId)
            loadTop(it.nickname, it.avatar, it.userId)
            // The banner is built only when there is at least one image. The first image is loaded
            // as a bitmap only to read its proportions.
            if (it.imgPathList.isNullOrEmpty().not()){
                val width =  activity.getScreenWidth()
                Glide.with(activity).asBitmap()
                    .load(it.imgPathList?.get(0))
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Height depends on screen width and the first image's shape. For
                            // width 1080: portrait gives 1080 / 3 * 4 = 1440, landscape gives 1080
                            // / 4 * 3 = 810, and square gives 1080.
                            val height = when {
                                resource.height > resource.width -> (width / 3) * 4
                                resource.height < resource.width -> width / 4 * 3
                                else -> width
                            }
                            // The height is set on the existing layout params. The addView in
                            // addBgView that follows requests a new layout, which applies it.
                            mViewBinding.rlBg.layoutParams.height = height
                            addBgView(it)
                        }
                    })
            }
            mViewBinding.tvContent.setText(it.content)
            // The verification badge shows only when isAuthentication is exactly 1.
            if (it.isAuthentication != 1){
                mViewBinding.ivAuth.gone()
            }else{
                mViewBinding.ivAuth.visible()
            }
            // topicContent is a JSON array of label ranges. Each range becomes a MentionTopic
            // label over the text, clipped to the text length. Example: text length 10, fromIndex
            // 8, length 5 gives tempLength 3 and insertLength 2. content must be non-null whenever
            // topicContent is set.
            if (!TextUtils.isEmpty(it.topicContent)){
                val list = JSON.parseArray(it.topicContent, FormatItemResult::class.java)
                val contentLengthSize = it.content!!.length
                list.forEach {
                    // Each label is inserted in its own try, so one bad range is logged and the
                    // rest are still inserted.
                    try {
                        // 超出正文长度的部分不插入
                        val tempLength = it.fromIndex + it.length - contentLengthSize
                        val insertLength = if (tempLength > 0) it.length - tempLength else it.length
                        mViewBinding.tvContent.insertConvert(MentionTopic(it.id, it.name), it.fromIndex, insertLength)
                    }catch (e:Exception){
                        Timber.e(e.message)
                    }
                }
            }
            // A tap on an inserted topic label opens the topic list for that label's name and id.
            // Both are null when the tapped data has no format result.
            mViewBinding.tvContent.setLabelClickListener(object : LabelClickListener {
                override fun onClick(data: InsertData?) {
                    val name = data?.formatData()?.formatResult()?.name
                    val id = data?.formatData()?.formatResult()?.id?.toInt()
                    ShowTopicListActivity.start(this@SquareDetailActivity, name, id)
                }
            })
            // Shows the address, or the province when the address is empty.
            if (!TextUtils.isEmpty(it.address)) {
                mViewBinding.tvLocation.text = it.address
            } else mViewBinding.tvLocation.text = it.province
            mViewBinding.tvTime.text = it.createDate
            mViewBinding.tvLike.text = it.upvoteNum.toString()
            mViewBinding.tvCollect.text = it.collectNum.toString()
            mViewBinding.tvMsg.text = it.commentNum.toString()

            // Server selection states are applied only while logged in. Otherwise the flags keep
            // their current values.
            if (userViewModel.isLogin()){
                mFollowSelect = it.isFollow == 1
                selectCollect = it.isCollect == 1
                selectLike = it.isUpvote == 1
            }
            /* 未登录时，点击会帮我们登录，因此初始化应该为“未选中”状态 */
            setLoveSelect(selectLike)
            setFollowSelect(mFollowSelect)
            setCollectSelect(selectCollect)
            // The first point where the like, collect and follow buttons accept taps.
            mViewBinding.llLike.enable()
            mViewBinding.llCollect.enable()
            mViewBinding.llFollow.enable()

            // The goods row shows only when the post has at least one goods entry.
            if (it.goodsList.isNullOrEmpty().not()){
                mViewBinding.rvGoods.visible()
            }else mViewBinding.rvGoods.gone()

            // Each goods entry is turned into a PublishGoodsBean by Gson-parsing its toString()
            // text, so that text must be JSON Gson can read. A null goodsList leaves the previous
            // entries in goodsList.
            val type = object : TypeToken<PublishGoodsBean>() {}.type
            it.goodsList?.let { list ->
                goodsList.clear()
                list.forEach {  item ->
                    val goodsBean: PublishGoodsBean = Gson().fromJson(item.toString(), type)
                    goodsList.add(goodsBean)
                }

                goodsAdapter.notifyDataSetChanged()
            }

            // Any status other than 1 hides follow, delete, report and the comment input. It then
            // shows the empty view whose text initEmptyView set.
            if (it.status != 1){
                mViewBinding.llFollow.invisible()
                mViewBinding.tvDel.gone()
                mViewBinding.tvOther.gone()
                mViewBinding.llMsgContent.gone()
                mViewBinding.viewMsgLine.gone()
                mViewBinding.pageStateSwitcher.showEmptyView()
            }else mViewBinding.pageStateSwitcher.showContentView()
        }

        load(1)
    }

    /**
     * Stores the author id and fills name and avatar, using the default avatar when the avatar is
     * empty. On your own post, delete shows and follow and report hide. On another's post, follow
     * and report show and delete hides. With no id, all three hide; follow uses invisible so its
     * space is kept.
     */
    private fun loadTop(nickname:String?, avatar:String?, userId: String?) {
        this.userId = userId
        mViewBinding.tvName.setText(nickname)
        if (TextUtils.isEmpty(avatar)) {
            Glide.with(mViewBinding.ivAvatar)
                .load(R.drawable.ic_user_def_avatar)
                .into(mViewBinding.ivAvatar)
        } else {
            Glide.with(mViewBinding.ivAvatar)
                .load(avatar)
                .into(mViewBinding.ivAvatar)
        }
        if (!TextUtils.isEmpty(this.userId)){
            if (this.userId == userViewModel.getUserId()){
                mViewBinding.llFollow.invisible()
                mViewBinding.tvDel.visible()
                mViewBinding.tvOther.gone()
            }else{
                mViewBinding.llFollow.visible()
                mViewBinding.tvDel.gone()
                mViewBinding.tvOther.visible()
                // Attaches the collect handler again for another user's post.
                mViewBinding.llCollect.setOnClickIfLogin(activity){onCollect()}
            }
        }else{
            mViewBinding.llFollow.invisible()
            mViewBinding.tvDel.gone()
            mViewBinding.tvOther.gone()
        }
    }

    /**
     * Sets the text and placement of the page-level empty view. Retry from that view reruns the
     * whole detail load.
     */
    private fun initEmptyView(){
        mViewBinding.pageStateSwitcher.setEmpty(Gravity.CENTER,getString(R.string.square_detail_empty))
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { loadData() }
    }

    /**
     * Hides the default background and swaps in a freshly inflated banner built from all image
     * paths, with autoplay off. The adapter's like callback makes a tap on an image act like a
     * double-tap like through onLikePic.
     */
    private fun addBgView(data: ShowDetailBean){
        mViewBinding.ivDefaultBg.gone()
        // Inflated without a parent and then added to rlBg. Each call replaces the view added before.
        val view: View = LayoutInflater.from(this).inflate(R.layout.item_bg, null)
        val vpImage = view.findViewById<BannerViewPager<String>>(R.id.vpImage)
        bgView?.let { mViewBinding.rlBg.removeView(it) }
        bgView = view
        mViewBinding.rlBg.addView(view)
        val imageBannerAdapter = ImageBannerAdapter(activity, vpImage, object : PicCallback {
            override fun onLike() {
                onLikePic()
            }
        })
        vpImage.adapter = imageBannerAdapter
        vpImage.setAutoPlay(false)
        vpImage.setIndicatorView(getDefaultDrawableIndicator(this)).create(data.imgPathList)
    }

    /**
     * Opens the report dialog for this post.
     */
    private fun onOther(){
        ReportDialog(this, showId).show()
    }


    /**
     * Chooses unfollow or follow from the current flag. The flag flips only inside the success
     * callback, so the button shows server-confirmed state. Nothing happens when the author id is
     * empty.
     */
    private fun onFollow() {
        if (!TextUtils.isEmpty(userId)) {
            if (mFollowSelect) {
                userViewModel.unFollow(userId ?: "") {
                    mFollowSelect = false
                    setFollowSelect(mFollowSelect)
                    sendEventFollow()
                }
            } else {
                userViewModel.follow(userId ?: ""){
                    mFollowSelect = true
                    setFollowSelect(mFollowSelect)
                    sendEventFollow()
                }
            }
        }
    }

    /**
     * Posts both a personal-list refresh carrying the follow state and a detail refresh for the
     * author. This activity also receives the detail event, but onRefreshFollow ignores it because
     * the flag already matches.
     */
    private fun sendEventFollow() {
        if (!TextUtils.isEmpty(userId)) {
            EventBus.getDefault().post(RefreshMyPublishEvent(4, mFollowSelect, userId))
            EventBus.getDefault().post(RefreshSquareDetailEvent(userId!!, mFollowSelect))
        }
    }

    /**
     * Most recent comment or reply dialog. onResume uses it to bring the keyboard back while it is
     * showing.
     */
    private var dialog: DialogMsgDialog? = null

    /**
     * A comment posted from this dialog bumps the comment count and reloads page 1 through
     * changeMsg.
     */
    private fun onMsg(){
        dialog = DialogMsgDialog(this, commonVideModel = commonVideModel, callback = {
            /* 发表评论 */
            showViewModel.showComment(comments = it.comment, showId = showId, img = it.img){
                changeMsg()
            }
        })
        dialog?.show()
    }

    /**
     * Plays the like animation over the content for 500 ms, then clears it by loading a
     * transparent image. This path only ever likes. It sends the request only when the post is not
     * yet liked and no like is in progress. On success the counter goes up by one from its shown
     * text, for example 12 to 13.
     */
    private fun onLikePic(){
        mViewBinding.ivGifLike.visible()
        Glide.with(mViewBinding.ivGifLike)
            .load(R.drawable.gif_like)
            .into(mViewBinding.ivGifLike)
        Handler().postDelayed({
            mViewBinding.ivGifLike.gone()
            Glide.with(mViewBinding.ivGifLike)
                         .load(R.drawable.transparent_img)
                         .into(mViewBinding.ivGifLike)
        }, 500)
        //这里就是只增不减的,和其他的逻辑不一样
        if (!selectLike && !isLikeLoading){
            isLikeLoading = true
            //调用点赞接口
            showViewModel.upvoteShow(showId = showId, callback = {
                isLikeLoading = false
                selectLike = true
                var count = mViewBinding.tvLike.text.toString().toInt()
                count += 1
                mViewBinding.tvLike.text = count.toString()
                setLoveSelect(selectLike)
                Timber.d("点赞成功 发送Event改变事件")
                /* 发送事件给社区列表 */
                if (position > -1) {
                    EventBus.getDefault().post(RefreshSquareEvent(position, showId, true))
                }
                EventBus.getDefault().post(RefreshMyPublishEvent(1))
            })
        }
    }

    /**
     * Unlike is sent immediately. Like first swaps the static icon for a one-time animation. The
     * selected icon is set when that animation finishes, while the counter goes up when the
     * request succeeds, so the two can land in either order.
     */
    private fun onLike(){
        // The like paths set isLikeLoading; here it is cleared when the animation ends. Taps
        // during the animation are ignored, but the unlike path is not guarded.
        if (isLikeLoading) {
            // 屏蔽频繁点击
            return
        }
        // Unlike lowers the shown count by one but not below zero, so 0 stays 0. The list event
        // carries false so the list entry loses its like.
        if (selectLike){
            //调用取消点赞接口
            showViewModel.unUpvoteShow(showId, callback = {
                selectLike = false
                var count = mViewBinding.tvLike.text.toString().toInt()
                count -= 1
                if (count < 0) {
                    count = 0
                }
                mViewBinding.tvLike.text = count.toString()
                setLoveSelect(selectLike)
                Timber.d("取消点赞成功 发送Event改变事件")
                /* 发送事件，给社区列表的点赞取消 */
                if (position > -1) {
                    EventBus.getDefault().post(RefreshSquareEvent(position, showId, false))
                }
                EventBus.getDefault().post(RefreshMyPublishEvent(1))
            })
        }else{
            isLikeLoading = true
            mViewBinding.ivLike.setImageResource(R.drawable.transparent_img)
            GifUtils.loadOneTimeGif(this, R.drawable.gif_like_btn, mViewBinding.ivLikeGifShow, object : GifListener {
                override fun gifPlayComplete() {
                    mViewBinding.ivLikeGifShow.setImageResource(R.drawable.transparent_img)
                    selectLike = true
                    setLoveSelect(selectLike)
                    isLikeLoading = false
                }
            })
            //调用点赞接口
            showViewModel.upvoteShow(showId, false, callback = {
                selectLike = true
                var count = mViewBinding.tvLike.text.toString().toInt()
                count += 1
                mViewBinding.tvLike.text = count.toString()
                Timber.d("点赞成功 发送Event改变事件")
                /* 发送事件给社区列表 */
                if (position > -1) {
                    EventBus.getDefault().post(RefreshSquareEvent(position, showId, true))
                }
                EventBus.getDefault().post(RefreshMyPublishEvent(1))
            })
        }
    }

    /**
     * Asks for confirmation before deleting. On success it posts a personal-list refresh and a
     * list event without a position, shows a toast and closes this screen.
     */
    private fun onDel(){
        DeleteConfirmDialog(activity).setOnDeleteConfirmDialogListener(object :
            DeleteConfirmDialog.OnDeleteConfirmDialogListener {
            override fun onDeleteClick() {
                showViewModel.deleteShow(showId){
                    Timber.d("删除成功 发送Event改变事件")
                    EventBus.getDefault().post(RefreshMyPublishEvent(2))
                    /* 删除成功后发送的事件，点赞以及评论值不需要改变，仅改变isDelete的值即可 */
                    EventBus.getDefault().post(RefreshSquareEvent(showId = showId, isRefresh = true))
                    ToastUtils.shortToast(activity, "已成功删除")
                    finish()
                }
            }
        }).show()
    }

    /**
     * A failure from any request clears the like flag. isCollectLoading is not touched here; only
     * the collect animation's completion clears it.
     */
    override fun onLoadingStateChanged(state: LoadingState) {
        super.onLoadingStateChanged(state)
        // A failed like request frees the like paths again.
        if (state == LoadingState.FAILURE) isLikeLoading = false
    }

    /**
     * Maps page-level loading states to the state switcher's views. Any other state leaves the
     * view as it is.
     */
    override fun onPageLoadingStateChanged(loadingState: LoadingState) {
        when(loadingState){
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }

    /**
     * Collecting your own post only shows a toast. Otherwise this works like onLike: uncollect is
     * sent at once and lowers the count with a floor of zero. Collect plays a one-time animation
     * whose completion sets the selected icon and clears isCollectLoading, while the request
     * success raises the count.
     */
    private fun onCollect(){
        if (userId == userViewModel.getUserId()){
            toastShort(getString(R.string.square_detail_collect_not))
            return
        }
        if (isCollectLoading) {
            return
        }
        if (selectCollect){
            //取消收藏接口
            showViewModel.showUnCollect(showId, callback = {
                selectCollect = false
                var count = mViewBinding.tvCollect.text.toString().toInt()
                count -= 1
                if (count < 0){
                    count = 0
                }
                mViewBinding.tvCollect.text = count.toString()
                setCollectSelect(selectCollect)
                Timber.d("取消收藏成功 发送Event改变事件")
                EventBus.getDefault().post(RefreshMyPublishEvent(3))
            })
        }else{
            isCollectLoading = true
            mViewBinding.ivCollect.setImageResource(R.drawable.transparent_img)
            GifUtils.loadOneTimeGif(this, R.drawable.gif_collect, mViewBinding.ivCollectGif, object : GifListener {
                override fun gifPlayComplete() {
                    mViewBinding.ivCollectGif.setImageResource(R.drawable.transparent_img)
                    selectCollect = true
                    setCollectSelect(selectCollect)
                    isCollectLoading = false
                }
            })
            showViewModel.showCollect(showId,  callback = {
                selectCollect = true
                var count = mViewBinding.tvCollect.text.toString().toInt()
                count += 1
                mViewBinding.tvCollect.text = count.toString()
                Timber.d("收藏成功 发送Event改变事件")
                EventBus.getDefault().post(RefreshMyPublishEvent(3))
            } )
        }
    }

    /**
     * When this screen was opened with NEED_FINISH, an avatar tap closes it and returns to the
     * caller. Otherwise it opens the author's personal center if the author id is known.
     */
    private fun onUser(){
        if (needFinish) {
            finish()
        } else {
            if (!TextUtils.isEmpty(userId)) {
                PersonalCenterActivity.start(activity, userId ?: "")
            }
        }
    }

    /**
     * Followed shows a grey outline on white with the followed text. Not followed shows a filled
     * button in the accent color with the follow text. intoBackground applies the builder's
     * changes to the view.
     */
    private fun setFollowSelect(isSelect:Boolean) {
        if (isSelect){
            mViewBinding.llFollow.setTextColor(resources.getColor(R.color.color_999999))
            mViewBinding.llFollow.getShapeDrawableBuilder().setStrokeColor(resources.getColor(R.color.color_999999))
            mViewBinding.llFollow.getShapeDrawableBuilder().setSolidColor(resources.getColor(R.color.white))
            mViewBinding.llFollow.getShapeDrawableBuilder().intoBackground()
            mViewBinding.llFollow.text = getString(R.string.follow_yes)
        }else {
            mViewBinding.llFollow.setTextColor(resources.getColor(R.color.white))
            val bgColor = resources.getColor(R.color.color_C219EE)
            mViewBinding.llFollow.getShapeDrawableBuilder().setStrokeColor(bgColor)
            mViewBinding.llFollow.getShapeDrawableBuilder().setSolidColor(bgColor)
            mViewBinding.llFollow.getShapeDrawableBuilder().intoBackground()
            mViewBinding.llFollow.text = getString(R.string.square_follow)
        }
    }

    /**
     * Switches the heart icon and count color between the selected and normal looks.
     */
    private fun setLoveSelect(isSelect:Boolean){
        if (isSelect){
            mViewBinding.ivLike.setImageResource(R.drawable.ic_square_detail_love_pre)
            mViewBinding.tvLike.setTextColor(resources.getColor(R.color.color_8100A3))
        }else{
            mViewBinding.ivLike.setImageResource(R.drawable.ic_square_detail_love_nor)
            mViewBinding.tvLike.setTextColor(resources.getColor(R.color.color_0A0A0B))
        }

    }

    /**
     * Same selected and normal switch for the collect icon and count.
     */
    private fun setCollectSelect(isSelect:Boolean){
        if (isSelect){
            mViewBinding.ivCollect.setImageResource(R.drawable.ic_square_detail_collect_pre)
            mViewBinding.tvCollect.setTextColor(resources.getColor(R.color.color_8100A3))
        }else{
            mViewBinding.ivCollect.setImageResource(R.drawable.ic_square_detail_collect_nor)
            mViewBinding.tvCollect.setTextColor(resources.getColor(R.color.color_0A0A0B))
        }
    }

    /**
     * Restarts comment paging at page 1. The observer then replaces the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        load(1)
    }

    /**
     * Requests the page that the last response marked as next.
     */
    override fun onLoadMore() {
        load(pageNum)
    }

    /**
     * Results come back through showMsgLiveData, not as a return value.
     */
    private fun load(pageNum:Int) {
        showViewModel.showCommentPage(showId = showId, pageNum = pageNum, needCount = 1000)
    }

    /**
     * Raises the shown comment count by one, for example 7 to 8, then reloads comment page 1.
     */
    private fun changeMsg(){
        var size = mViewBinding.tvMsg.text.toString().toInt()
        size += 1
        mViewBinding.tvMsg.text = size.toString()
        load(1)
    }

    /**
     * Opens the reply dialog with the comment author's nickname. The reply is sent with that
     * comment's id, its author's id and nickname, then refreshes through changeMsg.
     */
    private fun onReplay(item:ShowMsgBean){
        dialog = DialogMsgDialog(activity, nickName = item.nickname, commonVideModel = commonVideModel, callback = {
            showViewModel.showComment(
                comments = it.comment,
                showId = showId,
                id = item.commentId,
                bUserId = item.userId,
                nikeName = item.nickname,
                img = it.img,
                callback = { changeMsg() }
            )
        })
        dialog?.show()
    }

    /**
     * Delivered on the main thread. The follow button changes only when the event is about this
     * post's author and its state differs from the current flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFollow(event: RefreshSquareDetailEvent) {
        Timber.d("社区详情 接收Event刷新回调")
        if (event.userId.equals(userId) && mFollowSelect != event.follow) {
            mFollowSelect = event.follow
            setFollowSelect(mFollowSelect)
        }
    }

    /**
     * Shows the keyboard again for a comment dialog that is still open. If login state changed
     * while away, it reloads the whole detail so the like, collect and follow flags match the new
     * user.
     */
    override fun onResume() {
        super.onResume()
        if (dialog != null && dialog!!.isShowing)
            dialog?.showKeyboard()

        val login = userViewModel.isLogin()
        if (isLogin != login) {
            isLogin = login
            loadData()
        }
    }

    /**
     * The badge shows only when it has an image and the author id is present. A tap opens the
     * achievement screen for that user and badge.
     */
    private fun setAchievement(bean: BadgeLookBean?,userId: String?) {
         mViewBinding.apply {
             if (bean != null && !TextUtils.isEmpty(bean.badgeImg)&&!TextUtils.isEmpty(userId)){
                 Glide.with(this@SquareDetailActivity).load(bean.badgeImg).into(ivAchievement)
                 ivAchievement.visible()
                 ivAchievement.setOnClickListener {
                     AchievementShowActivity.start(this@SquareDetailActivity,userId, bean)
                 }
             }else{
                 ivAchievement.gone()
             }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate, so events stop reaching this instance once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }
    /**
     * Three entry points that fill in more extras in turn. Only the third sets POSITION and
     * NEED_FINISH. A null position leaves POSITION reading as -1, so no list event with a position
     * is posted.
     */
    companion object{
        fun gotoThis(context: Context, showId:String?){
            val intent = Intent(context, SquareDetailActivity::class.java)
            intent.putExtra("SHOW_ID", showId)
            context.startActivity(intent)
        }

        fun gotoThis(context: Context, showId:String?, nickname:String?, avatar:String?, userId: String?){
            val intent = Intent(context, SquareDetailActivity::class.java)
            intent.putExtra("SHOW_ID", showId)
            intent.putExtra("NICKNAME", nickname)
            intent.putExtra("AVATAR", avatar)
            intent.putExtra("USERID", userId)
            context.startActivity(intent)
        }

        fun gotoThis(context: Context, showId:String?, nickname:String?, avatar:String?, userId: String?, position:Int?, userCenter:Boolean? = false){
            val intent = Intent(context, SquareDetailActivity::class.java)
            intent.putExtra("SHOW_ID", showId)
            intent.putExtra("NICKNAME", nickname)
            intent.putExtra("AVATAR", avatar)
            intent.putExtra("USERID", userId)
            intent.putExtra("POSITION", position)
            intent.putExtra("NEED_FINISH", userCenter)
            context.startActivity(intent)
        }
    }
}
