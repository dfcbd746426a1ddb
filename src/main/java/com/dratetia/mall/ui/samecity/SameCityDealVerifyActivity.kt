/*
 * Lists the logged-in same-city shop's deal orders and lets staff redeem an order by its verify
 * code. load() fetches one page of orders for the selected tab's status into allList.
 * applyLocalFilter() then copies the matching orders into list, which the adapter reads, and shows
 * or hides the empty view. Tab clicks, pull-to-refresh and a successful verification all call
 * load(), while search only re-filters the orders already loaded, with no request. Tapping a row
 * copies its code into the input for the verify button to submit.
 */
package com.dratetia.mall.ui.samecity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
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
import com.dratetia.mall.bean.samecity.SameCityDealOrderBean
import com.dratetia.mall.databinding.ActivitySameCityDealVerifyBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.util.removeTrailingZeros

import me.jessyan.autosize.utils.AutoSizeUtils

class SameCityDealVerifyActivity : BaseActivity<ActivitySameCityDealVerifyBinding>() {

    @ViewModel
    val vm by lazy {
        ViewModelProvider(this)[SameCityViewModel::class.java]
    }

    /**
     * Holds the last server result unfiltered, so changing the keyword never needs a reload.
     */
    private val allList = mutableListOf<SameCityDealOrderBean>()
    /**
     * The adapter reads this list, so it should change only through applyLocalFilter(), which is
     * followed by notifyDataSetChanged().
     */
    val list = mutableListOf<SameCityDealOrderBean>()
    /**
     * Indexes both tabViews and tabValues; the default 0 is the unfiltered tab.
     */
    private var selectedTab = 0
    private var keyword = ""
    // Verify status per tab: all (no filter), pending, done
    private val tabValues: List<Int?> = listOf(null, 0, 1)
    private val tabViews = mutableListOf<TextView>()

    /**
     * Null when nobody is logged in or the user has no sameCityInfo; the value is passed to the
     * request as it is.
     */
    private fun shopId(): Int? = UserRepository.getLoginUser()?.sameCityInfo?.id

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick { finish() }
        mViewBinding.titleBar.setTitle(getString(R.string.same_city_biz_verify_title))
        setupTabs()
        mViewBinding.searchView.setHint(getString(R.string.same_city_biz_search_verify))
        // The keyword is trimmed, and the filter covers only the orders loaded for the current
        // tab.
        mViewBinding.searchView.setSearch { key ->
            keyword = key.trim()
            applyLocalFilter()
        }
        mViewBinding.searchView.clearCallback = {
            keyword = ""
            applyLocalFilter()
        }
        mViewBinding.rvList.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvList.adapter = adapter
        mViewBinding.refreshLayout.setOnRefreshListener { load() }
        mViewBinding.btnVerify.setOnClickListener {
            SingleClick.click {
                val code = mViewBinding.etCode.text?.toString()?.trim().orEmpty()
                // An empty code shows the hint toast and sends no request.
                if (code.isEmpty()) {
                    toastShort(getString(R.string.same_city_biz_verify_hint))
                    return@click
                }
                // Only on success is the input cleared and the list reloaded, so the verified
                // order shows its new status; a false result does nothing here.
                vm.sameCityDealOrderVerify(code) {
                    if (it) {
                        toastShort(getString(R.string.same_city_biz_verify_success))
                        mViewBinding.etCode.setText("")
                        load()
                    }
                }
            }
        }
        // The first load runs after the adapter is attached, so its callback can notify it.
        load()
    }

    private fun setupTabs() {
        val titles = listOf(
            getString(R.string.app_browse_tab_all),
            getString(R.string.same_city_biz_verify_pending),
            getString(R.string.same_city_biz_verify_done),
        )
        // Clearing first keeps tabViews indexes aligned with titles and tabValues if this runs
        // again.
        mViewBinding.llTabs.removeAllViews()
        tabViews.clear()
        titles.forEachIndexed { index, title ->
            val tv = layoutInflater.inflate(R.layout.item_browse_tab, mViewBinding.llTabs, false) as TextView
            tv.text = title
            // Tapping the tab that is already selected still reloads it.
            tv.setOnClickListener {
                selectedTab = index
                paintTabs()
                load()
            }
            mViewBinding.llTabs.addView(tv)
            tabViews.add(tv)
        }
        paintTabs()
    }

    private fun paintTabs() {
        tabViews.forEachIndexed { index, tv ->
            val selected = index == selectedTab
            tv.setTextColor(ContextCompat.getColor(this, if (selected) R.color.color_8100A3 else R.color.color_666666))
            tv.paint.isFakeBoldText = selected
            tv.invalidate()
        }
    }

    internal fun load() {
        // For example, tab 1 maps to status 0 (pending); an out-of-range index gives null, the
        // same as the all tab.
        val status = tabValues.getOrNull(selectedTab)
        // Always page 1 with size 50, so at most 50 orders are listed and searched.
        vm.sameCityDealOrderOwnerPage(shopId(), status, 1, 50) {
            // The spinner stops in the callback whatever the result; a null result leaves allList
            // empty, so the empty view shows.
            mViewBinding.refreshLayout.isRefreshing = false
            allList.clear()
            it?.list?.let { items -> allList.addAll(items) }
            // Re-applies the current keyword, so an active search survives a reload.
            applyLocalFilter()
        }
    }

    /**
     * Matches the keyword without regard to case against verifyCode, dealTitle or orderNumber,
     * treating null fields as empty; for example, "ab" matches the code "XAB12".
     */
    private fun applyLocalFilter() {
        list.clear()
        if (keyword.isEmpty()) {
            list.addAll(allList)
        } else {
            list.addAll(
                allList.filter {
                    (it.verifyCode ?: "").contains(keyword, true) ||
                        (it.dealTitle ?: "").contains(keyword, true) ||
                        (it.orderNumber ?: "").contains(keyword, true)
                }
            )
        }
        adapter.notifyDataSetChanged()
        mViewBinding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    private val adapter by lazy {
        object : RecyclerView.Adapter<VH>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_same_city_biz_order, parent, false)
                return VH(v)
            }

            override fun getItemCount(): Int = list.size

            override fun onBindViewHolder(holder: VH, position: Int) {
                val bean = list[position]
                // Only verifyStatus 1 counts as done; any other value, including null, is shown as
                // pending.
                val done = bean.verifyStatus == 1
                holder.tvTitle.text = bean.dealTitle ?: "--"
                holder.tvStatus.text = if (done) {
                    getString(R.string.same_city_biz_verify_done)
                } else {
                    getString(R.string.same_city_biz_verify_pending)
                }
                // The badge is grey for done orders and purple for pending ones, with a 10pt
                // radius converted to pixels.
                holder.tvStatus.shapeDrawableBuilder.setSolidColor(resources.getColor(if (done) R.color.color_999999 else R.color.color_8100A3))
                    .setRadius(AutoSizeUtils.pt2px(this@SameCityDealVerifyActivity, 10f).toFloat())
                    .intoBackground()
                holder.tvCode.text = getString(R.string.same_city_biz_verify_code_fmt, bean.verifyCode ?: "--")
                val meta = buildString {
                    // A null amount is shown as 0.
                    append("¥").append((bean.amount ?: 0.0).toString().removeTrailingZeros())
                    // The separator and time are added only when createTime is not blank.
                    if (!bean.createTime.isNullOrBlank()) {
                        append(" · ")
                        append(bean.createTime)
                    }
                }
                holder.tvMeta.text = meta
                if (done) {
                    holder.tvActionHint.gone()
                } else {
                    holder.tvActionHint.visible()
                    holder.tvActionHint.text = getString(R.string.same_city_biz_verify_fill)
                }
                // The listener is set again on every bind so that it captures this row's bean; a
                // blank code is ignored, and the cursor is placed at the end of the filled code.
                holder.itemView.setOnClickListener {
                    SingleClick.click {
                        val code = bean.verifyCode.orEmpty().trim()
                        if (code.isNotEmpty()) {
                            mViewBinding.etCode.setText(code)
                            mViewBinding.etCode.setSelection(code.length)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The screen needs no extras, since it reads the shop from the logged-in user.
         */
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, SameCityDealVerifyActivity::class.java))
        }
    }

    /**
     * Looks up each row's views once, by id, from item_same_city_biz_order.
     */
    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvStatus: ShapeTextView = view.findViewById(R.id.tvStatus)
        val tvCode: TextView = view.findViewById(R.id.tvCode)
        val tvMeta: TextView = view.findViewById(R.id.tvMeta)
        val tvActionHint: TextView = view.findViewById(R.id.tvActionHint)
    }
}
