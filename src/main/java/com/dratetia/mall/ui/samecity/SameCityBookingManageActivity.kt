/*
 * Lists the bookings of the logged-in merchant's shop and lets the merchant move them forward in
 * status. load fetches one page for the selected status tab into allList. applyLocalFilter then
 * copies the keyword matches into list, which the adapter reads by position. After a successful
 * status change the adapter calls load, so rows are refetched rather than edited in place.
 */
package com.dratetia.mall.ui.samecity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.samecity.SameCityBookingBean
import com.dratetia.mall.databinding.ActivitySameCityBizListBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel

/**
 * 商家后台：预订管理。
 *
 * - 顶部标签：状态（切换后重新加载）
 * - 搜索：用户名/手机号/备注/日期（本地筛选）
 * - 点击条目：待确认->确认；已确认->完成
 */
class SameCityBookingManageActivity : BaseActivity<ActivitySameCityBizListBinding>() {

    @ViewModel
    internal val vm by lazy { ViewModelProvider(this).get(SameCityViewModel::class.java) }

    /**
     * Assigned in initView before the first load; load reads its selected status and
     * applyLocalFilter reads its keyword, so calling either earlier would throw.
     */
    private lateinit var filter: SameCityBizFilterHelper.Controller
    /**
     * Unfiltered server result for the current status tab, kept so a keyword change can refilter
     * without another request.
     */
    private val allList: MutableList<SameCityBookingBean> = mutableListOf()
    /**
     * Visible subset the adapter indexes into; it is rebuilt only by applyLocalFilter, which then
     * notifies the adapter.
     */
    internal val list: MutableList<SameCityBookingBean> = mutableListOf()
    private val adapter by lazy { SameCityBookingAdapter(this) }

    /**
     * Null when nobody is logged in or the user has no same-city info; the null is passed on to
     * the request unchanged.
     */
    private fun shopId(): Int? = UserRepository.getLoginUser()?.sameCityInfo?.id

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick { finish() }
        mViewBinding.titleBar.setTitle(getString(R.string.same_city_biz_booking_manage))

        // Tab values are the status codes the adapter renders: null for all, 0 pending, 1
        // confirmed, 2 canceled, 3 done. The helper is given load for refetching and
        // applyLocalFilter for refiltering only.
        filter = SameCityBizFilterHelper.setup(
            this,
            mViewBinding,
            listOf(
                SameCityBizFilterHelper.Tab(getString(R.string.app_browse_tab_all), null),
                SameCityBizFilterHelper.Tab(
                    getString(R.string.same_city_biz_status_pending),
                    0
                ),
                SameCityBizFilterHelper.Tab(
                    getString(R.string.same_city_biz_status_confirmed),
                    1
                ),
                SameCityBizFilterHelper.Tab(
                    getString(R.string.same_city_biz_status_canceled),
                    2
                ),
                SameCityBizFilterHelper.Tab(
                    getString(R.string.same_city_biz_status_done),
                    3
                )
            ),
            getString(R.string.same_city_biz_search_booking),
            { load() },
            { applyLocalFilter() }
        )

        mViewBinding.rvList.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvList.adapter = adapter
        mViewBinding.refreshLayout.setOnRefreshListener { load() }

        load()
    }

    internal fun load() {
        // Always requests page 1 with 50 rows, so bookings past the first 50 for a status are
        // neither shown nor searched.
        vm.sameCityBookingOwnerPage(shopId(), filter.selectedValue, 1, 50) { data ->
            mViewBinding.refreshLayout.isRefreshing = false
            // Replaces rather than appends; a null response or null list leaves allList empty, so
            // the empty hint shows.
            allList.clear()
            data?.list?.let { allList.addAll(it) }
            // Reapplies the current keyword so a search stays in effect after a refresh or tab
            // change.
            applyLocalFilter()
        }
    }

    private fun applyLocalFilter() {
        val kw = filter.keyword
        list.clear()
        if (kw.isEmpty()) {
            list.addAll(allList)
        } else {
            // Case-insensitive substring match over four fields; a null field counts as empty and
            // so never matches a non-empty keyword. Example: keyword "abc" matches nickname
            // "ABCD".
            list.addAll(allList.filter {
                (it.nickname ?: "").contains(kw, ignoreCase = true) ||
                    (it.phone ?: "").contains(kw, ignoreCase = true) ||
                    (it.remark ?: "").contains(kw, ignoreCase = true) ||
                    (it.bookDate ?: "").contains(kw, ignoreCase = true)
            })
        }
        adapter.notifyDataSetChanged()
        mViewBinding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, SameCityBookingManageActivity::class.java))
        }
    }

    /**
     * Holder shared with SameCityBookingAdapter, which inflates the item layout these ids come
     * from.
     */
    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val tvStatus: ShapeTextView = view.findViewById(R.id.tvStatus)
        val tvUser: TextView = view.findViewById(R.id.tvUser)
        val tvRemark: TextView = view.findViewById(R.id.tvRemark)
        val tvActionHint: TextView = view.findViewById(R.id.tvActionHint)
    }
}
