/*
 * Manages a shop's same-city deals. It fetches up to 50 deals for the logged-in user's same-city
 * shop through SameCityViewModel and keeps them in allList. The shown list is derived from that by
 * the filter helper's selected status tab and search keyword. Fetching happens on setup, on
 * pull-to-refresh, on every resume and after a status change succeeds, while tab or keyword
 * changes only refilter locally. The adapter reads the shared list directly, so list must change
 * only together with a notify call.
 */
package com.dratetia.mall.ui.samecity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.samecity.SameCityDealBean
import com.dratetia.mall.databinding.ActivitySameCityBizListBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.util.removeTrailingZeros
import me.jessyan.autosize.utils.AutoSizeUtils

class SameCityDealManageActivity : BaseActivity<ActivitySameCityBizListBinding>() {

    /**
     * The lazy delegate creates the view model on first access, and ViewModelProvider returns the
     * same instance for this activity on later reads.
     */
    @get:ViewModel
    val vm: SameCityViewModel by lazy {
        ViewModelProvider(this)[SameCityViewModel::class.java]
    }
    /**
     * Holds the last fetched page unfiltered, so filter changes need no new request; each load
     * replaces it whole.
     */
    private val allList = mutableListOf<SameCityDealBean>()
    /**
     * Backing data of the adapter, rebuilt only in applyLocalFilter.
     */
    val list = mutableListOf<SameCityDealBean>()
    private lateinit var filter: SameCityBizFilterHelper.Controller

    /**
     * Null when nobody is logged in or the user has no same-city info; it is passed to the request
     * unchanged.
     */
    private fun shopId(): Int? = UserRepository.getLoginUser()?.sameCityInfo?.id

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick { finish() }
        mViewBinding.titleBar.setTitle(getString(R.string.same_city_biz_deal_manage))
        mViewBinding.titleBar.setMoreButton(getString(R.string.same_city_biz_add)) {
            SingleClick.click { SameCityDealEditActivity.gotoThis(this@SameCityDealManageActivity) }
        }
        mViewBinding.titleBar.styleSubmitMore()
        // The Tab values are the status codes compared with each deal's status: null for All, 1
        // for on shelf, 0 for off shelf. The first callback refetches and the second only
        // refilters.
        filter = SameCityBizFilterHelper.setup(
            this,
            mViewBinding,
            listOf(
                SameCityBizFilterHelper.Tab(getString(R.string.app_browse_tab_all), null),
                SameCityBizFilterHelper.Tab(getString(R.string.same_city_biz_deal_on), 1),
                SameCityBizFilterHelper.Tab(getString(R.string.same_city_biz_deal_off), 0)
            ),
            getString(R.string.same_city_biz_search_deal),
            { load() },
            { applyLocalFilter() }
        )
        mViewBinding.rvList.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvList.adapter = adapter
        mViewBinding.refreshLayout.setOnRefreshListener { load() }
        // load reads filter, so it must run after filter is assigned above.
        load()
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    fun load() {
        // The request gets true only when the On tab (value 1) is selected; All (null) and Off (0)
        // both send false. It always asks for page 1 with size 50.
        val status = filter.selectedValue
        vm.sameCityDealPage(
            shopId(),
            status == 1,
            1,
            50
        ) { page ->
            mViewBinding.refreshLayout.isRefreshing = false
            allList.clear()
            // A null page or list leaves allList empty, which then shows the empty view.
            page?.list?.let { allList.addAll(it) }
            applyLocalFilter()
        }
    }

    // Narrows the loaded deals by the selected status tab and the search keyword
    private fun applyLocalFilter() {
        val keyword = filter.keyword
        val status = filter.selectedValue
        list.clear()
        // Matching ignores case, and null titles or descriptions count as empty. For example, tab
        // On (1) with keyword "tea" keeps a deal with status 1 titled "Green Tea", or one whose
        // description contains "TEA".
        list.addAll(allList.filter { item ->
            (status == null || item.status == status) &&
                (keyword.isEmpty() ||
                    item.title.orEmpty().contains(keyword, true) ||
                    item.description.orEmpty().contains(keyword, true))
        })
        // The whole list is notified because filtering can drop or shift any row.
        adapter.notifyDataSetChanged()
        mViewBinding.tvEmpty.visibility = if (list.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
    }

    /**
     * Lazy, so it is created when first assigned to rvList.
     */
    private val adapter: RecyclerView.Adapter<VH> by lazy {
        object : RecyclerView.Adapter<VH>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                return VH(LayoutInflater.from(parent.context).inflate(R.layout.item_same_city_biz_deal, parent, false))
            }

            override fun getItemCount() = list.size

            override fun onBindViewHolder(holder: VH, position: Int) {
                val bean = list[position]
                val on = bean.status == 1
                holder.tvTitle.text = bean.title ?: "--"
                holder.tvStatus.text = if (on) getString(R.string.same_city_biz_deal_on) else getString(R.string.same_city_biz_deal_off)
                // A missing price shows as 0.
                holder.tvPrice.text = "¥" + (bean.price ?: 0.0).toString().removeTrailingZeros()
                val origin = bean.originPrice
                // The struck-through original price appears only when it is positive.
                if (origin != null && origin > 0) {
                    holder.tvOrigin.visible()
                    holder.tvOrigin.text = "¥" + origin.toString().removeTrailingZeros()
                    holder.tvOrigin.paintFlags = holder.tvOrigin.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    holder.tvOrigin.gone()
                }
                // Shows the stock and sold counts, each 0 when missing.
                holder.tvStock.text = "库存 ${bean.stock ?: 0} · 已售 ${bean.sold ?: 0}"
                val desc = bean.description?.trim().orEmpty()
                if (desc.isEmpty()) holder.tvDesc.gone() else {
                    holder.tvDesc.visible()
                    holder.tvDesc.text = desc
                }

                holder.tvStatus.shapeDrawableBuilder.apply {
                    setSolidColor(resources.getColor(if (on) R.color.color_8100A3 else R.color.color_999999))
                    setRadius(AutoSizeUtils.pt2px(this@SameCityDealManageActivity, 10f).toFloat())
                }.intoBackground()
                // The shelf button is labelled with the opposite state, which is the action it
                // performs.
                holder.tvShelf.text = if (on) getString(R.string.same_city_biz_deal_off) else getString(R.string.same_city_biz_deal_on)

                holder.tvEdit.setOnClickListener {
                    SingleClick.click {
                        SameCityDealEditActivity.gotoThis(this@SameCityDealManageActivity, bean)
                    }
                }
                holder.tvShelf.setOnClickListener {
                    SingleClick.click {
                        // Toggles the status: an on deal (1) is sent 0, and any other status is
                        // sent 1.
                        val next = if (on) 0 else 1
                        vm.sameCityDealUpdateStatus(bean.id, next) { ok ->
                            if (ok) {
                                toastShort(
                                    if (next == 1) getString(R.string.same_city_biz_deal_status_done_on)
                                    else getString(R.string.same_city_biz_deal_status_done_off)
                                )
                                // Refetches only after success, so rows reflect the server's
                                // state; a failure leaves the list untouched.
                                load()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up all row views once per holder, so binding does no findViewById.
     */
    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvStatus: ShapeTextView = view.findViewById(R.id.tvStatus)
        val tvPrice: TextView = view.findViewById(R.id.tvPrice)
        val tvOrigin: TextView = view.findViewById(R.id.tvOrigin)
        val tvStock: TextView = view.findViewById(R.id.tvStock)
        val tvDesc: TextView = view.findViewById(R.id.tvDesc)
        val tvEdit: ShapeTextView = view.findViewById(R.id.tvEdit)
        val tvShelf: ShapeTextView = view.findViewById(R.id.tvShelf)
    }

    companion object {
        /**
         * Starts the screen with no extras; the shop comes from the logged-in user.
         */
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, SameCityDealManageActivity::class.java))
        }
    }
}
