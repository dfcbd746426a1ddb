/*
 * Renders the top of a category page: an optional image and a three-column brand grid that
 * collapses to the first defaultSize brands behind a toggle. setList stores every brand in listAll
 * and then fills list, which the adapter displays, from it. onOpen and onClose rebuild list in
 * place and notify the adapter. A click on a brand opens MallBrandZoneActivity with that brand and
 * the value last passed to setPublish.
 */
package com.dratetia.mall.widget.mall

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallBrandInfoBean
import com.dratetia.mall.ui.mall.MallBrandZoneActivity
import com.dratetia.mall.ui.mall.adapter.MallCategoryBrandAdapter
import com.dratetia.mall.util.httpImg

class MallCategoryTopView @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defStyleAttr: Int = 0
): FrameLayout(context, attr, defStyleAttr) {
    private val ivImg:ImageView by lazy { findViewById(R.id.iv_img) }
    private val tvBrandTitle:TextView by lazy { findViewById(R.id.tv_brand_title) }
    private val rvList:RecyclerView by lazy { findViewById(R.id.rv_brand_list) }

    private val llDown:View by lazy { findViewById(R.id.ll_down) }
    private val tvDown:TextView by lazy { findViewById(R.id.tv_down) }
    private val ivDown:ImageView by lazy { findViewById(R.id.iv_down) }

    // number of brands shown while collapsed
    private val defaultSize = 9
    /**
     * Flipped by the toggle and reset by setList to match the initial state.
     */
    private var isOpen = false
    /**
     * listAll holds every brand, while list holds the displayed subset; the adapter keeps list
     * itself, so it is only cleared and refilled, never replaced.
     */
    private val listAll = arrayListOf<MallBrandInfoBean>()
    private val list = arrayListOf<MallBrandInfoBean>()

    private var isPublish: Int? = null
    private val adapter: MallCategoryBrandAdapter by lazy { MallCategoryBrandAdapter(context, list) }

    private var categoryId: Int? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_category_right_top, this, true)
        // Indexes list rather than listAll, so the position matches the displayed item whether the
        // grid is collapsed or expanded.
        adapter.setOnItemClickListener { _, _, position ->
            MallBrandZoneActivity.start(context, list[position].brandId, list[position], isPublish)
        }
        rvList.layoutManager = GridLayoutManager(context, 3)
        rvList.adapter = adapter
        llDown.setOnClickListener {
            isOpen = !isOpen
            if(isOpen){
                onOpen()
            }else{
                onClose()
            }
        }
    }

    private fun onClose(){
        list.clear()
        // Reached only when listAll has more than defaultSize entries; with 12 brands, indexes 0
        // to 8 are kept and three are hidden.
        list.addAll(listAll.subList(0, defaultSize))
        tvDown.text = context.getString(R.string.option_open)
        ivDown.setImageResource(R.drawable.ic_down)
        adapter.notifyDataSetChanged()
    }

    private fun onOpen(){
        list.clear()
        list.addAll(listAll)
        tvDown.text = context.getString(R.string.option_close)
        ivDown.setImageResource(R.drawable.ic_up)
        adapter.notifyDataSetChanged()
    }

    fun setImg(s: String?) {
        // A null or empty URL hides the image instead of loading it.
        if(TextUtils.isEmpty(s)){
            ivImg.gone()
        }else{
            ivImg.visible()
            Glide.with(context).load(s?.httpImg()).error(R.drawable.ic_img_default_icon).into(ivImg)
        }
    }

    fun setList(categoryId: Int?, newList: List<MallBrandInfoBean>?) {
        this.categoryId = categoryId
        list.clear()
        listAll.clear()
        // Both lists are already cleared, so empty input hides the title, the grid and the toggle.
        if(newList.isNullOrEmpty()){
            tvBrandTitle.gone()
            rvList.gone()
            llDown.gone()
        } else {
            listAll.addAll(newList)

            // With 9 or fewer brands, all of them are shown and the toggle is hidden; with 10 or
            // more, the grid starts collapsed and the toggle is shown.
            if(listAll.size > defaultSize){
                isOpen = false
                onClose()
                llDown.visible()
            }else{
                isOpen = true
                onOpen()
                llDown.gone()
            }

            rvList.visible()
            tvBrandTitle.visible()
        }
    }

    fun setPublish(isPublish: Int?) {
        this.isPublish = isPublish
    }
}
