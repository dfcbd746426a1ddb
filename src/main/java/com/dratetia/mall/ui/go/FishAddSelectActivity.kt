/*
 * Shows a selectable fish list: a "hot" section on top, then fish grouped under letter headers,
 * with a letter index column beside it for fast scrolling. Two view-model streams fill fishList
 * and hotFishList, and each update calls buildBrandList. That method flattens both lists into
 * brandItems and brandIndexItems, which the two adapters display. Tapping a fish posts a
 * FishAddEvent through EventBus and closes the screen. When FLAG is 37, search is hidden and taps
 * are ignored.
 */
package com.dratetia.mall.ui.go

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaromex.klib.extension.e
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.brand.BaseBrandBean
import com.dratetia.mall.bean.brand.GoodsBrandIndexBean
import com.dratetia.mall.bean.go.GoGingerlingResultBean
import com.dratetia.mall.bean.punctuation.FishBean
import com.dratetia.mall.databinding.ActivityFishAddSelectBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.common.adapter.CommonIndexAdapter
import com.dratetia.mall.ui.go.adapter.FishAddSelectAdapter
import com.dratetia.mall.event.go.FishAddEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 鱼种选择
 */
class FishAddSelectActivity : BaseActivity<ActivityFishAddSelectBinding>() {

    companion object {
        /**
         * A null squareSelectType or flag is still put into the Intent; for a null flag,
         * getIntExtra then returns its default of -1.
         */
        fun start(context: Context, squareSelectType: Int? = null, flag: Int? = null) {
            context.startActivity(Intent(context, FishAddSelectActivity::class.java).apply {
                putExtra("SQUARE_SELECT_TYPE", squareSelectType)
                putExtra("FLAG", flag)
            })
        }
    }

    private val flag: Int by lazy {
        intent.getIntExtra("FLAG", -1)
    }

    @get:ViewModel
    private val punctuationViewModel: PunctuationViewModel by lazy {
        ViewModelProvider(this)[PunctuationViewModel::class.java]
    }


    /**
     * 品牌相关数据
     */
    private val brandItems = mutableListOf<BaseBrandBean>()
    /**
     * Holds the index column entries, one per header in brandItems and in the same order;
     * scrollToBrandLetter matches them back to headers by text.
     */
    private val brandIndexItems = mutableListOf<GoodsBrandIndexBean>()
    private val fishList = mutableListOf<FishBean>()

    private val fishAdapter = FishAddSelectAdapter()

    private val indexAdapter = CommonIndexAdapter()

    fun initExtraViews() {
    }

    override fun initView() {
        super.initView()
        mViewBinding.run {

            // The adapters are given brandIndexItems and brandItems here and keep them, so
            // buildBrandList refills these lists in place and then notifies the adapters instead
            // of passing new lists.
            indexAdapter.setNewInstance(brandIndexItems)

            // flag 为 37 时仅展示我的鱼种：隐藏搜索，条目不可选择
            if (flag == 37) {
                titleBar.tvTitle.text = getString(R.string.fish_add_select_my_fish_title)
                rlSearch.gone()
            } else {
                titleBar.tvTitle.text = getString(R.string.select_fish_title)
            }
            titleBar.llContainer.setBackgroundColor(
                resources.getColor(
                    R.color.windowBackground
                )
            )
            pageStateSwitcher.setOnRetryClickListener {
                onRetryClick(it)
            }
            titleBar.ivBack.setOnClickListener {
                onBackClick(it)
            }
            tvSearch.setOnClickListener {
                onSearchClick(it)
            }
            initExtraViews()
            fishAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
            fishAdapter.setNewInstance(brandItems)
            rvBrand.adapter = fishAdapter
            rvBrandIndex.adapter = indexAdapter
            // This listener lets a touch or drag on the index column scroll the main list.
            rvBrandIndex.setOnTouchListener(touchListener)
        }


        // The hotFishes stream fills fishList, which becomes the letter-grouped part of the list.
        // A null value clears it.
        punctuationViewModel.hotFishes.observe(this) {
            fishList.clear()
            it?.let { list ->
                fishList.addAll(list)
            }
            buildBrandList()
        }
        // The view model's fishList stream fills hotFishList, which becomes the "hot" section at
        // the top.
        punctuationViewModel.fishList.observe(this) {
            this.hotFishList.clear()
            this@FishAddSelectActivity.hotFishList.addAll(it!!)
            buildBrandList()
        }
        // Both loads start at once; each stream's observer rebuilds the whole list, so they can
        // arrive in either order.
        requestRefresh()
        requestLoadMore()
    }

    fun onRetryClick(view: View) {
        requestRefresh()
    }

    fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    fun onSearchClick(view: View) {
        goto(FishAddSelectSearchActivity::class.java)
    }

    /**
     * Items with itemType 0 are skipped; any other item is cast to FishBean, so it must be a fish
     * entry.
     */
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (flag == 37) return
        if (brandItems[position].itemType == 0) return
        val curFishBean =
            brandItems[position] as FishBean
        selectFish(curFishBean)
    }

    fun selectFish(curFish: FishBean) {
        Logger.d("鱼种选择 发送Event改变事件")

        // The chosen fish goes back to the caller as a FishAddEvent, and then this screen
        // closes.
        org.greenrobot.eventbus.EventBus.getDefault()
            .post(
                FishAddEvent(
                    bean = GoGingerlingResultBean(
                        curFish.alias,
                        curFish.content,
                        curFish.id,
                        curFish.img,
                    )
                )
            )

        finish()
    }


    /**
     * Loading, failure and success each switch the page view; any other state leaves it unchanged.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }

            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }

            else -> {}
        }
    }

    /**
     * Filled from the view model's fishList stream; buildBrandList places these entries first,
     * under one header named by R.string.app_hot.
     */
    private val hotFishList = mutableListOf<FishBean>()

    /**
     * Adds a header only when a fish's brandLetter differs from the one before it. For example,
     * fishList letters A, A, B give header A, fish, fish, header B, fish. This relies on fishList
     * arriving sorted by letter; otherwise the same letter gets more than one header.
     */
    fun buildBrandList() {
        brandItems.clear()
        brandIndexItems.clear()
        val brandData = mutableListOf<BaseBrandBean>()

        if (hotFishList.isNotEmpty()) {
            val hotBrandName = getString(R.string.app_hot)
            val defaultBrandIndexBean = GoodsBrandIndexBean().apply {
                brandLetter = hotBrandName
            }
            brandData.add(defaultBrandIndexBean)
            brandIndexItems.add(
                GoodsBrandIndexBean().apply {
                    brandLetter = hotBrandName
                }
            )
            hotFishList.forEach {
                // Hot entries are copies with parent = false, so the originals in hotFishList stay
                // unchanged.
                brandData.add(it.copy(parent = false))
            }
        }
        var oldBrandBean: FishBean? = null
        fishList.forEach {
            if (oldBrandBean == null || oldBrandBean!!.brandLetter != it.brandLetter) {
                brandData.add(
                    GoodsBrandIndexBean().apply {
                        brandLetter = it.brandLetter
                    }
                )
                brandIndexItems.add(
                    GoodsBrandIndexBean().apply {
                        brandLetter = it.brandLetter
                    }
                )
            }
            brandData.add(it)
            oldBrandBean = it
        }
        brandItems.addAll(brandData)
        // The index column is 18pt per letter. Five entries, for example, make it 90pt tall in
        // pixels.
        mViewBinding.rvBrandIndex.layoutParams.height =
            AutoSizeUtils.pt2px(activity, 18f) * brandIndexItems.size
        fishAdapter.notifyDataSetChanged()
        indexAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun requestRefresh() {
        punctuationViewModel.loadFishInitials(true)
    }


    fun requestLoadMore() {
        // Requests a hot-fish page with the argument 200; the result arrives through hotFishes.
        punctuationViewModel.loadHotFishPage(200)
    }

    /**
     * If the touch is not over any index row, the floating label is shown but not updated, and
     * nothing scrolls.
     */
    private fun scrollToBrandLetter(event: MotionEvent) {
        mViewBinding.tvFloatBrandIndex.visible()
        val viewUnder =
            mViewBinding.rvBrandIndex.findChildViewUnder(event.x, event.y) ?: return
        val tvBrandIndex: TextView = viewUnder.findViewById(R.id.tvBrandIndex)
        // Line breaks are removed from the row text so it can equal a header's brandLetter.
        val brandLetter = tvBrandIndex.text.toString().replace("\n", "")
        mViewBinding.tvFloatBrandIndex.text = brandLetter
        val index = brandItems.filterIsInstance<GoodsBrandIndexBean>()
            .find { it.brandLetter == brandLetter } ?: return
        e(
            "item:${index.brandLetter},index:${
                brandItems.indexOf(
                    index
                )
            }"
        )
        // scrollToPositionWithOffset with offset 0 puts the matched header at the top of the list.
        // Scrolling to a position alone would only bring it into view.
        mViewBinding.rvBrand.scrollToPosition(brandItems.indexOf(index))
        (mViewBinding.rvBrand.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            brandItems.indexOf(
                index
            ), 0
        )
    }

    /**
     * Returns true for every event, so the index column gets the whole gesture. A down or move
     * scrolls; an up or cancel hides the floating letter.
     */
    private val touchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            if (event == null) return false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    scrollToBrandLetter(event)
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    scrollToBrandLetter(event)
                    return true
                }

                MotionEvent.ACTION_CANCEL -> {
                    mViewBinding.tvFloatBrandIndex.gone()
                    return true
                }

                MotionEvent.ACTION_UP -> {
                    mViewBinding.tvFloatBrandIndex.gone()
                    return true
                }
            }
            return true
        }
    }
}
