/*
 * Shows the membership offline spot list. When MembershipAdPolicy.canOfflineCache() denies it, a
 * prompt replaces the list; otherwise saved spots from MembershipOfflineStore fill a RecyclerView
 * of plain text rows. initView renders once straight away, and if caching is not allowed it calls
 * MembershipViewModel.loadInfo and renders again in that callback, so the loaded result can switch
 * the screen from the prompt to the list. Each render refills the shared data list, but the layout
 * manager, divider and adapter are built only on the first allowed pass, guarded by listReady.
 * Tapping a row opens PunctuationMapActivity at that spot's coordinates.
 */
package com.dratetia.mall.ui.membership

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.LookMapBean
import com.dratetia.mall.databinding.ActivityMembershipOfflineBinding
import com.dratetia.mall.mvvm.viewmodel.MembershipViewModel
import com.dratetia.mall.ui.punctuation.PunctuationMapActivity
import com.dratetia.mall.util.MembershipAdPolicy
import com.dratetia.mall.util.MembershipOfflineStore
import com.dratetia.mall.util.OfflineSpotItem
import com.dratetia.mall.util.attachAppMainFooter
import com.dratetia.mall.widget.decoration.LinearItemDecoration

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * @Description 会员离线点位列表
 */
class MembershipOfflineActivity : BaseActivity<ActivityMembershipOfflineBinding>() {

    @ViewModel
    private val membershipViewModel by lazy { ViewModelProvider(this).get(MembershipViewModel::class.java) }

    /**
     * Backing list for the adapter. It is cleared and refilled from the store on every allowed
     * render, so the adapter always reads the latest snapshot.
     */
    private val data: MutableList<OfflineSpotItem> = ArrayList()
    /**
     * Set to true once the RecyclerView is configured, so later renders only notify the adapter
     * and do not add a second item decoration.
     */
    private var listReady = false

    override fun initView() {
        super.initView()

        attachAppMainFooter()
        mViewBinding.titleBar.tvTitle.text = getString(R.string.membership_offline_title)
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        renderOffline()
        // Membership info is fetched only while caching is denied; the callback runs renderOffline
        // again, so the loaded result can reveal the list.
        if (!MembershipAdPolicy.canOfflineCache()) {
            membershipViewModel.loadInfo { renderOffline() }
        }
    }

    private fun renderOffline() {
        // On denial the list is hidden and listReady stays as it was, so a later allowed render
        // still performs the one-time setup.
        if (!MembershipAdPolicy.canOfflineCache()) {
            mViewBinding.tvEmpty.visible()
            mViewBinding.tvEmpty.text = getString(R.string.membership_offline_need_pro)
            mViewBinding.rvList.gone()
            return
        }

        mViewBinding.rvList.visible()
        data.clear()
        data.addAll(MembershipOfflineStore.list())
        // If the store is empty, both the list and the empty text are visible, and the text
        // switches to the empty wording only in that case.
        mViewBinding.tvEmpty.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
        if (data.isEmpty()) {
            mViewBinding.tvEmpty.text = getString(R.string.membership_offline_empty)
        }

        if (listReady) {
            mViewBinding.rvList.adapter?.notifyDataSetChanged()
            return
        }

        listReady = true
        mViewBinding.rvList.layoutManager = LinearLayoutManager(this)
        // Rows are separated by 8pt of space, converted to pixels by AutoSizeUtils, with no
        // divider after the last row.
        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(this)
                .setOrientation(LinearLayout.VERTICAL)
                .setDividerColor(R.color.windowBackground)
                .setDividerHeight(AutoSizeUtils.pt2px(this, 8f))
                .isShowLastDivider(false)
                .build()
        )
        mViewBinding.rvList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val tv = TextView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(
                        AutoSizeUtils.pt2px(parent.context, 14f),
                        AutoSizeUtils.pt2px(parent.context, 14f),
                        AutoSizeUtils.pt2px(parent.context, 14f),
                        AutoSizeUtils.pt2px(parent.context, 14f)
                    )
                    setBackgroundColor(parent.context.getColor(R.color.white))
                    setTextColor(parent.context.getColor(R.color.color_0A0A0B))
                    textSize = 14f
                    gravity = Gravity.CENTER_VERTICAL
                }
                return object : RecyclerView.ViewHolder(tv) {}
            }

            override fun getItemCount(): Int = data.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = data[position]
                (holder.itemView as TextView).text =
                    if (item.name.isBlank()) item.address else item.name
                holder.itemView.setOnClickListener {
                    // The coordinates are turned into strings for LookMapBean, and the null and
                    // false arguments are passed unchanged.
                    PunctuationMapActivity.start(
                        this@MembershipOfflineActivity,
                        LookMapBean(item.latitude.toString(), item.longitude.toString()),
                        null,
                        false
                    )
                }
            }
        }
    }
}
