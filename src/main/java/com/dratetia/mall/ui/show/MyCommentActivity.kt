/*
 * Shows the user's own post comments as a paged list of cards, each with the comment text, image
 * thumbnails, a snippet of the commented post, and the date and province. The view model's comment
 * live data drives the list: page one replaces the rows, later pages append, and the load-more
 * listener asks for pageNum. Image URLs come from the img field and from HTML, markdown or bare
 * links inside the comment text. The same regexes strip image markup from the text shown on the
 * card. Tapping a card opens its post, and the delete button removes a comment once the view
 * model's callback runs.
 */
package com.dratetia.mall.ui.show

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.show.ShowMsgBean
import com.dratetia.mall.databinding.ActivityMyCommentBinding
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.util.httpImg
import me.jessyan.autosize.utils.AutoSizeUtils
import org.json.JSONArray
import org.json.JSONObject
import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * 评价中心：我的评论。
 * 支持文字、图片与删除评价。
 */
class MyCommentActivity : BaseActivity<ActivityMyCommentBinding>() {

    companion object {
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, MyCommentActivity::class.java))
        }

        /** 从评论 img / comment HTML / markdown 提取图片地址 */
        private val imgTag = Regex("<img[^>]*src=[\"']([^\"']+)[\"'][^>]*>", RegexOption.IGNORE_CASE)
        /**
         * Captures only http or https URLs written as markdown images, ![alt](url).
         */
        private val markdownImg = Regex("!\\[[^\\]]*]\\((https?://[^)\\s]+)\\)", RegexOption.IGNORE_CASE)
        /**
         * Matches lazily up to the first image extension, plus an optional query string that runs
         * to the next whitespace, quote or angle bracket.
         */
        private val bareImg = Regex("https?://\\S+?\\.(?:gif|png|jpe?g|webp|bmp)(?:\\?[^\\s\"'<>]*)?", RegexOption.IGNORE_CASE)

        /**
         * The linked set drops duplicates but keeps the order: img field first, then img tags,
         * markdown, and bare links. An img tag src ending in an extension also matches bareImg, so
         * the set keeps only one copy.
         */
        private fun mediaOf(img: String?, comment: String?): List<String> {
            val out = linkedSetOf<String>()
            collectImg(img, out)
            val raw = comment.orEmpty()
            imgTag.findAll(raw).forEach { out.add(it.groupValues[1]) }
            markdownImg.findAll(raw).forEach { out.add(it.groupValues[1]) }
            bareImg.findAll(raw).forEach { out.add(it.value.trimEnd(',', '，', '。')) }
            return out.filter { it.isNotBlank() }
        }

        /**
         * Tries the string as a JSON array, then as a JSON object, then as a comma-separated list,
         * and finally as a single URL. A blank value or the literal text "null" adds nothing.
         */
        private fun collectImg(img: String?, urls: MutableSet<String>) {
            val s = img?.trim().orEmpty()
            if (s.isEmpty() || s == "null") return
            if (s.startsWith("[")) {
                // runCatching is inline, so this return leaves collectImg after a successful
                // parse. A parse exception instead falls through to the later checks.
                runCatching {
                    val arr = JSONArray(s)
                    for (i in 0 until arr.length()) {
                        when (val item = arr.opt(i)) {
                            is String -> if (item.isNotBlank()) urls.add(item)
                            is JSONObject -> {
                                val url = firstText(item, "url", "img", "imgUrl", "src")
                                if (url.isNotBlank()) urls.add(url)
                            }
                        }
                    }
                    return
                }
            }
            if (s.startsWith("{")) {
                runCatching {
                    val obj = JSONObject(s)
                    val url = firstText(obj, "url", "img", "imgUrl", "src")
                    if (url.isNotBlank()) { urls.add(url); return }
                }
            }
            if (s.contains(",http") || s.contains("，http")) {
                s.split(",", "，").map { it.trim() }.filter { it.isNotEmpty() }.forEach { urls.add(it) }
            } else urls.add(s)
        }

        /**
         * optString gives an empty string for a missing key, so the first key with a real value
         * wins. The text "null" counts as missing.
         */
        private fun firstText(obj: JSONObject, vararg keys: String): String {
            for (k in keys) {
                val v = obj.optString(k).trim()
                if (v.isNotEmpty() && v != "null") return v
            }
            return ""
        }

        /** 卡片正文：有图时去掉图片占位，回复时带上被回复人 */
        private fun displayText(item: ShowMsgBean, images: List<String>): String {
            // The HTML is reduced to plain text first, so the placeholder check below sees the
            // text the user actually sees.
            var body = plain(item.comment.orEmpty())
            if (images.isNotEmpty()) {
                body = body.replace("[图片]", "").trim()
            }
            // A comment that is only "[图片]" and has one image ends up blank, so its text view is
            // hidden. Blank text with no images shows "评价" instead.
            if (body.isBlank()) return if (images.isEmpty()) "评价" else ""
            return if (item.reply == 1 && !item.replyUserName.isNullOrBlank()) {
                "回复 ${item.replyUserName}：$body"
            } else body
        }

        /**
         * Image tags and markdown are removed before the HTML parse, so they never show as text.
         * Html.fromHtml then turns other tags and entities into plain text, using the legacy
         * overload below API N.
         */
        private fun plain(raw: String): String {
            if (raw.isBlank()) return ""
            var s = imgTag.replace(raw, "")
            s = markdownImg.replace(s, "")
            val span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(s)
            }
            return span?.toString()?.trim().orEmpty()
        }
    }

    @ViewModel
    private val showViewModel by lazy { ViewModelProvider(this)[ShowViewModel::class.java] }

    /**
     * The adapter is built on this same list, so changing rows changes the adapter's data
     * directly.
     */
    private val rows = mutableListOf<ShowMsgBean>()
    /**
     * The next page to request. It only moves forward when a page reports more data.
     */
    private var pageNum = 1
    private val adapter by lazy { CommentAdapter(rows) }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setTitle("评价中心")
        mViewBinding.titleBar.setBackClick { finish() }

        mViewBinding.rvComment.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvComment.adapter = adapter
        adapter.onOpen = { openRow(it) }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_del -> rows.getOrNull(position)?.let { delComment(it) }
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener { load(false) }

        // A null page means the request failed. On the first page the empty view is shown;
        // otherwise load-more is marked failed so it can be retried.
        showViewModel.getMyCommentLiveData().observe(this) { page ->
            if (page == null) {
                if (pageNum == 1) mViewBinding.tvEmpty.visible() else adapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            // 过滤掉没有评论 id 的记录
            val valid = page.list.filter { commentId(it) != null }
            // A first page replaces everything, as on the initial load.
            if (page.page <= 1) {
                rows.clear()
                rows.addAll(valid)
                adapter.setNewInstance(rows)
                adapter.notifyDataSetChanged()
            } else adapter.addData(valid)
            if (rows.isEmpty()) mViewBinding.tvEmpty.visible() else mViewBinding.tvEmpty.gone()
            // Paging ends when a page brings no valid rows, even if hasNextPage is true. This
            // keeps load-more from repeatedly fetching pages whose rows all lack ids.
            if (page.hasNextPage && valid.isNotEmpty()) {
                pageNum = page.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else adapter.loadMoreModule.loadMoreEnd()
        }

        load(true)
    }

    private fun load(reset: Boolean) {
        if (reset) pageNum = 1
        showViewModel.showCommentMine(pageNum)
    }

    /**
     * The post opens only when showId is positive and the post is not flagged as deleted.
     */
    private fun openRow(row: ShowMsgBean) {
        val sid = showIdOf(row)
        if (sid.isNullOrBlank() || row.showDeleted == true) {
            toastShort("原帖已被删除")
            return
        }
        ShowDetailActivity.start(this, sid)
    }

    private fun showIdOf(row: ShowMsgBean): String? {
        val id = row.showId ?: return null
        return if (id > 0) id.toString() else null
    }

    /**
     * Inside the callback the row is found by id rather than by the tapped position, because the
     * list may change while the request is in flight.
     */
    private fun delComment(row: ShowMsgBean) {
        val cid = commentId(row) ?: return
        showViewModel.deleteComment(cid, null) {
            toastShort("已删除")
            val index = rows.indexOfFirst { commentId(it) == cid }
            if (index >= 0) {
                rows.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
            if (rows.isEmpty()) mViewBinding.tvEmpty.visible()
        }
    }

    /**
     * Uses commentId when present and falls back to id. Rows where both are null are filtered out
     * on load.
     */
    private fun commentId(row: ShowMsgBean): Int? = row.commentId ?: row.id

    /**
     * Loading state changes are ignored on this screen.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) = Unit

    private class CommentAdapter(data: MutableList<ShowMsgBean>) :
        BaseQuickAdapter<ShowMsgBean, BaseViewHolder>(R.layout.item_my_comment, data), LoadMoreModule {

        var onOpen: ((ShowMsgBean) -> Unit)? = null

        init {
            addChildClickViewIds(R.id.tv_del)
        }

        /**
         * Both the image list and the body are rebuilt on every bind. The body is hidden when it
         * comes out blank.
         */
        override fun convert(holder: BaseViewHolder, item: ShowMsgBean) {
            val images = mediaOf(item.img, item.comment)
            val body = displayText(item, images)
            holder.setGone(R.id.tv_text, body.isBlank())
            holder.setText(R.id.tv_text, body)

            bindImages(holder, images)

            val deleted = item.showDeleted == true
            // A deleted post shows a fixed notice in the lighter grey instead of its content.
            val snippet = if (deleted) "原帖已被删除" else item.showContent?.trim().orEmpty()
            holder.setGone(R.id.tv_post, snippet.isEmpty())
            holder.setText(R.id.tv_post, snippet)
            holder.setTextColor(R.id.tv_post, context.resources.getColor(
                if (deleted) R.color.color_999999 else R.color.color_666666))
            // Joins only the non-blank parts, so a row with just a province shows the province
            // alone, with no leading space.
            holder.setText(R.id.tv_time, listOf(item.createDate ?: "", item.province ?: "")
                .filter { it.isNotBlank() }.joinToString(" "))
            holder.itemView.setOnClickListener { onOpen?.invoke(item) }
        }

        /**
         * Holders are recycled, so the thumbnails from the previous bind are cleared first.
         */
        private fun bindImages(holder: BaseViewHolder, images: List<String>) {
            val scroll = holder.getView<View>(R.id.hsv_imgs)
            val box = holder.getView<LinearLayout>(R.id.ll_imgs)
            box.removeAllViews()
            if (images.isEmpty()) {
                scroll.gone()
                return
            }
            scroll.visible()
            // Thumbnails are 72pt squares, with an 8pt gap before every one except the first.
            val size = AutoSizeUtils.pt2px(context, 72f)
            val gap = AutoSizeUtils.pt2px(context, 8f)
            // The preview gets the full list of converted URLs plus the tapped index, so it opens
            // on that image.
            val urls = images.map { it.httpImg() }.toTypedArray()
            images.forEachIndexed { index, url ->
                val iv = ImageView(context)
                val lp = LinearLayout.LayoutParams(size, size)
                if (index > 0) lp.marginStart = gap
                iv.layoutParams = lp
                iv.scaleType = ImageView.ScaleType.CENTER_CROP
                iv.setOnClickListener { BigImagePreviewActivity.start(context, index, urls) }
                Glide.with(iv).load(url.httpImg())
                    .error(R.drawable.ic_img_default_icon)
                    .into(iv)
                box.addView(iv)
            }
        }
    }
}
