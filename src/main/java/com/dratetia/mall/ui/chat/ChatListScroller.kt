/*
 * Keeps a chat list pinned to its newest message and keeps that message visible above the input
 * composer. attach installs the layout manager, a scroll listener and a global-layout listener on
 * the anchor, and release removes the listeners again. The shared followBottom flag is set by the
 * scroll listener and by the public calls, and scrollToLatest only moves the list while it is
 * true. fitComposer runs on every global layout and sets the list's bottom padding to the height
 * of the composer's overlap.
 */
package com.dratetia.mall.ui.chat

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** 聊天列表滚动控制：跟随最新消息滚到底部，并按编辑框位置调整列表底部内边距。 */
class ChatListScroller(
    private val list: RecyclerView,
    private val composer: View
) {

    /**
     * Installed only in attach, so scrollToLatest moves nothing until attach has run.
     */
    private val manager = LinearLayoutManager(list.context)
    private var root: View? = null
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * The list's own bottom padding at construction, restored when the composer barely overlaps.
     */
    private val basePad = list.paddingBottom

    var followBottom: Boolean = true   // 是否跟随最新消息滚到底部

    fun attach(anchor: View) {
        list.itemAnimator = null
        list.layoutManager = manager
        list.addOnScrollListener(scrollListener)

        root = anchor
        val l = ViewTreeObserver.OnGlobalLayoutListener { fitComposer() }
        keyboardListener = l
        anchor.viewTreeObserver.addOnGlobalLayoutListener(l)
    }

    /** 输入框获得焦点：恢复跟随并滚到最新消息。 */
    fun onInputFocus() {
        followBottom = true
        scrollToLatest()
    }

    /** 停止跟随底部，保持当前位置。 */
    fun holdPlace() {
        followBottom = false
    }

    /** 新消息入列表：恢复跟随并滚到最新消息；last 小于 0 时忽略。 */
    fun pin(last: Int) {
        if (last < 0) return
        followBottom = true
        scrollToLatest()
    }

    /** 跟随底部时滚到最后一条。 */
    private fun scrollToLatest() {
        // Posted so it runs after the pending layout and re-reads followBottom then, in case the
        // user scrolled away meanwhile.
        list.post {
            if (!followBottom || !list.isAttachedToWindow) return@post
            val last = (list.adapter?.itemCount ?: 0) - 1
            if (last >= 0) manager.scrollToPosition(last)
        }
    }

    fun release() {
        list.removeOnScrollListener(scrollListener)
        root?.let { view ->
            keyboardListener?.let { listener ->
                if (view.viewTreeObserver.isAlive) {
                    // Removing a listener from an observer that is no longer alive throws, so the
                    // alive check comes first.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            }
        }
        keyboardListener = null
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Layout-driven scrolls such as scrollToPosition report while idle, so only touch or
            // fling scrolls change followBottom.
            if (dy == 0 || recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) return
            when {
                dy < 0 -> followBottom = false           // 拉向旧消息 -> 停止跟随
                !recyclerView.canScrollVertically(1) -> followBottom = true // 滑到底 -> 重新跟随
            }
        }
    }

    /** 布局变化时按编辑框位置调整列表底部内边距，避免最新消息被遮挡。 */
    private fun fitComposer() {
        if (!list.isAttachedToWindow || !composer.isAttachedToWindow) return
        val listLocation = IntArray(2)
        val composerLocation = IntArray(2)
        list.getLocationOnScreen(listLocation)
        composer.getLocationOnScreen(composerLocation)
        if (composerLocation[1] <= listLocation[1]) return  // 编辑框不低于列表顶部，不调整

        // Overlap in pixels: list top 200, height 1000 and composer top 900 give 300. With basePad
        // 16, any overlap up to 24 falls back to 16.
        var pad = listLocation[1] + list.height - composerLocation[1]
        if (pad <= basePad + 8) pad = basePad
        // 差值在 8px 内视为无变化
        if (kotlin.math.abs(list.paddingBottom - pad) <= 8) return

        list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, pad)
    }
}
