/*
 * Shows one community post by id: its body in a top view, a title bar with author and follow
 * state, a bottom bar with like, collect and comment counts, and a paged comment list with a tab
 * row that pins on scroll. Each loaded detail triggers page 1 of comments, and comment pages fill
 * msgList below a header view, so adapter positions run one ahead of list indexes. Deleting,
 * replying and commenting edit msgList and the counts locally. EventBus events update follow,
 * like, collect and comment counts, and skipReload suppresses one page-1 reload after a local
 * edit.
 */
package com.dratetia.mall.ui.show

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.dratetia.mall.constants.Keys
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.getScreenHeight
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.ShareBean
import com.dratetia.mall.bean.show.ShowDetailBean
import com.dratetia.mall.bean.show.ShowMsgBean
import com.dratetia.mall.databinding.ActivitySquareDetailBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.dialog.common.DialogMsgDialog
import com.dratetia.mall.ui.dialog.common.ShareDialog
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.samecity.SameCityShopDetailActivity
import com.dratetia.mall.ui.show.adapter.SquareDetailMsgAdapter
import com.dratetia.mall.util.EventManager
import com.dratetia.mall.widget.common.MyClassicsFooter
import com.dratetia.mall.widget.common.SpaceMultipeStatusView
import com.dratetia.mall.widget.show.SquareDetailTopView
import com.scwang.smart.refresh.header.MaterialHeader
import app.dialog3.DeleteConfirmDialog
import event.RefreshMyPublishEvent
import event.RefreshSquareDetailEvent
import event.RefreshSquareEvent
import me.jessyan.autosize.utils.AutoSizeUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import com.dratetia.mall.ui.dialog.ReportDialog
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 社区详情
 */
class ShowDetailActivity : BaseActivity<ActivitySquareDetailBinding>(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Comment id that the current msgDialog replies to; null means the dialog writes a top-level
     * comment, which decides in onMsg whether the dialog can be reused.
     */
    private var replyCommentId: Int? = null
    private var msgDialog: DialogMsgDialog? = null
    /**
     * Nickname, avatar and user id passed by start; shown in the title bar until the detail
     * arrives, and again if the post cannot be shown.
     */
    private val nickname by lazy { intent.getStringExtra("NICKNAME") ?: "" }
    private val avatar by lazy { intent.getStringExtra("AVATAR") ?: "" }
    private val userIdStr by lazy { intent.getStringExtra("USERID") ?: "" }
    /**
     * Read with a false default when the extra is absent, and handed on to the title bar and the
     * comment adapter.
     */
    private val needFinish by lazy { intent.getBooleanExtra("NEED_FINISH", false) }
    /**
     * Author id of the most recently loaded detail; follow events in onRefreshFollow are applied
     * only when their userId matches it.
     */
    private var lastUserId: String? = null
    private val showId by lazy { intent.getStringExtra("SHOW_ID") ?: "" }

    @ViewModel
    private val showViewModel by lazy { ViewModelProvider(this)[ShowViewModel::class.java] }

    @ViewModel
    private val userViewModel by lazy { ViewModelProvider(this)[UserViewModel::class.java] }

    @ViewModel
    private val commonVideModel by lazy { ViewModelProvider(this)[CommonVideModel::class.java] }

    private val heedView by lazy { SpaceMultipeStatusView(this) }
    /**
     * Login state seen at the last check; onResume compares it with the current state to decide
     * whether the detail must be reloaded.
     */
    private var loggedIn = false
    private val topView by lazy {
        SquareDetailTopView(this)
    }
    /**
     * Set just before a local comment edit so that the next comment-count event in onRefreshFollow
     * skips its page-1 reload, then always reset there.
     */
    private var skipReload = false
    /**
     * Latest post detail from the view model; like, collect and comment counts are edited in place
     * on it, and it stays null until the first load.
     */
    private var detail: ShowDetailBean? = null
    private val msgAdapter: SquareDetailMsgAdapter by lazy {
        // The first callback opens the delete confirmation only when a user is logged in and is
        // either the post author or the comment's author; otherwise the tap does nothing. The
        // second opens the reply dialog for the tapped comment.
        SquareDetailMsgAdapter(this, showId, showViewModel, msgList, needFinish,
            { commentId: Int?, parentPosition: Int?, position: Int, commentUserId: String? ->
                val data = UserRepository.getUser()
                val userId = data?.userId
                Timber.d(lastUserId.toString())
                if (!TextUtils.isEmpty(userId)) {
                    if (detail?.userId.equals(userId)
                        || commentUserId.equals(userId)
                    ) {
                        onDel(commentId, parentPosition, position)
                    }
                }
            }, { msg: ShowMsgBean, id: Int? ->
                openReplyDialog(msg, id)
            })
    }
    /**
     * Backing list shared with msgAdapter; since the adapter has a header, item i of this list
     * sits at adapter position i + 1.
     */
    private val msgList = mutableListOf<ShowMsgBean>()

    /**
     * Next page for load-more; reset to 1 on pull-to-refresh and advanced in bindMsg only when the
     * server reports another page.
     */
    private var page = 1

    companion object {
        /**
         * Builds the intent with the post id and optional author data as extras and starts the
         * activity at once from the given context.
         */
        fun start(
            context: Context,
            showId: String?,
            nickname: String? = null,
            avatar: String? = null,
            userId: String? = null,
            needFinish: Boolean? = false
        ) {
            Intent(context, ShowDetailActivity::class.java).apply {
                putExtra("SHOW_ID", showId)
                putExtra("NICKNAME", nickname)
                putExtra("AVATAR", avatar)
                putExtra("USERID", userId)
                putExtra("NEED_FINISH", needFinish)
                context.startActivity(this)
            }
        }
    }

    private fun initMsgList() {
        // The header holds the empty-comments placeholder, which is why every adapter position in
        // this class is offset by one from msgList.
        msgAdapter.addHeaderView(heedView)
        heedView.setEmpty(
            null, getString(R.string.msg_empty),
            emptyIcon = R.drawable.ic_show_msg_empty,
            emptyTextMarginTop = AutoSizeUtils.pt2px(this, 61f),
            marginTop = AutoSizeUtils.pt2px(this, 61f)
        )
        // Page-level empty view and retry; retry reloads the detail, and a new detail in turn
        // reloads comment page 1.
        mViewBinding.pageStateSwitcher.apply {
            setEmpty(gravity = Gravity.CENTER, text = getString(R.string.square_detail_empty))
        }.setOnRetryClickListener {
            loadDetail()
        }
        mViewBinding.refreshLayout.setOnRefreshListener(this)
        mViewBinding.refreshLayout.setOnLoadMoreListener(this)
        msgAdapter.footerWithEmptyEnable = false
        mViewBinding.rvMsg.adapter = msgAdapter
        // With no item animator, notifyItemChanged redraws a comment row in place without a change
        // animation.
        mViewBinding.rvMsg.itemAnimator = null
    }

    private fun loadMsgPage(page: Int) {
        // A previous last page may have turned load-more off, so a fresh first page turns it back
        // on before the request.
        if (page == 1)
            mViewBinding.refreshLayout.setEnableLoadMore(true)
        showViewModel.loadShowMessages(showId, page, Keys.PAGE_SIZE)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        mViewBinding.flTop.addView(topView)
        mViewBinding.refreshLayout.setRefreshFooter(MyClassicsFooter(this))
        val header = MaterialHeader(this)
        header.setColorSchemeResources(R.color.refresh_progress)
        header.setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg)
        mViewBinding.refreshLayout.setRefreshHeader(header)
        // Load-more runs only on an explicit pull, and the footer stays attached once there is no
        // more data.
        mViewBinding.refreshLayout.setEnableAutoLoadMore(false)
        mViewBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        loggedIn = userViewModel.hasLoginUser()
        initMsgList()
        mViewBinding.showDetailTitle.init(this, needFinish, userViewModel, true)
        mViewBinding.showDetailTitle.loadTop(
            name = nickname,
            avatarUrl = avatar, userId = userIdStr
        )
        mViewBinding.showDetailTitle.setDelCallBack {
            onDel()
        }
        mViewBinding.showDetailTitle.setOtherCallBack(R.drawable.ic_share_black) {
            onOther()
        }
        // The background fills the screen height minus 99 pt converted to pixels.
        mViewBinding.viewBg.layoutParams.height = getScreenHeight(getActivity()) - AutoSizeUtils.pt2px(this, 99f)
        mViewBinding.rvMsg.isNestedScrollingEnabled = false
        // Sticky tab row: once the scroll offset reaches the top of the tab container inside the
        // top view, the row is moved into llTabTopView; scrolling back above it moves the row
        // back. The parent checks keep each move from repeating on every scroll event.
        mViewBinding.myScrollview.setOnScrollListener { scrollY ->
            val topViewInList = topView.getLLTabView()
            val topViewInTab = topView.getLLTopView()
            val listBottom = topViewInList.top
            if (scrollY > 0 && scrollY >= listBottom) {
                if (topViewInTab.parent != mViewBinding.llTabTopView) {
                    topViewInList.removeView(topViewInTab)
                    mViewBinding.llTabTopView.addView(topViewInTab)
                }
            } else {
                if (topViewInTab.parent != topViewInList) {
                    mViewBinding.llTabTopView.removeView(topViewInTab)
                    topViewInList.addView(topViewInTab)
                }
            }
        }
        topView.setActivity(this)
        msgAdapter.setShowUserId(lastUserId)
        // Observers are attached before the first detail request is made.
        bindDetail()
        bindMsg()
        loadDetail()
    }

    private fun onDel() {
        // The confirmation text depends on whether the detail carries a punId.
        val content =
            if (null == detail?.punId) getString(R.string.app_del_com) else getString(R.string.show_detail_auth_del)
        DeleteConfirmDialog(this, null, content, null, null).also { dialog ->
            dialog.setOnDeleteClickListener(object : DeleteConfirmDialog.OnDeleteClickListener {
                override fun onDeleteClick() {
                    // On success, two events tell other screens to refresh (the publish list and
                    // the square list with this showId), then a toast is shown and the activity
                    // closes.
                    showViewModel.deleteShow(showId ?: "") {
                        Timber.d("删除成功 发送Event改变事件")
                        EventBus.getDefault().post(RefreshMyPublishEvent(2, null, null, null))
                        EventBus.getDefault().post(RefreshSquareEvent(showId, null, true, null, null, null, null))
                        toastShort(getString(R.string.show_detail_del_success))
                        finish()
                    }
                }
            })
        }.show()
    }

    /**
     * position and parentPosition are adapter positions, so one is subtracted to index msgList;
     * parentPosition is non-null only when the deleted item is a reply inside a parent comment.
     */
    private fun onDel(commentId: Int?, parentPosition: Int? = null, position: Int) {
        DeleteConfirmDialog(getActivity(), null, null, null, null).also { dialog ->
            dialog.setOnDeleteClickListener(object : DeleteConfirmDialog.OnDeleteClickListener {
                override fun onDeleteClick() {
                    if (null != parentPosition) {
                        val parentCommentId = msgList[parentPosition - 1].commentId
                        // The callback list, when non-empty, replaces the parent's replies; when
                        // empty, the locally filtered list is kept.
                        showViewModel.loadCommentReplies(commentId, parentCommentId) { list ->
                            skipReload = true
                            val oldList = msgList[parentPosition - 1].secondComment
                            val oldSize = oldList?.size ?: 0
                            // Drops the deleted reply and any reply that answers it; e.g. 5
                            // replies, with one deleted and one answering it, leave 3, so diffSize
                            // is 2 and the count drops by 2.
                            val newList = msgList[parentPosition - 1].secondComment?.filter {
                                it.replyCommentId != commentId && it.commentId != commentId
                            }
                            msgList[parentPosition - 1].secondComment = newList?.toMutableList()
                            val newSize = newList?.size ?: 0
                            val diffSize = oldSize - newSize
                            // The parent's reply list is collapsed back to showing one reply.
                            msgList[parentPosition - 1].isOpen = false
                            msgList[parentPosition - 1].openSize = 1
                            if (list?.isNotEmpty() == true) {
                                msgList[parentPosition - 1].secondComment?.clear()
                                msgList[parentPosition - 1].secondComment?.addAll(list)
                            }
                            msgAdapter.notifyItemChanged(parentPosition)
                            subtractCommentCount(diffSize)
                        }
                    } else {
                        // Deleting a top-level comment removes its replies as well, so the count
                        // drops by one plus the number of replies; e.g. a comment with 3 replies
                        // lowers it by 4.
                        showViewModel.deleteComment(commentId, null) {
                            val msg = msgList[position - 1]
                            val oldList = msg.secondComment
                            var size = oldList?.size ?: 0
                            size += 1
                            msgList.removeAt(position - 1)
                            msgAdapter.notifyDataSetChanged()
                            subtractCommentCount(size)
                        }
                    }
                }
            })
        }.show()
    }

    /**
     * item null writes a new top-level comment; otherwise it replies to item, and id is the
     * msgList commentId of the top-level comment whose reply list must be refreshed.
     */
    private fun onMsg(item: ShowMsgBean? = null, type: Int? = null, id: Int? = null) {
        if (item != null) {
            // The existing dialog is reused only when it was built for this same comment; any
            // other target, or a top-level dialog, is replaced by a new one.
            val shouldCreateNewDialog = msgDialog == null || replyCommentId == null || replyCommentId != item.commentId
            Timber.d("回复评论 $replyCommentId ${item.commentId} $shouldCreateNewDialog")
            if (shouldCreateNewDialog) {
                replyCommentId = item.commentId
                msgDialog = DialogMsgDialog(
                    activity = getActivity()!!,
                    replyTo = item.nickname,
                    onSend = { msg: ShowMsgBean ->
                        showViewModel?.publishComment(
                            msg.comment, showId, item.commentId, item.userId, item.nickname, msg.img, id
                        ) { list ->
                            Timber.d("id:$id")
                            skipReload = true
                            // The returned list becomes the full reply list of the top-level
                            // comment with commentId == id; if no such comment is in msgList or
                            // the list is empty, no row is touched.
                            if (null !== id) {
                                if (!list.isNullOrEmpty()) {
                                    var position = -1
                                    for (index in msgList.indices) {
                                        if (msgList[index].commentId == id) {
                                            position = index
                                            break
                                        }
                                    }
                                    if (position != -1) {
                                        if (msgList[position].secondComment != null) {
                                            msgList[position].secondComment?.clear()
                                        } else {
                                            msgList[position].secondComment = mutableListOf()
                                        }
                                        msgList[position].secondComment?.addAll(list)
                                        // One is added because of the header row.
                                        msgAdapter.notifyItemChanged(position + 1)
                                    }
                                }
                            }
                            // Dropping the dialog makes the next onMsg build a fresh one, and the
                            // count rises by one for the sent reply.
                            clearMsgDialog()
                            addCommentCount()
                        }
                    },
                    videoModel = commonVideModel,
                    mode = type
                )
            }
        } else {
            // A top-level dialog is reused only if one exists and was not built for a reply.
            val shouldCreateNewDialog = msgDialog == null || replyCommentId != null
            Timber.d("发送评论  $replyCommentId  $shouldCreateNewDialog")
            if (shouldCreateNewDialog) {
                replyCommentId = null
                msgDialog = DialogMsgDialog(
                    activity = getActivity()!!,
                    onSend = { msg: ShowMsgBean ->
                        showViewModel?.addComment(msg.comment, showId, msg.img) {
                            // After a top-level comment, the count rises by one and page 1 is
                            // reloaded to show it.
                            clearMsgDialog()
                            addCommentCount()
                            loadMsgPage(1)
                        }
                    },
                    mode = type,
                    videoModel = commonVideModel
                )
            }
        }
        // The dismiss listener is empty, so a dismissed dialog stays in msgDialog and can be
        // reopened by the next onMsg call for the same target.
        msgDialog?.setOnDismissListener {
        }
        msgDialog?.show()
    }

    private fun onOther() {
        val createSummary = detail?.content
        var summary = createSummary
        // Content longer than 30 characters is cut to its first 29 plus "..."; e.g. 40 characters
        // become 29 + 3 = 32.
        if (!TextUtils.isEmpty(createSummary) && detail?.content!!.length > 30) {
            summary = summary?.substring(0, 29) + "..."
        }
        val shareBean = ShareBean(
            title = getString(R.string.share_show_title),
            content = summary,
            shareType = 3,
            id = showId
        )
        // The menu holds one action: 1 (delete) when the logged-in user wrote the post, 6 (report)
        // when the intent's user id differs from the logged-in user, and 1 otherwise.
        val typeShareArray = if (detail?.userId.equals(UserRepository.getUser()?.userId)) {
            arrayOf(1)
        } else {
            if (userIdStr != UserRepository.getUser()?.userId) {
                arrayOf(6)
            } else {
                arrayOf(1)
            }
        }
        val shareDialog = ShareDialog(
            activity = this,
            shareBean = shareBean,
            menuTypes = typeShareArray
        ) { mediaType ->
            when (mediaType) {
                // Action 1 runs the same delete confirmation as the title bar; action 6 opens
                // ReportDialog for this post.
                1 -> {
                    onDel()
                }

                6 -> ReportDialog(
                    this,
                    showId
                ).show()

                else -> {}
            }
        }
        shareDialog.show()
    }

    /**
     * commentNum is stored as a string; it is parsed, lowered, written back and sent through
     * EventManager, e.g. "12" minus 3 gives "9". If parsing throws, the exception is caught and
     * nothing changes.
     */
    private fun subtractCommentCount(cnt: Int) {
        try {
            var commentNum = detail?.commentNum ?: "0"
            val commentNumber = commentNum.toInt() - cnt
            detail?.commentNum = "$commentNumber"
            //发送广播改变数量
            EventManager.sendMsg(showId, commentNumber)
        } catch (e: Exception) {

        }
    }

    private fun updateCollectCount(isCollect: Boolean?) {
        // A null flag counts as uncollect; the count never goes below zero, so uncollecting at 0
        // stays 0.
        val collect = isCollect == true
        var collectCount = detail?.collectNum ?: 0
        if (collect) {
            collectCount += 1
        } else {
            collectCount -= 1
        }
        if (collectCount < 0)
            collectCount = 0
        detail?.collectNum = collectCount
        mViewBinding.showDetailBottom.setCollectCount(collectCount)
        mViewBinding.showDetailBottom.setCollectSelect(isCollect)
    }

    /**
     * Same rules as collect: null counts as unlike, and the count is floored at zero.
     */
    private fun updateLikeCount(isLike: Boolean?) {

        if (isLike == true) {
            val like = (detail?.upvoteNum ?: 0) + 1
            detail?.upvoteNum = like
            mViewBinding.showDetailBottom.setLikeCount(like)
        } else {
            var like = (detail?.upvoteNum ?: 0) - 1
            if (like < 0)
                like = 0
            detail?.upvoteNum = like
            mViewBinding.showDetailBottom.setLikeCount(like)
        }
        mViewBinding.showDetailBottom.setLoveSelect(isLike)
    }

    /**
     * Keeps the count in the top view and in the bottom bar in step.
     */
    private fun updateMsgCount(msgCount: Int?) {
        topView.setMsg(msgCount)
        mViewBinding.showDetailBottom.setMsg(msgCount)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests the page stored by the last result in bindMsg.
        loadMsgPage(page)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadMsgPage(1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFollow(
        event: RefreshSquareDetailEvent
    ) {
        Timber.d("社区详情 接收Event刷新回调")
        // Follow state is applied only for the author shown here and only when it differs; the
        // other updates need the event's showId to match this post.
        if (event.follow != null && event.userId.equals(lastUserId)) {
            if (mViewBinding.showDetailTitle.mFollowSelect != event.follow) {
                mViewBinding.showDetailTitle.mFollowSelect = event.follow
                mViewBinding.showDetailTitle.setFollowSelect(mViewBinding.showDetailTitle.mFollowSelect)
            }
        }
        if (event.collect != null && event.showId == showId) {
            updateCollectCount(event.collect)
        }
        if (event.like != null && event.showId == showId) {
            updateLikeCount(event.like)
        }
        if (event.msgCount != null && event.showId == showId) {
            updateMsgCount(event.msgCount)
            Timber.d("now:$skipReload")
            // A count change from elsewhere reloads page 1, unless a local edit set skipReload, in
            // which case msgList already holds the change; the flag is cleared either way.
            if (!skipReload) {
                loadMsgPage(1)
            }
            skipReload = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        topView.release()
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        // When AppManager reports a size of 1, the main screen is opened before this one finishes.
        if (AppManager.size() == 1) {
            goto(MainActivity::class.java)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    /**
     * Maps the base class's loading state to the page switcher's loading, content and
     * network-error views; any other state leaves the page as it is.
     */
    override fun onPageLoadingStateChanged(loadingState: com.quaromex.klib.mvvm.LoadingState) {
        when (loadingState) {
            com.quaromex.klib.mvvm.LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            com.quaromex.klib.mvvm.LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }

            com.quaromex.klib.mvvm.LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }

            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        topView.pause()
    }

    override fun onResume() {
        super.onResume()
        topView.resume()
        // If the comment dialog was open when the activity paused, its keyboard is brought back on
        // return.
        if (msgDialog?.isShowing == true) {
            msgDialog?.showKeyboardIfEmojiHidden()
        }
        val hasLoginUser = userViewModel.hasLoginUser()
        // Login or logout on another screen changes what the post shows (follow state, author
        // actions), so the detail is reloaded.
        if (loggedIn != hasLoginUser) {
            loggedIn = hasLoginUser
            loadDetail()
        }
    }

    private fun bindMsg() {
        // Both refresh and load-more spinners stop on every result, including null.
        showViewModel.showMsgPage.observe(this) { msgPage ->
            mViewBinding.refreshLayout.finishRefresh()
            mViewBinding.refreshLayout.finishLoadMore()
            if (null != msgPage) {
                msgAdapter.needFinish = needFinish
                msgAdapter.setShowUserId(lastUserId)
                // Page 1 replaces the list and later pages append; e.g. page 2 with hasNextPage
                // stores 3 as the next page, while a last page turns load-more off.
                if (msgPage.page == 1) {
                    msgList?.clear()
                }
                msgList.addAll(msgPage.list)
                msgAdapter.notifyDataSetChanged()
                if (msgPage.hasNextPage) {
                    page = msgPage.page + 1
                    mViewBinding.refreshLayout.setEnableLoadMore(true)
                } else {
                    mViewBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
            // The header's empty view follows msgList, so it updates even when the result is null.
            if (msgList.isEmpty()) {
                heedView.showEmptyView()
            } else {
                heedView.showContentView()
            }
        }
        showViewModel.commentNum.observe(this) {
            updateMsgCount(it!!.toInt())
        }
    }

    /**
     * Same string round trip as subtractCommentCount, adding one; e.g. "9" becomes "10", and a
     * non-numeric value leaves it unchanged.
     */
    private fun addCommentCount() {
        try {
            var commentNum = detail?.commentNum ?: "0"
            val commentNumber = commentNum.toInt() + 1
            detail?.commentNum = "$commentNumber"
            //发送广播改变数量
            EventManager.sendMsg(showId, commentNumber)
        } catch (e: Exception) {

        }
    }

    private fun openReplyDialog(item: ShowMsgBean?, id: Int?) {
        onMsg(item, id = id)
    }

    private fun clearMsgDialog() {
        msgDialog = null
    }

    private fun bindDetail() {
        // Every detail emission also reloads comment page 1 and hands the author id to the
        // adapter.
        showViewModel.showDetail.observe(this) {
            detail = it
            lastUserId = detail?.userId
            msgAdapter.setShowUserId(detail?.userId)
            Timber.e(detail?.userId)
            loadMsgPage(1)
            // The post is shown only when its status is 1 or the current user wrote it; otherwise
            // the page shows the empty state and falls back to the intent's author data.
            val canVisible = it != null && (it.status == 1 || detail?.userId.equals(userViewModel.userId))
            if (canVisible) {
                mViewBinding.showDetailBottom.visible()
                mViewBinding.pageStateSwitcher.showContentView()
                topView.setDate(this, it!!)
                mViewBinding.showDetailTitle.setAchievement(it.badge, uid= it.userId)
                mViewBinding.showDetailTitle.loadTop(
                    name = it.nickname,
                    avatarUrl = it.avatar, userId= it.userId
                )
                mViewBinding.showDetailTitle.setAuth(it.isAuthentication, it.sameCityId)
                // Follow state from the detail is applied only for a logged-in user; otherwise the
                // title bar keeps its current value.
                if (userViewModel.hasLoginUser()) {
                    mViewBinding.showDetailTitle.mFollowSelect = it.isFollow == 1
                }
                mViewBinding.showDetailTitle.setFollowSelect(mViewBinding.showDetailTitle.mFollowSelect)
                updateMsgCount(it.commentNum?.toInt())
                mViewBinding.showDetailBottom.setDate(
                    getActivity(),
                    detail,
                    showViewModel,
                    commonVideModel
                ) {
                    onMsg()
                }
                mViewBinding.showDetailBottom.loadMsg = { onMsg() }
                mViewBinding.showDetailTitle.enableFollow()
                // The shop row appears only when the post has a sameCityId, and tapping it
                // requires login before opening that shop.
                if (detail?.sameCityId != null) {
                    mViewBinding.rlShop.visible()
                    mViewBinding.rlShop.setOnClickIfLogin(getActivity()) {
                        SameCityShopDetailActivity.start(this, detail?.sameCityId)
                    }
                } else {
                    mViewBinding.rlShop.gone()
                }
            } else {
                mViewBinding.showDetailTitle.disableBtn()
                mViewBinding.showDetailBottom.gone()
                mViewBinding.pageStateSwitcher.showEmptyView()
                mViewBinding.showDetailTitle.loadTop(name = nickname, avatarUrl = avatar, userId= userIdStr)
            }
        }
    }

    private fun loadDetail() {
        showViewModel.loadGoodsShowDetail(showId)
    }
}
