/*
 * Binds a release-type home module into its list row. It casts the shared module type to the
 * release module, gives three text views one typeface, and shows the formatted total count. It
 * then fills a nested list with the module's records. Tapping any record or the release area opens
 * ReleaseActivity.
 */
package app.homeprovider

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

class MallHomeReleaseProvider : BaseItemProvider<CommonModuleBean>() {

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        // The cast throws if a module of another class reaches this provider, so only release
        // modules may carry this provider's view type.
        val bean = item as MallHomeReleaseModuleBean
        val tvReleaseTitle = helper.getView<TextView>(R.id.tv_release_title)
        val rlRelease = helper.getView<View>(R.id.rl_release)
        val tvTotalTitle = helper.getView<TextView>(R.id.tv_total_title)
        val tvTotal = helper.getView<TextView>(R.id.tv_total)
        val rvReleaseList = helper.getView<RecyclerView>(R.id.rv_release_list)
        typefaceAlimamaShuHeiTi(context).also {
            tvReleaseTitle.typeface = it
            tvTotal.typeface = it
            tvTotalTitle.typeface = it
        }

        // A null totalCount shows as 0; a fractional count is truncated by toInt before
        // formatting, so 12.9 displays as 12.
        tvTotal.text =
            context.getString(R.string.mall_home_release_total_count, (bean.bean.totalCount?.toInt() ?: 0).decimalNum())

        // 发布列表
        val adapter = MallHomeReleaseAdapter((bean.bean.records ?: arrayListOf()).toMutableList()).apply {
            // The position is ignored, so every record opens the same screen rather than a
            // record-specific one.
            setOnItemClickListener { adapter, view, position ->
                context.goto(ReleaseActivity::class.java)
            }
        }
        // A new adapter is built on each bind, so a recycled row never keeps a previous module's
        // records.
        rvReleaseList.adapter = adapter

        rlRelease.setOnClickListener {
            context.goto(ReleaseActivity::class.java)
        }
    }

    /**
     * This number must match the type the parent adapter assigns to release modules, or the rows
     * will not be routed here.
     */
    override val itemViewType: Int
        get() = 18
    override val layoutId: Int
        get() = R.layout.item_mall_home_release
}
