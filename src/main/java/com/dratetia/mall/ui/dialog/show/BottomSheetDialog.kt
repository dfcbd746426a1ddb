package com.dratetia.mall.ui.dialog.show

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.bean.show.ShowMsgBean
import com.dratetia.mall.constants.Keys
import com.dratetia.mall.databinding.DialogShowMsgBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.show.adapter.SquareDetailMsgAdapter
import com.dratetia.mall.widget.show.ShowVideoMsgTopView

/**
 * The comment sheet of a video: the post's author and comment count on top, the comments with
 * their replies below, paged, and the input bar. Writing and replying go to [onComment] with the
 * comment replied to (null for a new comment), the input mode (null text, 1 image, 2 emoji) and the
 * id of the top comment whose replies change. The defaults give the no-argument constructor the
 * system rebuilds a restored sheet with; such a sheet has none of its host's arguments and closes.
 */
class BottomSheetDialog(
    private val hostActivity: Activity? = null,
    private val showId: String = "",
    private val userId: String? = null,
    private val bean: ShowInfoBean? = null,
    private val showViewModel: ShowViewModel? = null,
    commonVideModel: CommonVideModel? = null,
    private var draftText: String? = null,
    private val onComment: (ShowMsgBean?, Int?, Int?) -> Unit = { _, _, _ -> }
) : BaseBottomSheetDialog() {

    private var binding: DialogShowMsgBinding? = null
    private var header: ShowVideoMsgTopView? = null
    private val msgList = mutableListOf<ShowMsgBean>()
    private var page = 1
    private val msgAdapter by lazy {
        SquareDetailMsgAdapter(hostActivity!!, showId, showViewModel!!, msgList, false, null) { item, headerCommentId ->
            onComment(item, null, headerCommentId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (hostActivity == null || showViewModel == null) return View(inflater.context).also { dismiss() }
        val b = DialogShowMsgBinding.inflate(inflater, container, false)
        binding = b
        msgAdapter.userId = userId
        if (bean != null) {
            header = ShowVideoMsgTopView(hostActivity).also {
                it.setDate(hostActivity, bean, showViewModel)
                it.setMsgCount(bean.commentCount)
                msgAdapter.addHeaderView(it)
            }
        }
        b.rvList.adapter = msgAdapter
        msgAdapter.loadMoreModule.setOnLoadMoreListener { loadData(false) }
        b.tvInput.setOnClickListener { onComment(null, null, null) }
        b.ivInputImg.setOnClickListener { onComment(null, 1, null) }
        b.ivInputEmoj.setOnClickListener { onComment(null, 2, null) }
        setInputText(draftText)
        showViewModel.showMsgPage.observe(viewLifecycleOwner) { msgPage ->
            if (msgPage == null) {
                msgAdapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            if (msgPage.page == 1) msgList.clear()
            msgList.addAll(msgPage.list)
            msgAdapter.notifyDataSetChanged()
            if (msgPage.hasNextPage) {
                page = msgPage.page + 1
                msgAdapter.loadMoreModule.loadMoreComplete()
            } else {
                msgAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        loadData(true)
        return b.root
    }

    /** Loads the first page again when [refresh], else the next page. */
    fun loadData(refresh: Boolean) {
        if (refresh) page = 1
        showViewModel?.loadShowMessages(showId, page, Keys.PAGE_SIZE)
    }

    /** Shows the unsent text, or the input hint when there is none. */
    fun setInputText(text: String?) {
        draftText = text
        val tvInput = binding?.tvInput ?: return
        if (text.isNullOrEmpty()) {
            tvInput.text = null
        } else {
            tvInput.text = text
        }
    }

    fun setCommentCount(count: Int?) {
        header?.setMsgCount(count)
    }

    fun updateFollowStatus(follow: Boolean?, userId: String?) {
        header?.setFollow(userId, follow)
    }

    /** Replaces the replies under the top comment [commentId]. */
    fun updateSecondComments(commentId: Int?, list: List<ShowMsgBean>?) {
        val index = msgList.indexOfFirst { it.commentId == commentId }
        if (index < 0) return
        msgList[index].secondComment = list?.toMutableList()
        msgAdapter.notifyItemChanged(index + msgAdapter.headerLayoutCount)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        header = null
    }
}
