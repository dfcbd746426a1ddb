/*
 * Shows a header that starts hidden and holds a five-column grid of DistrictBean options. setData
 * makes the header visible and creates an adapter if none exists. It then sets the click routing
 * and replaces the shared list in place. A tap on type 0 uses native navigation through
 * AppNavManager, and a tap on type 1 opens a web page after a login check. Other types do nothing.
 * initAdapter can be called before setData to pass a custom item layout.
 */
package com.dratetia.mall.widget.show

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.DistrictBean
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.MallWebActivity
import com.dratetia.mall.ui.show.adapter.ShowOptionAdapter
import com.dratetia.mall.util.AppNavManager

class SquareRecommendTopView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    private val rvList by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    private var adapter: ShowOptionAdapter? = null
    /**
     * This same list instance backs the adapter, so it must be changed in place and never
     * reassigned.
     */
    private val list = mutableListOf<DistrictBean>()

    private val navManager by lazy { AppNavManager() }
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_square_recommend_top, this, true)
        // Stays gone until setData is called.
        this.gone()
    }

    fun initAdapter(@LayoutRes itemView: Int? =null) {
        adapter = ShowOptionAdapter(list,itemView)
        // A null animator avoids change animations on every notifyDataSetChanged.
        rvList.itemAnimator = null
        rvList.layoutManager = GridLayoutManager(context, 5)
        rvList.adapter = adapter
    }

    fun setData(activity: Activity, list: List<DistrictBean>, model: MallNewViewModel? = null) {
        this.visible()
        if (adapter == null) {
            initAdapter()
        }
        // The listener reads this.list at tap time, so position indexes the current data.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = this.list[position]
            //类型
            //0原生页面
            //1H5页面
            if (item.type == 0) {
                navManager.nav(activity, item.redirectUrl,viewModel=model)
            } else if(item.type == 1){
                // The tap is dropped when checkLogin returns false.
                if (!navManager.checkLogin(activity)) return@setOnItemClickListener
                MallWebActivity.start(activity,item.redirectUrl,flag = item.head)
            }
        }
        // The parameter shadows the field, so the field is cleared and refilled through this.
        this.list.clear()
        this.list.addAll(list)
        adapter?.notifyDataSetChanged()
    }
}
