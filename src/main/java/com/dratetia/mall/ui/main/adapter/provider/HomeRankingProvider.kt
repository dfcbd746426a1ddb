/*
 * Shows a two-column grid of tiles inside a home-page item; tapping a tile, when logged in, opens
 * the ranking, knowledge or collocation screen according to the tile's type. Each convert casts
 * the item to IndexRankingBean and builds a fresh inner adapter over its list. It also builds a
 * new GridLayoutManager with scrolling turned off in both directions. One spacing decoration
 * belongs to the provider and is removed and re-added on every bind, so a recycled RecyclerView
 * keeps a single copy. The inner view holder and adapter use the provider's context for
 * navigation.
 */
package com.dratetia.mall.ui.main.adapter.provider

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.one.android.sdk.OneMain
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.goto
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.common.IndexRankingBean
import com.dratetia.mall.bean.common.IndexRankingChildBean
import com.dratetia.mall.databinding.ItemHomeRankingBinding
import com.dratetia.mall.ui.collocation.CollocationActivity
import com.dratetia.mall.ui.knowledge.KnowledgeActivity
import com.dratetia.mall.ui.ranking.RankingActivity

/**
 * 描述：首页-排行/文化/搭配
 */
class HomeRankingProvider : BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int
        get() = R.layout.item_home_ranking_provider
    override val itemViewType: Int
        get() = 10
    /**
     * Built once per provider from two 7dp values and shared by every RecyclerView this provider
     * binds.
     */
    private val itemDecoration = GridSpacingItemDecoration(7f.dp2px(), 7f.dp2px())
    
    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        // Throws ClassCastException if an item of view type 10 is not an IndexRankingBean.
        val homeRankingBean = item as IndexRankingBean
        val rvList = helper.getView<RecyclerView>(R.id.rv_list)
        val adapter = IndexRakingAdapter(homeRankingBean.list)
        // Both scroll overrides return false, so the nested grid never scrolls on its own inside
        // the outer list.
        val gridLayoutManager = object : GridLayoutManager(OneMain.mContext, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        rvList.layoutManager = gridLayoutManager
        // Removing before adding prevents duplicate spacing when the same RecyclerView is bound
        // again; removing a decoration that was never added has no effect.
        rvList.removeItemDecoration(itemDecoration)
        rvList.addItemDecoration(itemDecoration)
        rvList.adapter = adapter
    }
    
    inner class IndexRakingViewHolder(private val binding: ItemHomeRankingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(indexRankingBean: IndexRankingChildBean) {
            // The provider's context is cast to Activity for the login-gated click and throws if
            // it is not one. Types other than 1, 2 and 3 do nothing on tap.
            binding.root.setOnClickIfLogin(context as Activity) {
                when (indexRankingBean.type) {
                    1 -> context?.goto(RankingActivity::class.java)
                    2 -> context?.goto(KnowledgeActivity::class.java)
                    3 -> context?.goto(CollocationActivity::class.java)
                }
            }
            // When icPic is null, the image view keeps whatever it showed before.
            indexRankingBean.icPic?.let { binding.ivPic.setImageResource(it) }
        }
    }
    
    /**
     * Holds the list as given; the item count is its size, and each position binds the child at
     * that index.
     */
    inner class IndexRakingAdapter(private val indexRakingList: List<IndexRankingChildBean>) :
        RecyclerView.Adapter<IndexRakingViewHolder>() {
        override fun getItemCount(): Int {
            return indexRakingList.size
        }
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexRakingViewHolder {
            return IndexRakingViewHolder(
                ItemHomeRankingBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )
        }
        
        override fun onBindViewHolder(holder: IndexRakingViewHolder, position: Int) {
            holder.bind(indexRakingList[position])
        }
    }
    
}
