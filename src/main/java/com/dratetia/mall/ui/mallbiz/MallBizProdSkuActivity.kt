/*
 * Shows a market product's SKUs (stock keeping units) and lets the user set a price and stock for
 * each, then submits them or clears the product's bids. initView parses the product from the JSON
 * intent extra, wires the views, registers the skus observer and asks the view model to load. Each
 * load replaces skuList, and refreshSkuList copies the matching subset into filteredSkus, which
 * the adapter displays. Edits come back through the adapter callbacks and are written into skuList
 * by skuId. The adapter's showDelete flag picks between the listed tab (positive price and stock)
 * and the unlisted tab.
 */
package com.dratetia.mall.ui.mallbiz

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BizProdPriceDialog
import com.bumptech.glide.Glide
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.mallbiz.MallBizSkuSubmitParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mallbiz.MallBizProdBean
import com.dratetia.mall.bean.mallbiz.MallBizSkuBean
import com.dratetia.mall.databinding.ActivityMallBizProdSkuBinding
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.mallbiz.adapter.MallBizProdSkuAdapter
import com.dratetia.mall.ui.prodfeedback.ProdFeedbackSaleDetailActivity
import com.dratetia.mall.util.EventManager
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 集市产品规格
 */
class MallBizProdSkuActivity : BaseActivity<ActivityMallBizProdSkuBinding>() {
    /**
     * Stays null when the PARAMS extra is missing, empty or contains "{}"; loadSkus then receives
     * a null prodId.
     */
    private var prodBean: MallBizProdBean? = null
    @get:ViewModel
    private val mallBizViewModel: MallBizViewModel by lazy {
        ViewModelProvider(this).get(MallBizViewModel::class.java)
    }
    /**
     * skuList holds every SKU from the last load; filteredSkus holds the same objects (filter
     * keeps references), so edits made on either list show in both.
     */
    private val skuList: MutableList<MallBizSkuBean> = mutableListOf<MallBizSkuBean>()
    private val filteredSkus: MutableList<MallBizSkuBean> = mutableListOf<MallBizSkuBean>()
    /**
     * The three callbacks set stock, set price, or clear both for the SKU with the given skuId.
     * Only the clear callback refreshes, which moves the row to the unlisted tab; price and stock
     * edits leave the row in its current tab until the next refresh.
     */
    private val adapter: MallBizProdSkuAdapter by lazy {
        MallBizProdSkuAdapter(
            filteredSkus,
                { skuId, stock ->
                    skuList.indexOfFirst { it.skuId == skuId }.takeIf { it > -1 }?.let {
                        // An unknown skuId gives -1, which takeIf drops, so the edit is ignored.
                        skuList[it].stock = stock
                    }
                },
                { skuId, price ->
                    skuList.indexOfFirst { it.skuId == skuId }.takeIf { it > -1 }?.let {
                        skuList[it].price = price
                    }
                },
                // 清除该规格的价格和库存
                { skuId ->
                    skuList.indexOfFirst { it.skuId == skuId }.takeIf { it > -1 }?.let {
                        skuList[it].price = null
                        skuList[it].stock = null
                        // 立即刷新列表
                        refreshSkuList()
                    }
                }
            )
    }
    private val jsonParams by lazy { intent?.getStringExtra("PARAMS") }

    override fun initView() {
        super.initView()
        loadingDialog.setCancelable(false)
        var isBid = false
        // Only when parsing succeeds are the title, image, image preview, clear-all button and
        // isBid set up; otherwise isBid stays false and the add title is used.
        if (!TextUtils.isEmpty(jsonParams) && !jsonParams!!.contains("{}")) {
            prodBean = JsonUtil.parseObject(jsonParams, MallBizProdBean::class.java)
            mViewBinding.tvTitle.text = prodBean?.prodName
            Glide.with(this)
                .load(prodBean?.pic?.httpImg())
                .error(R.drawable.ic_img_default_icon)
                .into(mViewBinding.ivImg)
            mViewBinding.ivImg.setOnClickListener{
                val img = prodBean?.run{
                    pic?.httpImg()
                } ?: ""
                // With no picture the preview gets a single empty string.
                BigImagePreviewActivity.start(this,0, arrayOf(img))
            }
            mViewBinding.tvClearAll.setOnClickListener{
                // Clear-all empties price and stock on every SKU, so after the refresh the listed
                // tab is empty.
                skuList.forEach {
                    it.price =null
                    it.stock = null
                }
                refreshSkuList()
                adapter.notifyDataSetChanged()
            }
            isBid = prodBean?.isBid ?: false
        }

        mViewBinding.titleBar.setBackClick {
            onBackPressed()
        }
        // 根据当前是否已有竞价产品 改变标题
        if (!isBid) {
            mViewBinding.titleBar.setTitle(getString(R.string.mall_biz_prod_sku_add_title))
        } else {
            mViewBinding.titleBar.setTitle(getString(R.string.mall_biz_prod_sku_title))
        }
        // 规格列表
        val itemDecoration = LinearItemDecoration.Builder(activity)
            .setOrientation(RecyclerView.VERTICAL)
            .setDividerHeight(AutoSizeUtils.pt2px(this, 22f))
            .setDividerColor(R.color.white)
            .build()
        mViewBinding.rvList.addItemDecoration(itemDecoration)
        // First access here creates the adapter.
        mViewBinding.rvList.adapter = adapter
        // 状态view设置
        setupStateView()
        // 提交
        mViewBinding.titleBar.setMoreText(getString(R.string.equipment_add_submit)) {
            SingleClick.click {
                onSubmit()
            }
        }
        mViewBinding.titleBar.styleSubmitMore()
        mViewBinding.btnSel.setOnClickListener {
            // 挂售中
            if (adapter.showDelete) {
                return@setOnClickListener
            }
            adapter.showDelete = true
            updateToggleButtons()
            // 刷新过滤列表
            refreshSkuList()
        }
        mViewBinding.btnNotSel.setOnClickListener {
            // 未挂售
            if (!adapter.showDelete) {
                return@setOnClickListener
            }
            adapter.showDelete = false
            updateToggleButtons()
            // 刷新
            refreshSkuList()
        }
        mViewBinding.tvGen.setOnClickListener {
            SingleClick.click {
                onPriceMatching()
            }
        }
        // Registers the skus observer before loadProdSkus starts the request.
        bindData()

        // 初始展示
        updateToggleButtons()
        // 加载数据
        loadProdSkus()
    }

    /**
     * 根据当前模式过滤，并刷新列表
     */
    private fun refreshSkuList() {
        // A SKU is listed only if price > 0.0 and stock > 0. For example, price 12.5 with stock 0,
        // price 0.0 with stock 3, or a null price all go to the unlisted tab.
        filteredSkus.clear()
        if (adapter.showDelete) {
            // 显示挂售中的
            filteredSkus.addAll(skuList.filter { (it.price?.let { p -> p > 0.0 } ?: false) && (it.stock?.let { s -> s > 0 } ?: false) })
        } else {
            // 显示未挂售的
            filteredSkus.addAll(skuList.filter { !((it.price?.let { p -> p > 0.0 } ?: false) && (it.stock?.let { s -> s > 0 } ?: false)) })
        }
        // 空页面处理
        if (filteredSkus.isEmpty()) mViewBinding.pageStateSwitcher.showEmptyView() else mViewBinding.pageStateSwitcher.showContentView()
        // A full-list notify is used because both tabs are rebuilt from scratch.
        adapter.notifyDataSetChanged()
    }

    private fun updateToggleButtons() {
        val b = mViewBinding
        // The clear-all button is shown only on the listed tab; the active tab gets the purple
        // fill and white text.
        if (adapter.showDelete) {
            // 正在显示挂售，高亮左侧，显示清空，右侧变为普通样式
            (b.tvClearAll.visible())
            b.btnSel.shapeDrawableBuilder.setSolidColor(this.resources.getColor(R.color.color_A000CA))
            b.btnNotSel.shapeDrawableBuilder.setSolidColor(this.resources.getColor(R.color.windowBackground))
            b.btnSel.setTextColor(this.resources.getColor(R.color.white))
            b.btnNotSel.setTextColor(this.resources.getColor(R.color.color_333333))

        } else {
            (b.tvClearAll.gone())
            b.btnNotSel.shapeDrawableBuilder.setSolidColor(this.resources.getColor(R.color.color_A000CA))
            b.btnSel.shapeDrawableBuilder.setSolidColor(this.resources.getColor(R.color.windowBackground))
            b.btnNotSel.setTextColor(this.resources.getColor(R.color.white))
            b.btnSel.setTextColor(this.resources.getColor(R.color.color_333333))
        }
        // Applies the fill colours set above to both button backgrounds.
        b.btnSel.shapeDrawableBuilder.intoBackground()
        b.btnNotSel.shapeDrawableBuilder.intoBackground()
    }

    private fun setupStateView() {
        mViewBinding.pageStateSwitcher.setEmpty(
            gravity = Gravity.CENTER,
            text = "",
            emptyIcon = R.drawable.ic_score_empty,
            widthImg = AutoSizeUtils.pt2px(this, 101f),
            heightImg = AutoSizeUtils.pt2px(this, 71f)
        )
        // Retry from the error view repeats the same load.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadProdSkus()
        }
    }

    private fun loadProdSkus() {
        mallBizViewModel.loadSkus(prodBean?.prodId)
    }

    /**
     * On success it chooses the empty or content view from the full skuList.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> if(skuList.isEmpty()) mViewBinding.pageStateSwitcher.showEmptyView() else mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }

    private fun onSubmit() {
        // Stays true only if no SKU has both a positive price and a positive stock. Each SKU is
        // still added to shopBids, but incomplete ones are sent with null price and stock.
        var noValidSku = true
        val submitParams = MallBizSkuSubmitParams()
        submitParams.shopBids = mutableListOf<MallBizSkuBean>()
        skuList.forEach{
            if (it.price != null && it.price!! > 0.0 && it.stock != null && it.stock!! > 0) {
                noValidSku = false
            } else {
                it.price = null
                it.stock = null
            }
            submitParams.shopBids!!.add(it)
        }
        // 没有有效规格时清空竞价信息，否则提交规格
        mViewBinding.titleBar.moreView.disable()
        if(noValidSku) {
            // 清空竞拍信息
            val prodIds = mutableListOf<Int>()
            // If prodBean is null, clearAll receives an empty list.
            prodBean?.prodId?.let { prodIds.add(it.toInt()) }
            mallBizViewModel.clearAll(prodIds) {
                handleSubmitResult(it)
            }
        }else{
            mallBizViewModel.submitSkus(submitParams) {
                handleSubmitResult(it)
            }
        }
    }

    /**
     * num sums the stock of SKUs with a positive price. For example, A at 10.0 with stock 3 and B
     * at 5.0 with stock 2 give num = 5; onSubmit has already nulled incomplete SKUs. On success it
     * closes ProdFeedbackSaleDetailActivity and this screen.
     */
    private fun handleSubmitResult(success: Boolean) {
        if (success) {
            var num = 0
            skuList.forEach {
                if (it.price?.let{ p -> p > 0.0 } ?: false ) {
                    num += (it.stock?: 0)
                }
            }
            EventManager.sendMallBizSku(prodBean?.prodId, num)
            AppManager.finish(ProdFeedbackSaleDetailActivity::class.java)
            finish()
        } else {
            mViewBinding.titleBar.moreView.enable()
        }
    }

    /**
     * The dialog reports an amount and a direction. An amount of 0 or less resets each price to
     * minPrice. Otherwise the price becomes minPrice plus or minus the amount.
     */
    private fun onPriceMatching() {
        BizProdPriceDialog(this) {
            amount, isIncrease ->
                skuList.forEach {
                    if(amount <= 0.0) {
                        // 直接恢复原价
                        it.price = it.minPrice
                        // Any stock that is null or below 1 is raised to 1 so that a priced SKU
                        // counts as listed. This also happens when minPrice is null, which leaves
                        // the price null.
                        it.stock = if(it.stock == null || it.stock!! < 1) 1 else it.stock
                    }else{
                        val minPrice = it.minPrice
                        if(minPrice == null) {
                            it.price = null
                        }else{
                            // For example, minPrice 20.0 lowered by 5.0 gives 15.0, and a null
                            // stock becomes 1. minPrice 3.0 lowered by 5.0 gives -2.0, which is
                            // replaced by null with the stock left unchanged.
                            val newPrice = if (isIncrease) {
                                minPrice + amount
                            } else {
                                minPrice - amount
                            }
                            it.price = newPrice
                            if(newPrice < 0) {
                                it.price = null
                            }else{
                                it.stock = if(it.stock == null || it.stock!! < 1) 1 else it.stock
                            }
                        }
                    }
                }
                // 刷新当前显示
                refreshSkuList()
        }.show()
    }

    private fun bindData() {
        // Every emission replaces the whole list, so local edits not yet submitted are lost on
        // reload; a null list throws at the !! below.
        mallBizViewModel.skus.observe(this) { list ->
            skuList.clear()
            skuList.addAll(list!!)
            // 根据当前模式过滤并刷新
            refreshSkuList()
        }
    }

    companion object {
        /**
         * Without a bean no extra is added, and the screen opens with no product.
         */
        fun start(context: Context, bean: MallBizProdBean? = null) {
            val intent = Intent(context, MallBizProdSkuActivity::class.java)
            bean?.let {
                val json = JsonUtil.toJSONString(bean)
                intent.putExtra("PARAMS", json)
            }
            context.startActivity(intent)
        }
    }
}
