/*
 * Shows a brand picker. It loads brands for a category and keyword through MallViewModel, then
 * flattens them into one list for a three-column grid: a hot-brand block first, then sections
 * grouped by letter. The same pass builds a parallel list of section headers, which drives a
 * vertical letter rail. Touching the rail shows a floating letter and scrolls the grid to the
 * matching header. Tapping a brand posts a GoodsBrandEvent carrying the launch flag and category
 * id, then closes the screen.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.e
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.brand.BaseBrandBean
import com.dratetia.mall.bean.brand.GoodsBrandBean
import com.dratetia.mall.bean.brand.GoodsBrandIndexBean
import com.dratetia.mall.databinding.ActivityGoodsBrandListBinding
import com.dratetia.mall.event.GoodsBrandEvent
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.ui.common.adapter.CommonIndexAdapter
import com.dratetia.mall.widget.round.RoundButton
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus

class GoodsBrandListActivity : BaseActivity<ActivityGoodsBrandListBinding>() {

    @get:ViewModel
    private val mallViewModel by lazy {
        ViewModelProvider(this)[MallViewModel::class.java]
    }

    /**
     * Flat data behind the brand grid, with index headers and brand items interleaved in display
     * order; getAllBrandList rebuilds it on every load.
     */
    private val goodsBrandList = mutableListOf<BaseBrandBean>()

    /**
     * Header entries shown in the letter rail; each letter header here is the same object that was
     * placed in goodsBrandList.
     */
    private val brandIndexList = mutableListOf<GoodsBrandIndexBean>()

    /**
     * Keyword of the last search sent. It starts empty, so the first load and every retry before a
     * search are unfiltered.
     */
    private var brandKeyword = ""

    /**
     * Both extras are set by gotoThis; flag defaults to 0 and categoryId may be null. They are
     * only passed on to the load call and to the posted event.
     */
    private val flag by lazy { intent.getIntExtra("FLAG", 0) }

    private val categoryId by lazy { intent.getStringExtra("ID") }

    private val brandAdapter: BrandAdapter = BrandAdapter()

    private val indexAdapter: CommonIndexAdapter = CommonIndexAdapter()

    override fun initView() {
        super.initView()

        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            getAllBrandList()
        }

        mViewBinding.titleBar.etSearch.hint = "请输入要搜索的品牌名"
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The adapters are handed these list objects, which getAllBrandList later clears and
        // refills in place before calling notifyDataSetChanged.
        brandAdapter.setNewInstance(goodsBrandList)
        indexAdapter.setNewInstance(brandIndexList)

        mViewBinding.titleBar.tvSearch.setOnClickListener {
            searchBrand()
        }
        mViewBinding.titleBar.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchBrand()
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs after the search starts.
            false
        }


        mViewBinding.rvBrand.adapter = brandAdapter
        mViewBinding.rvBrand.layoutManager = brandAdapter.getGridLayoutManager()


        mViewBinding.rvBrandIndex.apply {

            adapter = indexAdapter
            // The rail reacts to raw touches rather than item clicks, so dragging across letters
            // keeps retargeting the grid.
            setOnTouchListener(onBrandIndexTouchListener)
        }


        getAllBrandList()
    }

    private fun searchBrand() {
        val keyword = mViewBinding.titleBar.etSearch.text.toString()
        // Searching the same text again does not reload, and neither does searching an empty box
        // before any search has been made.
        if (keyword == brandKeyword) {
            return
        }
        brandKeyword = keyword
        getAllBrandList()
        mViewBinding.titleBar.etSearch.hideKeyboard()
    }

    private fun getAllBrandList() {
        mallViewModel.getAllBrandList(categoryId, brandKeyword) {

            goodsBrandList.clear()
            brandIndexList.clear()
            val brandSectionList =
                mutableListOf<GoodsBrandBean>()

            // Hot brands are appended in load order after a single header that the first hot brand
            // creates. That header is labelled "热\n门" (stacked) in the rail and "热门" in the grid;
            // showIndexView removes the newline so the two labels match.
            it.forEach {
                //热门品牌
                if (it.isHot) {
                    if (goodsBrandList.isEmpty()) {
                        brandIndexList.add(GoodsBrandIndexBean().apply { brandLetter = "热\n门" })
                        goodsBrandList.add(GoodsBrandIndexBean().apply { brandLetter = "热门" })
                    }
                    goodsBrandList.add(it)
                }

                // Every brand also enters the sectioned part, so a hot brand appears twice: once
                // in the hot block and once under its letter, copied with isHot false.
                brandSectionList.add(it.copy(isHot = false))
            }

            brandSectionList.apply {
                if (this.size > 1) {
                    sortBy { it.brandLetter }
                }
            }

            val tempAllBrandList = mutableListOf<BaseBrandBean>()
            var currentBrand: GoodsBrandBean? = null
            // After sorting, equal letters sit next to each other, so a header is emitted only
            // when the letter changes. Example: input A(hot), B, A gives the grid [hot header, A,
            // header A, A, A, header B, B] and the rail [hot, A, B].
            brandSectionList.forEach {
                if (currentBrand == null || currentBrand!!.brandLetter != it.brandLetter) {
                    val brandIndex = GoodsBrandIndexBean().apply {
                        brandLetter = it.brandLetter
                    }
                    tempAllBrandList.add(brandIndex)
                    brandIndexList.add(brandIndex)
                }
                tempAllBrandList.add(it)
                currentBrand = it
            }
            goodsBrandList.addAll(tempAllBrandList)

            // The rail is sized at one 16pt row per header, so three headers make it 48pt tall.
            mViewBinding.rvBrandIndex.layoutParams.height =
                AutoSizeUtils.pt2px(activity, 16f) * brandIndexList.size
            brandAdapter.notifyDataSetChanged()
            indexAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Maps ViewModel loading states onto the page switcher; any other state leaves the current
     * view as it is.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            else -> {}
        }
    }

    /**
     * Routes each item to the provider whose itemViewType equals the item's itemType: 0 for a
     * header, 1 for a hot brand, 2 for a regular brand.
     */
    inner class BrandAdapter : BaseProviderMultiAdapter<BaseBrandBean>() {
        init {
            addItemProvider(HotBrandProvider())
            addItemProvider(ListBrandProvider())
            addItemProvider(BrandIndexProvider())
        }

        override fun getItemType(data: List<BaseBrandBean>, position: Int): Int {
            return data[position].itemType
        }

        fun getGridLayoutManager(): GridLayoutManager {
            val gridLayoutManager = GridLayoutManager(context, 3)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Reads the item type from the adapter's live data list, so the lookup stays
                // correct after each refill without being rebuilt.
                override fun getSpanSize(position: Int): Int {
                    return if (position >= data.size) {
                        gridLayoutManager.spanCount       //占满宽度
                    } else {
                        //热门品牌每行3个,其余占满整行
                        if (data[position].itemType == 1) 1 else 3
                    }
                }
            }
            return gridLayoutManager
        }
    }


    private inner class BrandIndexProvider : BaseItemProvider<BaseBrandBean>() {
        override val itemViewType: Int
            get() = 0
        override val layoutId: Int
            get() = R.layout.item_brand_list_index

        override fun convert(helper: BaseViewHolder, item: BaseBrandBean) {
            // The cast relies on only itemType 0 items being routed to this provider, which
            // getAllBrandList ensures by adding only GoodsBrandIndexBean headers with that role.
            val brandIndex = item as GoodsBrandIndexBean
            helper.getView<TextView>(R.id.tvBrandIndex).apply {
                text = brandIndex.brandLetter
            }
        }
    }

    private inner class HotBrandProvider : BaseItemProvider<BaseBrandBean>() {
        override val itemViewType: Int
            get() = 1
        override val layoutId: Int
            get() = R.layout.item_brand_list_hot_brand

        override fun convert(helper: BaseViewHolder, item: BaseBrandBean) {
            val brand = item as GoodsBrandBean
            helper.getView<RoundButton>(R.id.tvBrandName).apply {
                text = brand.brandName
                // The event is posted only when the brand has an id, but the screen closes on
                // every tap either way.
                setOnClickListener {
                    brand.id?.let { brandId ->
                        EventBus.getDefault().post(GoodsBrandEvent(flag, brandId, categoryId))
                    }
                    finish()
                }
            }
        }
    }

    private inner class ListBrandProvider : BaseItemProvider<BaseBrandBean>() {
        override val itemViewType: Int
            get() = 2
        override val layoutId: Int
            get() = R.layout.item_brand_list_brand

        override fun convert(helper: BaseViewHolder, item: BaseBrandBean) {
            val brand = item as GoodsBrandBean
            helper.getView<TextView>(R.id.tvBrandName).apply {
                text = brand.brandName
                // Same result as a hot-brand tap: post only when an id exists, then always finish.
                setOnClickListener {
                    brand.id?.let { brandId ->
                        EventBus.getDefault().post(GoodsBrandEvent(flag, brandId, categoryId))
                    }
                    finish()
                }
            }
        }
    }

    /**
     * Shows the floating label on every down or move, even when the finger lies between rail rows.
     * It finds the rail child under the touch, strips the newline from its text and looks up the
     * first header in goodsBrandList with that letter. It then places that header at the top of
     * the grid with zero offset. If no child or no header matches, the label stays visible and the
     * grid does not move.
     */
    private fun showIndexView(event: MotionEvent) {
        mViewBinding.tvFloatBrandIndex.visible()
        val view =
            mViewBinding.rvBrandIndex.findChildViewUnder(
                event.x,
                event.y
            ) ?: return

        val indexLetter = view.findViewById<TextView>(R.id.tvBrandIndex).text.toString()
            .replace("\n", "")
        mViewBinding.tvFloatBrandIndex.text = indexLetter
        val brandIndexItem =
            goodsBrandList.filterIsInstance<GoodsBrandIndexBean>()
                .firstOrNull { it.brandLetter == indexLetter }
                ?: return

        e("item:${brandIndexItem.brandLetter},index:${goodsBrandList.indexOf(brandIndexItem)}")
        mViewBinding.rvBrand.scrollToPosition(goodsBrandList.indexOf(brandIndexItem))
        (mViewBinding.rvBrand.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
            goodsBrandList.indexOf(brandIndexItem),
            0
        )
    }

    private val onBrandIndexTouchListener = object : View.OnTouchListener {
        // Returning true consumes every event, so the rail handles the whole gesture itself; the
        // label hides on up or cancel.
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            event ?: return false

            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    showIndexView(event)
                }
                MotionEvent.ACTION_UP -> {
                    mViewBinding.tvFloatBrandIndex.gone()
                }
                MotionEvent.ACTION_CANCEL -> {
                    mViewBinding.tvFloatBrandIndex.gone()
                }
                else -> {

                }
            }

            return true
        }
    }

    companion object {
        /**
         * Entry point that supplies the FLAG and ID extras, which flag and categoryId read lazily
         * on first use.
         */
        fun gotoThis(context: Context, flag: Int, id: String?) {
            val intent = Intent(context, GoodsBrandListActivity::class.java)
            intent.putExtra("FLAG", flag)
            intent.putExtra("ID", id)
            context.startActivity(intent)
        }
    }
}
