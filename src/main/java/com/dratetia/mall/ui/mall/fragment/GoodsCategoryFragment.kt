/*
 * Shows one category's goods as a paged list, with a brand strip and a filter bar above it. One
 * shared RequestParams object holds the query. Brand taps, brand events from EventBus, filter
 * changes, pull-to-refresh, load-more and loadData each change it and resubmit it through
 * MallViewModel.getMallGoodsList. The goodsLiveData observer replaces or appends rows depending on
 * pageNum. In PUBLISH_GOODS mode, tapping a goods item loads its details, asks for a model in a
 * dialog, posts SelectGoodsEvent and closes the host activity.
 */
package com.dratetia.mall.ui.mall.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.RequestParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.GoodsCategoryBean
import com.dratetia.mall.bean.GoodsTagBean
import com.dratetia.mall.bean.brand.GoodsBrandBean
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.show.PublishGoodsBean
import com.dratetia.mall.databinding.FragmentGoodsCategoryBinding
import com.dratetia.mall.databinding.ItemMallBrandBinding
import com.dratetia.mall.event.GoodsBrandEvent
import com.dratetia.mall.event.SelectGoodsEvent
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.ui.common.adapter.CommonAdapter
import com.dratetia.mall.ui.common.adapter.provider.GoodsSelectCallback
import com.dratetia.mall.ui.dialog.DialogSelectGoodsTypeDialog
import com.dratetia.mall.ui.mall.GoodsBrandListActivity
import com.dratetia.mall.widget.GoodsFilterView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Description: 商品分类类目商品列表
 */
class GoodsCategoryFragment(
    private val flag: Int? = COMMON_GOODS //公共商品列表
) : BaseFragment<FragmentGoodsCategoryBinding>(), OnRefreshListener,
    OnLoadMoreListener, GoodsFilterView.OnFilterConditionChangeListener {

    companion object {
        const val COMMON_GOODS = 1 //公共商品列表
        const val PUBLISH_GOODS = 2 //发布时选择商品
        /**
         * Category and type go into the arguments, and the type also goes to the constructor. The
         * constructor value is only a fallback that goodsType uses when the arguments lack "TYPE".
         */
        fun newInstance(bean: GoodsCategoryBean, type: Int = COMMON_GOODS): GoodsCategoryFragment {
            val bundle = Bundle()
            bundle.putParcelable("CATEGORY", bean)
            bundle.putInt("TYPE", type)
            val fragment = GoodsCategoryFragment(type)
            fragment.arguments = bundle
            return fragment
        }
    }

    @get:ViewModel
    private val mallViewModel by lazy {
        ViewModelProvider(this).get(MallViewModel::class.java)
    }

    private val category by lazy {
        arguments?.getParcelable<GoodsCategoryBean>("CATEGORY")
    }
    private val goodsType: Int? by lazy {
        // When the "TYPE" key is missing, getInt returns flag, or COMMON_GOODS if flag is null.
        // When there are no arguments at all, flag is used directly.
        arguments?.getInt("TYPE", flag ?: COMMON_GOODS) ?: flag
    }
    private val defaultTagIdList by lazy {
        // newInstance never writes "TAG_ID_LIST", so fragments built through it start with an
        // empty tag array.
        arguments?.getStringArray("TAG_ID_LIST") ?: arrayOf()
    }

    //品牌列表
    private val goodsBrandList = mutableListOf<GoodsBrandBean?>()


    //商品列表
    private val goodsList = mutableListOf<GoodsBean>()
    /**
     * The adapter is built on first use, so selection mode is fixed by the type in the arguments.
     */
    private val goodsAdapter by lazy {
        // Passes true for selection mode only in PUBLISH_GOODS, and sends taps to onSelectGoods.
        CommonAdapter(goodsType == PUBLISH_GOODS, object : GoodsSelectCallback {
            override fun onSelect(item: GoodsBean) {
                onSelectGoods(item)
            }
        })
    }

    private val goodsBrandAdapter = GoodsBrandAdapter()

    /**
     * 获取商品详情, 选择型号，回调事件
     */
    private fun onSelectGoods(item: GoodsBean) {

        // A null goodsId is sent as an empty string. The dialog is built only inside the callback,
        // from the returned modelNumberMap.
        mallViewModel.getGoodsDetail(
            item.goodsId ?: ""
        ) {
            val dialog = DialogSelectGoodsTypeDialog(
                requireActivity(),
                it.modelNumberMap
            )
            dialog.setOnConfirmDialogListener(object :
                DialogSelectGoodsTypeDialog.OnConfirmDialogListener {
                override fun onClick(model: String?) {
                    EventBus.getDefault().post(
                        SelectGoodsEvent(
                            PublishGoodsBean(
                                goodsId = item.goodsId?.toInt(),
                                mediaPath = item.mediaPath,
                                goodsName = item.goodsName,
                                goodsPrice = item.goodsPrice.toString(),
                                modelNumer = model
                            )
                        )
                    )
                    // Closes the host activity after posting, so the selection flow ends here.
                    activity?.finish()
                }
            })

            dialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so eventBrand can receive events even
        // while the fragment has no view.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    //品牌点击后请求对应品牌的商品列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBrand(event: GoodsBrandEvent) {
        // Every registered instance receives each GoodsBrandEvent, so only the one whose type and
        // category id match reacts.
        if (!(event.type == goodsType && event.categoryId == category?.id)) return

        val brandId = event.id ?: return
        if (TextUtils.isEmpty(brandId)) return

        // Gives -1 when the brand is not in the strip, for example one picked from the full brand
        // list, so no item is highlighted. The null placeholders never match a non-empty id.
        val currentIndex = goodsBrandList.indexOfFirst { it?.id == brandId }


        goodsBrandAdapter.updateSelectedIndex(currentIndex)
        // Only the brand changes. Sort, price, child category and tags stay as they were.
        mallGoodsRequestParams.brandId = brandId
        pageNum = 1
        mallGoodsRequestParams.pageNum = pageNum
        mallViewModel.getMallGoodsList(mallGoodsRequestParams, true)
    }

    /**
     * Built once, on first use, with pageNum 1. Every request changes this one object, so
     * conditions carry over between pages and refreshes.
     */
    private val mallGoodsRequestParams: RequestParams by lazy {
        RequestParams(
            categoryId = category?.id,
            tagIdList = defaultTagIdList,
            pageNum = pageNum,
            pageSize = Keys.PAGE_SIZE
        )
    }

    /**
     * The next page to request. While it is 1, the next goods response replaces the list instead
     * of appending.
     */
    private var pageNum = 1

    override fun initView() {
        super.initView()

        mViewBinding.pageStateSwitcher.setEmpty(
            text = getString(R.string.empty_goods)
        )
        // Retry runs the full loadData, which also reloads brands.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadData()
        }
        mViewBinding.refreshLayout.setOnRefreshListener(this)

        mViewBinding.rvBrand.adapter = goodsBrandAdapter
        //设置过滤条件
        mViewBinding.goodsFilterView.setGoodsTagCategory(
            mallViewModel,
            category?.id ?: ""
        )
        mViewBinding.goodsFilterView.setOnFilterConditionChangeListener(this)

        //商品列表
        goodsAdapter.setNewInstance(goodsList as MutableList<CommonModuleBean>)
        goodsAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mViewBinding.rvGoodsList.adapter = goodsAdapter

        // For example, the page 1 response finds pageNum 1, clears the list and fills it. If
        // hasNextPage is set, pageNum becomes 2, so the page 2 response appends. Without a next
        // page, loadMoreEnd stops further load-more calls.
        mallViewModel.goodsLiveData.observe(viewLifecycleOwner) {
            if (pageNum == 1) {
                goodsList.clear()
            }
            goodsList.addAll(it.list)
            goodsAdapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.finishRefresh()

            if (it.hasNextPage) {
                pageNum = it.page + 1
                goodsAdapter.loadMoreModule.loadMoreComplete()
            } else {
                goodsAdapter.loadMoreModule.loadMoreEnd()
            }

            if (goodsList.size > 0) {
                mViewBinding.pageStateSwitcher.showContentView()
            } else {
                mViewBinding.pageStateSwitcher.showEmptyView()
            }
        }

        //品牌列表
        mallViewModel.brandListLiveData.observe(this) {

            if (it == null) {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
                return@observe
            }

            goodsBrandList.clear()

            goodsBrandList.add(null) //全部 item
            goodsBrandList.addAll(it)
            goodsBrandList.add(null) //更多 item

            goodsBrandAdapter.updateSelectedIndex(0)
        }

        loadData()
    }

    fun loadData() {
        // Clears brand, sort and order but keeps price, child category and tags from the filter.
        // It then reloads brands and page 1.
        pageNum = 1
        mallGoodsRequestParams.pageNum = pageNum
        mallGoodsRequestParams.brandId = null

        mallGoodsRequestParams.sort = null
        mallGoodsRequestParams.order = null

        mallViewModel.getMallBrand(category?.id)
        mallViewModel.getMallGoodsList(mallGoodsRequestParams, true)
    }

    /**
     * On failure, page 1 shows the error view. A later page keeps the content visible and marks
     * load-more as failed.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.finishRefresh()
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    goodsAdapter.loadMoreModule.loadMoreFail()
                }

            }
            // SUCCESS decides between the empty view and the content view only from goodsList.
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.finishRefresh()
                if (goodsList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }

    }

    /**
     * Unlike loadData, refreshing keeps every condition, including the selected brand.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mallGoodsRequestParams.pageNum = pageNum
        mallViewModel.getMallGoodsList(mallGoodsRequestParams, false)
    }

    /**
     * Sends the pageNum the observer already advanced, for example 3 after a page 2 response.
     */
    override fun onLoadMore() {
        mallGoodsRequestParams.pageNum = pageNum
        mallViewModel.getMallGoodsList(mallGoodsRequestParams, false)
    }

    private inner class GoodsBrandAdapter : RecyclerView.Adapter<GoodsBrandViewHolder>() {

        /**
         * -1 means no item is highlighted.
         */
        private var selectedIndex = 0

        fun updateSelectedIndex(index: Int) {
            selectedIndex = index
            notifyDataSetChanged()
            Timber.i("updateSelectedIndex$index")
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsBrandViewHolder {
            return GoodsBrandViewHolder(ItemMallBrandBinding.inflate(LayoutInflater.from(parent.context)))
        }

        override fun getItemCount(): Int {
            return goodsBrandList.size
        }

        override fun onBindViewHolder(holder: GoodsBrandViewHolder, position: Int) {
            val bean = goodsBrandList[position]
            // The selected item gets a gray stroke and all others get a white one, so the whole
            // list is redrawn when the selection changes.
            if (selectedIndex != position) {
                holder.binding.llGoodsBrand.setStrokeColor(context!!.resources.getColor(R.color.white))
            } else {
                holder.binding.llGoodsBrand.setStrokeColor(context!!.resources.getColor(R.color.color_666666))
            }

            // The last position is excluded because it is the "more" item. Tapping "all" at index
            // 0 sets brandId to null through its null bean, which clears the brand condition.
            holder.binding.llGoodsBrand.setOnClickListener {
                if(position != goodsBrandList.lastIndex){
                    selectedIndex = position
                    notifyDataSetChanged()

                    mallGoodsRequestParams.brandId = bean?.id
                    pageNum = 1
                    mallGoodsRequestParams.pageNum = 1
                    mallViewModel.getMallGoodsList(mallGoodsRequestParams, true)
                }
            }
            // Position 0 is checked first, so with an empty brand list the single remaining
            // placeholder binds as "all". Its tap is then ignored because it is also the last
            // index.
            if (position == 0 && bean == null) {
                //全部
                holder.binding.ivBrand.setImageResource(R.drawable.ic_mall_index_all_brand)
                holder.binding.tvBrandName.text = "全部"
                holder.binding.ivBrand.setPadding(0, 0, 0, 0)
            } else if (position == goodsBrandList.lastIndex && bean == null) {
                //更多
                holder.binding.ivBrand.setImageResource(R.drawable.ic_mall_index_brand_list)
                holder.binding.tvBrandName.text = "更多"
                val mPadding = AutoSizeUtils.pt2px(context, 15f)
                holder.binding.ivBrand.setPadding(mPadding, mPadding, mPadding, mPadding)

                //点击后跳转品牌列表
                holder.binding.llGoodsBrand.setOnClickListener {
                    // Opens the brand list with the same type and category id that eventBrand
                    // compares against. This listener replaces the one set above for this item.
                    context?.let { context ->
                        GoodsBrandListActivity.gotoThis(context, goodsType!!, category?.id)
                    }
                }
            } else {
                // Padding is reset because recycled holders may come from the padded "more" item.
                holder.binding.ivBrand.setPadding(0, 0, 0, 0)
                //普通品牌
                Glide.with(requireActivity()).load(bean?.brandLogo).into(holder.binding.ivBrand)
                holder.binding.tvBrandName.text = bean?.brandName
            }

        }
    }

    /**
     * 过滤条件变化
     *
     *@param sort: 字段排序
     *@param order: 排序方式  asc: 升序   desc: 降序
     */
    override fun onFilterConditionChanged(
        sort: String?,
        order: String?,
        minPrice: Int?,
        maxPrice: Int?,
        subCategoryId: String?,
        selectedTagList: List<GoodsTagBean>?
    ) {
        // Any filter change restarts from page 1 and keeps the current brand.
        mallGoodsRequestParams.sort = sort
        mallGoodsRequestParams.order = order
        mallGoodsRequestParams.lowestPrice = minPrice
        mallGoodsRequestParams.highestPrice = maxPrice
        mallGoodsRequestParams.childCategoryId = subCategoryId

        pageNum = 1
        mallGoodsRequestParams.pageNum = pageNum

        // A null selection leaves an empty array. The new array fully replaces the previous tags,
        // including defaultTagIdList.
        val tagIdList = mutableListOf<String>()
        selectedTagList?.forEach {
            tagIdList.add(it.tagId)
        }
        mallGoodsRequestParams.tagIdList = tagIdList.toTypedArray()

        mallViewModel.getMallGoodsList(mallGoodsRequestParams, true)
    }

    /**
     * Holds only the binding, and onBindViewHolder sets all of its content.
     */
    private inner class GoodsBrandViewHolder(val binding: ItemMallBrandBinding) :
        RecyclerView.ViewHolder(binding.root)
}
