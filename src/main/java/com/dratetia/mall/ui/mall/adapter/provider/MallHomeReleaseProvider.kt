/*
 * Binds the release module: one typeface on three text views, a formatted total count, and a list
 * of release records. Clicking any row or the content area opens ReleaseActivity.
 */
package com.dratetia.mall.ui.mall.adapter.provider

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.home.MallHomeReleaseModuleBean
import com.dratetia.mall.ui.mall.adapter.MallHomeReleaseAdapter
import com.dratetia.mall.ui.release.ReleaseActivity
import com.dratetia.mall.util.decimalNum
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi

/**
 * Registered under item view type 18.
 */
class MallHomeReleaseProvider : BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int get() {
        return R.layout.item_mall_home_release
    }

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        // Items routed to type 18 must be MallHomeReleaseModuleBean, or this cast throws.
        val releaseModuleData = item as MallHomeReleaseModuleBean
        val mTvReleaseTitle: TextView = helper.getView(R.id.tv_release_title)
        val mRlReleaseContent: View = helper.getView(R.id.rl_release)
        val mTvTotalTitle: TextView = helper.getView(R.id.tv_total_title)
        val mTvTotal: TextView = helper.getView(R.id.tv_total)
        val mRvReleaseList: RecyclerView = helper.getView(R.id.rv_release_list)
        // Loaded once per bind and shared by the title, total label and total value.
        val typeface = context.typefaceAlimamaShuHeiTi()
        mTvReleaseTitle.typeface = typeface
        mTvTotal.typeface = typeface
        mTvTotalTitle.typeface = typeface
        // A null totalCount shows as 0 and is formatted by decimalNum, then a suffix is appended.
        mTvTotal.text = "${(releaseModuleData.bean.totalCount ?: 0).decimalNum()}尾"
        // Null records give an empty list, and a new adapter is created on every bind.
        val adapter = MallHomeReleaseAdapter((releaseModuleData.bean.records ?: ArrayList()).toMutableList())
        // The clicked position is ignored, so every row opens the same screen.
        adapter.setOnItemClickListener { _, _, _ ->
            context.goto(ReleaseActivity::class.java)
        }
        mRvReleaseList.adapter = adapter
        mRlReleaseContent.setOnClickListener {
            context.goto(ReleaseActivity::class.java)
        }
    }

    override val itemViewType: Int get() {
        return 18
    }

}
