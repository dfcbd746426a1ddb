/*
 * A collapsible list of GoMapBean items. setData copies the incoming items into oList, then
 * setOption rebuilds `list` from oList and change decides whether the widget and its toggle are
 * shown. When collapsed, `list` holds only the first NUM items; when expanded, it holds all of
 * them. The adapter is built once around `list` itself, so every rebuild mutates that same list in
 * place and then calls notifyDataSetChanged.
 */
package com.dratetia.mall.widget.go

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.GoMapBean
import com.dratetia.mall.ui.go.adapter.GoExploreFishAdapter
import com.dratetia.mall.widget.decoration.LinearItemDecoration

import me.jessyan.autosize.utils.AutoSizeUtils

class GoExploreFishView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    private val llOption: View by lazy {
        findViewById(R.id.ll_option)
    }

    private val tvOption: TextView by lazy {
        findViewById(R.id.tv_option)
    }

    private val ivOption: ImageView by lazy {
        findViewById(R.id.iv_option)
    }

    private val rvList: RecyclerView by lazy {
        findViewById(R.id.rv_list)
    }

    private val oList = mutableListOf<GoMapBean>()
    private val list = mutableListOf<GoMapBean>()
    private var open = false

    // Number of items shown while the list is collapsed
    private var NUM = 0

    private var adapter: GoExploreFishAdapter? = null

    /**
     * The widget starts hidden, with the toggle disabled and its icon and text gone, and stays so
     * until setData supplies items.
     */
    init {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_go_explore_fish, this, true)
        gone()
        llOption.disable()
        ivOption.gone()
        tvOption.gone()
        initView()
        NUM = 3

    }

    /**
     * With NUM = 3, five items show the view and enable the toggle, exactly three show the view
     * without a toggle, and zero hide the whole widget.
     */
    private fun change() {
        if (oList.isNotEmpty()) {
            visible()
            if (oList.size > NUM) {
                llOption.enable()
                ivOption.visible()
                tvOption.visible()
            } else {
                llOption.disable()
                ivOption.gone()
                tvOption.gone()
            }
        } else {
            gone()
        }
    }

    private fun initView() {
        NUM = 3
        rvList.itemAnimator = null
        rvList.addItemDecoration(
            LinearItemDecoration.Builder(context)
                .setDividerHeight(AutoSizeUtils.pt2px(context,12f))
                .isShowLastDivider(false).setOrientation(RecyclerView.VERTICAL)
                .build()
        )
        llOption.setOnClickListener {
            // Each tap flips the state, and setOption rebuilds the shown items to match it.
            open = !open
            setOption()
        }
    }

    private fun setOption() {
        // The adapter reads this same list, so it is cleared and refilled rather than replaced.
        list.clear()
        if (open) {
            tvOption.text = context.getString(R.string.go_close)
            ivOption.setImageResource(R.drawable.ic_go_up)
            list.addAll(oList)
        } else {
            tvOption.text = context.resources.getString(R.string.go_open)
            ivOption.setImageResource(R.drawable.ic_go_down)
            // When collapsed with five items, subList(0, 3) keeps only the first three; with three
            // or fewer, all of them are kept.
            if (oList.size <= NUM) {
                list.addAll(oList)
            } else {
                list.addAll(oList.subList(0, NUM))
            }

        }
        adapter?.notifyDataSetChanged()
    }

    fun setData(
        activity: Activity,
        list: List<GoMapBean>?,
        onItemClick: ((GoMapBean) -> Unit)? = null
    ) {
        // The adapter is created only on the first call, so the activity and onItemClick passed on
        // later calls are ignored.
        if (adapter == null) {
            adapter = GoExploreFishAdapter(activity, this.list, onItemClick)
            rvList.adapter = adapter
        }
        oList.clear()
        // A null list leaves oList empty, which makes change hide the widget.
        if (list != null) {
            oList.addAll(list)
        }
        // The current open state is kept, so new data appears expanded if the user had expanded it
        // before.
        setOption()
        change()
    }
}
