/*
 * Shows a team group chat: the member avatar row is loaded once, and the message list is fetched
 * on open and polled every four seconds while the screen is resumed. Each fetch decodes the
 * message payloads, merges in local pending drafts and sorts them, and redraws the list only when
 * something changed. It then reports the highest sequence as read. Sending adds a pending bubble
 * at once, and the silent reload that follows swaps it for the server copy. ChatListScroller
 * decides whether a redraw sticks to the bottom or keeps the reader's place.
 */
package com.dratetia.mall.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.partner.TeamMemberBean
import com.dratetia.mall.bean.partner.TeamMessageBean
import com.dratetia.mall.databinding.ActivityTeamChatBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.PartnerViewModel
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.util.httpImg

import me.jessyan.autosize.utils.AutoSizeUtils

import org.json.JSONObject

import java.util.IdentityHashMap

/**
 * 小队群聊：顶部展示小队成员头像，消息按左右气泡排列，输入框发送消息。
 */
class TeamChatActivity : BaseActivity<ActivityTeamChatBinding>() {

    /** 依次尝试的拉取参数；当前参数拉不到消息时切换到下一组。 */
    private val modes = arrayOf(
        Pair(1, 0),
        Pair(0, 0),
        Pair(1, Int.MAX_VALUE),
    )
    /**
     * Index into modes, used by load. It only moves forward and is never reset, so once a fallback
     * pair is chosen, every later poll keeps using it.
     */
    private var modeIndex = 0

    @get:ViewModel
    private val viewModel: PartnerViewModel by lazy { ViewModelProvider(this)[PartnerViewModel::class.java] }

    /**
     * This is empty when the extra is missing, and initView then treats the chat as nonexistent
     * and finishes.
     */
    private val channelId: String by lazy { intent.getStringExtra("ID") ?: "" }

    /**
     * The adapter wraps this same list, so it is mutated in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private val messages = ArrayList<TeamMessageBean>()

    private val adapter: MsgAdapter by lazy { MsgAdapter(messages) }

    /** Highest messageSeq on screen when each pending draft was sent. */
    private val draftBaseline = IdentityHashMap<TeamMessageBean, Long>()

    /**
     * Set while a send is in flight, so repeated taps or editor actions cannot post the same draft
     * twice.
     */
    private var sending = false

    /** 列表滚动托管：贴底跟随、刷新时保持当前位置。 */
    private lateinit var listScroller: ChatListScroller

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Checked inside pollTask so that a run already queued when onPause clears the flag does not
     * reschedule itself.
     */
    private var polling = false

    private val pollTask: Runnable = object : Runnable {
        override fun run() {
            if (!polling) return
            load(silent = true)
            // The task re-posts itself, which keeps a four-second loop going until onPause removes
            // it.
            handler.postDelayed(this, 4_000)
        }
    }

    override fun setImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .titleBar(R.id.titleBar)
            .statusBarAlpha(0f)
            .keyboardEnable(true)
            .init()
    }

    override fun initView() {
        super.initView()
        val title = intent.getStringExtra("TITLE")?.trim().orEmpty()
        mViewBinding.titleBar.let {
            // The intent title is only a first guess; load replaces it with the server's channel
            // name whenever one comes back non-blank.
            it.setTitle(title.ifBlank { "小队群聊" })
            it.setBackClick { finish() }
            // 顶部右侧"举报"按钮，点击跳转举报页。
            it.setMoreText(
                "举报",
                textColor = R.color.color_8100A3
            ) {
                ChatReportActivity.gotoThis(this, channelId, 2)
            }
        }
        mViewBinding.rvList.adapter = adapter
        // The scroller is built before the empty-id check below, so it exists even when the
        // activity finishes right away.
        listScroller = ChatListScroller(
            mViewBinding.rvList,
            mViewBinding.etDraft.parent as View
        ).also { it.attach(mViewBinding.root) }
        mViewBinding.btnSend.setOnClickListener { sendDraft() }
        mViewBinding.etDraft.setOnEditorActionListener { _, _, _ ->
            sendDraft()
            true
        }
        mViewBinding.etDraft.setOnFocusChangeListener { _, has ->
            if (has) listScroller.onInputFocus()
        }

        if (channelId.isEmpty()) {
            toastShort("群聊不存在")
            finish()
            return
        }
        loadMembers()
        load(silent = false)
    }

    override fun onDestroy() {
        // This guards against destroy running before initView ever assigned the scroller.
        if (::listScroller.isInitialized) {
            listScroller.release()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        polling = true
        // Removing any queued run first keeps repeated resumes from stacking several polling
        // loops.
        handler.removeCallbacks(pollTask)
        handler.postDelayed(pollTask, 4_000)
    }

    override fun onPause() {
        polling = false
        handler.removeCallbacks(pollTask)
        super.onPause()
    }

    /** 顶部成员行：拉取小队成员并展示一行头像。 */
    private fun loadMembers() {
        viewModel.teamMembers(channelId) { members ->
            if (isFinishing) return@teamMembers
            // A null member list is treated as empty, which hides the whole member section.
            showMembers(members.orEmpty())
        }
    }

    private fun showMembers(members: List<TeamMemberBean>) {
        val row = mViewBinding.llMemberRow
        row.removeAllViews()
        if (members.isEmpty()) {
            mViewBinding.llMembers.gone()
            return
        }
        mViewBinding.llMembers.visible()
        mViewBinding.tvMemberCount.text = "小队成员 ${members.size}人"
        members.forEach { row.addView(memberChip(it)) }
    }

    private fun memberChip(member: TeamMemberBean): LinearLayout {
        val context = this
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT,
            ).apply {
                // Sizes go through pt2px so the chip scales with the screen; for example, this
                // 12pt gap becomes the pixel margin between chips.
                marginEnd = AutoSizeUtils.pt2px(context, 12f)
            }
        }
        val size = AutoSizeUtils.pt2px(context, 32f)
        val avatar = RoundedImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
            isOval = true
        }
        Glide.with(avatar)
            .load(member.avatar?.httpImg())
            .error(R.drawable.ic_user_def_avatar)
            .placeholder(R.drawable.ic_user_def_avatar)
            .into(avatar)
        val name = TextView(context).apply {
            // A null or blank user name shows the fallback label rather than an empty caption.
            val n = member.userName?.takeIf { it.isNotBlank() } ?: "钓友"
            text = n
            setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(context, 10f).toFloat())
            setTextColor(android.graphics.Color.parseColor("#666666"))
            maxWidth = AutoSizeUtils.pt2px(context, 56f)
            maxLines = 1
            ellipsize = android.text.TextUtils.TruncateAt.END
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT,
            ).apply {
                topMargin = AutoSizeUtils.pt2px(context, 4f)
            }
        }
        box.addView(avatar)
        box.addView(name)
        box.setOnClickListener { PersonalCenterActivity.start(this, member.userId) }
        return box
    }

    private fun load(silent: Boolean) {
        if (channelId.isEmpty()) return
        // The coerceIn clamp keeps the lookup inside the three pairs even if modeIndex were pushed
        // past the end.
        val (unread, max) = modes[modeIndex.coerceIn(0, modes.lastIndex)]
        viewModel.teamMessages(channelId, unread, max) { result ->
            if (isFinishing) return@teamMessages
            val list = result.page?.messages
            // A mode switch happens only on a successful, empty, non-silent fetch, so polling
            // never changes modes.
            if (result.ok && (list.isNullOrEmpty()) && !silent) {
                // all() is true on an empty list. On first open with nothing loaded, an empty
                // result therefore moves from pair 0 to pair 1, then to pair 2, and after that the
                // empty list is applied.
                val allPending = messages.all { it.pending }
                if (allPending && modeIndex < modes.lastIndex) {
                    modeIndex++
                    load(silent = silent)
                    return@teamMessages
                }
            }
            // A failed fetch leaves the current list untouched. The toast appears only for a
            // visible load with nothing on screen yet.
            if (!result.ok) {
                if (!silent && messages.isEmpty()) toastShort("消息加载失败")
                return@teamMessages
            }

            val title = result.page?.channelName?.trim().orEmpty()
            if (title.isNotEmpty()) mViewBinding.titleBar.setTitle(title)

            applyMessages(list.orEmpty())
        }
    }

    private fun applyMessages(rows: List<TeamMessageBean>) {
        val pending = messages.filter { it.pending }
        // Rows whose payload decodes to blank text are dropped here, before the merge.
        val next = rows.mapNotNull { prepare(it) }
            .toMutableList()
            .apply {
                pending.forEach { draft ->
                    val base = draftBaseline[draft] ?: 0L
                    val exists = any {
                        it.mine && it.text == draft.text && (it.messageSeq ?: Long.MAX_VALUE) > base
                    }
                    if (!exists) add(draft) else draftBaseline.remove(draft)
                }
            }
            .sortedWith(
                compareBy<TeamMessageBean> { it.timestamp ?: 0L }
                    .thenBy { it.messageSeq ?: 0L }
            )
            .toMutableList()

        // Skipping identical results keeps the four-second poll from redrawing the list and moving
        // the scroll position.
        if (!sameThread(messages, next)) {
            // The position is decided before messages is cleared. The reader counts as at the
            // bottom if the list was empty or the scroller is following the bottom.
            val atBottom = messages.isEmpty() || listScroller.followBottom
            val savedState = if (!atBottom) {
                // When the reader has scrolled up, the layout manager state is saved before the
                // data swap and restored after notifyDataSetChanged, so the visible rows stay put.
                mViewBinding.rvList.layoutManager?.onSaveInstanceState()
            } else null
            if (!atBottom) {
                listScroller.holdPlace()
            }
            messages.clear()
            messages.addAll(next)
            if (atBottom && messages.isNotEmpty()) {
                listScroller.pin(messages.lastIndex)
            }
            adapter.notifyDataSetChanged()
            if (!atBottom && savedState != null) {
                mViewBinding.rvList.layoutManager?.onRestoreInstanceState(savedState)
            }
        }

        if (messages.isEmpty()) mViewBinding.tvEmpty.visible() else mViewBinding.tvEmpty.gone()
        // The read mark is sent after every apply, including unchanged polls, using the largest
        // positive messageSeq present; drafts have none.
        messages.mapNotNull { it.messageSeq }.maxOrNull()?.let {
            if (it > 0) viewModel.markTeamRead(channelId, it)
        }
    }

    private fun sameThread(
        current: List<TeamMessageBean>,
        next: List<TeamMessageBean>,
    ): Boolean {
        // The comparison is by position, so a change in order alone also counts as a different
        // thread.
        if (current.size != next.size) return false
        for (i in current.indices) {
            val a = current[i]
            val b = next[i]
            if (a.messageSeq != b.messageSeq ||
                a.text != b.text ||
                a.mine != b.mine ||
                a.pending != b.pending ||
                a.timestamp != b.timestamp ||
                a.fromUid != b.fromUid
            ) {
                return false
            }
        }
        return true
    }

    private fun prepare(row: TeamMessageBean): TeamMessageBean? {
        val text = decodePayload(row.payload)
        if (text.isBlank()) return null
        val me = UserRepository.getLoginUser()?.userId
        // The row is updated in place: its decoded text is stored, and it is marked as mine only
        // when a logged-in user id exists and equals fromUid.
        return row.apply {
            this.text = text
            mine = !me.isNullOrBlank() && me == row.fromUid
        }
    }

    private fun sendDraft() {
        val text = mViewBinding.etDraft.text?.toString()?.trim().orEmpty()
        // Blank input, an ongoing send, or a missing channel all make the tap do nothing, and the
        // input box keeps its text.
        if (text.isEmpty() || sending || channelId.isEmpty()) return
        sending = true
        val user = UserRepository.getLoginUser()
        val draft = TeamMessageBean().apply {
            fromUid = user?.userId
            nickName = user?.nickname
            pic = user?.avatar
            this.text = text
            mine = true
            pending = true
            timestamp = System.currentTimeMillis() / 1000
        }
        // The draft is shown immediately and pinned to the bottom. It stays marked pending until
        // applyMessages finds its server copy.
        draftBaseline[draft] = messages.mapNotNull { it.messageSeq }.maxOrNull() ?: 0L
        messages.add(draft)
        adapter.notifyDataSetChanged()
        mViewBinding.tvEmpty.gone()
        listScroller.followBottom = true
        listScroller.pin(messages.lastIndex)

        viewModel.sendTeamMessage(channelId, text) { ok ->
            sending = false
            if (!ok) {
                // On failure only this draft is taken out by reference, and the text stays in the
                // input box for another try.
                messages.remove(draft)
                draftBaseline.remove(draft)
                adapter.notifyDataSetChanged()
                if (messages.isEmpty()) mViewBinding.tvEmpty.visible()
                return@sendTeamMessage
            }
            mViewBinding.etDraft.setText("")
            // This reload is silent, so an empty result here cannot trigger a mode switch.
            load(silent = true)
        }
    }

    private fun decodePayload(payload: String?): String {
        if (payload.isNullOrBlank()) return ""
        // The payload is first read as JSON text. If that yields nothing, it is Base64-decoded as
        // UTF-8 and read again. Anything else ends up as an empty string, which makes prepare drop
        // the row.
        contentOf(payload)?.let { return it }
        try {
            val decoded = String(Base64.decode(payload, Base64.DEFAULT), Charsets.UTF_8)
            contentOf(decoded)?.let { return it }
        } catch (_: Exception) {
        }
        return ""
    }

    private fun contentOf(raw: String): String? {
        val text = raw.trim()
        // Only text starting with "{" is parsed. A parsed object without a content key gives null,
        // so the Base64 attempt still runs.
        if (!text.startsWith("{")) return null
        return try {
            val json = JSONObject(text)
            if (json.has("content")) json.optString("content") else null
        } catch (_: Exception) {
            null
        }
    }

    private fun openUser(uid: String?) {
        // A blank sender id makes the avatar tap do nothing.
        if (uid.isNullOrBlank()) return
        PersonalCenterActivity.start(this, uid)
    }

    /** 列表适配器：按发送方左右对齐气泡。 */
    private inner class MsgAdapter(data: MutableList<TeamMessageBean>) :
        BaseQuickAdapter<TeamMessageBean, BaseViewHolder>(R.layout.item_team_message, data) {

        /**
         * Rows are recycled, so every branch sets visibility, gravity and colors explicitly rather
         * than relying on the view's previous state.
         */
        override fun convert(holder: BaseViewHolder, item: TeamMessageBean) {
            val mine = item.mine
            val ivLeft = holder.getView<RoundedImageView>(R.id.iv_left)
            val ivRight = holder.getView<RoundedImageView>(R.id.iv_right)
            val llRow = holder.getView<LinearLayout>(R.id.ll_row)
            val llBody = holder.getView<LinearLayout>(R.id.ll_body)
            val tvName = holder.getView<TextView>(R.id.tv_name)
            val tvText = holder.getView<TextView>(R.id.tv_text)

            // Bubbles of mine always show the logged-in user's current avatar, not the avatar
            // stored on the message.
            val myAvatar = UserRepository.getLoginUser()?.avatar

            if (mine) {
                ivLeft.gone()
                ivRight.visible()
                tvName.gone()
                llRow.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                llBody.gravity = Gravity.END
                Glide.with(this@TeamChatActivity)
                    .load(myAvatar?.httpImg())
                    .placeholder(R.drawable.ic_user_def_avatar)
                    .error(R.drawable.ic_user_def_avatar)
                    .into(ivRight)
            } else {
                ivRight.gone()
                ivLeft.visible()
                tvName.visible()
                tvName.text = item.nickName?.takeIf { it.isNotBlank() } ?: "钓友"
                llRow.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                llBody.gravity = Gravity.START
                Glide.with(this@TeamChatActivity)
                    .load(item.pic?.httpImg())
                    .placeholder(R.drawable.ic_user_def_avatar)
                    .error(R.drawable.ic_user_def_avatar)
                    .into(ivLeft)
                ivLeft.setOnClickListener { openUser(item.fromUid) }
            }

            tvText.background = GradientDrawable().apply {
                cornerRadius = AutoSizeUtils.pt2px(this@TeamChatActivity, 12f).toFloat()
                // Bubbles of mine use the accent color with white text; all others are white with
                // dark text.
                setColor(if (mine) android.graphics.Color.parseColor("#8100A3") else 0xFFFFFFFF.toInt())
            }
            tvText.text = item.text
            tvText.setTextColor(if (mine) 0xFFFFFFFF.toInt() else android.graphics.Color.parseColor("#0A0A0B"))
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {}

    companion object {

        fun gotoThis(context: Context, cid: String?, title: String?) {
            val id = cid?.trim().orEmpty()
            // A null or blank id starts nothing, which means the chat screen is only opened with
            // an id.
            if (id.isEmpty()) return
            val intent = Intent(context, TeamChatActivity::class.java).apply {
                putExtra("ID", id)
                putExtra("TITLE", title)
                // FLAG_ACTIVITY_NEW_TASK is needed when the caller is not an Activity, such as an
                // application or service context, because Android requires it to start an activity
                // from outside an activity task.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
