/*
 * Banner pages each hold a list of DistrictBean entries and show them as a fixed five-column grid.
 * A tap is routed by the entry's type. Type 0 goes through AppNavManager.nav with the optional
 * view model. Type 1 opens MallWebActivity only after checkLogin passes. Other types do nothing.
 */
package com.dratetia.mall.ui.mine.adapter

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.DistrictBean
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.MallWebActivity
import com.dratetia.mall.ui.show.adapter.ShowOptionAdapter
import com.dratetia.mall.util.AppNavManager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class MineOptionBannerAdapter(
        val activity: Activity,
        val viewModel: MallNewViewModel? = null
) : BaseBannerAdapter<List<DistrictBean>>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_mine_option_banner
    }

    /**
     * Created on first use and kept for the adapter's lifetime, so every page and every click
     * shares one instance.
     */
    private val navManager: AppNavManager by lazy { AppNavManager() }


    override fun bindData(
            holder: BaseViewHolder<List<DistrictBean>>,
            data: List<DistrictBean>,
            position: Int,
            pageSize: Int
    ) {
        val rvList = holder.itemView.findViewById<RecyclerView>(R.id.rv_list)
        // The page's data is copied into a new mutable list for the grid, and no callback is
        // passed in.
        val adapter = ShowOptionAdapter(data.toMutableList(), null)
        // Both scroll directions are disabled, so every cell is laid out at once. For example, ten
        // entries fill two rows of five.
        rvList.layoutManager = object : GridLayoutManager(activity, 5) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // No item animations run on the grid.
        rvList.itemAnimator = null
        rvList.adapter = adapter
        // This lambda's position is the cell index in this page's data, not the banner page
        // position it shadows.
        adapter.setOnItemClickListener { _, _, position, ->
            val districtBean = data[position]
            if (districtBean.type == 0) {
                navManager.nav(
                        activity,
                        districtBean.redirectUrl,
                        viewModel = viewModel
                )
            } else if (districtBean.type == 1) {
                if (navManager.checkLogin(activity)) {
                    MallWebActivity.start(
                            activity, districtBean.redirectUrl, flag = districtBean.head
                    )
                }
            }
        }
    }


}
