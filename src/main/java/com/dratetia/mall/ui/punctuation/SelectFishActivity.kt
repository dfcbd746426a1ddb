/*
 * Shows a fish list grouped by initial letter, with a side index for jumping, and returns the
 * chosen fish to the caller through EventBus. Launch extras give a select type, an optional JSON
 * array of fish already chosen and an optional maximum count. The view model's hotFishes stream
 * fills the lettered list and its fishList stream fills the hot section. Every data change, tap
 * and incoming SelectFishEvent goes through rebuildList, which regenerates the flat grid list and
 * the index from scratch. Confirm posts selectedFish as one of several event types, picked by the
 * select type, then closes the screen.
 */
package com.dratetia.mall.ui.punctuation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.e
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.luck.picture.lib.interfaces.OnItemClickListener
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.brand.BaseBrandBean
import com.dratetia.mall.bean.brand.GoodsBrandIndexBean
import com.dratetia.mall.bean.punctuation.FishBean
import com.dratetia.mall.databinding.ActivitySelectFishBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.common.adapter.CommonIndexAdapter
import com.dratetia.mall.ui.mine.FeedbackActivity
import com.dratetia.mall.ui.punctuation.adapter.FishAdapter
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.getSpannableStringBuilder
import event.CityEventState
import com.dratetia.mall.event.professio.PunctuationProAddEvent
import com.google.gson.reflect.TypeToken
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dratetia.mall.event.SelectFishEvent
import com.dratetia.mall.event.PunctuationListEvent
import com.dratetia.mall.event.PunctuationEvent
import com.dratetia.mall.event.show.PunctuationAuthListEvent

class SelectFishActivity : BaseActivity<ActivitySelectFishBinding>() {
    @get:ViewModel
    private val viewModel: PunctuationViewModel by lazy { ViewModelProvider(this).get(PunctuationViewModel::class.java) }
    /**
     * Flat list the grid shows, mixing GoodsBrandIndexBean header rows with FishBean rows; the
     * click listeners cast the entry at the clicked position to FishBean.
     */
    private val brandList = arrayListOf<BaseBrandBean>()
    private val brandIndexList = arrayListOf<GoodsBrandIndexBean>()
    private val fishList = mutableListOf<FishBean>()
    private val indexAdapter = CommonIndexAdapter()
    private val hotFishList = mutableListOf<FishBean>()
    private val jsonParams by lazy { intent?.getStringExtra("PARAMS") }

    //已选择的鱼种
    var selectedFish = hashMapOf<Int, FishBean>()
    /**
     * Makes the last part of the empty message tappable to open the feedback screen, and wires
     * retry to reload the initials.
     */
    private fun setupEmptyView() {
        val emptyStr = getString(R.string.fish_empty)
        val emptyText = getSpannableStringBuilder(
            context = this,
            emptyStr,
            emptyStr.length - 5,
            emptyStr.length - 1,
            color = R.color.mainColor
        )
        if (emptyText != null) {
            // 创建 ClickableSpan 并将其添加到 SpannableStringBuilder
            emptyText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // 在这里处理跳转事件
                        this@SelectFishActivity.goto(FeedbackActivity::class.java)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false // 去掉下划线
                    }
                },
                emptyText.length - 5, // 点击事件的起始位置
                emptyText.length - 1, // 点击事件的结束位置
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mViewBinding.pageStateSwitcher.setEmpty(textSpannable = emptyText)
        }
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            refreshData()
        }

    }

    override fun initView() {
        super.initView()

        mViewBinding.run {
            // The adapters receive the same list objects that rebuildList clears and refills in
            // place before calling notifyDataSetChanged.
            indexAdapter.setNewInstance(brandIndexList)
            titleBar.tvTitle.text = getString(R.string.select_fish_title)
            titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            titleBar.btnConfirm.setOnClickListener {
                confirmSelection()
            }
            setupEmptyView()
            // The search box is not editable; tapping the label opens the search screen with the
            // current selection as JSON, plus the type and the cap.
            includeSearch.etSearch.disable()
            includeSearch.tvSearch.visible()
            includeSearch.tvSearch.setOnClickListener {
                SelectFishSearchActivity.start(this@SelectFishActivity, type, params = JsonUtil.toJSONString(selectedFish.values), maxSize)
            }
        }

        fishAdapter.setNewInstance(brandList)
        mViewBinding.rvBrand.adapter = fishAdapter
        mViewBinding.rvBrand.layoutManager = fishAdapter.createGridLayoutManager()
        mViewBinding.rvBrandIndex.adapter = indexAdapter
        mViewBinding.rvBrandIndex.setOnTouchListener(indexTouchListener)

        // Restores an earlier selection; entries whose id is null are skipped, and for duplicate
        // ids the later entry wins.
        if (!jsonParams.isNullOrEmpty()) {
            Logger.log("已选择的数据${jsonParams}")
            val fishList: List<FishBean> = JsonUtil.parseArray(jsonParams!!, FishListTypeToken().type)
            fishList.forEach {
                it.id?.toInt()?.let { key ->
                    selectedFish.put(key, it)
                }
            }
        }
        mViewBinding.tvFloatBrandIndex.gone()
        // Both observers clear and refill their list, then rebuild, so the two loads may finish in
        // either order.
        viewModel.hotFishes.observe(this) {
            fishList.clear()
            it?.let(fishList::addAll)
            rebuildList()
        }
        viewModel.fishList.observe(this) {
            hotFishList.clear()
            hotFishList.addAll(it)
            rebuildList()

        }

        // Both requests start together; the page state switcher is driven separately through
        // onPageLoadingStateChanged.
        refreshData()
        loadMoreData()
    }

    /**
     * Defaults to -1 when the extra is absent, which disables the cap because the check requires a
     * value above zero.
     */
    private val maxSize by lazy { intent.getIntExtra(EXTRA_MAX_SIZE, -1) }
    private val type by lazy { intent.getIntExtra("SQUARE_SELECT_TYPE", -1) }

    private val fishAdapter = FishAdapter(hotClick = object : OnItemClickListener {
        override fun onItemClick(view: View?, position: Int) {
            val data = brandList[position] as FishBean
            toggleFishSelection(data)
        }
    }, listClick = object : OnItemClickListener {
        override fun onItemClick(view: View?, position: Int) {
            val data = brandList[position] as FishBean
            toggleFishSelection(data)
        }
    })

    /**
     * Removes the fish if it is already selected; otherwise adds it unless a cap is reached, then
     * rebuilds so the selected section and row states update.
     */
    private fun toggleFishSelection(data: FishBean) {
        if (selectedFish[data.id] != null) {
            selectedFish.remove(data.id)
        } else {
            // With maxSize 3 and three fish chosen, a fourth tap shows the toast and leaves the
            // selection unchanged; removal is never blocked.
            if (maxSize > 0 && selectedFish.size == maxSize) {
                toastShort("最多选择${maxSize}个")
                return
            }
            // Type 2 adds a fixed cap of five on top of any maxSize.
            if (type == 2) {
                if (selectedFish.size == 5) {
                    toastShort(getString(R.string.select_fish_max))
                    return
                }
            }
            data.select = true
            data.id?.toInt()?.let { selectedFish.put(it, data) }
        }
        rebuildList()
    }

    private fun confirmSelection() {
        // A type not listed here posts nothing, but the screen still finishes.
        when (type) {
            0 -> {
                EventBus.getDefault().post(PunctuationEvent(fishBean = selectedFish))
            }

            1 -> {
                EventBus.getDefault().post(PunctuationListEvent(fishBean = selectedFish))
            }

            2 -> {
                EventBus.getDefault().post(PunctuationAuthListEvent(fishBean = selectedFish))
            }
            39 ->
            {
                EventBus.getDefault().post(CityEventState(null, null, null, selectedFish, false))

            }

            54 -> {
                EventBus.getDefault().post(PunctuationProAddEvent(fishBean = selectedFish))
            }
        }

        finish()
    }


    /**
     * Order of sections: selected fish, then hot fish, then the lettered groups; brandIndexList
     * receives one entry for each header so the side index lines up with the grid headers.
     */
    private fun rebuildList() {
        brandList.clear()
        brandIndexList.clear()
        // The selected section's index entry has an empty letter, while its grid header carries
        // the select_fish_pre text.
        if (selectedFish.size > 0) {
            brandIndexList.add(GoodsBrandIndexBean().apply { brandLetter = "" })
            brandList.add(GoodsBrandIndexBean().apply { brandLetter = getString(R.string.select_fish_pre) })
            selectedFish.forEach {
                // Copies with select true mark these rows as chosen without changing the stored
                // beans.
                brandList.add(it.value.copy(select = true))
            }
        }

        //拼接热门鱼种
        val _tmpFishList = arrayListOf<BaseBrandBean>()
        if (hotFishList.isNotEmpty()) {
            val hotStr = getString(R.string.app_hot)
            val hotObj = GoodsBrandIndexBean().apply { brandLetter = hotStr }
            _tmpFishList.add(hotObj)
            brandIndexList.add(GoodsBrandIndexBean().apply { brandLetter = hotStr })
            hotFishList.forEach {
                _tmpFishList.add(it.copy(select = false))
            }
        }
        // Headers are added only when the letter differs from the previous fish, so the input must
        // be sorted by letter: A, A, B gives headers A and B, while A, B, A would give A twice.
        var lastData: FishBean? = null
        fishList.forEach {
            if (null == lastData || lastData?.brandLetter != it.brandLetter) {
                _tmpFishList.add(GoodsBrandIndexBean().apply { brandLetter = it.brandLetter })
                brandIndexList.add(GoodsBrandIndexBean().apply { brandLetter = it.brandLetter })
            }
            lastData = it

            _tmpFishList.add(it.copy(select = false))
        }
        brandList.addAll(_tmpFishList)
        // Each index entry is 18pt tall, so five entries size the index view to the pixel value of
        // 90pt.
        mViewBinding.rvBrandIndex.layoutParams.height = AutoSizeUtils.pt2px(activity, 18f) * brandIndexList.size
        fishAdapter.notifyDataSetChanged()
        indexAdapter.notifyDataSetChanged()
    }

    /**
     * Returns true for every event, so the index list consumes the whole gesture instead of
     * scrolling; the floating letter hides on up or cancel.
     */
    private val indexTouchListener = object : View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            if (event == null) return false
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> handleIndexTouch(event)

                MotionEvent.ACTION_CANCEL -> {
                    mViewBinding.tvFloatBrandIndex.gone()
                }

                MotionEvent.ACTION_UP -> mViewBinding.tvFloatBrandIndex.gone()
            }
            return true
        }
    }

    /**
     * Reads the letter of the index row under the finger, shows it in the floating label and
     * scrolls the grid to the first header with the same text; if no header matches, only the
     * label changes.
     */
    private fun handleIndexTouch(event: MotionEvent) {
        mViewBinding.tvFloatBrandIndex.visible()
        val child = mViewBinding.rvBrandIndex.findChildViewUnder(event.x, event.y)
        child?.let {
            val indexTxt = it.findViewById<TextView>(R.id.tvBrandIndex).text.toString().replace("\n", "")
            mViewBinding.tvFloatBrandIndex.text = indexTxt
            val item = brandList.filterIsInstance<GoodsBrandIndexBean>().firstOrNull { b: GoodsBrandIndexBean ->
                b.brandLetter == indexTxt
            } ?: return
            e("item:${item.brandLetter},index:${brandList.indexOf(item)}")
            // The offset of 0 places the matching header at the top of the grid rather than merely
            // bringing it into view.
            mViewBinding.rvBrand.scrollToPosition(brandList.indexOf(item))
            (mViewBinding.rvBrand.layoutManager as GridLayoutManager).scrollToPositionWithOffset(brandList.indexOf(item), 0)
        }
    }

    /**
     * Registration here is paired with unregistering in onDestroy so onSelect stops receiving
     * events once the screen is gone.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    /**
     * Loading, failure and success each switch the page state view; any other state leaves it
     * unchanged.
     */
    override fun onPageLoadingStateChanged(pageState: LoadingState) {
        when (pageState) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> Unit
        }
    }


    /**
     * Replaces the whole selection with the map in the event, not a merge, then rebuilds; events
     * with a null map are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelect(event: SelectFishEvent) {
        event.fishBean?.let {
            Logger.log("鱼种选择列表 接收Event刷新回调")
            selectedFish = it
            rebuildList()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshData() {
        viewModel.loadFishInitials(true)
    }

    private fun loadMoreData() {
        viewModel.loadHotFishPage(200)
    }

    /**
     * Extras written here are read by the lazy type, jsonParams and maxSize properties under the
     * same keys.
     */
    companion object {
        const val EXTRA_MAX_SIZE = "MAX_SIXE"

        fun start(context: Context, selectType: Int?, jsonParams: String? = null, maxSize: Int? = null) {
            val intent = Intent(context, SelectFishActivity::class.java)
            intent.putExtra("SQUARE_SELECT_TYPE", selectType)
            intent.putExtra("PARAMS", jsonParams)
            intent.putExtra(EXTRA_MAX_SIZE, maxSize)
            context.startActivity(intent)
        }
    }

    /**
     * The subclass keeps the generic List<FishBean> type at runtime, so parseArray can build
     * FishBean items.
     */
    private class FishListTypeToken : TypeToken<List<FishBean>>()

}
