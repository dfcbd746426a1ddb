/*
 * Shows a paged list of chat conversations, restarting from page 1 on every resume or
 * pull-to-refresh and appending the next page when the user scrolls near the end. Every request
 * goes through ChatViewModel.conversationPage, and its callback is matched against loadToken so
 * only the newest request updates the list, the paging state and the loading flag. A tap opens a
 * group or private chat, and a long press confirms deletion through deleteConversation and then
 * drops the matching rows locally. SessionAdapter renders each row from the session's newest
 * recent message, and a home button is laid over the screen when the activity is started with the
 * merchant-center extra.
 */
package com.dratetia.mall.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.getStatusBarHeight
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.partner.TeamMessageBean
import com.dratetia.mall.bean.user.ChatSessionBean
import com.dratetia.mall.databinding.ActivityChatSessionBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.ChatViewModel
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.openMerchantAppHome

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.max

import me.jessyan.autosize.utils.AutoSizeUtils

import org.json.JSONObject

class ChatSessionActivity : BaseActivity<ActivityChatSessionBinding>() {

    @get:ViewModel
    private val chatViewModel: ChatViewModel by lazy {
        ViewModelProvider(this).get(ChatViewModel::class.java)
    }
    /**
     * Backing list shared with the adapter, so every change to it is followed by
     * notifyDataSetChanged and showEmpty.
     */
    private val sessions = mutableListOf<ChatSessionBean>()
    private val adapter: SessionAdapter by lazy { SessionAdapter(sessions) }
    /**
     * Page to request next; it advances only after a response that reports more pages.
     */
    private var page = 1
    private var hasNext = true
    /**
     * Blocks scroll-triggered loads while a request is pending; only the callback of the newest
     * request clears it.
     */
    private var loading = false

    // Increased per request so that late responses of older requests are ignored
    private var loadToken = 0

    override fun setImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .titleBar(R.id.titleBar)
            .statusBarAlpha(0f)
            .init()
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setTitle("聊天消息")
        mViewBinding.titleBar.setBackClick { finish() }
        mViewBinding.rvList.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvList.adapter = adapter
        // Resets paging and loads silently, so the swipe spinner is the only indicator; old rows
        // stay until the response clears them.
        mViewBinding.refresh.setOnRefreshListener {
            page = 1
            hasNext = true
            load(silent = true)
        }

        adapter.setOnItemClickListener { _, _, position ->
            open(sessions.getOrNull(position))
        }

        adapter.setOnItemLongClickListener { _, _, position ->
            val session = sessions.getOrNull(position) ?: return@setOnItemLongClickListener true
            confirmDelete(session)
            true
        }
        mViewBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Skips upward and zero-distance scrolls, and also stops once a load is pending or
                // the last page has been reached.
                if (dy <= 0 || loading || !hasNext) return
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // Loads when the last visible row is within two of the end, e.g. with 20 rows it
                // fires once index 18 is visible.
                if (layoutManager.findLastVisibleItemPosition() < sessions.size - 2) return
                load(silent = true)
            }
        })

        attachMerchantHomeIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        page = 1
        hasNext = true
        // The first display uses the loading indicator because the list is empty, and later
        // resumes refresh silently over the shown rows.
        load(silent = sessions.isNotEmpty())
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {}

    private fun load(silent: Boolean) {
        // A stale callback returns before touching any state, so loading stays true until the
        // newest request answers.
        val token = ++loadToken
        loading = true
        val requestPage = page
        // Page size is 20; the third argument is true only for a non-silent load into an empty
        // list.
        chatViewModel.conversationPage(
            requestPage,
            20,
            !silent && sessions.isEmpty()
        ) { result ->
            if (token != loadToken) return@conversationPage
            loading = false
            mViewBinding.refresh.isRefreshing = false
            // On failure the current rows are kept, and the toast appears only when there is
            // nothing to show.
            if (result == null) {
                if (sessions.isEmpty()) toastShort("聊天消息加载失败")
                showEmpty()
                return@conversationPage
            }
            // Uses records unless it is null or empty, then falls back to list; both missing gives
            // no rows.
            val records = result.records.takeIf { !it.isNullOrEmpty() } ?: result.list.orEmpty()
            // The list is cleared only when page 1 arrives, so a refresh never blanks the screen
            // while it waits.
            if (requestPage == 1) sessions.clear()
            sessions.addAll(records)
            adapter.notifyDataSetChanged()
            // E.g. page 2 of 3 with 20 records gives hasNext true and page 3; a null page count
            // counts as 1, and an empty page always stops paging.
            hasNext = requestPage < (result.pages ?: 1) && records.isNotEmpty()
            if (hasNext) page = requestPage + 1
            showEmpty()
        }
    }

    private fun showEmpty() {
        if (sessions.isEmpty()) mViewBinding.tvEmpty.visible() else mViewBinding.tvEmpty.gone()
    }

    private fun open(item: ChatSessionBean?) {
        item ?: return
        val title = item.title()
        // Groups open by channelId, while private chats resolve the peer from the logged-in user's
        // id and refuse to open when none is found.
        if (item.isGroup) {
            TeamChatActivity.gotoThis(this, item.channelId, title)
        } else {
            val me = UserRepository.getLoginUser()?.userId.orEmpty()
            val peerId = item.peer(me)
            if (peerId.isEmpty()) {
                toastShort("暂无法打开该会话")
                return
            }
            PmActivity.gotoThis(this, peerId, title, item.pic, item.unread ?: 0)
        }
    }

    private fun confirmDelete(item: ChatSessionBean) {
        // Sessions with a blank channel id cannot be deleted and are ignored without a message.
        val channelId = item.channelId?.trim().orEmpty()
        if (channelId.isEmpty()) return

        AlertDialog.Builder(this)
            .setMessage("删除该聊天？")
            .setNegativeButton("取消", null)
            .setPositiveButton("删除") { _, _ ->
                val chatType = if (item.isGroup) 2 else 1
                chatViewModel.deleteConversation(channelId, chatType) { ok ->
                    if (!ok) {
                        toastShort("删除失败")
                        return@deleteConversation
                    }
                    // Removes every row with this channel id, including duplicates, and only after
                    // the server reports success.
                    sessions.removeAll { it.channelId == channelId }
                    adapter.notifyDataSetChanged()
                    showEmpty()
                }
            }
            .show()
    }

    private fun attachMerchantHomeIfNeeded() {
        // Only the presence of the extra matters, not its value.
        if (!intent.hasExtra("MERCHANT_CENTER_FOOTER")) return
        val root = findViewById<ViewGroup>(android.R.id.content) ?: return
        // The tag check keeps a second button from being added if this runs again.
        if (root.findViewWithTag<View>(MERCHANT_HOME_TAG) != null) return
        val ctx = this
        val size = AutoSizeUtils.pt2px(ctx, 44f)
        val topBar = AutoSizeUtils.dp2px(ctx, 46f)
        val home = ImageView(ctx).apply {
            tag = MERCHANT_HOME_TAG
            setImageResource(R.drawable.ic_mc_home)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            val pad = AutoSizeUtils.pt2px(ctx, 11f)
            setPadding(pad, pad, pad, pad)
            setOnClickListener { openMerchantAppHome() }
        }
        val lp = FrameLayout.LayoutParams(size, size).apply {
            gravity = Gravity.TOP or Gravity.START
            marginStart = size
            // The button sits below the status bar and is centred in the 46dp title bar, e.g. a
            // 40px button in a 46px bar gets a 3px offset; a button taller than the bar gets 0.
            topMargin = getStatusBarHeight() + ((topBar - size) / 2).coerceAtLeast(0)
        }
        home.elevation = AutoSizeUtils.dp2px(ctx, 8f).toFloat()
        root.addView(home, lp)
    }

    private class SessionAdapter(data: MutableList<ChatSessionBean>) :
        BaseQuickAdapter<ChatSessionBean, BaseViewHolder>(R.layout.item_chat_session, data) {

        override fun convert(holder: BaseViewHolder, item: ChatSessionBean) {
            val avatar = holder.getView<RoundedImageView>(R.id.iv_avatar)
            holder.setText(R.id.tv_name, item.title())
            holder.setText(R.id.tv_preview, preview(item))
            // Shows the later of the session timestamp and the newest recent message timestamp.
            holder.setText(R.id.tv_time, formatTime(shownTime(item)))
            // Groups always use the default avatar, and private chats load pic with the same
            // default as placeholder and error image.
            if (item.isGroup) {
                Glide.with(avatar).clear(avatar)
                avatar.setImageResource(R.drawable.ic_user_def_avatar)
            } else {
                Glide.with(avatar)
                    .load(item.pic?.httpImg())
                    .placeholder(R.drawable.ic_user_def_avatar)
                    .error(R.drawable.ic_user_def_avatar)
                    .into(avatar)
            }

            val unread = holder.getView<TextView>(R.id.tv_unread)
            val count = item.unread ?: 0
            if (count > 0) {
                unread.visible()
                // Counts above 99 are capped as "99+".
                unread.text = if (count > 99) "99+" else count.toString()
            } else {
                unread.gone()
            }
        }

        private fun newest(item: ChatSessionBean): TeamMessageBean? {
            // Picks the latest message by timestamp, breaking ties with messageSeq, with nulls
            // counted as 0; no recents gives null and an empty preview.
            return item.recents.orEmpty().maxWithOrNull(
                compareBy<TeamMessageBean> { it.timestamp ?: 0L }.thenBy { it.messageSeq ?: 0L }
            )
        }

        private fun preview(item: ChatSessionBean): String {
            val payload = newest(item)?.payload ?: return ""
            val data = decode(payload) ?: return ""
            // Types 2 and 3 show fixed labels, and any other type shows content or, when that is
            // blank, msg.
            return when (data.optInt("type")) {
                2 -> "[图片]"
                3 -> "[动图]"
                else -> data.optString("content").ifBlank { data.optString("msg") }
            }
        }

        // Payload is either plain JSON or Base64-encoded JSON
        private fun decode(payload: String): JSONObject? {
            return try {
                // Text starting with "{" after trimming is parsed as JSON and anything else is
                // Base64-decoded first; any failure yields null, so the preview is empty.
                val raw = if (payload.trim().startsWith("{")) {
                    payload
                } else {
                    String(Base64.decode(payload, Base64.DEFAULT), Charsets.UTF_8)
                }
                JSONObject(raw)
            } catch (e: Exception) {
                null
            }
        }

        private fun shownTime(item: ChatSessionBean): Long {
            return max(item.timestamp ?: 0L, newest(item)?.timestamp ?: 0L)
        }

        // Timestamps up to 10^12 are taken as seconds, larger ones as milliseconds
        private fun formatTime(raw: Long): String {
            if (raw <= 0L) return ""
            // E.g. raw 5 becomes 5000 ms, while values above 10^12 are used as milliseconds
            // unchanged.
            val millis = if (raw > 1_000_000_000_000L) raw else raw * 1000L
            val value = Date(millis)
            val now = Calendar.getInstance()
            val time = Calendar.getInstance().apply { timeInMillis = millis }
            // Today's messages show the hour and minute, and every other day, even in another
            // year, shows month and day.
            val pattern = if (
                now.get(Calendar.YEAR) == time.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR)
            ) "HH:mm" else "MM-dd"
            return SimpleDateFormat(pattern, Locale.getDefault()).format(value)
        }
    }

    companion object {
        private const val MERCHANT_HOME_TAG = "merchant_center_home"

        fun gotoThis(context: Context, fromMerchantCenter: Boolean = false) {
            val intent = Intent(context, ChatSessionActivity::class.java).apply {
                if (fromMerchantCenter) {
                    putExtra("MERCHANT_CENTER_FOOTER", 1)
                }
            }
            // Starting an activity from a non-Activity context requires the new-task flag.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
