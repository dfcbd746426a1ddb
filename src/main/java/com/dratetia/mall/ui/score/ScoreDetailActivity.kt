/*
 * Shows one rated option: its image, description, average score, per-score distribution bars and
 * the user's own rating, above a paged, sortable comment list with nested replies. The Intent id
 * drives ScoreViewModel, whose LiveData (scoreOption, commentCount, msgPage) is observed to fill
 * the header and list, while replies are fetched per comment through callbacks. Header, rating and
 * comment actions share a single DialogMsgDialog that is kept or rebuilt based on replyCommentId.
 * The adapter carries one header view, so every adapter position is one more than its index in
 * msgList.
 */
package com.dratetia.mall.ui.score

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.google.android.material.appbar.AppBarLayout
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.ScoreMsgAddParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.score.ScoreMsgBean
import com.dratetia.mall.bean.score.ScoreOptionBean
import com.dratetia.mall.bean.show.ShowDetailBean
import com.dratetia.mall.bean.show.ShowMsgBean
import com.dratetia.mall.databinding.ActivityScoreDetailBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.ScoreViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.dialog.common.DialogMsgDialog
import com.dratetia.mall.ui.score.adapter.ScoreMsgAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.widget.common.SpaceMultipeStatusView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import app.dialog3.DeleteConfirmDialog
import com.quaromex.login.interceptor.setOnClickIfLogin
import kotlin.math.abs
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import screen.ScreenUtils

class ScoreDetailActivity : BaseActivity<ActivityScoreDetailBinding>(), OnLoadMoreListener {

    /**
     * Entry point and sort keys; the selected key is sent as the type of both top-level and reply
     * page loads.
     */
    companion object Launcher {
        const val SORT_HOT = "hot"
        const val SORT_NEW = "new"
        const val SORT_OLD = "old"

        /**
         * Passes the id and title as the "ID" and "TITLE" extras; "NEED_FINISH" is not set here,
         * so it defaults to false.
         */
        fun start(context: Context, scoreId: String?, title: String?) {
            val intent = Intent(context, ScoreDetailActivity::class.java)
            intent.putExtra("ID", scoreId)
            intent.putExtra("TITLE", title)
            context.startActivity(intent)
        }
    }

    /**
     * Tracks whether the collapsed title is shown, so the offset listener toggles visibility only
     * when the state actually changes.
     */
    var titleVisible = false
    private val needFinish: Boolean by lazy { intent.getBooleanExtra("NEED_FINISH", false) }
    private val detailId: String by lazy { intent.getStringExtra("ID") ?: "" }
    private val pageTitle: String by lazy { intent.getStringExtra("TITLE") ?: "" }
    /**
     * Reused between openings so an unsent draft survives; clearInput drops it after a successful
     * send.
     */
    var msgDialog: DialogMsgDialog? = null
    /**
     * Id of the comment the current dialog replies to, or null when the dialog posts a top-level
     * comment.
     */
    var replyCommentId: String? = null
    private var replyParentId: String? = null

    private var scoreOption: ScoreOptionBean? = null
    @get:ViewModel
    val commonVideModel: CommonVideModel by lazy {
        ViewModelProvider(this).get(CommonVideModel::class.java)
    }
    /**
     * Stays true until the user has a stored score or has rated once; while true, the first rating
     * also opens the comment dialog.
     */
    private var needScoreInit = true
    @get:ViewModel
    private val scoreViewModel: ScoreViewModel by lazy {
        ViewModelProvider(this).get(ScoreViewModel::class.java)
    }
    /**
     * Next page of top-level comments to request; reset to 1 on refresh and advanced by the
     * msgPage observer.
     */
    private var pageNum = 1
    private val msgList: MutableList<ScoreMsgBean> = ArrayList()
    private var sortType = SORT_HOT
    /**
     * Added as the adapter's header, which is why list callbacks subtract 1 from adapter
     * positions.
     */
    private val emptyStatusView: SpaceMultipeStatusView by lazy {
        SpaceMultipeStatusView(this)
    }

    private fun initEmptyView() {
        emptyStatusView.setEmpty(
            text = getString(R.string.msg_empty), emptyIcon = R.drawable.ic_show_msg_empty,
            widthImg = AutoSizeUtils.pt2px(this, 61f),
            heightImg = AutoSizeUtils.pt2px(this, 61f),
            marginTop = AutoSizeUtils.pt2px(this, 112f)
        )
        // Retry reloads both the option header and page 1 of the comments.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            scoreViewModel.refreshScoreOption(detailId)
            loadMsgList(true)
        }
        msgAdapter.addHeaderView(emptyStatusView)
    }

    /**
     * Lazy, so detailId, msgList and replyParentId are read when the adapter is first used in
     * initView; the three lambdas route reply paging, delete and reply actions back to this
     * activity.
     */
    private val msgAdapter: ScoreMsgAdapter by lazy {
        ScoreMsgAdapter(
            this,
            detailId,
            scoreViewModel,
            msgList,
            replyParentId,
            needFinish,
            { position -> loadReplies(position) },
            { commentId, parentPosition, position ->
                showDeleteDialog(commentId, parentPosition, position)
            },
            { item, topCommId ->
                showReplyDialog(item, topCommId)
            }
        )
    }

    /**
     * Loads the next page of up to 3 replies for the comment at adapter position `position`, using
     * that comment's own pageNum. On page 1 the reply list is replaced, not appended; isOpen
     * becomes true only once no page remains, e.g. page 1 with hasNextPage sets pageNum to 2 and
     * isOpen to false.
     */
    private fun loadReplies(position: Int) {
        val msgBean = msgList[position - 1];
        scoreViewModel.loadMessagePage(msgBean.pageNum, pageSize = 3, id = msgBean.id, type = sortType) {
            if (msgBean.pageNum == 1) {
                msgBean.replyResultList = mutableListOf()
            }
            msgList[position - 1].replyResultList?.addAll(it.list)
            msgList[position - 1].hasNextPage = it.hasNextPage
            if (it.hasNextPage) {
                msgList[position - 1].pageNum = it.page + 1
                msgList[position - 1].isOpen = false;
            } else {
                msgList[position - 1].isOpen = true;
            }
            val replyResultList = msgList[position - 1].replyResultList
            Logger.d("二级评论数量：${replyResultList?.size}")
            msgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes the item locally only after the view model reports the delete succeeded.
     */
    private fun showDeleteDialog(commentId: String?, parentPosition: Int? = null, position: Int) {
        DeleteConfirmDialog(activity, null, null, null, null).apply {
            setOnDeleteClickListener(object : DeleteConfirmDialog.OnDeleteClickListener {
                override fun onDeleteClick() {
                    scoreViewModel.deleteScore(commentId) {
                        removeMsg(commentId, parentPosition, position)
                    }
                }

            })
        }.show();
    }


    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick {
            onBackPressed()
        }
        mViewBinding.titleBar.transparentBg()
        mViewBinding.titleBar.titleView.gone()
        mViewBinding.titleBar.setTitle(pageTitle)
        mViewBinding.titleBar.titleView.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        mViewBinding.titleBar.titleView.typeface = typefaceAlimamaShuHeiTi()

        // The title background and top line match the bar height: 44pt plus the status bar.
        val titleBarHeight = AutoSizeUtils.pt2px(activity, 44f) + ScreenUtils.getStatusBarHeight(activity);
        mViewBinding.ivTitleBg.layoutParams.height = titleBarHeight;
        mViewBinding.viewTopLine.layoutParams.height = titleBarHeight;

        // Scroll distance over which the title background fades in and after which the collapsed
        // title appears.
        val distance = AutoSizeUtils.pt2px(activity, 185f) + ScreenUtils.getStatusBarHeight(activity)
        // AppBarLayout offsets are 0 when fully expanded and negative while collapsing, so
        // pull-to-refresh is enabled only at full expansion.
        mViewBinding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset >= 0) {
                mViewBinding.refreshLayout.isEnabled = true
            } else {
                mViewBinding.refreshLayout.isEnabled = false
            }
            if (verticalOffset == 0) {
                if (titleVisible) {
                    titleVisible = false
                    mViewBinding.titleBar.titleView.gone()
                }
            } else if (abs(verticalOffset) >= distance) {
                if (!titleVisible) {
                    titleVisible = true
                    mViewBinding.titleBar.titleView.visible()
                }
            } else {
                if (titleVisible) {
                    titleVisible = false
                    mViewBinding.titleBar.titleView.gone()
                }
            }
            // Alpha grows linearly with scroll: with distance 600px and offset -300, alpha is 0.5.
            if (verticalOffset == 0) {
                mViewBinding.ivTitleBg.alpha = 0.0f
            } else if (abs(verticalOffset) >= distance) {
                mViewBinding.ivTitleBg.alpha = 1f
            } else {
                mViewBinding.ivTitleBg.alpha = (abs(verticalOffset) / distance.toFloat())
            }
        })
        val typeface = typefaceAlimamaShuHeiTi()
        mViewBinding.titleBar.titleView.typeface = typeface
        mViewBinding.tvTitle.typeface = typeface
        mViewBinding.tvNumText.typeface = typeface
        mViewBinding.tvNum.typeface = typeface

        mViewBinding.scoreView.setActivity(this)
        mViewBinding.scoreView.setSrc(R.drawable.selector_score)
        mViewBinding.scoreView.setEnableClick(true)
        // The distribution rows are given the levels 5, 4, 3 and 2 here; the observer fills their
        // progress from score buckets 10, 8, 6, 4 and 2.
        mViewBinding.scoreCommentViewOne.setDate(5)
        mViewBinding.scoreCommentViewTow.setDate(4)
        mViewBinding.scoreCommentViewThree.setDate(3)
        mViewBinding.scoreCommentViewFour.setDate(2)

        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(this)
                .setDividerHeight(AutoSizeUtils.pt2px(this, 12f)).build()
        )
        // Without item animations, the frequent notifyDataSetChanged calls do not flash.
        mViewBinding.rvList.itemAnimator = null
        mViewBinding.rvList.adapter = msgAdapter
        mViewBinding.refreshLayout.setOnRefreshListenerCustom {
            refreshData()
        }

        // Load-more calls onLoadMore, which requests the current pageNum without resetting it.
        msgAdapter.loadMoreModule.setOnLoadMoreListener(this)
        initEmptyView()
        mViewBinding.scoreView.setActivity(this)
        mViewBinding.tvLast.setOnClickListener { selectOldSort() }
        mViewBinding.tvHot.setOnClickListener { selectHotSort() }
        mViewBinding.tvNew.setOnClickListener { selectNewSort() }
        // The three input entries open the same dialog in different modes, and each runs only for
        // a logged-in user.
        mViewBinding.tvInput.setOnClickIfLogin(this) { showCommentDialog() }
        mViewBinding.ivInputEmoj.setOnClickIfLogin(this) { showEmojiCommentDialog() }
        mViewBinding.ivInputImg.setOnClickIfLogin(this) { showImageCommentDialog() }
        // Observers are registered before the loads below, so their results reach the page.
        observeViewModel()
        selectHotSort()
        scoreViewModel.refreshScoreOption(detailId)
        loadMsgList(true)
    }

    /**
     * 页面加载状态发生变化时的回调，切换页面状态视图
     * @param loadingState 当前加载状态，见[LoadingState]
     */
    override fun onPageLoadingStateChanged(loadingState: LoadingState) {
        // Only LOADING, SUCCESS and FAILURE change the switcher; any other state leaves the
        // current view as it is.
        when (loadingState) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView();
            }

            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView();
            }

            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView();
            }

            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When returning to the page with the comment dialog still open, its keyboard is brought
        // back unless the emoji panel is shown.
        if (msgDialog?.isShowing == true) {
            msgDialog?.showKeyboardIfEmojiHidden()
        }
    }

    private fun observeViewModel() {
        // Every new option value rebinds the header and replaces the rating callback, so the
        // callback sees the latest scoreOption.
        scoreViewModel.scoreOption.observe(this) {
            scoreOption = it;
            mViewBinding.apply {
                // Ratings are ignored for logged-out users; SingleClick wraps the save so rapid
                // taps do not submit repeatedly.
                scoreView.setCallBack { count ->
                    if (!UserRepository.checkLogin()) {
                        return@setCallBack
                    }

                    SingleClick.click {
                        submitScore(count);
                        if (needScoreInit) {
                            needScoreInit = false;
                            showMsgDialog(count)
                        }
                    }
                }
                Glide.with(this@ScoreDetailActivity).load(it.imgUrl)
                    .error(R.drawable.ic_img_default_icon).into(ivImg);
                // Opens the preview with one image; a null URL becomes an empty entry.
                ivImg.setOnClickListener { _ ->
                    val images = arrayOf(it.imgUrl ?: "");
                    BigImagePreviewActivity.start(
                        this@ScoreDetailActivity, 0, images
                    )
                };
                tvTitle.text = pageTitle
                tvCon.text = it.description
                if (it.score == null) {
                    tvNum.text = "-"
                } else {
                    tvNum.text = "${it.score}"
                }
                if (it.scoreCount == null) {
                    tvSum.text = getString(R.string.score_not)
                } else {
                    tvSum.text = getString(R.string.score_child_count, "${it.scoreCount}")
                }

                // All bars are reset first, so score buckets absent from scoreValResults show as
                // empty instead of keeping old values.
                scoreCommentViewOne.setProgress(0.0);
                scoreCommentViewTow.setProgress(0.0);
                scoreCommentViewThree.setProgress(0.0);
                scoreCommentViewFour.setProgress(0.0);
                scoreCommentViewFive.setProgress(0.0);

                // Server scores are on a 2 to 10 scale in steps of 2; any other value is ignored.
                it.scoreValResults?.forEach {
                    when (it?.score) {
                        10 -> {
                            scoreCommentViewOne.setProgress(it.ratio);
                        }

                        8 -> {
                            scoreCommentViewTow.setProgress(it.ratio);
                        }

                        6 -> {
                            scoreCommentViewThree.setProgress(it.ratio);
                        }

                        4 -> {
                            scoreCommentViewFour.setProgress(it.ratio);
                        }

                        2 -> {
                            scoreCommentViewFive.setProgress(it.ratio);
                        }
                    }
                }
                // A stored score marks the user as already rated, so the next rating will not open
                // the comment dialog automatically.
                if (it.myScore == null) {
                    tvScore.text = getString(R.string.score_my_df)
                } else {
                    needScoreInit = false
                    scoreView.setScore(it.getMyScoreViewCount(it.myScore!!));
                    tvScore.text = getString(R.string.score_my_ydf)
                }
            }

        }

        scoreViewModel.commentCount.observe(this) {
            setMsgCount(it)
        }

        // A null page means the request failed: on page 1 the whole page shows the network error,
        // while later pages only mark load-more as failed.
        scoreViewModel.msgPage.observe(this) {
            mViewBinding.refreshLayout.isRefreshing = false
            if (it == null) {
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    msgAdapter.loadMoreModule.loadMoreFail()
                }
                return@observe
            }
            // Page 1 replaces the list, e.g. after a sort change or a refresh; later pages append.
            if (it.page == 1) {
                msgList.clear()
            }
            //加载评论列表数据
            msgList.addAll(it.list)
            // Since the empty view is the header, it is switched instead of removed, and the
            // header position offset stays fixed.
            if (msgList.isEmpty()) {
                emptyStatusView.showEmptyView()
            } else {
                emptyStatusView.showContentView()
            }
            mViewBinding.refreshLayout.isRefreshing = false
            // pageNum advances only when more pages exist; otherwise load-more is ended and no
            // further page is requested.
            if (it.hasNextPage) {
                pageNum = it.page + 1;
                msgAdapter.loadMoreModule.loadMoreComplete()
            } else {
                msgAdapter.loadMoreModule.loadMoreEnd()
            }

            msgAdapter.notifyDataSetChanged()

        }
    }

    private fun showEmojiCommentDialog() {
        // The stored score is converted for display and passed to the dialog; with no option
        // loaded yet, the score is null.
        val myScore = scoreOption?.getMyScoreViewCount(scoreOption?.myScore ?: 0)
        showMsgDialog(myScore, DialogMsgDialog.MODE_EMOJI)
    }

    private fun showCommentDialog() {
        val myScore = scoreOption?.getMyScoreViewCount(scoreOption?.myScore ?: 0)
        showMsgDialog(myScore)
    }

    private fun showReplyDialog(item: ScoreMsgBean, topCommId: String?) {
        val myScore = scoreOption?.getMyScoreViewCount(scoreOption?.myScore ?: 0)
        showMsgDialog(myScore, null, item, topCommId)
    }

    private fun showImageCommentDialog() {
        val myScore = scoreOption?.getMyScoreViewCount(
            scoreOption?.myScore ?: 0
        )
        showMsgDialog(myScore, DialogMsgDialog.MODE_IMAGE)
    }

    /**
     * Reuses the open dialog when the target is unchanged, keeping the draft and only applying the
     * new mode and score. A reply gets a new dialog when none exists or when it targets another
     * comment; a top-level comment gets one when none exists or when the last dialog was a reply.
     * On dismiss, the dialog's text is copied back into the input bar.
     */
    private fun showMsgDialog(
        score: Int? = null, type: Int? = null, item: ScoreMsgBean? = null, topCommId: String? = null
    ) {
        val challenge = getString(R.string.score_msg_hint)
        if (item != null) {
            var replay = true
            if (msgDialog != null) {
                replay = (replyCommentId == null || replyCommentId != item.id)
            }
            Logger.d("回复评论 ${replyCommentId} ${item.id} ${replay}")
            if (replay) {
                replyCommentId = item.id
                msgDialog = DialogMsgDialog(
                    this, item.userName, pageTitle, score, challenge, type,
                    requireText = false, { submitScore(it) }, { submitReply(it, item, topCommId) },
                    commonVideModel
                )
                // The input bar is cleared because a new dialog starts with an empty draft.
                mViewBinding.tvInput.text = ""
            } else {
                msgDialog?.applyMode(type, score)
            }
        } else {
            var send = true;
            if (msgDialog != null) {
                send = !(replyCommentId == null)
            }
            Logger.d("发送评论  ${replyCommentId}  ${send}")
            if (send) {
                replyCommentId = null;
                msgDialog = DialogMsgDialog(
                    this,
                    title = pageTitle,
                    score = score,
                    hint = challenge,
                    mode = type,
                    requireText = false,
                    scoreCallback = { submitScore(it) },
                    onSend = { submitComment(it) },
                    videoModel = commonVideModel
                )
                mViewBinding.tvInput.text = ""
            } else {
                msgDialog?.applyMode(type, score)
            }
        }
        msgDialog?.setOnDismissListener {
            mViewBinding.tvInput.setText(msgDialog?.buildMessageText())
        }
        msgDialog?.show()
    }


    /**
     * Converts the star count (1 to 5) to the server scale: 3 stars sends 6, 5 sends 10, and any
     * value outside 2 to 5 sends 2.
     */
    private fun submitScore(score: Int) {
        // 星级换算为分值
        val viewScore = when (score) {
            2 -> 4
            3 -> 6
            4 -> 8
            5 -> 10
            else -> {
                2
            }
        }
        scoreViewModel.saveScore(
            ScoreMsgAddParams(
                optionId = detailId,
                reply = false,
                score = viewScore,
                scoreId = scoreOption?.scoreId
            )
        )
    }

    /**
     * On success the draft is dropped and the header and page 1 reload, so the new comment and
     * updated counts appear.
     */
    private fun submitComment(bean: ShowMsgBean) {
        val params = ScoreMsgAddParams(
            scoreId = scoreOption?.scoreId,
            optionId = detailId,
            content = bean.comment,
            imgUrl = bean.img,
            reply = false
        )
        scoreViewModel.addComment(params) {
            clearInput()
            reloadData()
        }
    }

    /**
     * Same as submitComment but flagged as a reply, carrying the target comment's id, its author
     * and the top-level comment id.
     */
    private fun submitReply(bean: ShowMsgBean, scoreMsg: ScoreMsgBean, replyCommId: String?) {
        val params = ScoreMsgAddParams(
            scoreId = scoreOption?.scoreId,
            optionId = detailId,
            content = bean.comment,
            imgUrl = bean.img,
            reply = true,
            replyId = scoreMsg.id.toString(),
            replyUserId = scoreMsg.userId,
            topCommId = replyCommId
        )
        scoreViewModel.addComment(params) {
            clearInput()
            reloadData()
        }
    }

    private fun reloadData() {
        scoreViewModel.refreshScoreOption(detailId)
        loadMsgList(true)
    }


    /**
     * With no parentPosition, removes a top-level comment at adapter position `position`.
     * Otherwise removes a reply and any replies pointing to it from the parent's list, then
     * promotes the first remaining reply as the preview. Finally it reloads that parent's first 3
     * replies from the server.
     */
    private fun removeMsg(commentId: String?, parentPosition: Int? = null, position: Int) {
        if (parentPosition == null) {
            msgList.removeAt(position - 1)
            msgAdapter.notifyDataSetChanged();
        } else {
            val msgBean = msgList[parentPosition - 1]
            if (commentId == msgBean.replyResult?.id) {
                msgList[parentPosition - 1].replyResult = null;
            }
            if (!msgBean.replyResultList.isNullOrEmpty()) {
                msgList[parentPosition - 1].replyResultList =
                    msgBean.replyResultList?.filter { it.replyId != commentId && it.id != commentId }
                        ?.toMutableList();
                if (msgList[parentPosition - 1].replyResult == null) {
                    if (!msgList[parentPosition - 1].replyResultList.isNullOrEmpty()) {
                        msgList[parentPosition - 1].replyResult =
                            msgList[parentPosition - 1].replyResultList!![0]
                    }
                }
            }
            // Paging restarts at 1, so the refetch callback below replaces the reply list rather
            // than appending to it.
            msgList[parentPosition - 1].pageNum = 1;
            msgList[parentPosition - 1].isOpen = false;
            msgAdapter.notifyItemChanged(parentPosition);
            scoreViewModel.loadMessagePage(1, 3, msgList[parentPosition - 1].id, type = sortType) {
                if (msgList[parentPosition - 1].pageNum == 1) {
                    msgList[parentPosition - 1].replyResultList = mutableListOf()
                }
                msgList[parentPosition - 1].replyResultList?.addAll(it.list)
                if (msgList[parentPosition - 1].replyResult == null) {
                    msgList[parentPosition - 1].replyResult =
                        msgList[parentPosition - 1].replyResultList?.firstOrNull()
                }
                msgList[parentPosition - 1].hasNextPage = it.hasNextPage
                if (it.hasNextPage) {
                    msgList[parentPosition - 1].pageNum = it.page + 1
                }
                msgAdapter.notifyItemChanged(parentPosition);
            }
        }
    }

    private fun clearInput() {
        msgDialog = null
        mViewBinding.tvInput.text = ""
    }

    /**
     * Without refresh, the request uses pageNum as already advanced by the msgPage observer.
     */
    private fun loadMsgList(refresh: Boolean? = false) {
        if (refresh == true) {
            pageNum = 1
        }
        scoreViewModel.loadScoreMsgs(pageNum, Keys.PAGE_SIZE, detailId, sortType)
    }

    override fun onLoadMore() {
        loadMsgList(false)
    }


    /**
     * Pull-to-refresh reloads the header with fetchScoreOption, while reloadData and retry use
     * refreshScoreOption.
     */
    private fun refreshData() {
        scoreViewModel.fetchScoreOption(detailId)
        loadMsgList(true)
    }

    /**
     * Zero or negative counts show as blank; positive counts are formatted by
     * ShowDetailBean.getNum.
     */
    private fun setMsgCount(count: Int) {
        if (count > 0) {
            mViewBinding.tvMsg.text = ShowDetailBean.getNum(count)
        } else {
            mViewBinding.tvMsg.text = ""
        }
    }


    /**
     * Each sort selector highlights its tab, stores the sort key and reloads from page 1, and
     * reply loads use that key too.
     */
    private fun selectOldSort() {
        updateSortTab(mViewBinding.tvLast, true)
        updateSortTab(mViewBinding.tvHot, false)
        updateSortTab(mViewBinding.tvNew, false)
        sortType = SORT_OLD
        loadMsgList(true)
    }

    private fun selectNewSort() {
        updateSortTab(mViewBinding.tvLast, false)
        updateSortTab(mViewBinding.tvHot, false)
        updateSortTab(mViewBinding.tvNew, true)
        sortType = SORT_NEW
        loadMsgList(true)
    }

    private fun selectHotSort() {
        updateSortTab(mViewBinding.tvLast, false)
        updateSortTab(mViewBinding.tvHot, true)
        updateSortTab(mViewBinding.tvNew, false)
        sortType = SORT_HOT
        loadMsgList(true)
    }

    /**
     * The selected tab uses color_333333 and the others use color_999999.
     */
    private fun updateSortTab(view: TextView, sel: Boolean) {
        if (sel) {
            view.setTextColor(resources.getColor(R.color.color_333333))
        } else {
            view.setTextColor(resources.getColor(R.color.color_999999))
        }
    }
}
