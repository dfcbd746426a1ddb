/*
 * Shows the logged-in shop's reviews in a list that can be filtered by reply status and keyword,
 * and lets the merchant write or edit a reply. initView builds the filter controller and list,
 * then load fetches one page of reviews into allList. Every tab change, search or load result runs
 * applyLocalFilter, which copies the matching subset of allList into list, the list the adapter
 * reads. Tapping a row opens a reply dialog, and a successful submit reloads everything. Filtering
 * happens only in memory, so only reviews from that single fetched page are ever filtered or
 * shown.
 */
package com.dratetia.mall.ui.samecity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.samecity.SameCityCommentBean
import com.dratetia.mall.databinding.ActivitySameCityBizListBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel

class SameCityReviewManageActivity : BaseActivity<ActivitySameCityBizListBinding>() {
    companion object {
        fun gotoThis(context: Context) = context.startActivity(
            Intent(context, SameCityReviewManageActivity::class.java)
        )
    }

    /**
     * Assigned in initView before the first load, and applyLocalFilter reads its keyword and
     * selectedValue, so setup must run before any filtering.
     */
    private lateinit var filter: SameCityBizFilterHelper.Controller

    @ViewModel
    private val vm by lazy { ViewModelProvider(this)[SameCityViewModel::class.java] }
    /**
     * Holds the last fetched page unchanged, so switching tabs or keywords refilters it without a
     * new request.
     */
    private val allList = mutableListOf<SameCityCommentBean>()
    private val list = mutableListOf<SameCityCommentBean>()

    /**
     * Null when no user is logged in or the user has no sameCityInfo, and it is passed to the
     * request as is.
     */
    private fun shopId() = UserRepository.getLoginUser()?.sameCityInfo?.id

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick { finish() }
        mViewBinding.titleBar.setTitle(getString(R.string.same_city_biz_review_manage))

        filter = SameCityBizFilterHelper.setup(
            activity = this,
            binding = mViewBinding,
            tabs = listOf(
                SameCityBizFilterHelper.Tab(getString(R.string.app_browse_tab_all), null),
                SameCityBizFilterHelper.Tab(getString(R.string.same_city_biz_review_pending), 0),
                SameCityBizFilterHelper.Tab(getString(R.string.same_city_biz_review_replied), 1),
            ),
            searchHint = getString(R.string.same_city_biz_search_review),
            onTabChanged = { applyLocalFilter() },
            onSearch = { applyLocalFilter() }
        )
        mViewBinding.rvList.layoutManager = LinearLayoutManager(this)
        // The adapter is created lazily on this first access.
        mViewBinding.rvList.adapter = adapter
        mViewBinding.refreshLayout.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        // Always requests page 1 with a size of 50 and also ends the pull-to-refresh spinner.
        // allList is cleared even when bean is null, so a null result leaves the list empty.
        vm.sameCityCommentPage(shopId(), 1, 50) { bean ->
            mViewBinding.refreshLayout.isRefreshing = false
            allList.clear()
            bean?.list?.let { allList.addAll(it) }
            applyLocalFilter()
        }
    }

    private fun applyLocalFilter() {
        val kw = filter.keyword
        // This is the chosen Tab's value: null for all reviews, 0 for pending and 1 for replied.
        val reply01 = filter.selectedValue
        list.clear()
        list.addAll(
            allList.filter { c ->
                val hasReply = !c.reply?.content.isNullOrBlank()
                val replyOk = when (reply01) {
                    0 -> !hasReply
                    1 -> hasReply
                    else -> true
                }
                // An empty keyword matches everything; otherwise the match is a case-insensitive
                // substring test on nickname, review text or reply text. For example, with keyword
                // "good" on tab 1, a replied review whose reply says "Good service" is kept.
                val kwOk = kw.isEmpty() ||
                    (c.nickname ?: "").contains(kw, true) ||
                    (c.content ?: "").contains(kw, true) ||
                    (c.reply?.content ?: "").contains(kw, true)
                replyOk && kwOk
            }
        )
        adapter.notifyDataSetChanged()
        mViewBinding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    private val adapter by lazy {
        object : RecyclerView.Adapter<VH>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
                VH(LayoutInflater.from(parent.context).inflate(R.layout.item_same_city_biz_review, parent, false))

            override fun getItemCount() = list.size
            override fun onBindViewHolder(holder: VH, position: Int) {
                val item = list[position]
                holder.tvName.text = item.nickname ?: "--"
                // A null score is displayed as 0.
                holder.tvScore.text = "${item.score ?: 0}分"
                holder.tvContent.text = (item.content ?: "").ifBlank { "（无文字评价）" }
                val reply = item.reply?.content?.trim().orEmpty()
                if (reply.isEmpty()) {
                    holder.tvReply.gone()
                } else {
                    holder.tvReply.visible()
                    holder.tvReply.text = getString(R.string.same_city_biz_reply_prefix) + reply
                }
                // The listener is set again on every bind, so a recycled holder always opens the
                // dialog for its current item.
                holder.itemView.setOnClickListener {
                    SingleClick.click { showReply(item) }
                }
            }
        }
    }

    private fun showReply(item: SameCityCommentBean) {
        val et = EditText(this).apply {
            hint = "回复内容"
            setText(item.reply?.content ?: "")
        }
        AlertDialog.Builder(this)
            .setTitle("商家回复")
            .setView(et)
            .setPositiveButton("提交") { _, _ ->
                vm.sameCityCommentReply(item.id, et.text?.toString()?.trim()) { success ->
                    if (success) {
                        toastShort("已回复")
                        load()
                    }
                }
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * Looks up the four text views once per inflated row, so binding does no view lookups.
     */
    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val tvName: TextView = v.findViewById(R.id.tvName)
        val tvScore: TextView = v.findViewById(R.id.tvScore)
        val tvContent: TextView = v.findViewById(R.id.tvContent)
        val tvReply: TextView = v.findViewById(R.id.tvReply)
    }
}
